/*
 * Shows a referral job's detail and bonus screen, driven by a TalvoVanDetailVm scoped to the host
 * activity. On inflation it binds that view model, resets its selection and, if a navigation item
 * was passed, loads the job detail as REFERRAL and hands the item over as bonus data. Loading,
 * image path and submission LiveData are each observed through JobReferralBonusObserver, told
 * apart by the integer passed with this fragment. Clicks dismiss the screen, request an attachment
 * path, or navigate to bonus info or the refer request.
 */
package com.ellavia.referral.referral

import android.graphics.Paint
import android.view.View
import androidx.fragment.app.activityViewModels
import androidx.navigation.fragment.navArgs
import com.ellavia.android.R
import com.ellavia.domain.model.JobTypeDetail
import com.ellavia.essentials.ext.configure
import com.ellavia.essentials.ext.setSafeOnClickListener
import com.ellavia.essentials.navigatoin.safeNavigate
import com.ellavia.essentials.ui.dialog.observeDialogs
import com.ellavia.talvovan.DynamicFiledAdapter
import com.ellavia.talvovan.QuestionAdapter
import com.ellavia.talvovan.detail.TalvoVanDetailVm
import com.ellavia.referral.databinding.FragmentJobBonusReferralBinding
import dagger.hilt.android.AndroidEntryPoint
import app.referral.observers.JobReferralBonusObserver

@AndroidEntryPoint
class JobReferralBonusDetailFragment :
    Hilt_JobReferralBonusDetailFragment<FragmentJobBonusReferralBinding, TalvoVanDetailVm>() {

    /**
     * Being activity-scoped, this view model outlives the fragment's view and is shared with other
     * fragments of the same activity, so its state persists between visits.
     */
    private val talvoVanDetailVm: TalvoVanDetailVm by activityViewModels()
    override val layoutRes: Int get() = R.layout.fragment_job_bonus_referral
    private val navArgs: JobReferralBonusDetailFragmentArgs by navArgs()

    override fun onViewInflated() {
        binding.setViewModel(getViewModel())
        // The shared view model may still hold an earlier selection, so it is reset to
        // defaultIndex on every inflation.
        getViewModel().selectedCount.value = defaultIndex
        with(binding.actionButton) {
            setText(getString(com.ellavia.domain.R.string.refer_a_friend))
        }
        binding.loadingShimmer.apply {
            configure(R.layout.shimmer_request_detail)
        }
        getViewModel().loading.observe(viewLifecycleOwner, JobReferralBonusObserver(this, 0))
        observeDialogs(getViewModel())
        // With no item, nothing is loaded and the title keeps its layout text; a null positionId
        // is sent as 0.
        navArgs.item?.apply {
            binding.titleText.text = referralMessage.orEmpty()
            getViewModel().loadTalvoVan(employeeInfo.employeeId, positionId ?: 0, JobTypeDetail.REFERRAL)
            getViewModel().setBonusData(this)
        }
        binding.organizationUnitView.view8.recyclerView.adapter = QuestionAdapter()
        binding.organizationUnitView.dynamicFieldList.adapter = DynamicFiledAdapter(viewLifecycleOwner)
        getViewModel().imageVirtualPath.observe(
            viewLifecycleOwner,
            JobReferralBonusObserver(this, 1)
        )
        binding.jobDescriptionView.linkValue.setSafeOnClickListener {
            // If the detail has not loaded yet, an empty file name is requested.
            getViewModel().loadImageVirtualPath(getViewModel().talvoVanDetail?.uploadedFileName.orEmpty())
        }
        binding.jobDescriptionView.linkValue.paintFlags =
            binding.jobDescriptionView.linkValue.paintFlags or Paint.UNDERLINE_TEXT_FLAG

        getViewModel().submitted.observe(viewLifecycleOwner, JobReferralBonusObserver(this, 2))

        binding.backImage.setSafeOnClickListener {
            dismiss()
        }

        binding.tabLayout.getTabAt(0)?.text = getString(com.ellavia.domain.R.string.job_details)


        // referralBonus is read only once here, so a later change does not relabel the tab; only
        // true gives the bonus label, while false or null gives the message label.
        binding.tabLayout.getTabAt(1)?.text = getString(
            if (getViewModel().referralBonus.value == true) com.ellavia.domain.R.string.bonus_details
            else com.ellavia.domain.R.string.message_details
        )

        // the bonus card's headingBonus view
        binding.bonusDetailView.dateView.setSafeOnClickListener {
            navController.navigate(R.id.action_to_bonus_info)
        }

        binding.actionButton.setSafeOnClickListener {
            // The same navigation item is passed on unchanged, even when it is null.
            navController.safeNavigate(JobReferralBonusDetailFragmentDirections.actionToReferRequest(navArgs.item, null))
        }
    }

    fun getViewModel() = talvoVanDetailVm

    public override fun createViewModel() = talvoVanDetailVm

    override val useFullScreenLayout: Boolean get() = false

    companion object {
        const val defaultIndex = 0
    }
}
