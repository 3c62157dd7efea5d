/*
 * Shows a bottom sheet that asks the user to confirm signing an acknowledgement of a given
 * AckType. On creation it copies the navigation arguments into SignatureVm and sets the title and
 * footer text for the type. Tapping the hint or the label opens the take-signature sheet.
 * Confirming sets the activity-scoped ackNavigation flag and then closes the sheet, and an
 * ackResult value also closes it.
 */
package com.ellavia.acknowledgement.signature

import android.os.Bundle
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.navArgs
import com.ellavia.acknowledgement.AckSharedViewModel
import com.ellavia.acknowledgement.AckType
import com.ellavia.acknowledgement.databinding.DialogSignatureBottomsheetBinding
import com.ellavia.domain.R
import com.ellavia.essentials.ext.asMutable
import com.ellavia.essentials.ext.setSafeOnClickListener
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class SignatureBottomSheetDialog :
    Hilt_SignatureBottomSheetDialog<DialogSignatureBottomsheetBinding, SignatureVm>() {

    private val signatureViewModel: SignatureVm by viewModels()
    private val sharedViewModel: AckSharedViewModel by activityViewModels()
    private val args: SignatureBottomSheetDialogArgs by navArgs()

    override val layoutRes: Int
        get() = com.ellavia.android.R.layout.dialog_signature_bottomsheet
    override fun createViewModel() = signatureViewModel

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // setStyle must run in onCreate, before the dialog is built, for the theme to apply.
        setStyle(STYLE_NORMAL, com.ellavia.android.R.style.CustomBottomSheetDialogThemeWithoutFloating)
    }

    override fun isCancelable(): Boolean = false

    override fun onViewInflated() {
        signatureViewModel.letterId.value = args.acknowledgement
        signatureViewModel.signatureUrl.value = args.signatureUrl
        // A URL of only whitespace counts as no signature, so "  " gives false. This must be set
        // before checkSetting, which reads hasSignature.
        signatureViewModel.hasSignature.value = args.signatureUrl.trim().isNotEmpty()
        // For types other than LETTER, signing is enabled whenever a signature exists. Letters
        // also need the server setting.
        if(args.type != AckType.LETTER) {
            signatureViewModel.isSignatureEnabled.value = args.signatureUrl.trim().isNotEmpty()
        } else {
            // Letters also depend on the letter signature setting
            signatureViewModel.checkSetting()
        }
        binding.apply {
            // Types without a branch keep the layout's default texts.
            when (args.type) {
                AckType.HR_HANDBOOK -> {
                    footerText.text = getString(R.string.please_upload_signature_note_handbook)
                    titleView.text = getString(R.string.are_you_sure_want_to_sign)
                }
                AckType.LETTER -> {
                    footerText.text = getString(R.string.please_upload_signature_note)
                    titleView.text = getString(R.string.are_you_sure_want_to_sign_letter)
                }
                AckType.ASSET -> {
                    footerText.text = getString(R.string.please_upload_signature_note_asset)
                    titleView.text = getString(R.string.are_you_sure_want_to_sign_asset)
                }
                else -> Unit
            }
            cancelButton.setSafeOnClickListener {
                dismiss()
            }
            // The hint and the label both open the same take-signature sheet and pass the current
            // type.
            hintText.setSafeOnClickListener {
                navController.navigate(
                    SignatureBottomSheetDialogDirections.actionSignatureDialogToTakeSignatureBottomSheetDialog(
                        args.type
                    )
                )
            }
            signatureLabel.setSafeOnClickListener {
                navController.navigate(
                    SignatureBottomSheetDialogDirections.actionSignatureDialogToTakeSignatureBottomSheetDialog(
                        args.type
                    )
                )
            }
            // LiveData also hands a new observer the value it already holds, so a stored result
            // closes the sheet as soon as it is observed.
            sharedViewModel.ackResult.observe(viewLifecycleOwner) {
                // This does not throw if the result arrives after the fragment state is saved.
                dismissAllowingStateLoss()
            }
            confirmButton.setSafeOnClickListener {
                // The flag is set before dismissing so that the activity-scoped view model still
                // holds it after this sheet is gone.
                sharedViewModel.ackNavigation.asMutable().value = true
                dismiss()
            }
        }
    }
}
