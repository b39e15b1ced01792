package com.lorvaria.cleaner.module.home.newfunction.funcion.newquicken

import com.lorvaria.base.base.activity.BaseActivity

/** The speed-up screen (target of a launcher shortcut and a widget). */
open class NewQuickenActivity : BaseActivity()
