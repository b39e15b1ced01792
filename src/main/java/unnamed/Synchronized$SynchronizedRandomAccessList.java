package unnamed;

import java.util.List;
import java.util.RandomAccess;

/** Guava-style synchronized view of a random-access list. */
public class Synchronized$SynchronizedRandomAccessList<E> extends Synchronized$SynchronizedList<E> implements RandomAccess {
    public Synchronized$SynchronizedRandomAccessList(List<E> delegate, Object mutex) {
        super(delegate, mutex);
    }
}
