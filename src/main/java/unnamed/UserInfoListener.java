/*
 * Handles a Volley JSON response: it parses the response into a UserInfoBean with fastjson, hands
 * the bean to the controller, then posts a UserEvent with code 22 and the bean.
 */
package unnamed;

import com.alibaba.fastjson.JSON;
import com.android.volley.Response;
import com.xm.ark.base.common.account.UserEvent;
import com.xm.ark.base.common.account.UserInfoBean;

import org.json.JSONObject;

public final class UserInfoListener implements Response.Listener {
    public final UserInfoController controller;

    public final void onResponse(Object obj) {
        // The cast assumes the request delivers a JSONObject; anything else throws
        // ClassCastException.
        JSONObject response = (JSONObject) obj;


        UserInfoBean userInfoBean = JSON.parseObject(
                response.toString(),
                UserInfoBean.class);

        controller.updateUserInfo(userInfoBean);

        EventDispatcher.getInstance().post(new UserEvent(22, userInfoBean));
    }

    public UserInfoListener(UserInfoController controller) {
        this.controller = controller;
    }
}
