package unnamed;

/** A task without arguments that gives a result. */
public interface Action0<R> {
    R invoke();
}
