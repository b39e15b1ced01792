package unnamed;

import java.util.Iterator;

/** Lazy view of the elements of an iterable that pass a predicate. */
public class FilteringIterable<E> extends WrappedIterable<E> {
    public final Iterable<E> unfiltered;
    public final ElementPredicate<? super E> predicate;

    public FilteringIterable(Iterable<E> unfiltered, ElementPredicate<? super E> predicate) {
        this.unfiltered = unfiltered;
        this.predicate = predicate;
    }

    @Override
    @SuppressWarnings("unchecked")
    public Iterator<E> iterator() {
        return new FilteringIterator(unfiltered.iterator(), predicate);
    }
}
