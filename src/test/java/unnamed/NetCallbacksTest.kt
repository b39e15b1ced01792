/*
 * Robolectric tests that the app's callback adapters pass on what they receive: the error wrappers
 * hand the VolleyError's text to their listener or run the wrapped task, the user-info listener
 * stores the user on its controller and posts a UserEvent, and the bridge callback answers its
 * CompletionHandler with a JSON string. Every callback appends to got, so each assertion also
 * checks the order of arrival.
 */
package unnamed

import com.android.volley.VolleyError
import com.lorvaria.base.bean.mine.account.ILoginCallBack
import com.xm.ark.base.common.account.UserEvent
import com.xm.ark.base.net.ICommonRequestListener
import com.zk.adengine.lk_sdkwrapper.b
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.json.JSONArray
import org.json.JSONObject
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import wendu.dsbridge.CompletionHandler

@RunWith(RobolectricTestRunner::class)
class NetCallbacksTest {
    /**
     * JUnit builds a fresh test instance for each method, so this list starts empty in every test.
     */
    private val got = mutableListOf<Any?>()

    @Subscribe
    fun onUserEvent(event: UserEvent) {
        got += event.what
        got += event.data.nickName
    }

    @Test
    fun errorsReachTheirListeners() {
        VolleyErrorForwarder(ICommonRequestListener { got += it }).onErrorResponse(VolleyError("timeout"))
        LoginErrorRunnable(ILoginCallBack { got += it }, VolleyError("denied")).run()
        DelegatingRunnable(object : b() { override fun oO0ooOO0() { got += "task" } }).run()
        assertEquals(listOf("timeout", "denied", "task"), got)
    }

    @Test
    fun userInfoResponseUpdatesTheControllerAndPostsAnEvent() {
        val controller = UserInfoController()
        // Registering before onResponse lets the posted UserEvent reach onUserEvent during that
        // call; finally unregisters so this instance does not stay on the shared default bus.
        EventBus.getDefault().register(this)
        try {
            UserInfoListener(controller).onResponse(JSONObject("""{"userId":"u1","nickName":"Ann"}"""))
        } finally {
            EventBus.getDefault().unregister(this)
        }
        assertEquals("u1", controller.userInfo.userId)
        assertEquals(listOf(22, "Ann"), got)
    }

    @Test
    fun bridgeReplyIsJsonWithCode200AndTheData() {
        JsonCallback(CompletionHandler<String> { got += it }).onSuccess(JSONArray("[1,2]"))
        assertEquals(listOf("""{"code":200,"data":{"values":[1,2]},"message":"成功"}"""), got)
    }
}
