package unnamed;

public final class ArcCosFunction implements EngineFunction {
    @Override
    public Object apply(Object obj) {
        return Float.valueOf((float) Math.acos(((float[]) obj)[0]));
    }
}
