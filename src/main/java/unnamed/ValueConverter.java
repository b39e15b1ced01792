package unnamed;

/** An EngineFunction written as convert, so both kinds fit one function table. */
public interface ValueConverter extends EngineFunction {
    Object convert(Object input);

    @Override
    default Object apply(Object arg) {
        return convert(arg);
    }
}
