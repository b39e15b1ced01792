package unnamed;

import java.util.ListIterator;

/** A read-only list iterator: add and set are unsupported. */
public abstract class UnmodifiableListIter<E> extends ReadOnlyIterator<E> implements ListIterator<E> {
    @Override
    public final void add(E e) {
        throw new UnsupportedOperationException();
    }

    @Override
    public final void set(E e) {
        throw new UnsupportedOperationException();
    }
}
