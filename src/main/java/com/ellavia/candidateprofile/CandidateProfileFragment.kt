/*
 * Dialog screen that shows a candidate's profile sections in a veiled list backed by the
 * activity-scoped CandidateProfileVm. On inflation it passes the candidate id and job title from
 * the nav args to the view model and then calls initUi with the candidate type. Swipe-to-refresh
 * calls initUi again. Two observers on the same loading LiveData handle visibility, veiling and
 * the refresh spinner. Taps on detailed and social items open their URLs, and other actions are
 * ignored.
 */
package com.ellavia.candidateprofile

import android.view.View
import androidx.core.view.isInvisible
import androidx.fragment.app.activityViewModels
import androidx.navigation.fragment.navArgs
import com.ellavia.android.R
import com.ellavia.candidateprofile.databinding.CandidateprofileFragmentBinding
import com.ellavia.essentials.databinding.OnItemClickListener
import com.ellavia.essentials.ext.configure
import com.ellavia.essentials.ui.dialog.BaseDialogFragment
import com.ellavia.profile.ProfileAdapter
import com.ellavia.profile.ProfileItemAction
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class CandidateProfileFragment : Hilt_CandidateProfileFragment<CandidateprofileFragmentBinding, CandidateProfileVm>() {

    /**
     * The view model is scoped to the activity, so it may still hold values from an earlier
     * opening until initUi runs again.
     */
    private val viewModel by activityViewModels<CandidateProfileVm>()
    private val args by navArgs<CandidateProfileFragmentArgs>()
    override val shouldShowCloseButton = true
    override val layoutRes = R.layout.candidateprofile_fragment
    override fun createViewModel() = viewModel
    companion object {
        const val DEFAULT_INDEX=0
    }

    private val listener = object : OnItemClickListener<ProfileItemAction> {
        override fun onItemClick(item: ProfileItemAction) {
            when (item) {
                is ProfileItemAction.DetailedAction -> {
                    // A null file path is passed on as an empty string.
                    openUrl(item.data.fileVirtualPath.orEmpty())
                }
                is ProfileItemAction.SocialItemAction -> {
                    openUrl(item.link)
                }
                else -> {
                    //do nothing
                }
            }
        }
    }

    override fun onViewInflated() {
        binding.setViewModel(createViewModel())
        title = getString(com.ellavia.domain.R.string.candidate_details)
        binding.veilRecyclerView.setAdapter(ProfileAdapter(listener))
        binding.veilRecyclerView.configure(R.layout.snapshot_fragment)
        // candidateId and subtitle are set before initUi, so they are in place when it runs.
        createViewModel().candidateId = args.candidateId
        createViewModel().subtitle.value = args.jobTitle
        createViewModel().initUi(args.candidateType)
        binding.linearLayout.visibility = View.GONE

        // This runs on every loading change, true or false. The list is made visible and
        // linearLayout stays hidden.
        createViewModel().loading.observe(viewLifecycleOwner){
            binding.veilRecyclerView.isInvisible =false
            binding.linearLayout.visibility = View.GONE
        }
        binding.swipeRefresh.setOnRefreshListener {
            createViewModel().initUi(args.candidateType)
        }
        // The list is veiled while loading is true and unveiled otherwise. The refresh spinner is
        // cleared on every change, including when loading starts.
        createViewModel().loading.observe(viewLifecycleOwner) {
            binding.veilRecyclerView.run {
                if (it) veil() else unVeil()
            }
            binding.swipeRefresh.isRefreshing = false
        }


    }
}
