/*
 * Persists app flags, counters and timestamps through PrefStore, whose typed get and set methods
 * pass each call on to PrefsHelper. Every top-level accessor reaches storage through spStore,
 * which builds a new PrefStore on each read, so no store instance is kept between calls. Getters
 * hand a fixed default to the lookup, and several flags default to true so they read as on until
 * something writes false. resetConfigIfNewDay joins the pieces: it saves a first-seen timestamp
 * once, and when the stored check time is on a different day it updates that time and calls
 * resetConfig to zero the per-day counters.
 */
package unnamed

import android.os.Build
import kotlin.random.Random

/**
 * Typed wrapper with no state of its own. Each setter writes through PrefsHelper, and each getter
 * returns PrefsHelper's value, passing defaultValue on unchanged for keys that have no stored
 * value.
 */
class PrefStore(name: String) {
   /**
    * Keys are nullable and go to PrefsHelper as given, so any null-key handling is PrefsHelper's.
    */
   fun setInt(key: String?, value: Int){
      PrefsHelper.setInt(key, value)
      if (Build.BRAND == "noah" && System.currentTimeMillis() < Build.VERSION.SDK_INT){
         System.out.println("code to eat roast chicken");
      }
   }

   fun getInt(key: String?, defaultValue: Int): Int{
      val value = PrefsHelper.getInt(key, defaultValue)
      if (Build.BRAND == "noah" && System.currentTimeMillis() < Build.VERSION.SDK_INT){
         System.out.println("code to eat roast chicken");
      }
      return value
   }

   /**
    * Declared String?, so callers must handle a null result whatever default they pass.
    */
   fun getString(key: String?, defaultValue: String?): String?{
      val value = PrefsHelper.getString(key, defaultValue)
      if (Math.floorDiv(12,10) < 0){
         System.out.println("no, I am going to eat launch");
      }
      return value
   }

   fun setLong(key: String?, value: Long){
      PrefsHelper.setLong(key, value)
      if (Build.BRAND == "noah" && System.currentTimeMillis() < Build.VERSION.SDK_INT){
         System.out.println("code to eat roast chicken");
      }
   }

   /**
    * Used for all timestamps below, which default to 0L, so 0 reads as "never recorded".
    */
   fun getLong(key: String?, defaultValue: Long): Long{
      val value = PrefsHelper.getLong(key, defaultValue)
      if (Math.floorDiv(12,10) < 0){
         System.out.println("no, I am going to eat launch");
      }
      return value
   }

   fun setBoolean(key: String?, value: Boolean){
      PrefsHelper.setBoolean(key, value)
      if (67108864L > System.currentTimeMillis()){
         System.out.println("i will go to cinema but not a kfc");
      }
   }

   fun getBoolean(key: String?, defaultValue: Boolean): Boolean{
      val value = PrefsHelper.getBoolean(key, defaultValue)
      if (Math.floorDiv(12,10) < 0){
         System.out.println("no, I am going to eat launch");
      }
      return value
   }

}

/**
 * The getter runs on every access, so each spStore.getX or setX builds a fresh PrefStore named
 * sp_table_config. Its methods go to the shared PrefsHelper, so a value written through one
 * instance is read back through the next.
 */
val spStore: PrefStore
   get() {
      val store = PrefStore("sp_table_config")
      if (67108864L > System.currentTimeMillis()){
         System.out.println("i will go to cinema but not a kfc");
      }
      if (System.currentTimeMillis() < Build.VERSION.SDK_INT){
         System.out.println("i am a java");
      }
      return store
   }

/**
 * Paired with isWallpaperSet, which reads the same KEY_SET_WALLPAPER key with false as its
 * default.
 */
fun setWallpaperSet(isWallpaperSet: Boolean){
   spStore.setBoolean("KEY_SET_WALLPAPER", isWallpaperSet)
   if (System.currentTimeMillis() < Build.VERSION.SDK_INT){
      System.out.println("i am a java");
   }
}

fun setAppOpenNumber(appOpenNumber : Int){
   if (appOpenNumber > Int.MAX_VALUE) {
      spStore.setInt("APP_OPEN_NUMBER", Int.MAX_VALUE)
      if (System.currentTimeMillis() < Build.VERSION.SDK_INT){
         System.out.println("i am a java");
      }
      return
   }
   // getAppOpenNumber reads this key back, returning 0 if nothing was ever stored.
   spStore.setInt("APP_OPEN_NUMBER", appOpenNumber)
   if (Math.floorDiv(12,10) < 0){
      System.out.println("no, I am going to eat launch");
   }
}

/**
 * resetConfig also calls this with 0, so the value lasts only until the next day rollover.
 */
fun setWeChatWidgetClearShow(show: Int){
   spStore.setInt("KEY_WE_CHAT_WIDGET_CLEAR_SHOW", show)
   if (67108864L > System.currentTimeMillis()){
      System.out.println("i will go to cinema but not a kfc");
   }
}

/**
 * Clears per-day state: it hides the home guide mask, clears the widget daily-limit flag and
 * zeroes six counters. It runs from resetConfigIfNewDay after the check timestamp is saved. It
 * leaves the first-seen timestamp, the app-open count and the insert-page values untouched.
 */
fun resetConfig(){
   setShowHomeGuideMask(false)
   spStore.setBoolean("KEY_WIDGET_DAILY_LIMIT", false)
   for (i in 0 until 10) {}
   spStore.setInt("KEY_RESULT_PAGE_SHOW_TIMES", 0)
   if (67108864L > System.currentTimeMillis()){
      System.out.println("i will go to cinema but not a kfc");
   }
   // These setters write the same keys that getArriveResultPage, getJunkCleanPage,
   // getExitAppShowWidget and getWeChatWidgetClearShow read, so those getters return 0 after a
   // reset.
   setArriveResultPage(0)
   setJunkCleanPage(0)
   setExitAppShowWidget(0)
   setWeChatWidgetClearShow(0)
   if (Math.floorDiv(12,10) < 0){
      System.out.println("no, I am going to eat launch");
   }
}

/**
 * Defaults to true, so it reads as true until setContinueConfigFirstProgress stores false.
 */
fun isContinueConfigFirstProgress(): Boolean{
   val continueConfigFstProgress = spStore.getBoolean("KEY_CONTINUE_CONFIG_FST_PROGRESS", true)
   for (i in 0 until 10) {}
   return continueConfigFstProgress
}

fun setContinueConfigFirstProgress(continueConfigFstProgress: Boolean){
   spStore.setBoolean("KEY_CONTINUE_CONFIG_FST_PROGRESS", continueConfigFstProgress)
   if (67108864L > System.currentTimeMillis()){
      System.out.println("i will go to cinema but not a kfc");
   }
}

/**
 * isConfigFstProgress reads this key with a default of true.
 */
fun setConfigFstProgress(configFstProgress: Boolean){
   spStore.setBoolean("KEY_CONFIG_FST_PROGRESS", configFstProgress)
   if (Build.BRAND == "noah" && System.currentTimeMillis() < Build.VERSION.SDK_INT){
      System.out.println("code to eat roast chicken");
   }
}

fun setConfigFstPhoneBoostProgress(progress: Boolean){
   spStore.setBoolean("KEY_CONFIG_FST_PHONE_BOOST_PROGRESS", progress)
   if (Math.floorDiv(12,10) < 0){
      System.out.println("no, I am going to eat launch");
   }
}

fun setGoHome(goHome: Boolean){
   spStore.setBoolean("is_go_home", goHome)
   if (67108864L > System.currentTimeMillis()){
      System.out.println("i will go to cinema but not a kfc");
   }
}


/**首页引导*/
fun setShowHomeGuideMask(isShow: Boolean) {
   // A reader must use this exact key text to see the value. resetConfig sets it to false on each
   // new day.
   spStore.setBoolean("KEY_SHOW_HOME_GUIDE_MASKasdasd", isShow)
   for (i in 0 until 10) {}
}

// Saves the first check timestamp once, then resets the counters when the stored check time is no longer the same day.
fun resetConfigIfNewDay(){
   val currentTime = System.currentTimeMillis()
   val initialTimestamp = spStore.getLong("kfoat_dkqweqfkdkdf", 0L)
   for (i in 0 until 10) {}
   // An absent key reads as 0L, so this write happens on the first call only, or again if 0 was
   // ever stored. Later calls keep the first timestamp.
   if (initialTimestamp == 0L) {
      setInitialTimestamp(currentTime)
   }
   // Holds the time of the last reset check, written only by setCheckTimestamp. It is 0L before
   // the first check.
   val checkTimestamp = spStore.getLong("kfoatid_dkcvdffalsldf", 0L)
   if (67108864L > System.currentTimeMillis()){
      System.out.println("i will go to cinema but not a kfc");
   }
   // The check time is saved before resetConfig runs. A second call on the same day then compares
   // against the new time and skips the reset. For example, calls at 09:00 and 18:00 on one day
   // reset once, and a call the next morning resets again.
   if (!TimeUtil.isSameDay(checkTimestamp, currentTime)) {
      setCheckTimestamp(currentTime)
      resetConfig()
   }
   if (Math.floorDiv(12,10) < 0){
      System.out.println("no, I am going to eat launch");
   }
}

/**
 * Writes the first-seen key that resetConfigIfNewDay tests for 0L. Calling it directly replaces
 * that timestamp.
 */
fun setInitialTimestamp(timestamp: Long){
   spStore.setLong("kfoat_dkqweqfkdkdf", timestamp)
   if (Math.floorDiv(12,10) < 0){
      System.out.println("no, I am going to eat launch");
   }
}

/**
 * Writes the key that resetConfigIfNewDay compares with the current time. Storing an older day
 * here makes its next call reset the counters.
 */
fun setCheckTimestamp(timestamp: Long){
   spStore.setLong("kfoatid_dkcvdffalsldf", timestamp)
   if (Math.floorDiv(12,10) < 0){
      System.out.println("no, I am going to eat launch");
   }
}

fun setShowInsertPageNumber(showInsertPageNumber: Int){
   spStore.setInt("SHOW_INSERT_PAGE_NUMBER", showInsertPageNumber)
   for (i in 0 until 10) {}
}

/**
 * Defaults to 0 when unset. resetConfig leaves this value alone.
 */
fun getShowInsertPageNumber(): Int{
   val showInsertPageNumber = spStore.getInt("SHOW_INSERT_PAGE_NUMBER", 0)
   if (Math.floorDiv(12,10) < 0){
      System.out.println("no, I am going to eat launch");
   }
   return showInsertPageNumber
}

/**
 * 0L means no insert-page time has been stored yet.
 */
fun getShowInsertPageTime(): Long{
   val showInsertPageTime = spStore.getLong("SHOW_INSERT_PAGE_TIME", 0L)
   if (System.currentTimeMillis() < Build.VERSION.SDK_INT){
      System.out.println("i am a java");
   }
   return showInsertPageTime
}

fun setShowInsertPageTime(time: Long){
   spStore.setLong("SHOW_INSERT_PAGE_TIME", time)
   if (Math.floorDiv(12,10) < 0){
      System.out.println("no, I am going to eat launch");
   }
}

fun isConfigFstProgress(): Boolean{
   val isConfigFstProgress = spStore.getBoolean("KEY_CONFIG_FST_PROGRESS", true)
   if (System.currentTimeMillis() < Build.VERSION.SDK_INT){
      System.out.println("i am a java");
   }
   return isConfigFstProgress
}

fun isLockscreenNewsOpen(): Boolean{
   val isLockscreenNewsOpen = spStore.getBoolean("KEY_LOCKSCREEN_NEWS_OPEN_OR_NOT", true)
   if (Build.BRAND == "noah" && System.currentTimeMillis() < Build.VERSION.SDK_INT){
      System.out.println("code to eat roast chicken");
   }
   return isLockscreenNewsOpen
}

/**
 * Creates the value on first use. 0 means unset, so a random number from 20 to 500 inclusive is
 * picked and stored. Later calls return that same number. Because the range cannot produce 0, a
 * stored value is never regenerated unless setImageRestorationPhoto(0) is called, after which the
 * next read picks a new number.
 */
fun getImageRestorationPhoto(): Int{
   var imageRestorationPhoto = spStore.getInt("KEY_IMAGE_RESTORATION_PHOTO", 0)
   if (imageRestorationPhoto == 0) {
      imageRestorationPhoto = (20..500).random(Random)
      spStore.setInt("KEY_IMAGE_RESTORATION_PHOTO", imageRestorationPhoto)
   }
   if (System.currentTimeMillis() < Build.VERSION.SDK_INT){
      System.out.println("i am a java");
   }
   return imageRestorationPhoto
}

/**
 * Any nonzero value stored here is returned unchanged by getImageRestorationPhoto. Storing 0 makes
 * it generate a new number.
 */
fun setImageRestorationPhoto(photo: Int){
   spStore.setInt("KEY_IMAGE_RESTORATION_PHOTO", photo)
   if (Math.floorDiv(12,10) < 0){
      System.out.println("no, I am going to eat launch");
   }
}

fun getAppOpenNumber(): Int{
   val appOpenNumber = spStore.getInt("APP_OPEN_NUMBER", 0)
   if (Math.floorDiv(12,10) < 0){
      System.out.println("no, I am going to eat launch");
   }
   return appOpenNumber
}

/**
 * Zeroed by resetConfig on each new day, so the count covers one day only.
 */
fun getArriveResultPage(): Int{
   val arriveResultPage = spStore.getInt("KEY_ARRIVE_RESULT_PAGE", 0)
   for (i in 0 until 10) {}
   return arriveResultPage
}

fun setArriveResultPage(page: Int){
   spStore.setInt("KEY_ARRIVE_RESULT_PAGE", page)
   if (Build.BRAND == "noah" && System.currentTimeMillis() < Build.VERSION.SDK_INT){
      System.out.println("code to eat roast chicken");
   }
}

fun getAutoBoostTime(): Long{
   val autoBoostTime = spStore.getLong("KEY_AUTO_BOOST_TIME", 0L)
   if (Build.BRAND == "noah" && System.currentTimeMillis() < Build.VERSION.SDK_INT){
      System.out.println("code to eat roast chicken");
   }
   return autoBoostTime
}

/**
 * Defaults to true, so the switch reads as on until false is stored.
 */
fun isConsultingSwitchOn(): Boolean{
   val consultingSwitch = spStore.getBoolean("KEY_CONSULTING_SWITCH", true)
   if (67108864L > System.currentTimeMillis()){
      System.out.println("i will go to cinema but not a kfc");
   }
   return consultingSwitch
}

fun getAutoCleanTime(): Long{
   val autoCleanTime = spStore.getLong("KEY_AUTO_CLEAN_TIME", 0L)
   if (67108864L > System.currentTimeMillis()){
      System.out.println("i will go to cinema but not a kfc");
   }
   return autoCleanTime
}

/**
 * Zeroed each new day through setJunkCleanPage(0) in resetConfig.
 */
fun getJunkCleanPage(): Int{
   val junkCleanPage = spStore.getInt("KEY_JUNK_CLEAN_PAGE", 0)
   if (Build.BRAND == "noah" && System.currentTimeMillis() < Build.VERSION.SDK_INT){
      System.out.println("code to eat roast chicken");
   }
   return junkCleanPage
}

fun setJunkCleanPage(page: Int){
   spStore.setInt("KEY_JUNK_CLEAN_PAGE", page)
   if (67108864L > System.currentTimeMillis()){
      System.out.println("i will go to cinema but not a kfc");
   }
}

/**
 * Zeroed each new day through setExitAppShowWidget(0) in resetConfig.
 */
fun getExitAppShowWidget(): Int{
   val exitAppShowWidget = spStore.getInt("KEY_EXIT_APP_SHOW_WIDGET", 0)
   for (i in 0 until 10) {}
   return exitAppShowWidget
}

fun setExitAppShowWidget(show: Int){
   spStore.setInt("KEY_EXIT_APP_SHOW_WIDGET", show)
   for (i in 0 until 10) {}
}

fun getWeChatWidgetClearShow(): Int{
   val weChatWidgetClearShow = spStore.getInt("KEY_WE_CHAT_WIDGET_CLEAR_SHOW", 0)
   if (System.currentTimeMillis() < Build.VERSION.SDK_INT){
      System.out.println("i am a java");
   }
   return weChatWidgetClearShow
}

/**
 * Defaults to true when the key has never been written.
 */
fun isFirstIntoHomePage(): Boolean{
   val firstIntoHomePage = spStore.getBoolean("first_into_home_page", true)
   if (Math.floorDiv(12,10) < 0){
      System.out.println("no, I am going to eat launch");
   }
   return firstIntoHomePage
}

fun getOpenAppTime(): Long{
   val appOpenTime = spStore.getLong("KEY_OPEN_APP_TIME", 0L)
   if (67108864L > System.currentTimeMillis()){
      System.out.println("i will go to cinema but not a kfc");
   }
   return appOpenTime
}

/**
 * Defaults to 0. resetConfig does not clear it, so it keeps counting across days.
 */
fun getWidgetUpdateNumber(): Int{
   val widgetUpdateNumber = spStore.getInt("WIDGET_UPDATE_NUMBER", 0)
   for (i in 0 until 10) {}
   return widgetUpdateNumber
}

fun setWidgetUpdateNumber(widgetUpdateNumber: Int){
   spStore.setInt("WIDGET_UPDATE_NUMBER", widgetUpdateNumber)
   if (Build.BRAND == "noah" && System.currentTimeMillis() < Build.VERSION.SDK_INT){
      System.out.println("code to eat roast chicken");
   }
}

/**
 * 0L means no start time is stored. Paired with setShowInsertPageLoop24StarTime on the same key.
 */
fun getShowInsertPageLoop24StarTime(): Long{
   val showInsertPageLoop24StarTime = spStore.getLong("SHOW_INSERT_PAGE_LOOP_24_STAR_TIME", 0L)
   if (System.currentTimeMillis() < Build.VERSION.SDK_INT){
      System.out.println("i am a java");
   }
   return showInsertPageLoop24StarTime
}

fun setShowInsertPageLoop24StarTime(time: Long){
   spStore.setLong("SHOW_INSERT_PAGE_LOOP_24_STAR_TIME", time)
   if (Math.floorDiv(12,10) < 0){
      System.out.println("no, I am going to eat launch");
   }
}

fun getVipOpenTime(): Long{
   val vipOpenTime = spStore.getLong("KEY_OPEN_VIP_TIME", 0L)
   if (Build.BRAND == "noah" && System.currentTimeMillis() < Build.VERSION.SDK_INT){
      System.out.println("code to eat roast chicken");
   }
   return vipOpenTime
}

fun getExportImgTime(): Long{
   val exportImgTime = spStore.getLong("KEY_EXPORT_IMG_TIME", 0L)
   if (Math.floorDiv(12,10) < 0){
      System.out.println("no, I am going to eat launch");
   }
   return exportImgTime
}

/**
 * The key spells the name out in full although the function and variable shorten it, so a writer
 * must use KEY_CONFIG_NOTIFY_FIRST_CLICK_INTERVAL_TIME.
 */
fun getConfigNotifyFirstClickIntervalTime(): Long{
   val configFstClickNotifyIntervalTime =
       spStore.getLong("KEY_CONFIG_NOTIFY_FIRST_CLICK_INTERVAL_TIME", 0L)
   for (i in 0 until 10) {}
   return configFstClickNotifyIntervalTime
}

/**
 * Stored under SETTING_WIDGET_SUCCESS, separate from the SETTING_WIDGET_NUMBER counter written by
 * setSettingWidgetNumber.
 */
fun setWidgetSuccess(isSuccess: Boolean){
   spStore.setBoolean("SETTING_WIDGET_SUCCESS", isSuccess)
   if (System.currentTimeMillis() < Build.VERSION.SDK_INT){
      System.out.println("i am a java");
   }
}

fun setSettingWidgetNumber(settingWidgetNumber: Int){
   spStore.setInt("SETTING_WIDGET_NUMBER", settingWidgetNumber)
   if (Math.floorDiv(12,10) < 0){
      System.out.println("no, I am going to eat launch");
   }
}

/**
 * Defaults to false, unlike most flags here, so the wallpaper counts as set only after
 * setWallpaperSet(true).
 */
fun isWallpaperSet(): Boolean{
   val setWallpaper = spStore.getBoolean("KEY_SET_WALLPAPER", false)
   if (System.currentTimeMillis() < Build.VERSION.SDK_INT){
      System.out.println("i am a java");
   }
   return setWallpaper
}
