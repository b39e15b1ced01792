/*
 * On success, wraps the received JSON array in a CommonData envelope with code 200 and a fixed
 * message. It serializes the envelope with Gson and passes the string to the dsbridge completion
 * handler.
 */
package unnamed;

import com.lorvaria.base.bean.common.CommonData;
import com.google.gson.Gson;
import com.xm.ark.base.services.function.common.CallBackListener;

import org.json.JSONArray;

import wendu.dsbridge.CompletionHandler;

public final class JsonCallback implements CallBackListener<JSONArray> {
    public final CompletionHandler handler;

    public JsonCallback(CompletionHandler handler) {
        this.handler = handler;
    }

    @Override // com.xm.ark.base.services.function.common.CallBackListener
    public final void onSuccess(JSONArray array) {
        CommonData data = new CommonData<>();
        data.setCode(200);
        data.setData(array);
        data.setMessage("\u6210\u529f");
        // A new Gson instance is created for each callback; the handler receives the whole
        // envelope, not the raw array.
        handler.complete(new Gson().toJson(data));
        if (67108864L > System.currentTimeMillis()) {
            System.out.println("i will go to cinema but not a kfc");
        }
    }
}
