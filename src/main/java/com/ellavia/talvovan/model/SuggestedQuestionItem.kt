/*
 * Question model for editable suggestion lists that keeps its text and selection state in
 * MutableLiveData for data binding, alongside the plain constructor values.
 */
package com.ellavia.talvovan.model

import androidx.lifecycle.MutableLiveData
import com.ellavia.essentials.ext.isValidName

data class SuggestedQuestionItem(
    val question: String,
    val selected: Boolean,
) {
    val questionLiveData: MutableLiveData<String> = MutableLiveData(question)
    /**
     * This starts as false whatever the selected constructor value is.
     */
    val selectedLiveData: MutableLiveData<Boolean> = MutableLiveData(false)

    fun isQuestionValid(): Boolean {
        // Validation reads the LiveData, so it checks the edited text rather than the constructor
        // question; value is nullable here.
        return questionLiveData.value.isValidName()
    }

    companion object {
        /**
         * copy reruns the constructor, so the result gets new LiveData reset to question and
         * false, and edits held in the old item are not carried over.
         */
        fun copyWithSelected(item: SuggestedQuestionItem, selected: Boolean): SuggestedQuestionItem {
            return item.copy(selected = selected)
        }
    }

}
