// Stand-in for the localization library (com.akexorcist:localization, not served): the language an app
// has chosen, kept in its preferences. Member names are those its callers use.
package com.akexorcist.localizationactivity.core

import android.content.Context
import java.util.Locale

object LanguageSetting {
    private const val PREFERENCES = "localization_activity"
    private const val KEY_LANGUAGE = "language"

    /** The saved language, or null when none was saved. */
    @JvmStatic
    fun b(context: Context): Locale? =
        context.getSharedPreferences(PREFERENCES, Context.MODE_PRIVATE).getString(KEY_LANGUAGE, null)
            ?.let { Locale.forLanguageTag(it) }

    /** Saves the language. */
    @JvmStatic
    fun a(context: Context, locale: Locale) {
        context.getSharedPreferences(PREFERENCES, Context.MODE_PRIVATE).edit()
            .putString(KEY_LANGUAGE, locale.toLanguageTag()).apply()
    }
}
