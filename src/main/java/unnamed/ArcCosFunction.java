/*
 * Returns, as a float, the arc cosine of the first element of a float array.
 */
package unnamed;

public final class ArcCosFunction implements EngineFunction {
    @Override
    public Object apply(Object input) {
        return (float) Math.acos(((float[]) input)[0]);
    }
}
