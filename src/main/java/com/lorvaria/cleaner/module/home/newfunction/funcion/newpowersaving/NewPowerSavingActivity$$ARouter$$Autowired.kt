/*
 * Fills the @Autowired fields of NewPowerSavingActivity from its launch intent when ARouter
 * injects it. Each field keeps its current value when the matching extra is absent.
 */
package com.lorvaria.cleaner.module.home.newfunction.funcion.newpowersaving

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter

class `NewPowerSavingActivity$$ARouter$$Autowired` : ISyringe {
    private var serializationService: SerializationService? = null

    override fun inject(target: Any) {
        serializationService = ARouter.getInstance().navigation(SerializationService::class.java)
        val substitute = target as NewPowerSavingActivity
        // isAuto is nullable, so a null current value falls back to false; for example, with no
        // "isAuto" extra and isAuto null, the field becomes false.
        substitute.isAuto = substitute.intent.getBooleanExtra("isAuto", substitute.isAuto ?: false)
        substitute.notifyID = substitute.intent.getIntExtra("notifyID", substitute.notifyID)
        substitute.resultFinishCurrentPage = substitute.intent.getBooleanExtra("resultFinishCurrentPage", substitute.resultFinishCurrentPage)
        substitute.openEntranceStyle = substitute.intent.getIntExtra("openEntranceStyle", substitute.openEntranceStyle)
    }
}
