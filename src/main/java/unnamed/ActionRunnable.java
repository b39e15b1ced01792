/*
 * Adapts an Action0 to Runnable so that it can be handed to anything that takes a Runnable; the
 * action's result is discarded.
 */
package unnamed;

/** Runs an Action0. */
public class ActionRunnable implements Runnable {
    private final Action0<?> action;

    public ActionRunnable(Action0<?> action) {
        this.action = action;
    }

    @Override
    public void run() {
        action.invoke();
    }
}
