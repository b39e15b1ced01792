/*
 * Synchronized wrapper around a collection. Each call takes the mutex and then forwards to the
 * wrapped collection. The list, set and sorted-set subclasses reuse the two fields below, so every
 * view built from one wrapper locks the same object. Iteration does not lock, so callers hold the
 * mutex while iterating.
 */
package unnamed;

import java.util.Collection;
import java.util.Iterator;

/** Guava-style synchronized view of a collection: every call holds the mutex (the view itself when null). */
public class Synchronized$SynchronizedCollection<E> implements Collection<E> {
    /**
     * Every operation goes to this collection; the wrapper holds no elements of its own.
     */
    final Collection<E> delegate;
    /**
     * This is the lock every operation takes. Sharing it with other views makes their operations
     * exclusive with this one.
     */
    final Object mutex;

    public Synchronized$SynchronizedCollection(Collection<E> delegate, Object mutex, Object unused) {
        this.delegate = delegate;
        // When no mutex is given, the wrapper locks on itself, so callers can synchronize on the
        // wrapper to iterate.
        this.mutex = mutex == null ? this : mutex;
    }

    @Override public int size() { synchronized (mutex) { return delegate.size(); } }
    @Override public boolean isEmpty() { synchronized (mutex) { return delegate.isEmpty(); } }
    @Override public boolean contains(Object o) { synchronized (mutex) { return delegate.contains(o); } }
    /** Not synchronized: callers hold the mutex while iterating, as with Collections.synchronized*. */
    @Override public Iterator<E> iterator() { return delegate.iterator(); }
    @Override public Object[] toArray() { synchronized (mutex) { return delegate.toArray(); } }
    @Override public <T> T[] toArray(T[] a) { synchronized (mutex) { return delegate.toArray(a); } }
    @Override public boolean add(E e) { synchronized (mutex) { return delegate.add(e); } }
    @Override public boolean remove(Object o) { synchronized (mutex) { return delegate.remove(o); } }
    @Override public boolean containsAll(Collection<?> c) { synchronized (mutex) { return delegate.containsAll(c); } }
    @Override public boolean addAll(Collection<? extends E> c) { synchronized (mutex) { return delegate.addAll(c); } }
    @Override public boolean removeAll(Collection<?> c) { synchronized (mutex) { return delegate.removeAll(c); } }
    @Override public boolean retainAll(Collection<?> c) { synchronized (mutex) { return delegate.retainAll(c); } }
    @Override public void clear() { synchronized (mutex) { delegate.clear(); } }
    @Override public String toString() { synchronized (mutex) { return delegate.toString(); } }
}
