/*
 * Holds the save-template form state and sends it through ITalvoVanUseCase. isCommentValid checks
 * the comment with isValidComment. saveTemplate builds a SaveTemplateAction, reports failure or
 * success through the dialog delegate, and ends by dismissing the dialog on either path.
 */
package com.ellavia.talvovan.template

import android.text.Html
import androidx.lifecycle.MutableLiveData
import com.ellavia.android.R
import com.ellavia.domain.model.inbox.SaveTemplateAction
import com.ellavia.domain.usecase.sollevex.ITalvoVanUseCase
import com.ellavia.domain.util.data
import com.ellavia.domain.util.errorMsg
import com.ellavia.domain.util.succeeded
import com.ellavia.essentials.ext.asMutable
import com.ellavia.essentials.ext.isValidComment
import com.ellavia.essentials.ui.dialog.DialogViewModelDelegate
import com.ellavia.essentials.viewmodel.BaseVm
import kotlinx.coroutines.delay

class SaveTemplateVm(
    private val talvoVanUseCase: ITalvoVanUseCase,
    private val dialogDelegate: DialogViewModelDelegate
) : BaseVm(), DialogViewModelDelegate by dialogDelegate {

    val message = MutableLiveData("")

    val comment = MutableLiveData("")

    val templateName = MutableLiveData("")

    val errorResId = MutableLiveData(0)

    /**
     * An empty or null comment passes without checking. Only a non-empty comment that fails
     * isValidComment sets errorResId, and a later pass does not reset it.
     */
    fun isCommentValid(): Boolean {
        val commentStr = comment.value ?: ""
        if (commentStr.isNotEmpty()) {
            if (!commentStr.isValidComment()) {
                errorResId.value = R.string.special_invalid_field
                return false
            }
        }
        return true
    }


    // the name the save dialog's observer checks the title by
    fun validateInput() = isCommentValid()

    suspend fun saveTemplate(functionId: Int, templateTitle: String) {
        showProgress()

        val action = SaveTemplateAction(
            functionId = functionId,
            templateName = templateTitle,
            templateBodyWithHtml = templateName.value ?: "",
            templateBody = Html.fromHtml(templateName.value ?: "", 0).toString()
        )

        val response = talvoVanUseCase.saveTemplate(action)

        if (!response.succeeded) {
            response.errorMsg?.let { postErrorMessage(it) }
        } else {
            // On success the message is posted first, then copied into message after two seconds
            // for the dialog's observer. A success without data skips both steps.
            response.data?.let {
                postMessage(it.message)
                delay(2000)
                message.asMutable().value = it.message
            }
        }

        dismissDialog()

    }


}
