package com.lorvaria.cleaner.launch.common

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import com.lorvaria.cleaner.R

/** Start screen for users without VIP (the splash-ad screen). */
class CleanerADStartActivity : AppCompatActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setTitle(R.string.start_screen_title)
    }
}
