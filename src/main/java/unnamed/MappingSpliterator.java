/*
 * Applies the function to each element of a source spliterator as it is handed out, so mapping is
 * lazy. Splitting and sizing pass straight through to the source.
 */
package unnamed;

import java.util.Spliterator;
import java.util.function.Consumer;
import java.util.function.Function;

/** A spliterator that maps each element of another one. */
public class MappingSpliterator<F, T> implements Spliterator<T> {
    private final Spliterator<F> from;
    private final Function<? super F, ? extends T> function;

    public MappingSpliterator(Spliterator<F> from, Function<? super F, ? extends T> function) {
        this.from = from;
        this.function = function;
    }

    @Override
    public boolean tryAdvance(Consumer<? super T> action) {
        return from.tryAdvance(f -> action.accept(function.apply(f)));
    }

    @Override
    public Spliterator<T> trySplit() {
        Spliterator<F> split = from.trySplit();
        return split == null ? null : new MappingSpliterator<>(split, function);
    }

    @Override
    public long estimateSize() {
        return from.estimateSize();
    }

    @Override
    public int characteristics() {
        // Mapping keeps the size and the order but can merge values, yield nulls or break the sort
        // order, so DISTINCT, NONNULL and SORTED are dropped. For example, mapping 1 and 2 to the
        // same value ends distinctness.
        return from.characteristics() & ~(DISTINCT | NONNULL | SORTED);
    }
}
