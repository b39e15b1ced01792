/*
 * Turns a nullable JSON result into a Boolean callback, logging each outcome to Analytics before
 * the callback runs; a present object supplies the Boolean by reading one field.
 */
package com.rn.io.utils

import com.alibaba.fastjson.JSONObject

import unnamed.Analytics
import unnamed.TextLookup

/**
 * ** Call通话相关意图（Intent）结果处理器**
 */
internal class CallIntentResultHandler(
    private val callbackHandler: (Boolean) -> Unit
) : (JSONObject?) -> Unit {

    /**
     * ** 调用 **
     */
    override fun invoke(json: JSONObject?) {
        // Null input counts as failure: log false, report false, read nothing.
        if (json == null) {
            Analytics.log(Analytics.instance, false, TextLookup.lookup(""))
            callbackHandler(false)
            return
        }

        json.getBoolean(TextLookup.lookup("")).also {
            Analytics.log(Analytics.instance, it, TextLookup.lookup(""));
            callbackHandler(it)
        }
    }
}
