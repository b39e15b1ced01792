/*
 * Map entry whose key and value reads, setValue, equality, hash and text each run under the mutex
 * and then forward to the wrapped entry.
 */
package unnamed;

import java.util.Map;

/** Guava-style synchronized view of a map entry. */
public class Synchronized$SynchronizedEntry<K, V> implements Map.Entry<K, V> {
    private final Map.Entry<K, V> delegate;
    private final Object mutex;

    public Synchronized$SynchronizedEntry(Map.Entry<K, V> delegate, Object mutex) {
        this.delegate = delegate;
        // A null mutex makes the entry lock on itself, as the collection wrapper does.
        this.mutex = mutex == null ? this : mutex;
    }

    @Override public K getKey() { synchronized (mutex) { return delegate.getKey(); } }
    @Override public V getValue() { synchronized (mutex) { return delegate.getValue(); } }
    /**
     * Locking here keeps a write to the entry from racing other operations guarded by the same
     * mutex.
     */
    @Override public V setValue(V value) { synchronized (mutex) { return delegate.setValue(value); } }
    @Override public boolean equals(Object o) { synchronized (mutex) { return delegate.equals(o); } }
    @Override public int hashCode() { synchronized (mutex) { return delegate.hashCode(); } }
    @Override public String toString() { synchronized (mutex) { return delegate.toString(); } }
}
