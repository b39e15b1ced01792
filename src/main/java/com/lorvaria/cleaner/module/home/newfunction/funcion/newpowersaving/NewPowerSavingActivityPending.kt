package com.lorvaria.cleaner.module.home.newfunction.funcion.newpowersaving

import com.lorvaria.base.base.activity.BaseActivity

// Stands in for NewPowerSavingActivity.kt while that first-commit file is on the build's left-out
// list (issue 4), so that AppCommonUtils can name the class. Delete this file when
// NewPowerSavingActivity.kt leaves the left-out list.
open class NewPowerSavingActivity : BaseActivity()
