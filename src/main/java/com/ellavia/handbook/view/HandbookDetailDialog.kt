/*
 * Dialog that shows one handbook, passed in through navigation arguments, and is backed by
 * HandbookDetailVm. onViewInflated binds the view model, seeds it with the handbook and the
 * request title, and wires the clicks. The attachment asks the view model to open the file, the
 * media link opens its own displayed text as a URL, and the back icon dismisses the dialog.
 * onPostInflate collects the URLs the view model emits on openFileEvents and opens them while the
 * view is at least STARTED.
 */
package com.ellavia.handbook.view

import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.navigation.fragment.navArgs
import com.ellavia.android.R
import com.ellavia.essentials.ext.setSafeOnClickListener
import com.ellavia.essentials.ui.dialog.BaseDialogFragment
import com.ellavia.essentials.viewmodel.BaseVm
import com.ellavia.handbook.databinding.DialogDetailHandbookBinding
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.launch

@AndroidEntryPoint
class HandbookDetailDialog : Hilt_HandbookDetailDialog<DialogDetailHandbookBinding, HandbookDetailVm>() {

    private val handbookDetailVm by viewModels<HandbookDetailVm>()
    private val args: HandbookDetailDialogArgs by navArgs()

    override val layoutRes: Int
        get() = R.layout.dialog_detail_handbook

    override fun createViewModel(): HandbookDetailVm = handbookDetailVm

    override val useFullScreenLayout: Boolean
        get() = false

    override fun onPostInflate() {
        viewLifecycleOwner.lifecycleScope.launch {
            // Collection is cancelled when the view falls below STARTED and is restarted when the
            // view returns to STARTED.
            viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                launch {
                    // Opens every non-empty URL emitted by the view model
                    handbookDetailVm.openFileEvents.collect {
                        if (!it.isNullOrEmpty()) {
                            openUrl(it)
                        }
                    }
                }
            }
        }
    }

    override fun onViewInflated() {
        binding.setViewModel(handbookDetailVm)
        handbookDetailVm.init(args.handbook, args.requestTitle)
        binding.attachmentValue.setSafeOnClickListener {
            handbookDetailVm.openFile()
        }

        binding.mediaLink.setSafeOnClickListener {
            openUrl(binding.mediaLink.text.toString())
        }

        binding.iconBack.setSafeOnClickListener {
            dismiss()
        }
    }
}
