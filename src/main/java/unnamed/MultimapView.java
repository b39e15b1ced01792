package unnamed;

import java.util.Collection;
import java.util.Map;

/** A key to many values map: get() gives the live value collection of a key. */
public interface MultimapView<K, V> {
    Collection<V> get(K key);

    Map<K, Collection<V>> asMap();
}
