/*
 * Routes values from several LiveData streams into a BoardingChecklistFragment, with the
 * constructor id choosing how each value is read. A Boolean toggles the checklist view, an image
 * path opens a preview dialog, and a close signal dismisses the fragment. Any other id takes an
 * image source choice and starts image picking. Each branch casts the untyped value to the type it
 * expects, so an instance must only observe a stream of that type, or the cast throws.
 */
package app.inbox.observers

import androidx.lifecycle.Observer
import com.ellavia.essentials.ext.a
import com.ellavia.essentials.ext.b
import com.ellavia.essentials.ui.imagedownloadview.ImagePreviewDownloadDialog
import com.ellavia.essentials.ui.imageoption.ImageOption
import com.ellavia.inbox.details.checklist.BoardingChecklistFragment

class BoardingChecklistObserver(val fragment: BoardingChecklistFragment, val id : Int) : Observer<Any?> {
    override fun onChanged(status: Any?) {

        when(this.id) {
            0 -> {
                val position = BoardingChecklistFragment.DEFAULT_POSITION
                // A null or non-Boolean value throws here, because the cast is to a non-null
                // Boolean.
                if (status as Boolean) {
                    fragment.binding!!.checklistView.b()
                } else {
                    fragment.binding!!.checklistView.a()
                }
            }
            1 -> {
                val position = BoardingChecklistFragment.DEFAULT_POSITION
                val imagePath  = status as String
                // An empty path opens nothing; the dialog also needs an image name from the view
                // model, and if that name is null no dialog is shown.
                if(imagePath.isNotEmpty()){

                    fragment.createViewModel().imagePath.value?.let { imageName ->
                        val dialog =
                            ImagePreviewDownloadDialog.newInstance(
                                imagePath,
                                imageName
                            )
                        dialog.show(
                            fragment.childFragmentManager,
                            "ImagePreviewDownloadDialog"
                        )
                    }
                }

            }
            2 -> {
                val position = BoardingChecklistFragment.DEFAULT_POSITION
                fragment.dismiss()
            }
            else -> {
                val position = BoardingChecklistFragment.DEFAULT_POSITION
                // A null value or any option other than these three falls to Unit and does
                // nothing; each of the three passes its own integer code to pickImage.
                when (status as ImageOption?) {
                    ImageOption.FromCamera -> fragment.mediaVmLazy.value.pickImage(
                        1,
                        fragment
                    )
                    ImageOption.FromGallery -> fragment.mediaVmLazy.value.pickImage(
                        0,
                        fragment
                    )
                    ImageOption.FrontCamera -> fragment.mediaVmLazy.value.pickImage(
                        2,
                        fragment
                    )
                    else -> Unit
                }
            }
        }

    }
}
