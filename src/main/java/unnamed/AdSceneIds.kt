package unnamed

/** Ad scene (position) ids of the app's screens. */
object AdSceneIds {
    const val POWER_SAVING_SCENE = "power_saving"
    const val QUICKEN_SCENE = "quicken"
}
