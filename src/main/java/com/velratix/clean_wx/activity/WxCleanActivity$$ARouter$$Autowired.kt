/*
 * ARouter injector for WxCleanActivity. It fetches the SerializationService and casts the target.
 * Only when the intent carries extras does it replace source with the string under the looked-up
 * key. The old value stays as the default when that key is missing or null.
 */
package com.velratix.clean_wx.activity

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter
import unnamed.TextLookup

class `WxCleanActivity$$ARouter$$Autowired` : ISyringe {
    private var serializationService: SerializationService? = null
    override fun inject(target: Any) {
        serializationService = ARouter.getInstance().navigation(
            SerializationService::class.java
        )
        val substitute = target as WxCleanActivity
        substitute.source =
            if (substitute.intent.extras == null) substitute.source else substitute.intent.extras!!.getString(
                TextLookup.decode(""),
                substitute.source
            )
    }

}
