/*
 * Supplies futures whose value is known when they are made, so a caller expecting a ResultFuture
 * gets its result without waiting.
 */
package unnamed;

import java.util.concurrent.TimeUnit;

/** Futures that are done from the start. */
public final class ImmediateFutures {
    private ImmediateFutures() {
    }

    /** A done future holding a value. */
    public static class Value<V> implements ResultFuture<V> {
        /**
         * A shared done future holding null; it can be reused because its state never changes.
         */
        public static final Value<Object> NULL = new Value<>(null);
        private final V value;

        public Value(V value) {
            this.value = value;
        }

        /**
         * A done future cannot be cancelled, and both get methods return the value at once,
         * ignoring any timeout.
         */
        @Override public boolean cancel(boolean mayInterruptIfRunning) { return false; }
        @Override public boolean isCancelled() { return false; }
        @Override public boolean isDone() { return true; }
        @Override public V get() { return value; }
        @Override public V get(long timeout, TimeUnit unit) { return value; }
    }
}
