package unnamed

/** Remembers by which entrance style the current function was opened, for the reports. */
object OpenEntranceTracker {
    var style = 0
        private set

    fun track(style: Int) {
        this.style = style
    }
}
