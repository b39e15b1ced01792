/*
 * A transparent, bottom-anchored activity that checks two runtime permissions and then, on Android
 * Q and above, guides the user to a storage grant for the package passed to
 * StoragePermissionUtils. initView starts the flow. onRequestPermissionsResult and
 * onActivityResult continue it. requestWxStoragePermission shows guide panels whose buttons either
 * open the grant screen or give up. Every finish call here first routes to a URI carrying source,
 * unless source equals a TextLookup value. A saved SpStorage flag or
 * WxRecordListener.isWxHasPermission decides whether the storage grant is still needed.
 */
package com.velratix.clean_wx.activity

import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import cleanwx.StoragePermissionUtils
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import com.velratix.clean_wx.R
import com.velratix.clean_wx.databinding.ActivityGuideOpenPermissionsLayoutBinding
import com.velratix.clean_wx.global.IGlobalConsts
import com.xmiles.tool.base.activity.AbstractActivity
import kotlin.jvm.JvmField
import unnamed.AppCommonUtils
import unnamed.Makers
import unnamed.SpStorage
import unnamed.TextLookup
import unnamed.WxRecordListener

@Route(path = "/wx/GuideOpenPermissionsActivity")
class GuideOpenPermissionsActivity : AbstractActivity<ActivityGuideOpenPermissionsLayoutBinding>() {

    /**
     * The injector fills this field in onCreate, and the intent extra then overwrites it. It is
     * compared with a TextLookup value before each onward navigation.
     */
    @JvmField
    @Autowired(
        name = "source",
    )
    var source: String = ""

    /**
     * Both permission checks below iterate this array, and it is requested as a whole under code
     * 5201314.
     */
    private val permissionList = arrayOf(
        TextLookup.decode(""),
        TextLookup.decode("")
    )


    /**
     * Returns false at the first permission not granted. An empty array would therefore count as
     * all granted.
     */
    private fun isAllPermissionGranted(): Boolean{
        for (permission in permissionList) {
            if (ContextCompat.checkSelfPermission(this, permission) != PackageManager.PERMISSION_GRANTED){
                return false
            }
        }
        return true
    }

    /**
     * Returns true as soon as any permission can still show a rationale. It is consulted only
     * after a denial in onRequestPermissionsResult.
     */
    private fun shouldShowPermissionRationale(): Boolean {
        for (permission in permissionList) {
            if (ActivityCompat.shouldShowRequestPermissionRationale(this, permission)){
                return true
            }
        }
        return false

    }

    /**
     * Sets result code 258012 before closing, so a caller using startActivityForResult gets it on
     * every exit path, including those in the callbacks.
     */
    override fun finish() {
        setResult(258012)
        super.finish()
    }

    override fun getBinding(inflater: LayoutInflater): ActivityGuideOpenPermissionsLayoutBinding {
        return ActivityGuideOpenPermissionsLayoutBinding.inflate(inflater)
    }

    override fun initData() {
    }

    /**
     * Makes the window full-screen and transparent with no decor padding, then branches. Missing
     * runtime permissions are requested. An already saved or detected storage grant routes onward
     * and closes. Otherwise the storage guide starts.
     */
    override fun initView() {
        val win = window
        win.setBackgroundDrawableResource(R.color.transparent)
        win.decorView.setPadding(0, 0, 0, 0)
        val wlp = win.attributes
        wlp.gravity = Gravity.BOTTOM
        wlp.width = ViewGroup.LayoutParams.MATCH_PARENT
        wlp.height = ViewGroup.LayoutParams.MATCH_PARENT
        win.attributes = wlp
        // This global flag is set on each initView and never cleared within this class.
        IGlobalConsts.IS_SHOW_GUIDE_OPEN_PERMISSIONS_ACTIVITY = true
        // 权限判断
        if (!isAllPermissionGranted()){
            // The answer arrives in onRequestPermissionsResult under the same code, 5201314.
            ActivityCompat.requestPermissions(this, permissionList, 5201314)
        }else {
            // 权限已同意
            if (SpStorage.getBoolean(TextLookup.decode(""), false) || WxRecordListener.isWxHasPermission()) {
                if (source != TextLookup.decode("")) {
                    ARouter.getInstance()
                        .build(
                            Uri.parse(
                                TextLookup.decode("")
                            )
                        )
                        .withString(
                            TextLookup.decode(""),
                            source
                        )
                        .navigation()
                }
                finish()
            }else {
                if (!WxRecordListener.isWxHasPermission()) {
                    // 先请求必要的文件权限
                    requestWxStoragePermission()
                }
            }
        }
    }

    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<out String>,
        grantResults: IntArray
    ) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        // Only code 5201314 with both permissions now granted goes on to the storage guide. Any
        // denial, and any other request code, routes onward with source and finishes.
        when(requestCode){
            5201314 -> {
                if (isAllPermissionGranted()){
                    // 先请求必要的文件权限
                    requestWxStoragePermission()
                }else {
                    if (shouldShowPermissionRationale()){
                        if (source != TextLookup.decode("")) {
                            ARouter.getInstance()
                                .build(
                                    Uri.parse(
                                        TextLookup.decode("")
                                    )
                                )
                                .withString(
                                    TextLookup.decode(""),
                                    source
                                )
                                .navigation()
                        }
                        finish()
                    }else {
                        if (source != TextLookup.decode("")) {
                            ARouter.getInstance()
                                .build(
                                    Uri.parse(
                                        TextLookup.decode("")
                                    )
                                )
                                .withString(
                                    TextLookup.decode(""),
                                    source
                                )
                                .navigation()
                        }
                        finish()
                    }
                }
            }
            else -> {
                if (source != TextLookup.decode("")) {
                    ARouter.getInstance()
                        .build(
                            Uri.parse(
                                TextLookup.decode("")
                            )
                        )
                        .withString(
                            TextLookup.decode(""),
                            source
                        )
                        .navigation()
                }
                finish()
            }
        }
    }

    /**
     * Handles the return from the grant screen. The outcome from getPermissions is saved to
     * SpStorage. Success routes onward and finishes. Failure hides the first panel, shows the
     * second and tracks an event. super is called for every request code.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        if (StoragePermissionUtils.REQUEST_CODE == requestCode) {
            val hasPermissions = StoragePermissionUtils.getPermissions(this, data)
            SpStorage.putBoolean(TextLookup.decode(""), hasPermissions)
            if (hasPermissions) {
                if (source != TextLookup.decode("")) {
                    ARouter.getInstance()
                        .build(
                            Uri.parse(
                                TextLookup.decode("")
                            )
                        )
                        .withString(
                            TextLookup.decode(""),
                            source
                        )
                        .navigation()
                }
                finish()
            } else {
                binding.clGuidePermissions.visibility = View.INVISIBLE
                binding.clGuidePermissions2.visibility = View.VISIBLE
                Makers.track(TextLookup.decode(""), TextLookup.decode(""), TextLookup.decode(""))
            }
        }
        super.onActivityResult(requestCode, resultCode, data)
    }

    /**
     * requestWindowFeature must run before any content is set, so it comes ahead of
     * super.onCreate.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        requestWindowFeature(Window.FEATURE_NO_TITLE)
        super.onCreate(savedInstanceState)
        ARouter.getInstance().inject(this)
        AppCommonUtils.setTransparentStatusBar(this, false)
        // Overwrites the injected value with the intent extra. When the extra is missing, toString
        // on the null gives the text "null", which is then compared like any other source.
        source = (intent.getStringExtra(TextLookup.decode("")) as String?).toString()
        Makers.track(TextLookup.decode(""), TextLookup.decode(""), TextLookup.decode(""))
    }

    /**
     * Shows the guide only on Android Q and above, and only when neither the saved flag nor the
     * live check reports the grant. Otherwise it routes onward and finishes at once. The listeners
     * are attached on each call.
     */
    private fun requestWxStoragePermission() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q && !SpStorage.getBoolean(TextLookup.decode(""), false) && !WxRecordListener.isWxHasPermission()) {
            if (!SpStorage.getBoolean(
                    TextLookup.decode(""),
                    false
                ) && !WxRecordListener.isWxHasPermission()
            ) {
                binding.rl.visibility = View.VISIBLE
                binding.clGuidePermissions.visibility = View.VISIBLE
            }
            // Both confirm buttons open the grant screen. onActivityResult handles its result when
            // the request code equals StoragePermissionUtils.REQUEST_CODE.
            binding.tvConfirm.setOnClickListener {
                Makers.track(TextLookup.decode(""), TextLookup.decode(""), TextLookup.decode(""), TextLookup.decode(""), TextLookup.decode(""))
                StoragePermissionUtils.openPermissionActivity(this, "com.tencent.mm")
            }
            // The first cancel does not close the activity; it swaps to the second panel so the
            // user is asked again.
            binding.tvCancel.setOnClickListener {
                Makers.track(TextLookup.decode(""), TextLookup.decode(""), TextLookup.decode(""), TextLookup.decode(""), TextLookup.decode(""))
                binding.clGuidePermissions.visibility = View.INVISIBLE
                binding.clGuidePermissions2.visibility = View.VISIBLE
            }
            // 拒绝二次询问处理
            binding.tvConfirm2.setOnClickListener {
                Makers.track(TextLookup.decode(""), TextLookup.decode(""), TextLookup.decode(""), TextLookup.decode(""), TextLookup.decode(""))
                StoragePermissionUtils.openPermissionActivity(this, "com.tencent.mm")
            }
            binding.tvCancel2.setOnClickListener {
                Makers.track(TextLookup.decode(""), TextLookup.decode(""), TextLookup.decode(""), TextLookup.decode(""), TextLookup.decode(""))
                if (source != TextLookup.decode("")) {
                    ARouter.getInstance()
                        .build(
                            Uri.parse(
                                TextLookup.decode("")
                            )
                        )
                        .withString(
                            TextLookup.decode(""),
                            source
                        )
                        .navigation()
                }
                // Marks that the user gave up; WxCleanActivity.finish sets this back to false.
                IGlobalConsts.GUIDE_OPEN_PERMISSIONS_ACTIVITY_CLICK_CANCEL = true
                finish()
            }
        } else {
            if (source != TextLookup.decode("")) {
                ARouter.getInstance()
                    .build(
                        Uri.parse(
                            TextLookup.decode("")
                        )
                    )
                    .withString(
                        TextLookup.decode(""),
                        source
                    )
                    .navigation()
            }
            finish()
        }
    }

}
