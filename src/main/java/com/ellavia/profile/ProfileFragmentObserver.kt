package com.ellavia.profile

import androidx.lifecycle.Observer
import com.ellavia.essentials.ext.asMutable
import com.ellavia.essentials.ext.hide
import com.ellavia.essentials.ext.setSafeOnClickListener
import com.ellavia.essentials.ext.show
import app.dispatch3.CallbackDispatcher

// Observer shared by ProfileFragment; kind selects which LiveData update it handles.
class ProfileFragmentObserver(private val fragment: ProfileFragment, private val kind: Int) :
    Observer<Any?> {
    override fun onChanged(value: Any?) {
        // Kind 0 handles the form list. Every other kind expects a non-null Boolean and throws on
        // anything else.
        when (kind) {
            0 -> {
                with(fragment.binding) {
                    // Clear the tabs first so each update rebuilds them rather than appending
                    // duplicates.
                    tabLayout.removeAllTabs()
                    if (!fragment.viewModel.formTypes.value.isNullOrEmpty()) {
                        val list =
                            fragment.viewModel.formTypes.value?.filter { it.formId != 12 }
                        list?.forEach { detail ->
                            tabLayout.addTab(tabLayout.newTab().setText(detail.formName))
                        }
                        list?.let {
                            fragment.viewModel.formTabs.observe(
                                fragment.viewLifecycleOwner,
                                CallbackDispatcher(6, fragment, it)
                            )
                        }
                    }
                }
            }

            1 -> {
                val data = value as Boolean
                fragment.viewModel.emailEnabled
                    .asMutable().value = data && fragment.viewModel.emailVerified.asMutable().value ?: true
            }

            2 -> {
                val data = value as Boolean
                fragment.viewModel.emailEnabled
                    .asMutable().value = data && fragment.viewModel.emailSaved.asMutable().value ?: true
            }

            else -> {
                val data = value as Boolean

                if (fragment.viewModel.emailVerifyRequired) {
                    // The status is stored before branching, and the false branch reads it back
                    // below.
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
                                ShowEmailVerifyLinkListener(
                                    fragment
                                )
                            )
                            // The banner starts hidden. It is shown only when the stored status is
                            // false and an email exists.
                            clMain.hide()
                            ivClose.hide()
                            val isEmailVerified: Boolean =
                                (fragment.configDataService.getBoolean("email_status", true))
                            if (fragment.viewModel.emailVerifyRequired && !isEmailVerified) {
                                fragment.configDataService.save("email", email)

                                // With no email the banner stays hidden and the status is stored
                                // as verified.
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
