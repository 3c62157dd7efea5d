/*
 * Drives the profile screen from LiveData updates, with the kind given at construction choosing
 * the branch onChanged runs. Kind 0 rebuilds the tab strip from the view model's form list and
 * registers a kind 6 observer on tabIndex that holds the same filtered list. Kind 6 then turns a
 * selected index into navigation to that form's section screen. Kinds 1 and 2 merge a Boolean into
 * buttonVisible, and any other kind updates the verify-email banner; all shared state sits in the
 * fragment and its view model.
 */
package com.ellavia.profile

import androidx.lifecycle.Observer
import com.ellavia.essentials.ext.asMutable
import com.ellavia.essentials.ext.hide
import com.ellavia.essentials.ext.setSafeOnClickListener
import com.ellavia.essentials.ext.show
import android.os.Bundle
import com.ellavia.domain.model.profile.FormType
import com.ellavia.domain.model.profile.ProfileFormType

// Observer shared by ProfileFragment; kind selects which LiveData update it handles.
class ProfileFragmentObserver(
    private val fragment: ProfileFragment,
    private val kind: Int,
    private val forms: List<FormType> = emptyList()
) :
    Observer<Any?> {
    /**
     * Remembers the kind 6 observer this instance last registered, so a rebuild can remove it
     * first; without that, each formTypes update would stack another navigating observer on
     * tabIndex.
     */
    private var tabObserver: ProfileFragmentObserver? = null

    override fun onChanged(value: Any?) {
        when (kind) {
            0 -> {
                with(fragment.binding) {
                    tabLayout.removeAllTabs()
                    // Reads formTypes from the view model and ignores the value; a null or empty
                    // list leaves the strip without tabs and the previous tab observer still
                    // attached.
                    if (!fragment.viewModel.formTypes.value.isNullOrEmpty()) {
                        // Forms with formId 12 get no tab, so tab positions index this filtered
                        // list, and the kind 6 observer receives the same list to keep the two
                        // aligned.
                        val list =
                            fragment.viewModel.formTypes.value?.filter { it.formId != 12 }
                        list?.forEach { detail ->
                            tabLayout.addTab(tabLayout.newTab().setText(detail.formName))
                        }
                        list?.let {
                            tabObserver?.let { old -> fragment.viewModel.tabIndex.removeObserver(old) }
                            val observer = ProfileFragmentObserver(fragment, 6, it)
                            tabObserver = observer
                            fragment.viewModel.tabIndex.observe(
                                fragment.viewLifecycleOwner,
                                observer
                            )
                        }
                    }
                }
            }

            1 -> {
                val data = value as Boolean
                fragment.viewModel.buttonVisible
                    .asMutable().value = data && fragment.viewModel.isNextVisible.asMutable().value ?: true
            }

            2 -> {
                val data = value as Boolean
                fragment.viewModel.buttonVisible
                    .asMutable().value = data && fragment.viewModel.isSaveVisible.asMutable().value ?: true
            }

            6 -> {
                // The value indexes forms; an out-of-range index throws.
                val it = value as Int
                val bundle = Bundle().apply {
                    putString("formId", forms[it].formId.toString())
                    putInt("employeeId", fragment.viewModel.editingIndex)
                    putBoolean("employeeEdit", fragment.viewModel.isEmployee)
                }
                fragment.viewModel.errorMessage.value = ""
                fragment.viewModel.searchQuery.value = ""
                fragment.viewModel.formId = forms[it].formId.toString()
                // A form type with no section screen falls to else, which sets tabIndex back to 0
                // and returns before navigating, though the cleared fields and formId above have
                // already changed.
                val destination = when (forms[it].formType) {
                    ProfileFormType.SNAPSHOTS -> com.ellavia.android.R.id.snapshot_fragment
                    ProfileFormType.DOCUMENT -> com.ellavia.android.R.id.document_fragment
                    ProfileFormType.PERSONAL -> com.ellavia.android.R.id.personal_fragment
                    ProfileFormType.FAMILY -> com.ellavia.android.R.id.family_fragment
                    ProfileFormType.PROFESSIONAL -> com.ellavia.android.R.id.profession_fragment
                    ProfileFormType.PREVIOUS_EMPLOYER -> com.ellavia.android.R.id.previous_employer_fragment
                    ProfileFormType.HEALTH_INSURANCE -> com.ellavia.android.R.id.health_insurance_fragment
                    ProfileFormType.BANK -> com.ellavia.android.R.id.bank_fragment
                    ProfileFormType.EMPLOYEE_OTHER_DETAILS -> com.ellavia.android.R.id.other_info_fragment
                    ProfileFormType.SKILLS -> com.ellavia.android.R.id.skill_fragment
                    else -> {
                        fragment.viewModel.tabIndex.value = 0
                        return
                    }
                }
                // With no section nav controller nothing navigates.
                fragment.sectionNavController?.navigate(destination, bundle)
            }

            else -> {
                // Any kind other than 0, 1, 2 and 6 lands here and expects a Boolean;
                // non-employees ignore it.
                val data = value as Boolean

                if (fragment.viewModel.isEmployee) {
                    fragment.configDataService.save("email_status", data)

                    val emailLinkLayout =
                        fragment.binding.verifyEmailMessage

                    if (data) {
                        with(emailLinkLayout) {
                            clMain.hide()
                        }
                    } else {
                        val email =
                            fragment.emailSharedVmLazy.value.email.value ?: ""
                        with(emailLinkLayout) {
                            tvVerifyEmail.setSafeOnClickListener(
                                EmailVerifyLinkClickListener(
                                    fragment
                                )
                            )
                            clMain.hide()
                            ivClose.hide()
                            // Reads back the status saved above, defaulting to true; the banner
                            // can only show when this reads false.
                            val isEmailVerified: Boolean =
                                (fragment.configDataService.getBoolean("email_status", true))
                            if (fragment.viewModel.isEmployee && !isEmailVerified) {
                                fragment.configDataService.save("email", email)

                                // An empty email, including a null one mapped to an empty string
                                // above, is saved as verified and keeps the banner hidden.
                                if (email.isNotEmpty()) clMain.show() else {
                                    fragment.configDataService.save("email_status", true)
                                    clMain.hide()
                                }
                            }
                        }
                    }
                }
            }
        }
    }
}
