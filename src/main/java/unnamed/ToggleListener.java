package unnamed;

/** Listener of an open/close toggle. */
public interface ToggleListener {
    void onToggle(boolean isOpen);

    void onReset();
}
