/*
 * Synchronized wrapper around a sorted set. The comparator, first and last run under the mutex.
 * Sub-set, head-set and tail-set views are wrapped again with the parent's mutex, so every range
 * view built from one set locks the same object.
 */
package unnamed;

import java.util.Comparator;
import java.util.SortedSet;

/** Guava-style synchronized view of a sorted set (sub-set views share the mutex). */
public class Synchronized$SynchronizedSortedSet<E> extends Synchronized$SynchronizedSet<E> implements SortedSet<E> {
    public Synchronized$SynchronizedSortedSet(SortedSet<E> delegate, Object mutex) {
        super(delegate, mutex);
    }

    /**
     * The constructor takes a SortedSet, so this cast of the inherited delegate holds.
     */
    private SortedSet<E> sorted() { return (SortedSet<E>) delegate; }

    @Override public Comparator<? super E> comparator() { synchronized (mutex) { return sorted().comparator(); } }
    /**
     * The range views read and write the parent set's storage, which is why they reuse its mutex.
     */
    @Override public SortedSet<E> subSet(E from, E to) { synchronized (mutex) { return new Synchronized$SynchronizedSortedSet<>(sorted().subSet(from, to), mutex); } }
    @Override public SortedSet<E> headSet(E to) { synchronized (mutex) { return new Synchronized$SynchronizedSortedSet<>(sorted().headSet(to), mutex); } }
    @Override public SortedSet<E> tailSet(E from) { synchronized (mutex) { return new Synchronized$SynchronizedSortedSet<>(sorted().tailSet(from), mutex); } }
    /**
     * first and last hold the mutex, so another thread using the same mutex cannot change the set
     * during the lookup.
     */
    @Override public E first() { synchronized (mutex) { return sorted().first(); } }
    @Override public E last() { synchronized (mutex) { return sorted().last(); } }
}
