/*
 * Wraps an Iterable for filtering, set copying and printing. An instance either holds a separate
 * source in delegate or, when that is absent, acts as its own source via iterator(); every
 * operation reads through getIterable.
 */
package unnamed;

import com.google.common.annotations.GwtCompatible;
import com.google.common.base.Optional;
import com.google.common.collect.ImmutableSet;

import java.util.Iterator;
import java.util.Objects;

@GwtCompatible(emulated = true)
public abstract class WrappedIterable<E> implements Iterable<E> {
    // Absent when this instance itself is the source of elements
    public final Optional<Iterable<E>> delegate;

    public WrappedIterable() {
        this.delegate = Optional.absent();
    }

    public WrappedIterable(Iterable<E> delegate) {
        Objects.requireNonNull(delegate);
        // Passing the instance itself stores absent, so getIterable falls back to this.
        this.delegate = Optional.fromNullable((this == delegate ? null : delegate));
    }

    public static <E> WrappedIterable<E> wrap(final Iterable<E> iterable) {
        // An existing wrapper is returned unchanged; any other iterable gets an anonymous wrapper
        // that delegates to it.
        return (iterable instanceof WrappedIterable
                ? (WrappedIterable<E>) iterable
                : new WrappedIterable<E>(iterable) {
                    @Override
                    public Iterator<E> iterator() {
                        return iterable.iterator();
                    }
                });
    }

    public final ImmutableSet<E> toSet() {
        // ImmutableSet.copyOf keeps first-seen order, drops duplicates and throws on null
        // elements.
        return ImmutableSet.copyOf(getIterable());
    }

    public final Iterable<E> getIterable() {
        return delegate.or(this);
    }

    public final WrappedIterable<E> filter(ElementPredicate<? super E> predicate) {
        Iterable<E> iterable = getIterable();
        Objects.requireNonNull(iterable);
        Objects.requireNonNull(predicate);
        return wrap(new FilteringIterable(iterable, predicate));
    }

    @Override
    public String toString() {
        return (AppCommonUtils.iterableToString(getIterable()));
    }
}
