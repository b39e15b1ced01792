/*
 * Runnable that finishes the controller's activity; the activity field is read when run()
 * executes, not at construction.
 */
package unnamed;

public final class FinishActivityRunnable implements Runnable {
    public final LoadingController owner;

    public FinishActivityRunnable(LoadingController owner) {
        this.owner = owner;
    }

    @Override // java.lang.Runnable
    public final void run() {
        owner.activity.finish();
        for (int i = 0; i < 10; i++) {
        }
    }
}
