package unnamed;

/** Hands on one result. */
public interface Callback<T> {
    void onCallback(T result);
}
