/*
 * Synchronized wrapper around a list that adds the index-based operations under the mutex
 * inherited from the collection wrapper. Sub-lists are wrapped with that same mutex, so locking
 * the parent also guards its views. List iterators are not locked, so callers must hold the mutex
 * while they use them.
 */
package unnamed;

import java.util.Collection;
import java.util.List;
import java.util.ListIterator;

/** Guava-style synchronized view of a list (sub-list views share the mutex). */
public class Synchronized$SynchronizedList<E> extends Synchronized$SynchronizedCollection<E> implements List<E> {
    public Synchronized$SynchronizedList(List<E> delegate, Object mutex) {
        super(delegate, mutex, null);
    }

    /**
     * The constructor takes a List, so this cast of the inherited delegate holds.
     */
    private List<E> list() { return (List<E>) delegate; }

    @Override public boolean addAll(int index, Collection<? extends E> c) { synchronized (mutex) { return list().addAll(index, c); } }
    @Override public E get(int index) { synchronized (mutex) { return list().get(index); } }
    @Override public E set(int index, E element) { synchronized (mutex) { return list().set(index, element); } }
    @Override public void add(int index, E element) { synchronized (mutex) { list().add(index, element); } }
    @Override public E remove(int index) { synchronized (mutex) { return list().remove(index); } }
    @Override public int indexOf(Object o) { synchronized (mutex) { return list().indexOf(o); } }
    @Override public int lastIndexOf(Object o) { synchronized (mutex) { return list().lastIndexOf(o); } }
    /**
     * Neither overload locks: the iterator is used after the call returns, so callers hold the
     * mutex while iterating.
     */
    @Override public ListIterator<E> listIterator() { return list().listIterator(); }
    @Override public ListIterator<E> listIterator(int index) { return list().listIterator(index); }
    /**
     * The view is wrapped with the parent's mutex, not a new one, because a sub-list reads and
     * writes the parent's storage.
     */
    @Override public List<E> subList(int from, int to) { synchronized (mutex) { return new Synchronized$SynchronizedList<>(list().subList(from, to), mutex); } }
    /**
     * Comparing with itself returns true without taking the lock.
     */
    @Override public boolean equals(Object o) { if (o == this) return true; synchronized (mutex) { return list().equals(o); } }
    @Override public int hashCode() { synchronized (mutex) { return list().hashCode(); } }
}
