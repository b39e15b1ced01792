/*
 * One test: CallIntentResultHandler passes false to its callback for null input and the JSON
 * object's boolean flag otherwise, and the answers arrive in call order.
 */
package com.rn.io.utils

import com.alibaba.fastjson.JSONObject
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class CallIntentResultHandlerTest {
    @Test
    fun answersTheJsonFlagOrFalseWithoutJson() {
        val answers = ArrayList<Boolean>()
        val handler = CallIntentResultHandler { answers.add(it) }
        handler(null)
        // The flag's key is hidden text: "" under the identity lookup.
        handler(JSONObject().fluentPut("", true))
        assertEquals(listOf(false, true), answers)
    }
}
