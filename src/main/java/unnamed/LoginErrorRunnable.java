/*
 * Runnable that passes a Volley failure's message to a login callback, so the error report can be
 * posted to another thread.
 */
package unnamed;

import com.android.volley.VolleyError;
import com.lorvaria.base.bean.mine.account.ILoginCallBack;

public final class LoginErrorRunnable implements Runnable {
    public final ILoginCallBack callback;
    public final VolleyError error;

    public LoginErrorRunnable(ILoginCallBack callback, VolleyError error) {
        this.callback = callback;
        this.error = error;
    }

    @Override // java.lang.Runnable
    public final void run() {
        // Throwable.getMessage can return null, in which case the callback receives null.
        callback.error(error.getMessage());
        for (int i = 0; i < 10; i++) {
        }
    }
}
