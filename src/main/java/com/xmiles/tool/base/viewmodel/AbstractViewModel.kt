package com.xmiles.tool.base.viewmodel

import androidx.lifecycle.ViewModel

/** Base of the screens' view models. */
open class AbstractViewModel : ViewModel()
