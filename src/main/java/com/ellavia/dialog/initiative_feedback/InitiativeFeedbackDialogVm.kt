/*
 * Keeps the dialog's feedback details in a LiveData; the dialog fills it from navigation arguments
 * and sets it again after each toggle.
 */
package com.ellavia.dialog.initiative_feedback

import androidx.lifecycle.MutableLiveData
import com.ellavia.domain.model.performancereview.InitiativeFeedbackDetails
import com.ellavia.essentials.viewmodel.BaseVm
import javax.inject.Inject

open class InitiativeFeedbackDialogVm @Inject constructor() :
    BaseVm() {
    val details = MutableLiveData<InitiativeFeedbackDetails>()
}
