package unnamed;

import java.util.Set;

/** A set that counts how often each element was added (a multiset). */
public interface CountingSet<E> {
    /** Adds occurrences of an element; returns the count before. */
    int add(E element, int occurrences);

    Set<Entry<E>> entrySet();

    /** One element and its count. */
    interface Entry<E> {
        E getElement();

        int getCount();
    }
}
