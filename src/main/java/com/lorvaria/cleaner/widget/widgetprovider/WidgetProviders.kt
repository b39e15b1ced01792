package com.lorvaria.cleaner.widget.widgetprovider

import android.app.PendingIntent
import android.appwidget.AppWidgetManager
import android.appwidget.AppWidgetProvider
import android.content.ComponentName
import android.content.Context
import android.content.Intent
import android.widget.RemoteViews
import unnamed.WidgetRefresher

/** Base of the app's home-screen widgets: the views last built for it and its click intents. */
open class CleanerWidgetProvider : AppWidgetProvider() {
    var views: RemoteViews? = null

    override fun onUpdate(context: Context, appWidgetManager: AppWidgetManager, appWidgetIds: IntArray) {
        WidgetRefresher.updateWidgets(context)
    }

    /** A click intent that opens [target] with the int extra and the text extra. */
    fun buildIntent(context: Context, target: Class<*>, intKey: String, intValue: Int, textKey: String, requestCode: Int, textValue: String): PendingIntent {
        val intent = Intent(context, target).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            .putExtra(intKey, intValue).putExtra(textKey, textValue)
        return PendingIntent.getActivity(context, requestCode, intent, PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE)
    }
}

/** The 4x1 junk clean / speed-up / battery widget. */
class WidgetClearBoostBattery4X1 : CleanerWidgetProvider() {
    override fun onEnabled(context: Context) {
        WidgetRefresher.startRefresh()
    }

    companion object {
        /** Asks the widget's provider to update every placed instance. */
        fun update(context: Context) {
            val ids = AppWidgetManager.getInstance(context).getAppWidgetIds(ComponentName(context, WidgetClearBoostBattery4X1::class.java))
            context.sendBroadcast(Intent(AppWidgetManager.ACTION_APPWIDGET_UPDATE)
                .setClass(context, WidgetClearBoostBattery4X1::class.java)
                .putExtra(AppWidgetManager.EXTRA_APPWIDGET_IDS, ids))
        }
    }
}

/** The 360-style storage and endurance widget. */
class New360WidgetClearBoostBattery4X1 : CleanerWidgetProvider()

/** The WeChat-clean widget. */
class WidgetWeChatClear4X1 : CleanerWidgetProvider()
