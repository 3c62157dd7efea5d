/*
 * Shows one referral or internal job posting passed in through navigation arguments, loads its
 * detail into the activity-shared view model and sends the submit button to the matching form.
 * onViewInflated picks the toolbar title and button label from the item's isReferIjp flag,
 * requests the detail by employee and position id, and observes loading, imageVirtualPath and
 * submitted through JobReferralObserver. Tapping the attachment link asks the view model for that
 * file's path, and tapping submit navigates onward with the same item.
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
import com.ellavia.referral.databinding.FragmentJobReferralBinding
import dagger.hilt.android.AndroidEntryPoint
import app.referral.observers.JobReferralObserver

@AndroidEntryPoint
class JobReferralDetailFragment :
    Hilt_JobReferralDetailFragment<FragmentJobReferralBinding, TalvoVanDetailVm>() {

    override val layoutRes: Int get() = R.layout.fragment_job_referral

    /**
     * Activity-scoped, so this dialog shares its TalvoVanDetailVm instance with the other
     * fragments of the hosting activity.
     */
    val viewModel: TalvoVanDetailVm by activityViewModels()

    public override fun createViewModel() = viewModel
    private val navArgs by navArgs<JobReferralDetailFragmentArgs>()

    val showToolbar: Boolean
        get() = true

    override fun onViewInflated() {
        binding.vm = viewModel
        val item = navArgs.item
        // A null item or a null message leaves the heading empty instead of showing the text
        // "null".
        binding.heading.text = item?.referralMessage ?: ""
        // The if-expression sets the toolbar title as a side effect and yields the button label.
        // Only the IJP branch can hide the button, and only when isEnableButton is explicitly
        // false, so a null flag keeps it visible.
        val buttonText = if (item?.isReferIjp == true) {
            title = getString(com.ellavia.domain.R.string.ijp_application)
            if (item?.isEnableButton == false) {
                binding.submitButton.visibility = View.GONE
            }
            getString(com.ellavia.domain.R.string.apply)
        } else {
            title = getString(com.ellavia.domain.R.string.referral)
            getString(com.ellavia.domain.R.string.refer_a_friend)
        }
        binding.submitButton.setText(buttonText)
        binding.recyclerFrame.configure(R.layout.shimmer_request_detail)
        // Observers are tied to viewLifecycleOwner, so they stop when the view is destroyed, even
        // while the fragment instance itself lives on.
        viewModel.loading.observe(viewLifecycleOwner, JobReferralObserver(this, 0))
        observeDialogs(viewModel)
        // A missing item or id falls back to DEFAULT_ID, so the load is still requested with 0
        // instead of being skipped.
        viewModel.loadTalvoVan(
            navArgs.item?.employeeInfo?.employeeId ?: DEFAULT_ID,
            navArgs.item?.positionId ?: DEFAULT_ID,
            JobTypeDetail.REFERRAL
        )
        binding.organizationUnitView.view8.recyclerView.adapter = QuestionAdapter()
        binding.organizationUnitView.dynamicFieldList.adapter =
            DynamicFiledAdapter(viewLifecycleOwner)

        viewModel.imageVirtualPath.observe(viewLifecycleOwner, JobReferralObserver(this, 1))

        binding.jobDescriptionView.linkValue.setSafeOnClickListener {
            // The file name comes from the already loaded detail, so a tap before the detail
            // arrives passes an empty name.
            viewModel.loadImageVirtualPath(viewModel.talvoVanDetail?.uploadedFileName ?: "")
        }

        // underline the attachment name so it reads as a link
        binding.jobDescriptionView.linkValue.paintFlags =
            binding.jobDescriptionView.linkValue.paintFlags or Paint.UNDERLINE_TEXT_FLAG

        viewModel.submitted.observe(viewLifecycleOwner, JobReferralObserver(this, 2))

        binding.submitButton.setSafeOnClickListener {
            // The branch follows the same rule as the title: isReferIjp true opens the IJP form,
            // while false or null opens the referral request, both with the same item.
            val referralItem = navArgs.item
            navController.safeNavigate(
                if (referralItem?.isReferIjp == true)
                    JobReferralDetailFragmentDirections.actionToIjpReferFormFragment(referralItem)
                else JobReferralDetailFragmentDirections.actionToReferRequest(
                    referralItem
                )
            )
        }
    }

    companion object {
        /**
         * Id sent when the navigation item or its employee or position id is null.
         */
        const val DEFAULT_ID = 0
    }
}
