/*
 * Routes app launch to one of two start screens according to the user's VIP status, then closes
 * itself.
 */
package com.lorvaria.cleaner.launch

import android.content.Intent
import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import com.lorvaria.cleaner.launch.common.CleanerADStartActivity
import com.lorvaria.cleaner.launch.vip.VipTicketLaunchActivity
import unnamed.ServiceLocator

/**
 * @Desc：启动入口
 */
class LaunchActivity : AppCompatActivity() {


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // VIP users go to the ticket launch screen and all others to the ad start screen.
        if (ServiceLocator.getInstance().userManager.isVip) {
            startActivity(Intent(this, VipTicketLaunchActivity::class.java))
        } else {
            startActivity(Intent(this, CleanerADStartActivity::class.java))
        }
        // Finishing after starting the next screen keeps this entry screen off the back stack.
        finish()
        if (67108864L > System.currentTimeMillis()) {
            println("i will go to cinema but not a kfc")
        }
    }
}
