package com.elravo.filemanager.fragment

import android.os.Environment
import androidx.fragment.app.Fragment
import java.io.File

/** The file manager's documents home: the files in the shared Documents folder. */
class OppoDocumentHomeFragment : Fragment() {
    var documents: List<File> = emptyList()
        private set

    /** Reloads the document list. */
    fun refreshDocuments() {
        val folder = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOCUMENTS)
        documents = folder.listFiles()?.filter { it.isFile }?.sortedBy { it.name } ?: emptyList()
    }
}
