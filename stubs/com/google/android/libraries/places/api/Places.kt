// Stand-in for Google Places (not served): initialize only records the key and locale; createClient gives
// the stand-in client (net/StandInPlacesClient), which answers from a list of places in a data folder.
package com.google.android.libraries.places.api

import android.content.Context
import com.google.android.libraries.places.api.net.PlacesClient
import com.google.android.libraries.places.api.net.StandInPlacesClient
import java.io.File
import java.util.Locale

object Places {
    private var apiKey: String? = null
    private var locale: Locale? = null

    @JvmStatic
    fun initialize(context: Context, apiKey: String, locale: Locale?) {
        this.apiKey = apiKey
        this.locale = locale
    }

    /** The client over the places of the folder that the system property places.data names (none without it). */
    @JvmStatic
    fun createClient(context: Context): PlacesClient =
        StandInPlacesClient(System.getProperty("places.data")?.let { File(it, "places.json") })
}
