/*
 * Config adds nothing of its own; it only passes the Context to BaseConfig.
 */
package com.elravo.filemanager.helpers

import android.content.Context

import com.elravo.filemanager.extensions.BaseConfig

class Config(context: Context) : BaseConfig(context)
