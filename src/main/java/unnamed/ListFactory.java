/*
 * Drains an iterator into a new ArrayList in the order it yields elements. The iterator is left
 * exhausted, and an empty iterator gives an empty list.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Iterator;

/** Lists from iterators. */
public final class ListFactory {
    private ListFactory() {
    }

    public static <T> ArrayList<T> newArrayListFrom(Iterator<? extends T> iterator) {
        ArrayList<T> list = new ArrayList<>();
        while (iterator.hasNext()) {
            list.add(iterator.next());
        }
        return list;
    }
}
