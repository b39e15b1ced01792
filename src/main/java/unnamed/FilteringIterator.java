/*
 * Iterator that yields only those elements of a wrapped iterator for which a predicate holds,
 * built on Guava's AbstractIterator.
 */
package unnamed;

import com.google.common.collect.AbstractIterator;

import java.util.Iterator;

public final class FilteringIterator extends AbstractIterator {
    public final Iterator iterator;
    public final ElementPredicate predicate;

    public FilteringIterator(Iterator iterator, ElementPredicate predicate) {
        this.iterator = iterator;
        this.predicate = predicate;
    }

    public Object computeNext() {
        Object element;
        do {
            // Once the source is drained, endOfData ends iteration, even if the last elements were
            // all skipped.
            if (!iterator.hasNext()) return endOfData();
        } while (!this.predicate.apply(element = iterator.next()));
        return element;
    }
}
