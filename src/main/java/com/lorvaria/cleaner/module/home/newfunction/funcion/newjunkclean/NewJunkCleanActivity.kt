package com.lorvaria.cleaner.module.home.newfunction.funcion.newjunkclean

import com.lorvaria.base.base.activity.BaseActivity

/** The junk-clean screen (target of a launcher shortcut and a widget). */
open class NewJunkCleanActivity : BaseActivity()
