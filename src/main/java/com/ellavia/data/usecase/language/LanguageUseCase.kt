/*
 * Stores the chosen app language and a selected menu item in a key-value config store, and mirrors
 * the language in a LiveData so observers see changes. The stored language is read once at
 * construction to seed that LiveData, then setLanguage updates the LiveData and the store
 * together, while clearPreferences wipes the store and pushes an empty string to observers.
 */
package com.ellavia.data.usecase.language

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.ellavia.domain.model.inbox.Language
import com.ellavia.domain.service.IConfigDataService
import com.ellavia.domain.usecase.language.ILanguageUseCase

class LanguageUseCase(private val configDataService: IConfigDataService) : ILanguageUseCase {

    /**
     * Seeded by reading the store during construction, so the first observer gets the saved
     * language, or the "en" fallback passed to getString.
     */
    private val languageLiveData: MutableLiveData<String> = MutableLiveData(getSelectedLanguage())

    override fun getSupportedLocale(): List<Language> {
        return listOf(
            Language("English", "en"),
            Language("Hindi", "hi"),
            Language("Malayalam", "ml"),
            Language("Marathi", "mr"),
            Language("Bengali", "bn"),
            Language("Tamil", "ta"),
            Language("Telugu", "te"),
            Language("Kannada", "kn"),

            )

    }
    override fun getLanguageChange(): LiveData<String> {
        return languageLiveData
    }

    override fun getSelectedLanguage(): String {
        return configDataService.getString(PREF_LANGUAGE, "en")
    }
    /**
     * Passes "0" as the fallback when no menu item has been saved.
     */
    override fun getSelectedMenuITem(): String {
        return configDataService.getString(PREF_SELECTED_MORE_ITEM, "0")
    }

    override fun setLanguage(language: String) {
        // The LiveData value setter must run on the main thread; observers are notified before the
        // value is persisted.
        languageLiveData.value = language
        configDataService.save(PREF_LANGUAGE, language)
    }

    override fun setSelectedMenuID(ids: String) {
        configDataService.save(PREF_SELECTED_MORE_ITEM, ids)
    }
    override fun clearPreferences() {
        configDataService.clear()
        // Observers receive an empty string here rather than the "en" fallback, so they must
        // handle a blank language code.
        languageLiveData.value = ""
    }

    companion object {
        private const val PREF_LANGUAGE = "pref_language"
        private const val PREF_SELECTED_MORE_ITEM = "pref_selected_more_item"
    }
}
