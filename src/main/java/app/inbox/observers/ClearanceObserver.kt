/*
 * Feeds values from LiveData streams into a ClearanceFragment, using the constructor id to pick
 * one of four handlers. Id 0 toggles the recycler by a Boolean, id 1 previews an image by its
 * path, and id 2 dismisses the fragment. Any other id starts image picking for a chosen
 * ImageOption. Because status is untyped, the type each handler casts to must match the stream the
 * instance observes.
 */
package app.inbox.observers

import androidx.lifecycle.Observer
import com.ellavia.essentials.ext.a
import com.ellavia.essentials.ext.b
import com.ellavia.essentials.ui.imagedownloadview.ImagePreviewDownloadDialog
import com.ellavia.essentials.ui.imageoption.ImageOption
import com.ellavia.inbox.details.checklist.ClearanceFragment

class ClearanceObserver(val fragment: ClearanceFragment, val id : Int) : Observer<Any?> {
    override fun onChanged(status: Any?) {
        when(this.id) {
            0 -> {
                val position = ClearanceFragment.defaultIndex
                // Null also fails this non-null cast.
                if (status as Boolean) {
                    fragment.binding!!.veilRecycler.b()
                } else {
                    fragment.binding!!.veilRecycler.a()
                }
            }
            1 -> {
                val position = ClearanceFragment.defaultIndex
                val imagePath  = status as String
                if(imagePath.isNotEmpty()){

                    // The dialog takes both the path just received and the name held in the view
                    // model's imagePath; when that name is null, nothing is shown.
                    fragment.createViewModel().imagePath.value?.let { imageName ->
                        val dialog =
                            ImagePreviewDownloadDialog.newInstance(
                                imagePath,
                                imageName
                            )
                        // Showing through childFragmentManager ties the dialog to this fragment,
                        // under a fixed tag.
                        dialog.show(
                            fragment.childFragmentManager,
                            "ImagePreviewDownloadDialog"
                        )
                    }
                }

            }
            2 -> {
                val position = ClearanceFragment.defaultIndex
                fragment.dismiss()
            }
            else -> {
                val position = ClearanceFragment.defaultIndex
                // Camera, gallery and front camera each map to a distinct integer code for
                // pickImage; null or any other option is ignored.
                when (status as ImageOption?) {
                    ImageOption.FromCamera -> fragment.mediaViewModel.value.pickImage(
                        1,
                        fragment
                    )
                    ImageOption.FromGallery -> fragment.mediaViewModel.value.pickImage(
                        0,
                        fragment
                    )
                    ImageOption.FrontCamera -> fragment.mediaViewModel.value.pickImage(
                        2,
                        fragment
                    )
                    else -> Unit
                }
            }
        }


    }
}
