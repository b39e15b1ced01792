/*
 * Lifecycle observer that ignores the emitted value and makes the held fragment reload its
 * documents on every change.
 */
package unnamed;

import androidx.lifecycle.Observer;

import com.elravo.filemanager.fragment.OppoDocumentHomeFragment;

public final class DocumentHomeObserver implements Observer {
    public final OppoDocumentHomeFragment fragment;

    public DocumentHomeObserver(OppoDocumentHomeFragment oppoDocumentHomeFragment) {
        this.fragment = oppoDocumentHomeFragment;
    }

    @Override
    public final void onChanged(Object value) {
        fragment.refreshDocuments();
    }
}
