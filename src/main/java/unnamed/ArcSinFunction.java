/*
 * Converts a float array to the arcsine of its first element, returned as a float.
 */
package unnamed;

public final class ArcSinFunction implements ValueConverter {
    public ArcSinFunction() {
    }

    @Override
    public Object convert(Object input) {
        float[] floats = (float[]) input;
        return (float) Math.asin(floats[0]);
    }
}
