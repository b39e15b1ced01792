/*
 * Buffers at most one element pulled ahead from the wrapped iterator. hasNext and next serve that
 * buffer first and fall through to the wrapped iterator only when it is empty.
 */
package unnamed;

import java.util.Iterator;
import java.util.NoSuchElementException;

/** Guava-style peeking iterator over another iterator. */
public class PeekingIterImpl<E> implements PeekingIter<E> {
    private final Iterator<? extends E> iterator;
    private boolean hasPeeked;
    private E peekedElement;

    public PeekingIterImpl(Iterator<? extends E> iterator) {
        this.iterator = java.util.Objects.requireNonNull(iterator);
    }

    @Override
    public boolean hasNext() {
        return hasPeeked || iterator.hasNext();
    }

    @Override
    public E next() {
        if (!hasPeeked) {
            return iterator.next();
        }
        E result = peekedElement;
        hasPeeked = false;
        // Drops the reference once the element has been handed out.
        peekedElement = null;
        return result;
    }

    @Override
    public void remove() {
        // After a peek the wrapped iterator has already moved past the buffered element, so its
        // remove would delete that element instead of the last one returned.
        AppCommonUtils.checkState(!hasPeeked, "Can't remove after you've peeked at next");
        iterator.remove();
    }

    @Override
    public E peek() {
        if (!hasPeeked) {
            if (!iterator.hasNext()) {
                throw new NoSuchElementException();
            }
            peekedElement = iterator.next();
            hasPeeked = true;
        }
        return peekedElement;
    }
}
