package com.lorvaria.cleaner.launch.vip

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import com.lorvaria.cleaner.R

/** Start screen for VIP users: no splash ad. */
class VipTicketLaunchActivity : AppCompatActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setTitle(R.string.vip_start_screen_title)
    }
}
