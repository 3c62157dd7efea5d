/*
 * Declares language and menu-selection settings: a locale string is set, read back synchronously,
 * and observed as LiveData for later changes.
 */
package com.ellavia.domain.usecase.language

import androidx.lifecycle.LiveData
import com.ellavia.domain.model.inbox.Language

interface ILanguageUseCase {
    fun setLanguage(locale: String)
    fun getLanguageChange(): LiveData<String>
    fun getSelectedLanguage(): String
    fun getSupportedLocale(): List<Language>
    fun clearPreferences()
    fun getSelectedMenuITem(): String
    fun setSelectedMenuID(menuID: String)
}
