/*
 * Runnable that forwards run() to one method of the wrapped task object.
 */
package unnamed;

public class DelegatingRunnable implements Runnable {
  public final com.zk.adengine.lk_sdkwrapper.b task;

  public DelegatingRunnable(com.zk.adengine.lk_sdkwrapper.b task) {
    this.task = task;
  }

  @Override
  public void run() {
    this.task.oO0ooOO0();
  }
}
