// Stand-in for the localization library's application delegate (not served): remembers the
// default language the application registers.
package com.akexorcist.localizationactivity.core

import android.content.Context
import java.util.Locale

class LocalizationApplicationDelegate {
    var defaultLanguage: Locale = Locale.getDefault()
        private set

    fun setDefaultLanguage(context: Context, locale: Locale) {
        defaultLanguage = locale
    }

    fun onConfigurationChanged(context: Context) = Unit
}
