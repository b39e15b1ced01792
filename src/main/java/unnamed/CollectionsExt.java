package unnamed;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

/** Kotlin-stdlib-like collection plus: a new ArrayList with both parts. */
public final class CollectionsExt {
    private CollectionsExt() {
    }

    public static <T> List<T> plus(Collection<? extends T> first, Iterable<? extends T> second) {
        ArrayList<T> result = new ArrayList<>(first);
        for (T t : second) {
            result.add(t);
        }
        return result;
    }
}
