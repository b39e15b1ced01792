/*
 * Flattens a spliterator of source elements into one run of results. The function turns each
 * source element into an inner spliterator, and all of that inner spliterator's elements are
 * handed out before the next source element is pulled. The inner spliterator in progress is kept
 * in prefix, which tryAdvance, trySplit and estimateSize all share. A split hands off part of the
 * source; once the source cannot split, it hands off the inner spliterator in progress instead.
 */
package unnamed;

import java.util.Spliterator;
import java.util.function.Consumer;
import java.util.function.Function;

/** A spliterator over the spliterators that a function makes from each element of another one. */
public class FlatMapSpliterator<F, T> implements Spliterator<T> {
    private Spliterator<T> prefix;
    private final Spliterator<F> from;
    private final int characteristics;
    private long estimatedSize;
    private final Function<? super F, Spliterator<T>> function;

    public FlatMapSpliterator(Spliterator<T> prefix, Spliterator<F> from, int characteristics, long estimatedSize,
            Function<? super F, Spliterator<T>> function) {
        this.prefix = prefix;
        this.from = from;
        this.characteristics = characteristics;
        this.estimatedSize = estimatedSize;
        this.function = function;
    }

    @Override
    public boolean tryAdvance(Consumer<? super T> action) {
        while (true) {
            if (prefix != null && prefix.tryAdvance(action)) {
                // Long.MAX_VALUE marks an unknown size, so it is left as is rather than counted
                // down.
                if (estimatedSize != Long.MAX_VALUE) {
                    estimatedSize--;
                }
                return true;
            }
            // The current inner spliterator is spent or absent, so the next source element is
            // mapped to replace it. The loop then retries, which skips inner spliterators that
            // come out empty, and false is returned only when the source is spent.
            prefix = null;
            if (!from.tryAdvance(f -> prefix = function.apply(f))) {
                return false;
            }
        }
    }

    @Override
    public Spliterator<T> trySplit() {
        Spliterator<F> split = from.trySplit();
        if (split != null) {
            // The split cannot know its exact count, so SIZED is cleared. The estimate is shared
            // out: from 10, the split gets 5 and this one keeps 5.
            int splitCharacteristics = characteristics & ~SIZED;
            long half = estimateSize() / 2;
            estimatedSize -= half;
            // The split covers the earlier source elements, so it takes the inner spliterator in
            // progress, and this one drops it to avoid handing those elements out twice.
            Spliterator<T> result = new FlatMapSpliterator<>(prefix, split, splitCharacteristics, half, function);
            prefix = null;
            return result;
        }
        if (prefix != null) {
            Spliterator<T> result = prefix;
            prefix = null;
            return result;
        }
        return null;
    }

    @Override
    public long estimateSize() {
        if (prefix != null) {
            // The estimate is raised to at least what the inner spliterator in progress still
            // holds.
            estimatedSize = Math.max(estimatedSize, prefix.estimateSize());
        }
        return Math.max(estimatedSize, 0);
    }

    @Override
    public int characteristics() {
        return characteristics;
    }
}
