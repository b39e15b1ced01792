/*
 * Shows that a DocumentHomeObserver registered on LiveData makes OppoDocumentHomeFragment reload
 * its documents from the public Documents folder whenever a value is emitted.
 */
package unnamed

import android.os.Environment
import androidx.lifecycle.MutableLiveData
import com.elravo.filemanager.fragment.OppoDocumentHomeFragment
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import java.io.File

@RunWith(RobolectricTestRunner::class)
class DocumentHomeObserverTest {

    @Test
    fun aChangeReloadsTheDocuments() {
        val fragment = OppoDocumentHomeFragment()
        val changes = MutableLiveData<Any>()
        // observeForever needs no lifecycle owner, so the fragment never has to be attached.
        changes.observeForever(DocumentHomeObserver(fragment))
        val folder = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOCUMENTS).apply { mkdirs() }
        File(folder, "notes.txt").writeText("x")

        // Setting the value on the main thread delivers it to the observer before this line
        // returns.
        changes.value = Unit

        // The reload picks up the file written before the change.
        assertEquals(listOf("notes.txt"), fragment.documents.map { it.name })
    }
}
