package unnamed;

import java.util.Comparator;

/** An iterable whose elements come in the order of a comparator. */
public interface SortedIterableView<T> extends Iterable<T> {
    Comparator<? super T> comparator();
}
