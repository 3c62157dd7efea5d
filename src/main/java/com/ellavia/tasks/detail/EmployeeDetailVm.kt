/*
 * Loads one employee's details through the tasks use case and turns them into the content rows
 * that the dialog's list shows. initUi raises the loading flag and stores the raw details, which
 * the dialog reads for the image. It then builds the rows and lowers the flag last, so an observer
 * of the flag sees finished data. On failure it only lowers the flag and posts the use case's
 * error message.
 */
package com.ellavia.tasks.detail

import androidx.hilt.lifecycle.ViewModelInject
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.ellavia.domain.R
import com.ellavia.domain.model.tasks.EmployeeDetails
import com.ellavia.domain.usecase.tasks.ITasksUseCase
import com.ellavia.domain.util.data
import com.ellavia.domain.util.errorMsg
import com.ellavia.domain.util.succeeded
import com.ellavia.essentials.ext.asMutable
import com.ellavia.essentials.ext.capitalizeWords
import com.ellavia.essentials.model.ContentItem
import com.ellavia.essentials.model.ContentItem.BottomCurveItem
import com.ellavia.essentials.model.ContentItem.InfoItem
import com.ellavia.essentials.model.ContentItem.TopCurveItem
import com.ellavia.essentials.viewmodel.BaseVm
import kotlinx.coroutines.launch

class EmployeeDetailVm @ViewModelInject constructor(
    private val taskUseCase: ITasksUseCase,
) : BaseVm() {

    /**
     * Rows come in sections: a TopCurveItem carrying the heading opens each one, and
     * BottomCurveItem closes it.
     */
    val itemsLiveData = MutableLiveData<List<ContentItem>>()
    val loadingLiveData = MutableLiveData(false)
    val detailsLiveData = MutableLiveData<EmployeeDetails?>()

    fun initUi(employeeId: Int) {
        viewModelScope.launch {
            loadingLiveData.asMutable()
                .value = true
            taskUseCase.getEmployeeDetails(employeeId).apply {
                if (succeeded) {
                    val result = data
                    detailsLiveData.value = result

                    val list = mutableListOf<ContentItem>()
                    // The experience section is added only when expStatus is true; a null result
                    // or false skips it, and the smart cast lets the fields be read directly.
                    if (result?.expStatus == true) {
                        list += TopCurveItem(R.string.experience)
                        list += InfoItem(
                            headingRes = R.string.total,
                            desc = result.totalExperience.capitalizeWords()
                        )
                        list += InfoItem(
                            headingRes = R.string.current_organisation,
                            desc = result.currentExperience.capitalizeWords()
                        )
                        list += BottomCurveItem
                    }

                    // The basic section is always added, so a null result or null basicDetails
                    // still yields a heading followed straight by its closing item.
                    list += TopCurveItem(R.string.basic_information_task)
                    result?.apply {
                        basicDetails?.forEach {
                            list += InfoItem(
                                title = it.first,
                                desc = it.second
                            )
                        }
                    }
                    list += BottomCurveItem

                    // Null or empty otherDetails adds nothing. For example, expStatus false with
                    // two basic pairs and three other pairs gives four basic rows plus five other
                    // rows, nine in all.
                    result?.otherDetails?.takeIf { it.isNotEmpty() }?.apply {
                        list += TopCurveItem(R.string.other_details)

                        forEach {
                            list += InfoItem(
                                title = it.first,
                                desc = it.second
                            )
                        }

                        list += BottomCurveItem
                    }

                    itemsLiveData.asMutable()
                        .value = list
                    // Lowered after the rows are set, so the dialog stretches its window around
                    // content that is already filled in.
                    loadingLiveData.asMutable()
                        .value = false
                } else {
                    loadingLiveData.asMutable()
                        .value = false
                    // Rows and details from an earlier load are left as they were.
                    postMessage(errorMsg)
                }
            }
        }
    }
}
