/*
 * Collects a signature, either drawn on a signature pad or picked as an image, and hands the
 * resulting file to TakeSignatureVm for validation and upload. A drawn signature is written to a
 * PNG in the cache directory and passed with false. A picked file arrives through onMediaSelected
 * and is passed with true only if its extension is in ONLY_IMAGE_TYPES. Pad events toggle the view
 * model's submitting and loading flags, and two view-model LiveData streams are observed through
 * SignatureObserver once the view is inflated.
 */
package com.ellavia.acknowledgement.signature

import android.graphics.Bitmap
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.navArgs
import com.ellavia.acknowledgement.AckSharedViewModel
import com.ellavia.acknowledgement.AckType
import com.ellavia.acknowledgement.databinding.DialogTakeSignatureBottomsheetBinding
import com.ellavia.domain.ONLY_IMAGE_TYPES
import com.ellavia.domain.R
import com.ellavia.domain.media.Compress
import com.ellavia.domain.media.Media
import com.ellavia.domain.media.MediaSelectionListener
import com.ellavia.essentials.ext.setSafeOnClickListener
import com.ellavia.essentials.ui.dialog.observeDialogs
import com.ellavia.essentials.ui.imageoption.MediaVm
import com.ellavia.essentials.viewmodel.BaseVm
import com.github.gcacace.signaturepad.views.SignaturePad
import dagger.hilt.android.AndroidEntryPoint
import java.io.File
import java.io.FileOutputStream
import app.acknowledgement.signature.SignatureObserver

@AndroidEntryPoint
class TakeSignatureBottomSheetDialog :
    Hilt_TakeSignatureBottomSheetDialog<DialogTakeSignatureBottomsheetBinding, TakeSignatureVm>(),
    MediaSelectionListener {
    override val layoutRes get() = com.ellavia.android.R.layout.dialog_take_signature_bottomsheet

    private val viewModel: TakeSignatureVm by viewModels()
    /**
     * The Hilt base class gets its view model through this override, so it receives the same
     * fragment-scoped instance this class uses.
     */
    public override fun createViewModel(): TakeSignatureVm = viewModel

    /**
     * Activity-scoped, so the picker state is shared with the host activity instead of living only
     * as long as this dialog.
     */
    private val mediaVm by activityViewModels<MediaVm>()
    val sharedViewModel = activityViewModels<AckSharedViewModel>()

    private val args by navArgs<TakeSignatureBottomSheetDialogArgs>()

    override val shouldShowCloseButton: Boolean = true

    override val isCancelableOnTouch = true

    override fun onViewInflated() {
        title = getString(R.string.enter_signature)
        binding.apply {
            // Any type not listed keeps the label text set in the layout.
            when (args.type) {
                AckType.LETTER -> uploadLabel.text =
                    getString(R.string.please_upload_signature_note)
                AckType.HR_HANDBOOK -> uploadLabel.text =
                    getString(R.string.please_upload_signature_note_handbook)
                AckType.ASSET -> uploadLabel.text =
                    getString(R.string.please_upload_signature_note_asset)
                AckType.PROFILE -> uploadLabel.text =
                    getString(R.string.please_upload_signature)
                else -> Unit
            }
        }
        this.observeDialogs(viewModel)
        // The two observers differ only in their second argument: NO_REQUEST (0) for the upload
        // state and 1 for the uploaded signature.
        viewModel.uploadState.observe(viewLifecycleOwner, SignatureObserver(this, NO_REQUEST))
        viewModel.uploadedSignature.observe(viewLifecycleOwner, SignatureObserver(this, 1))
        binding.signaturePad.setOnSignedListener(object : SignaturePad.OnSignedListener {
            override fun onStartSigning() {}

            // onClear() and onSigned() always switch isSubmitting and isLoading together, so the two
            // flags never disagree after a pad event.
            override fun onClear() {
                viewModel.isSubmitting.value = false
                viewModel.isLoading.value = false
            }

            override fun onSigned() {
                viewModel.isSubmitting.value = true
                viewModel.isLoading.value = true
            }
        })
        binding.clearButton.setSafeOnClickListener {
            binding.signaturePad.clear()
        }
        binding.uploadButton.setSafeOnClickListener {
            // The name comes from the current time in milliseconds, so each tap writes a new file
            // in the cache directory instead of overwriting an earlier one.
            val file = File(context?.cacheDir, System.currentTimeMillis().toString() + ".png")
            val stream = FileOutputStream(file)
            val signatureBitmap = binding.signaturePad.signatureBitmap
            // PNG is lossless, so the quality value of 100 does not change the output.
            signatureBitmap.compress(Bitmap.CompressFormat.PNG, 100, stream)
            stream.close()
            stream.flush()
            viewModel.validateAndUpload(file, false)
        }

        binding.uploadHintText.setSafeOnClickListener {
            // This dialog is passed as the MediaSelectionListener, so the chosen media comes back
            // through onMediaSelected, and no compression is requested.
            mediaVm.pickImage(0, this, Compress.NONE, null)
        }
    }

    override fun onMediaSelected(media: Media) {
        // A file that is not an image never reaches the upload; the view model posts the
        // file_format_valid error instead.
        if (BaseVm.hasFileExtension(media, ONLY_IMAGE_TYPES)) {
            viewModel.validateAndUpload(media.file, true)
        } else {
            viewModel.postDefaultValidationError(R.string.file_format_valid)
        }
    }

    companion object {
        /**
         * Request code passed to the upload-state observer.
         */
        const val NO_REQUEST = 0
    }

}
