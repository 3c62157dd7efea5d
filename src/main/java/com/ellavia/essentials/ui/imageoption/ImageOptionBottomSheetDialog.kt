/*
 * Wires the camera, gallery and document rows to one select path. That path publishes the choice
 * first and then asks this sheet's own view model to close it.
 */
package com.ellavia.essentials.ui.imageoption

import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import com.ellavia.android.R
import com.ellavia.essentials.databinding.BottomSheetDialogImageOptionBinding
import com.ellavia.essentials.ext.setSafeOnClickListener
import dagger.hilt.android.AndroidEntryPoint

/**
 * Asks where an image comes from: camera, gallery or document. The choice goes to the screen through
 * the activity's MediaVm.imageSelected, and the sheet closes.
 */
@AndroidEntryPoint
class ImageOptionBottomSheetDialog :
    Hilt_ImageOptionBottomSheetDialog<BottomSheetDialogImageOptionBinding, ImageOptionVm>() {

    private val viewModel by viewModels<ImageOptionVm>()
    /**
     * Activity-scoped, so the screen that opened the sheet reads the same instance and keeps the
     * choice after the sheet is gone.
     */
    private val mediaVm by activityViewModels<MediaVm>()

    override val layoutRes: Int
        get() = R.layout.bottom_sheet_dialog_image_option

    override fun createViewModel(): ImageOptionVm = viewModel

    override fun onViewInflated() {
        binding.cameraLayout.setSafeOnClickListener { select(ImageOption.Camera) }
        binding.galleryLayout.setSafeOnClickListener { select(ImageOption.Gallery) }
        binding.documentLayout.setSafeOnClickListener { select(ImageOption.Document) }
        // Observed with the view's lifecycle, so a signal that arrives after the view is destroyed
        // does not call dismiss.
        viewModel.dismissSignal.observe(viewLifecycleOwner) { dismiss() }
    }

    private fun select(option: ImageOption) {
        mediaVm.imageSelected.value = option
        viewModel.dismissDialog()
    }
}
