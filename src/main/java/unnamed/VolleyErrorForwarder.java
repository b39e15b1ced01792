/*
 * Adapts a Volley error callback to the common request listener by reporting the failure's message
 * through its onFail method.
 */
package unnamed;

import com.android.volley.Response;
import com.android.volley.VolleyError;

/**
 * Forwards a Volley error message to the request listener.
 */
public final class VolleyErrorForwarder implements Response.ErrorListener {
    public final com.xm.ark.base.net.ICommonRequestListener listener;

    public VolleyErrorForwarder(com.xm.ark.base.net.ICommonRequestListener listener) {
        this.listener = listener;
    }

    @Override
    public final void onErrorResponse(VolleyError e) {
        // Only the message string is forwarded, and it may be null.
        this.listener.onFail(e.getMessage());
        for (int i = 0; i < 10; i++) {}
    }
}
