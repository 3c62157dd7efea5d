package com.ellavia.inbox.model

import androidx.lifecycle.MutableLiveData
import com.ellavia.android.R
import com.ellavia.domain.model.inbox.Clearance
import com.ellavia.domain.model.inbox.ClearanceCategoryStatus
import com.ellavia.domain.model.inbox.ClearanceTaskViewModel
import com.ellavia.essentials.ext.isValidComment

sealed class ClearanceItem {
    data class TopDetailItem(val clearance: Clearance) : ClearanceItem()
    data class TopSettingDetailItem(val member: String) : ClearanceItem()
    data class MidDetailItem(val clearance: Clearance) : ClearanceItem() {
        /**
         * Null or empty final remarks start as "", so observers never see null here.
         */
        var remarks = MutableLiveData(if (clearance.finalRemarks.isNullOrEmpty()) "" else clearance.finalRemarks)
        /**
         * -1 means no position is selected yet.
         */
        val selectedPosition = MutableLiveData(-1)
        val previousPosition = MutableLiveData(-1)
        var amount=MutableLiveData(clearance.amount)
    }

    data class InfoItem(
        val remark: String = "",
        @JvmField val clearanceTaskViewModel: ClearanceTaskViewModel,
        val filePath: String = "",
        val b: Boolean = true,
        var selectedExemptionIndex:Int=-1,
        val subStatus: ClearanceCategoryStatus? = null,
    ) : ClearanceItem() {
        @JvmField val remarkLiveData: MutableLiveData<String>
        @JvmField val errorLiveData: MutableLiveData<Int>
        @JvmField val enabledLiveData: MutableLiveData<Boolean>
        @JvmField val amountLiveData: MutableLiveData<String>
        @JvmField val fileNameLiveData: MutableLiveData<String>
        @JvmField val categoryStatusLiveData: MutableLiveData<String>

        init {
            // Stored clearance remarks win; the remark argument is used only when they are empty.
            remarkLiveData = MutableLiveData(if (clearanceTaskViewModel.clearanceRemarks.isEmpty()) remark else clearanceTaskViewModel.clearanceRemarks)
            // -1 means no error; otherwise it holds a string resource id.
            errorLiveData = MutableLiveData(-1)
            // Editable only while b is true and taskStatus is false.
            enabledLiveData = MutableLiveData(b && !clearanceTaskViewModel.taskStatus)
            amountLiveData = MutableLiveData(clearanceTaskViewModel.amount)
            // A non-empty filePath overrides the uploaded file name.
            fileNameLiveData = MutableLiveData(if (filePath.isNullOrEmpty()) clearanceTaskViewModel.uploadedFileName else filePath)
            // subStatus, when given, overrides the task's own category status.
            categoryStatusLiveData = MutableLiveData(subStatus?.categoryStatus ?: clearanceTaskViewModel.categoryStatus)
        }

        // The getters the final clearance row's binding reads these fields by.
        fun getClearanceTaskViewModel() = clearanceTaskViewModel
        fun getRemarkLiveData() = remarkLiveData
        fun getEnabledLiveData() = enabledLiveData
        fun getAmountLiveData() = amountLiveData
        fun getFileNameLiveData() = fileNameLiveData

        // the task under the names the clearance and final clearance screens read it by
        val clearance get() = clearanceTaskViewModel
        val attachment get() = clearanceTaskViewModel

        // The row's submit: the remark passes the comment check without marking an error, and the
        // amount is a whole number, as the clearance action sends it.
        fun canSubmit(): Boolean {
            val remark = remarkLiveData.value.orEmpty()
            return (remark.isEmpty() || remark.isValidComment()) && amountLiveData.value?.toIntOrNull() != null
        }

        // An empty remark is valid unless an error is already shown; a non-empty one must be a valid comment.
        fun validate(): Boolean {
            val remark = remarkLiveData.value.orEmpty()
            return if (remark.isEmpty() || remark.isValidComment()) {
                if (remark.isNotEmpty()) {
                    // Stores R.string.empty, not -1, so clearing the remark afterwards fails with
                    // invalid_field.
                    errorLiveData.value = R.string.empty
                    return true
                } else if (errorLiveData.value != -1) {
                    errorLiveData.value = R.string.invalid_field
                    return false
                }
                return true
            } else {
                errorLiveData.value = R.string.special_invalid_field
                return false
            }
        }

    }
}
