package com.lorvaria.cleaner.module.home.boost.model

import android.app.Application
import android.content.pm.ApplicationInfo
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.lorvaria.cleaner.module.home.boost.data.BoostAppInfo

/** The apps to speed up: the installed apps that are not part of the system, this app left out. */
class QuickenModel(app: Application) : AndroidViewModel(app) {
    val boostAppList: LiveData<ArrayList<BoostAppInfo>> = MutableLiveData(
        app.packageManager.let { pm ->
            pm.getInstalledApplications(0)
                .filter { it.flags and ApplicationInfo.FLAG_SYSTEM == 0 && it.packageName != app.packageName }
                .mapTo(ArrayList()) { BoostAppInfo(it.packageName, pm.getApplicationIcon(it)) }
        }
    )
}
