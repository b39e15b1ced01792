package unnamed;

import java.util.concurrent.Future;

/** A future whose result can be read. */
public interface ResultFuture<V> extends Future<V> {
}
