/*
 * Holds the typed company and employee codes, an error value for each field, and a one-shot
 * OTP-sent event. submit, an extension defined in CompanyVmSubmit.kt, uses the injected use case
 * and the delegated dialog methods.
 */
package com.ellavia.android.forgotpass.ui

import androidx.lifecycle.MutableLiveData
import com.ellavia.android.R
import com.ellavia.domain.usecase.login.ILoginUseCase
import com.ellavia.essentials.lifecycle.SingleLiveData
import com.ellavia.essentials.ui.dialog.DialogViewModelDelegate
import com.ellavia.essentials.viewmodel.BaseVm
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject

@HiltViewModel
class CompanyVm @Inject constructor(
    val loginUseCase: ILoginUseCase,
    private val dialogDelegate: DialogViewModelDelegate
) : BaseVm(), DialogViewModelDelegate by dialogDelegate {

    val companyCode = MutableLiveData("")
    val employeeCode = MutableLiveData("")

    /**
     * -1 marks an untouched field, 0 means valid, and any other value is a string resource id to
     * display.
     */
    val companyCodeError = MutableLiveData(-1)
    val employeeCodeError = MutableLiveData(-1)

    val otpSentEvent = SingleLiveData<Unit>()

    fun validateInputs() {
        val companyCodeVal = companyCode.value.toString()
        val employeeCodeVal = employeeCode.value.toString()

        if (companyCodeVal.isNotEmpty()) {
            companyCodeError.value = 0
        } else if (companyCodeError.value == null || companyCodeError.value != -1) {
            companyCodeError.value = R.string.please_enter_company_code
        }
        if (employeeCodeVal.isNotEmpty()) {
            employeeCodeError.value = 0
        } else if (employeeCodeError.value == null || employeeCodeError.value != -1) {
            employeeCodeError.value = R.string.please_enter_employee_code
        }
    }

}
