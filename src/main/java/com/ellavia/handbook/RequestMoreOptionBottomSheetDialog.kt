/*
 * Bottom sheet that navigates to the handbook screen when its first button is tapped, and passes
 * along the request type id from its navigation arguments. It sets its style in onCreate and binds
 * the click in onViewInflated. It gives its view model to the base class through createViewModel.
 */
package com.ellavia.handbook

import android.os.Bundle

import androidx.fragment.app.viewModels
import androidx.navigation.fragment.navArgs

import com.ellavia.android.R
import com.ellavia.essentials.ext.setSafeOnClickListener
import com.ellavia.essentials.navigatoin.safeNavigate
import com.ellavia.essentials.ui.dialog.BaseBottomSheetDialogFragment
import com.ellavia.essentials.ui.imageoption.ImageOptionVm
import com.ellavia.essentials.viewmodel.BaseVm
import com.ellavia.handbook.databinding.DialogRequestMoreOptionBinding

import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class RequestMoreOptionBottomSheetDialog :
    Hilt_RequestMoreOptionBottomSheetDialog<DialogRequestMoreOptionBinding, ImageOptionVm>() {

    /**
     * Scoped to this fragment by viewModels; createViewModel returns this same lazily created
     * instance.
     */
    private val vm by viewModels<ImageOptionVm>()
    private val args by navArgs<RequestMoreOptionBottomSheetDialogArgs>()

    override val layoutRes: Int
        get() = R.layout.dialog_request_more_option

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Called in onCreate, before the dialog is built, so that the custom bottom sheet theme
        // takes effect.
        setStyle(STYLE_NORMAL, R.style.CustomBottomSheetDialogTheme)
    }

    override fun onViewInflated() {
        binding.firstButton.setSafeOnClickListener {
            navController.safeNavigate(
                RequestMoreOptionBottomSheetDialogDirections.actionHrHandbookFragment(
                    args.requestTypeId
                ),
            )
        }
    }

    companion object {
        const val defaultIndex = 0
    }

    override fun createViewModel(): ImageOptionVm = vm
}
