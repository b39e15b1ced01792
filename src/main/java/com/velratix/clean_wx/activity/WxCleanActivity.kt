/*
 * A routed screen that reads its source extra on creation and tracks an event when source equals a
 * TextLookup value. It clears the global cancel flag when it closes. The layout comes from
 * ActivityWxCleanLayoutBinding, and initData and initView do nothing.
 */
package com.velratix.clean_wx.activity

import android.os.Bundle
import android.view.LayoutInflater
import android.view.Window
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import com.velratix.clean_wx.databinding.ActivityWxCleanLayoutBinding
import com.velratix.clean_wx.global.IGlobalConsts
import com.xmiles.tool.base.activity.AbstractActivity
import kotlin.jvm.JvmField
import unnamed.AppCommonUtils
import unnamed.Makers
import unnamed.TextLookup

@Route(path = "/wx/WxCleanActivity")
class WxCleanActivity : AbstractActivity<ActivityWxCleanLayoutBinding>() {

    @JvmField
    @Autowired(
        name = "source",
    )
    var source: String = ""

    /**
     * GuideOpenPermissionsActivity sets this flag to true on its second cancel, so clearing it
     * after super.finish leaves it false once this screen closes.
     */
    override fun finish() {
        super.finish()
        IGlobalConsts.GUIDE_OPEN_PERMISSIONS_ACTIVITY_CLICK_CANCEL = false
    }

    override fun getBinding(inflater: LayoutInflater): ActivityWxCleanLayoutBinding {
        return ActivityWxCleanLayoutBinding.inflate(inflater)
    }

    override fun initData() {

    }

    override fun initView() {

    }

    override fun onCreate(savedInstanceState: Bundle?) {
        requestWindowFeature(Window.FEATURE_NO_TITLE)
        super.onCreate(savedInstanceState)
        ARouter.getInstance().inject(this)
        AppCommonUtils.setTransparentStatusBar(this, false)
        // The injected value is read first, then the intent extra replaces it. A missing extra
        // becomes the text "null".
        source = (intent.getStringExtra(TextLookup.decode("")) as String?).toString()
        if (source == TextLookup.decode("")) {
            Makers.track(TextLookup.decode(""), TextLookup.decode(""), TextLookup.decode(""), TextLookup.decode(""), TextLookup.decode(""))
        }
    }
}
