/*
 * Routes values from the helpdesk chat fragment's LiveData sources, with the index fixed at
 * construction picking the branch. Index 0 opens a preview/download dialog for a file, and index 1
 * starts an image pick. Any other index treats the value as a message and shows or hides the error
 * text.
 */
package observer.helpdesk

import android.view.View
import androidx.lifecycle.Observer
import com.ellavia.domain.model.inbox.FileVirtualUrl
import com.ellavia.essentials.ext.isValidName
import com.ellavia.essentials.ui.imagedownloadview.ImagePreviewDownloadDialog
import com.ellavia.essentials.ui.imageoption.ImageOption
import com.ellavia.helpdesk.chat.HelpdeskChatFragment
import com.ellavia.helpdesk.databinding.FragmentHelpdeskChatBinding

// One observer class shared by several of the fragment's LiveData sources; the index selects which one.
class HelpdeskChatObserver<T>(private val fragment: HelpdeskChatFragment, index: Int) : Observer<T> {

    private val i = index

    override fun onChanged(t: T) {
        with(fragment){
            when (i) {
                1 -> {
                    when (t as ImageOption?) {
                        // Same mapping as the picker elsewhere: camera uses 1, gallery uses 0 and
                        // file uses 2. A null option is ignored.
                        ImageOption.CAMERA -> mediaViewModel.pickImage(
                            1,
                            this,
                        )
                        ImageOption.GALLERY -> mediaViewModel.pickImage(
                            0,
                            this,
                        )
                        ImageOption.FILE -> mediaViewModel.pickImage(
                            2,
                            this,
                        )
                        else -> Unit
                    }
                }
                0 -> {
                    //========================IMAGE/DOWNLOAD =========================//
                    val fileVirtualUrl = t as FileVirtualUrl
                    // An empty virtual path opens nothing. Otherwise the dialog gets the path and
                    // the stored database name.
                    if (fileVirtualUrl.fileVirtualPath.isNotEmpty()) {
                        // The dialog is shown on the child fragment manager and tagged with the
                        // dialog's simple class name.
                        ImagePreviewDownloadDialog.newInstance(
                            fileVirtualUrl.fileVirtualPath,
                            fileVirtualUrl.fileDbName
                        ).show(
                            childFragmentManager,
                            ImagePreviewDownloadDialog::class.java.simpleName
                        )
                    }
                }
                else -> {
                    val message = t as String
                    // The error is hidden for a valid name or for whitespace-only input. For
                    // example, "   " trims to empty and hides the error, and a string that fails
                    // isValidName shows it.
                    if (message.isValidName()||message.trim().isEmpty())
                        (binding as FragmentHelpdeskChatBinding).errorText.visibility = View.GONE
                    else
                        (binding as FragmentHelpdeskChatBinding).errorText.visibility = View.VISIBLE
                }
            }
        }
    }

}
