/*
 * Drives the skills screen from onPreBind, sharing SkillVm and ProfileVm with the activity. It
 * fills two SkillsAdapter lists, one for each isOrganization value, with a listener that reacts
 * only to DownLoadDoc by opening its url. Optional arguments set isEmployee, editingIndex and
 * formId on the view model, and a formId also triggers VALIDATE_WORKFLOW. The update button copies
 * the current skills into skillsList before opening the edit dialog, and the remaining observers
 * pass loading, button visibility and ProfileVm errors to SkillsFragmentObserver.
 */
package com.ellavia.profile.skills

import android.view.View

import androidx.fragment.app.activityViewModels

import com.ellavia.android.R
import com.ellavia.domain.model.profile.SkillsInfo
import com.ellavia.domain.model.profile.SnapShotsRequestType
import com.ellavia.essentials.databinding.OnItemClickListener
import com.ellavia.essentials.ext.asMutable
import com.ellavia.essentials.ext.configure
import com.ellavia.essentials.ext.setSafeOnClickListener
import com.ellavia.essentials.ui.dialog.observeDialogs
import com.ellavia.more.payslip.CallbackRouter
import com.ellavia.profile.ProfileVm
import com.ellavia.profile.SkillItemAction
import com.ellavia.profile.databinding.SkillsFragmentBinding
import dagger.hilt.android.AndroidEntryPoint
import app.helpers.AppHelpers
import skills.observers.SkillsFragmentObserver

@AndroidEntryPoint
class SkillsFragment : Hilt_SkillsFragment<SkillsFragmentBinding, SkillVm>() {

    override val layoutRes: Int get() = R.layout.skills_fragment

    /**
     * activityViewModels scopes this SkillVm to the activity, so any other fragment there that
     * obtains SkillVm the same way sees the skillsList and title set below.
     */
    override val viewModel by activityViewModels<SkillVm>()

    internal val profileVm by activityViewModels<ProfileVm>()

    companion object {
        const val defaultIndex = 0
    }

    private val listener = object : OnItemClickListener<SkillItemAction> {
        override fun onItemClick(item: SkillItemAction) {
            // Every other action type is ignored; the same listener instance serves both adapters.
            if (item is SkillItemAction.DownLoadDoc)
                openUrl(item.url)
        }
    }

    override fun onPreBind() {
        binding.setVm(viewModel)
        // itemsList passes false, so its rows show orgLayout and can offer downloads, while
        // skillsList passes true and hides orgLayout.
        binding.itemsList.adapter = SkillsAdapter(listener, false)
        binding.skillsList.adapter = SkillsAdapter(listener, true)
        binding.details.configure(R.layout.skills_fragment)
        // Bundle.getBoolean returns false for a missing key, so whenever arguments exist this
        // block runs and hides ivUpdate unless employeeEdit is true.
        arguments?.getBoolean("employeeEdit")?.let {
            viewModel.isEmployee = it
            binding.ivUpdate.visibility = if (it) View.VISIBLE else View.GONE
        }
        // A missing employeeId key reads as 0, which is then stored in editingIndex.
        arguments?.getInt("employeeId")?.let {
            viewModel.editingIndex = it
        }
        // getString returns null for a missing key, so formId is set and the workflow validated
        // only when one was passed.
        arguments?.getString("formId")?.let {
            viewModel.formId = it
            viewModel.apiAction(SnapShotsRequestType.VALIDATE_WORKFLOW)
        }
        observeDialogs(viewModel)
        with(viewModel) {
            loading.observe(viewLifecycleOwner, SkillsFragmentObserver(this@SkillsFragment, 0))
            binding.swipeLayout.setOnRefreshListener(CallbackRouter(this@SkillsFragment, 11))
            loading.observe(viewLifecycleOwner, SkillsFragmentObserver(this@SkillsFragment, 1))
        }
        binding.submitReq.setSafeOnClickListener {
            AppHelpers.navigateSafely(R.id.action_profile_comment_dialog, navController)
        }
        binding.ivUpdate.setSafeOnClickListener {
            if(viewModel.isEmployee) {
                // Edit dialog works on copies of the current skills
                with(viewModel) {
                    val list = arrayListOf<SkillsInfo>()
                    titleResId = com.ellavia.domain.R.string.edit
                    // The title is set to the edit string and pendingCount is reset to 0 before
                    // the dialog opens.
                    pendingCount = 0
                    // orEmpty turns a null value or a null list into an empty one, and each
                    // element is copied, so three skills give a new list of three distinct
                    // SkillsInfo objects.
                    skillsData.asMutable().value?.employeePersonalDetails.orEmpty().map {
                        it.copy()
                    }.let(list::addAll)
                    // A fresh ArrayList is assigned, so observers of skillsList receive a new list
                    // rather than a changed one.
                    skillsList.asMutable().value = list
                    AppHelpers.navigateSafely(R.id.action_to_edit_skills_dialog, navController)
                }
            }
        }
        profileVm.errorMessage.observe(viewLifecycleOwner, SkillsFragmentObserver(this@SkillsFragment, 2))
        viewModel.buttonVisible.observe(viewLifecycleOwner, SkillsFragmentObserver(this@SkillsFragment, 3))
        viewModel.loading.observe(viewLifecycleOwner, SkillsFragmentObserver(this@SkillsFragment, 4))
    }
}
