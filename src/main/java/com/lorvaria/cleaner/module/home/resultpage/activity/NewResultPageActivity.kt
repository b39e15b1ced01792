/*
 * Result page built from the intent extras that start() writes. title becomes the window title and
 * function the heading. desc and count are joined with one space, so desc Apps sped up with count
 * 3 shows Apps sped up 3.
 */
package com.lorvaria.cleaner.module.home.resultpage.activity

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import com.lorvaria.cleaner.R
import unnamed.NavigateHomeAction

/** The result page after a clean-up step: shows what was done; its button leads home. */
class NewResultPageActivity : AppCompatActivity() {
    /**
     * Built with the activity during construction, but invoked only from the button click, after
     * onCreate.
     */
    private val goHome: () -> Any? = NavigateHomeAction(this)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_new_result_page)
        title = intent.getStringExtra("title")
        findViewById<TextView>(R.id.tv_result_title)!!.text = intent.getStringExtra("function")
        findViewById<TextView>(R.id.tv_result_content)!!.text =
            intent.getStringExtra("desc") + " " + intent.getStringExtra("count")
        findViewById<View>(R.id.btn_result_home)!!.setOnClickListener { goHome() }
    }

    companion object {
        @JvmField
        var sourceType = 0

        @JvmField
        var autoJump = false

        @JvmStatic
        fun start(type: Int, title: String, fromPage: String, function: String, desc: String, count: String,
                  activity: Activity, finishCurrentPage: Boolean) {
            activity.startActivity(
                Intent(activity, NewResultPageActivity::class.java).putExtra("type", type)
                    .putExtra("title", title).putExtra("fromPage", fromPage).putExtra("function", function)
                    .putExtra("desc", desc).putExtra("count", count)
            )
            // The caller is finished only on request; BoostFinishAction passes false and finishes
            // its own screen after this returns.
            if (finishCurrentPage) activity.finish()
        }
    }
}
