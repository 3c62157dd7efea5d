/*
 * Presents a bottom sheet with two choices that both open the same request dialog, passing on the
 * requestTypeId this sheet received and differing only in isJobRequest. The fragment-scoped view
 * model is handed to the base class through createViewModel.
 */
package com.ellavia.talvovan.options

import android.os.Bundle
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.navArgs
import com.ellavia.android.R
import com.ellavia.essentials.ext.setSafeOnClickListener
import com.ellavia.essentials.navigatoin.safeNavigate
import com.ellavia.essentials.ui.imageoption.ImageOptionVm
import com.ellavia.talvovan.databinding.DialogTalvoVanTypeBinding
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class TalvoVanTypeBottomSheetDialog :
    Hilt_TalvoVanTypeBottomSheetDialog<DialogTalvoVanTypeBinding, ImageOptionVm>() {

    private val viewModel by viewModels<ImageOptionVm>()
    private val navArgs: TalvoVanTypeBottomSheetDialogArgs by navArgs()

    override val layoutRes: Int
        get() = R.layout.dialog_sollevex_type

    override fun createViewModel(): ImageOptionVm = viewModel

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // setStyle takes effect only when called before the dialog is created, so it belongs in
        // onCreate rather than in onViewInflated.
        setStyle(STYLE_NORMAL, R.style.CustomBottomSheetDialogTheme)
    }

    /**
     * Each click forwards navArgs.requestTypeId unchanged; the newOpening choice sets isJobRequest
     * to false and the replacement choice sets it to true.
     */
    override fun onViewInflated() {
        binding.newOpening.setSafeOnClickListener {
            navController.safeNavigate(
                TalvoVanTypeBottomSheetDialogDirections.actionRequestTalvoVanDialog(
                    isJobRequest = false,
                    requestTypeId = navArgs.requestTypeId
                )
            )
        }
        binding.replacement.setSafeOnClickListener {
            navController.safeNavigate(
                TalvoVanTypeBottomSheetDialogDirections.actionRequestTalvoVanDialog(
                    isJobRequest = true,
                    requestTypeId = navArgs.requestTypeId
                )
            )
        }
    }
}
