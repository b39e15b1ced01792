package com.lorvaria.cleaner.module.home.newfunction.funcion.newjunkclean

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import com.lorvaria.cleaner.R

/** The junk-clean screen (opened from the widgets and the launcher shortcut). */
class NewJunkCleanActivity : AppCompatActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setTitle(R.string.junk_clean_title)
    }
}
