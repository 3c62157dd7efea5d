// Stand-in for the localization library (com.akexorcist:localization, not served): keeps an activity in
// the saved language. Member names are those its callers use.
package com.akexorcist.localizationactivity.core

import android.app.Activity
import android.content.Context
import java.util.Locale

class LocalizationActivityDelegate(
    /** The activity. */
    @JvmField val a: Activity,
) {
    /** The language the activity shows. */
    @JvmField
    var b: Locale? = null

    /** Whether the activity was recreated for a change of language. */
    @JvmField
    var c: Boolean = false

    /** Saves the device's language as the app's one, when none was saved. */
    fun a(context: Context) {
        val locale = LanguageSetting.b(context) ?: Locale.getDefault().also { LanguageSetting.a(context, it) }
        b = locale
    }

    /** Switches to the language (a tag such as "en" or "ar"): saves it and recreates the activity when it changes. */
    fun c(context: Context, language: String) {
        if (language.isEmpty()) return
        val locale = Locale.forLanguageTag(language)
        if (locale == b) return
        LanguageSetting.a(context, locale)
        b = locale
        a.intent?.putExtra("activity_locale_changed", true)
        a.recreate()
    }
}
