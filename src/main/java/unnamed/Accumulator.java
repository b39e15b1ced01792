package unnamed;

/** Early-exit fold: items are fed to accept until it answers false, then result() is the answer. */
public abstract class Accumulator {
    public abstract boolean accept(Object item);

    public abstract Object result();

    public Object run(Iterable<?> items) {
        for (Object item : items) {
            if (!accept(item)) break;
        }
        return result();
    }
}
