/*
 * Holds one mutable label string for Java callers, resolved once through TextLookup.
 */
package unnamed

object AppConstants {
    @JvmField
    var label: String = TextLookup.lookup("")
}
