/*
 * Holds the reset form's three text fields and one error LiveData per field, and re-checks all of
 * them on each validateInputs call. Each error value is a string resource id, 0 when the field
 * passes, or -1 until the field first gets non-empty input. The submit extension reads the same
 * text fields and fires resetCompletedEvent.
 */
package com.ellavia.dialog.reset_password

import androidx.lifecycle.MutableLiveData
import com.ellavia.android.R
import com.ellavia.domain.R as DomainR
import com.ellavia.domain.usecase.logout.ILogOutUseCase
import com.ellavia.domain.usecase.tasks.ITasksUseCase
import com.ellavia.essentials.lifecycle.SingleLiveData
import com.ellavia.essentials.ui.dialog.DialogViewModelDelegate
import com.ellavia.essentials.viewmodel.BaseVm
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject

@HiltViewModel
class ResetPasswordVm @Inject constructor(
    val taskUseCase: ITasksUseCase,
    val logoutUseCase: ILogOutUseCase,
    private val dialogDelegate: DialogViewModelDelegate,
) : BaseVm(), DialogViewModelDelegate by dialogDelegate {
    val emailLiveData = MutableLiveData("")
    val passwordLiveData = MutableLiveData("")
    val confirmPasswordLiveData = MutableLiveData("")

    /**
     * -1 marks an untouched field: validateInputs leaves it unchanged while the field stays empty,
     * so no blank-field error appears when the dialog opens.
     */
    val emailErrorLiveData = MutableLiveData<Int>(-1)
    val passwordErrorLiveData = MutableLiveData<Int>(-1)
    val confirmPasswordErrorLiveData = MutableLiveData<Int>(-1)

    val resetCompletedEvent = SingleLiveData<Unit>()

    /**
     * Only emptiness is checked, so any non-empty email returns 0.
     */
    private fun validateEmail(email: String): Int {
        return when {
            email.isEmpty() -> {
                R.string.error_blank_field
            }

            else -> {
                0
            }
        }
    }

    private fun validatePassword(password: String): Int {
        return when {
            password.isEmpty() -> {
                R.string.error_blank_field
            }

            // Lengths 1 to 7 fail and lengths 8 to 40 pass. For example, "abc" (length 3) gets
            // this error.
            password.length in 1..7 -> {
                DomainR.string.min_allow_six
            }

            password.length > 40 -> {
                DomainR.string.twenty_limit_char
            }

            else -> {
                0
            }
        }
    }

    private fun validateConfirmPassword(confirmPassword: String, password: String): Int {
        return when {
            confirmPassword.isEmpty() -> {
                R.string.error_blank_field
            }

            // Leading and trailing whitespace is ignored, so "secret1 " matches "secret1".
            password.trim() != confirmPassword.trim() -> {
                DomainR.string.password_match
            }

            else -> {
                0
            }
        }
    }

    /**
     * postValue is asynchronous, so each .value check below reads that field's error from before
     * this call.
     */
    fun validateInputs() {
        val emailInput = emailLiveData.value.toString()
        val passwordInput = (passwordLiveData.value.toString())
        val confirmPasswordInput = (confirmPasswordLiveData.value.toString())

        // For empty input, takeIf yields null and run executes. A field still at -1 stays silent,
        // while a field that once had input posts the blank-field error, for example after typing
        // and then clearing it.
        validateEmail(emailInput).takeIf { emailInput.isNotEmpty() }?.let { errorResId ->
            emailErrorLiveData.postValue(errorResId)
        } ?: run {
            if (emailErrorLiveData.value != -1) {
                emailErrorLiveData.postValue(R.string.error_blank_field)
            }
        }

        validatePassword(passwordInput).takeIf { passwordInput.isNotEmpty() }?.let { errorResId ->
            passwordErrorLiveData.postValue(errorResId)
        } ?: run {
            if (passwordErrorLiveData.value != -1) {
                passwordErrorLiveData.postValue(R.string.error_blank_field)
            }
        }

        validateConfirmPassword(confirmPasswordInput, passwordInput).takeIf { confirmPasswordInput.isNotEmpty() }
            ?.let { errorResId ->
                confirmPasswordErrorLiveData.postValue(errorResId)
            } ?: run {
            if (confirmPasswordErrorLiveData.value != -1) {
                confirmPasswordErrorLiveData.postValue(R.string.error_blank_field)
            }
        }
    }
}
