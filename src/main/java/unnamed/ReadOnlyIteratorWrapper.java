/*
 * Forwards hasNext and next to the wrapped iterator, while the final remove inherited from
 * ReadOnlyIterator always throws, so callers cannot change the source.
 */
package unnamed;

import java.util.Iterator;

/** A read-only view of another iterator. */
public class ReadOnlyIteratorWrapper<E> extends ReadOnlyIterator<E> {
    private final Iterator<? extends E> iterator;

    public ReadOnlyIteratorWrapper(Iterator<? extends E> iterator) {
        this.iterator = iterator;
    }

    @Override
    public boolean hasNext() {
        return iterator.hasNext();
    }

    @Override
    public E next() {
        return iterator.next();
    }
}
