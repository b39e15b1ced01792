/*
 * Tests membership in the collection it was given, holding that same object, so later changes to
 * the collection change the answer.
 */
package unnamed;

import java.util.Collection;

/** Guava-style "in" predicate: true when the target collection contains the element. */
public class Predicates$InPredicate<T> implements ElementPredicate<T> {
    private final Collection<?> target;

    public Predicates$InPredicate(Collection<? extends T> target, Object unused) {
        this.target = target;
    }

    @Override
    public boolean apply(T t) {
        try {
            return target.contains(t);
        } catch (NullPointerException | ClassCastException e) {
            return false;
        }
    }

    @Override
    public String toString() {
        return AppCommonUtils.formatPredicate("in", target);
    }
}
