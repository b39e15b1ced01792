/*
 * Spliterator that turns each int from a source int spliterator into an object through an
 * IntFunction, passing traversal, splitting and size estimates through to the source. Each split
 * wraps the source's split with the same mapper, characteristics and comparator, so every part
 * maps values the same way.
 */
package unnamed;

import java.util.Comparator;
import java.util.Spliterator;
import java.util.function.Consumer;
import java.util.function.IntFunction;

public class IntMappingSpliterator implements Spliterator {
    public final Spliterator.OfInt source;
    public final IntFunction mapper;
    public final int characteristics;
    public final Comparator comparator;

    public IntMappingSpliterator(Spliterator.OfInt source, IntFunction mapper, int characteristics, Comparator comparator) {
        this.mapper = mapper;
        this.characteristics = characteristics;
        this.comparator = comparator;
        this.source = source;
    }

    public Spliterator trySplit() {
        Spliterator.OfInt split = source.trySplit();
        // A null from the source means it will not split, so no wrapper is made.
        return split == null
                ? null
                : new IntMappingSpliterator(split, mapper, characteristics, comparator);
    }

    public boolean tryAdvance(final Consumer consumer) {
        return source.tryAdvance(new MappingAdvanceConsumer(consumer, mapper));
    }

    public void forEachRemaining(final Consumer consumer) {
        source.forEachRemaining(new MappingForEachConsumer(consumer, mapper));
    }

    public long estimateSize() {
        return source.estimateSize();
    }

    public int characteristics() {
        // ORDERED, SIZED and SUBSIZED are always added to the given flags, whatever the source
        // reports.
        return characteristics | Spliterator.ORDERED | Spliterator.SIZED | Spliterator.SUBSIZED;
    }

    public Comparator getComparator() {
        // The comparator is returned only when SORTED is among the reported characteristics;
        // otherwise IllegalStateException is thrown.
        if (hasCharacteristics(Spliterator.SORTED))
            return comparator;
        throw new IllegalStateException();
    }
}
