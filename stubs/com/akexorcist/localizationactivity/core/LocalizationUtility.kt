// Stand-in for the localization library (com.akexorcist:localization, not served). Member names are
// those its callers use.
package com.akexorcist.localizationactivity.core

import android.content.Context
import android.content.res.Configuration
import java.util.Locale

object LocalizationUtility {
    /**
     * A copy of the configuration with the saved language (or the current default) as its locale, and
     * whether that differs from the configuration's own.
     */
    @JvmStatic
    fun a(context: Context, configuration: Configuration): Pair<Configuration, Boolean> {
        val locale = LanguageSetting.b(context) ?: Locale.getDefault()
        val changed = configuration.locales.get(0) != locale
        return Configuration(configuration).apply { setLocale(locale) } to changed
    }
}
