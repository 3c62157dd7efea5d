/*
 * Holds the language list for the selection dialog, with an entry flagged as selected when its
 * code matches the language the use case has saved. The list is built once in init. setLangCode
 * re-flags the list against the new code, stores the code, publishes the list and then fires
 * selectionEvent.
 */
package com.ellavia.essentials.ui.languagedialog

import androidx.lifecycle.MutableLiveData
import com.ellavia.domain.model.inbox.Language
import com.ellavia.domain.usecase.language.ILanguageUseCase
import com.ellavia.essentials.ext.asMutable
import com.ellavia.essentials.lifecycle.SingleLiveData
import com.ellavia.essentials.ui.dialog.DialogViewModelDelegate
import com.ellavia.essentials.viewmodel.BaseVm
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject

@HiltViewModel
class LanguageVm @Inject constructor(
    private val dialogDelegate: DialogViewModelDelegate,
    private val languageUseCase: ILanguageUseCase,
) : BaseVm(), DialogViewModelDelegate by dialogDelegate {

    val languages = MutableLiveData<List<Language>>()
    val selectionEvent = SingleLiveData<Unit>()

    init {
        getLanguages()
    }

    private fun getLanguages() {
        val selectedLan = languageUseCase.getSelectedLanguage()
        languageUseCase.getSupportedLocale()
            .map {
                // For example, if the saved code is "en", only the entry with code "en" gets
                // selected = true. If no code matches, no entry is selected.
                it.copy(selected = it.code == selectedLan)
            }
            .also {
                languages.asMutable().value = it
            }
    }

    fun setLangCode(code: String) {
        // If no list has been set, orEmpty publishes an empty list, but the code is still saved
        // and the event still fires.
        languages.value.orEmpty()
            .map {
                it.copy(selected = it.code == code)
            }
            .also {
                languageUseCase.setLanguage(code)
                languages.asMutable().value = it
                selectionEvent.asMutable().value = Unit
            }
    }
}
