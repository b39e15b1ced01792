package unnamed;

/** One-argument function; as a predicate it returns a Boolean. */
public interface Invokable {
    Object invoke(Object arg);
}
