package unnamed

/** One WeChat category: a top node of the scan tree or one of its leaves. Sizes are in bytes. */
class JunkInfo(val id: Int, val name: String, var size: Long, val children: List<JunkInfo>)

typealias CategoryInfo = JunkInfo

/** One file found by the scan; time is its last change in seconds. */
class GarbageFile(val path: String, val size: Long, val time: Long)

/** The files of one leaf category. */
class GarbageGroup(val files: MutableList<GarbageFile>) {
    val items: MutableList<GarbageFile> get() = files
    val size: Long get() = files.sumOf { it.size }
}

/** A section of a WeChat clean list. */
interface JunkCategory

typealias GarbageInfo = JunkCategory
