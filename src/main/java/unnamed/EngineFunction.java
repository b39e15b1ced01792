package unnamed;

/** One-argument function of the engine: an XML child handler or an expression function (float[] args). */
public interface EngineFunction {
    Object apply(Object arg);
}
