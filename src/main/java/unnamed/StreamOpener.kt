/*
 * Functional interface that opens an InputStream for a FetchRequest, or returns null.
 */
package unnamed

import java.io.InputStream

fun interface StreamOpener {
    fun openStream(request: FetchRequest): InputStream?
}
