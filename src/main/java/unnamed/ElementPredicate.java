package unnamed;

/** A test on one element. */
public interface ElementPredicate<T> {
    boolean apply(T t);
}
