package unnamed;

/** Element test: true keeps the element. */
public interface ElementPredicate<T> {
    boolean apply(T input);
}
