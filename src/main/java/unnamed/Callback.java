package unnamed;

/** One-shot result callback. */
public interface Callback<T> {
    void onCallback(T result);
}
