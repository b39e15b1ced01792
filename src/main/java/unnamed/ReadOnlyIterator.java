package unnamed;

import java.util.Iterator;

/** An iterator whose remove() is unsupported. */
public abstract class ReadOnlyIterator<E> implements Iterator<E> {
    @Override
    public final void remove() {
        throw new UnsupportedOperationException();
    }
}
