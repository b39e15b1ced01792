/*
 * Synchronized wrapper around a set. It adds set equality and hash, taken under the same mutex as
 * the inherited collection operations.
 */
package unnamed;

import java.util.Set;

/** Guava-style synchronized view of a set. */
public class Synchronized$SynchronizedSet<E> extends Synchronized$SynchronizedCollection<E> implements Set<E> {
    public Synchronized$SynchronizedSet(Set<E> delegate, Object mutex) {
        super(delegate, mutex, null);
    }

    /**
     * Comparing with itself returns true without locking; any other object is compared under the
     * mutex.
     */
    @Override public boolean equals(Object o) { if (o == this) return true; synchronized (mutex) { return delegate.equals(o); } }
    @Override public int hashCode() { synchronized (mutex) { return delegate.hashCode(); } }
}
