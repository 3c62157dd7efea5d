// Stand-in for Google Places (not served): initialize only records the key and locale.
package com.google.android.libraries.places.api

import android.content.Context
import java.util.Locale

object Places {
    private var apiKey: String? = null
    private var locale: Locale? = null

    @JvmStatic
    fun initialize(context: Context, apiKey: String, locale: Locale?) {
        this.apiKey = apiKey
        this.locale = locale
    }
}
