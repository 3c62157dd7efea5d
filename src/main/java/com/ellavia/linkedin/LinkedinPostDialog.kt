/*
 * Shows a dialog that lists share content for a team, backed by a fragment-scoped LinkedInPostVm.
 * onViewInflated binds the view model, loads it with the teamId navigation argument and attaches
 * the list adapter. It also observes close, reload and client-id events from the view model, and a
 * success event from an activity-scoped auth view model. observeData then feeds shareContentFlow
 * into the adapter. Share opens the auth dialog, and back dismisses.
 */
package com.ellavia.linkedin

import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.navigation.fragment.navArgs
import com.ellavia.android.R
import com.ellavia.domain.model.widgets.ShareContentList
import com.ellavia.essentials.databinding.OnItemClickListener
import com.ellavia.essentials.ext.setSafeOnClickListener
import com.ellavia.essentials.ui.dialog.observeDialogs
import com.ellavia.linkedin.databinding.DialogLinkedinPostBinding
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.launch

@AndroidEntryPoint
class LinkedinPostDialog : Hilt_LinkedinPostDialog<DialogLinkedinPostBinding, LinkedInPostVm>() {
    /**
     * createViewModel returns this instance, so every createViewModel() call in the dialog uses
     * one view model.
     */
    private val viewModel by viewModels<LinkedInPostVm>()
    /**
     * Activity scope lets the auth dialog opened by share deliver its success event to this
     * dialog.
     */
    internal val sharedAuthViewModel by activityViewModels<SharedLinkedInAuthVm>()
    private val argsLazy by navArgs<LinkedinPostDialogArgs>()


    override val layoutRes: Int get() = R.layout.dialog_linkedin_post

    private fun observeData() {
        viewLifecycleOwner.lifecycleScope.launch {
            // Collection stops below STARTED and restarts on return, so submitList runs only while
            // the view is started.
            viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                launch {
                    // The cast relies on the adapter already being set, which is why observeData
                    // is called last in onViewInflated.
                    createViewModel().shareContentFlow.collect {
                        (binding.rvList.adapter as LinkedinPostImageAdapter).submitList(it)
                    }
                }
            }
        }
    }

    override fun onViewInflated() {
        binding.setViewModel(createViewModel())
        createViewModel().init(argsLazy.teamId)
        binding.rvList.adapter = LinkedinPostImageAdapter(listener)
        binding.share.setSafeOnClickListener {
            navController.navigate(R.id.action_to_linkedInAuthDialog)
        }
        binding.backIcon.setSafeOnClickListener {
            dismiss()
        }

        createViewModel().closeEvent.observe(viewLifecycleOwner) {
            // Allowing state loss avoids an exception when the event arrives after the fragment
            // state is saved.
            dismissAllowingStateLoss()
        }

        sharedAuthViewModel.successEvent.observe(viewLifecycleOwner, LinkedinPostObserver(1, this))

        // A reload repeats init with the same teamId from the arguments.
        createViewModel().reloadTrigger.observe(viewLifecycleOwner) {
            createViewModel().init(argsLazy.teamId)
        }

        createViewModel().linkedInClientId.observe(viewLifecycleOwner, LinkedinPostObserver(3, this))

        observeDialogs(createViewModel())
        observeData()
    }

    override val useFullScreenLayout = false

    /**
     * Initialized when the dialog is constructed, so it is ready before the adapter is created in
     * onViewInflated.
     */
    private val listener = object : OnItemClickListener<ShareContentList> {
        override fun onItemClick(item: ShareContentList) {
            createViewModel().selection(item)
        }
    }

    public override fun createViewModel(): LinkedInPostVm = viewModel

    companion object {
        const val DEFAULT_ARG_INDEX = 0
    }
}
