/*
 * Fills a non-cancelable dialog from navigation arguments. The version string goes into the view
 * model's live data. The primary button opens a store URL built from a string resource plus the
 * package name, then finishes the host activity. The secondary button only dismisses the dialog
 * and is hidden when the update is forced.
 */
package com.ellavia.dialog.version

import android.os.Bundle
import androidx.core.view.isVisible
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.navArgs
import com.ellavia.android.R
import com.ellavia.dialog.databinding.BottomSheetDialogAppVersionBinding
import com.ellavia.domain.R as DomainR
import com.ellavia.essentials.ext.setSafeOnClickListener
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class AppVersionBottomSheetDialog :
    Hilt_AppVersionBottomSheetDialog<BottomSheetDialogAppVersionBinding, AppVersionVm>() {

    private val vmLazy by viewModels<AppVersionVm>()

    private val argsLazy by navArgs<AppVersionBottomSheetDialogArgs>()

    override fun createViewModel(): AppVersionVm = vmLazy

    override val layoutRes = R.layout.bottom_sheet_dialog_app_version

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(DialogFragment.STYLE_NORMAL, R.style.CustomBottomSheetDialogTheme)
    }

    override fun onViewInflated() {
        // Back presses and outside taps cannot close the dialog, so its buttons are the only way
        // out.
        isCancelable = false
        val androidNativeVersion = argsLazy.appInfo.androidNativeVersion
        vmLazy.versionLiveData.value = androidNativeVersion

        binding.primaryButton.setSafeOnClickListener{
            val url = "${getString(DomainR.string.play_store_url)}${activity?.packageName}"
            openUrl(url)
            activity?.finish()
        }
        // With a forced update only the primary button remains, and it ends the activity.
        binding.secondaryButton.isVisible = !argsLazy.appInfo.isForceUpdate
        binding.secondaryButton.setSafeOnClickListener {
            dismiss()
        }
    }

}
