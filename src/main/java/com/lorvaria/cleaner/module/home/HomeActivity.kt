package com.lorvaria.cleaner.module.home

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import com.alibaba.android.arouter.facade.annotation.Route
import com.lorvaria.cleaner.R

/** Target of the route /app/HomeActivity: the app has no home screen of its own, so this is a plain one. */
@Route(path = "/app/HomeActivity")
class HomeActivity : AppCompatActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setTitle(R.string.app_name)
    }
}
