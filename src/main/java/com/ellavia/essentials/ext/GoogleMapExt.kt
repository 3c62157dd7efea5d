/*
 * Reads string values from the application's manifest meta-data through the package manager.
 */
package com.ellavia.essentials.ext

import android.content.Context
import android.content.pm.ApplicationInfo
import android.content.pm.PackageManager

/**
 * Looks up the "blitz_api_key" meta-data entry; a missing entry yields an empty string.
 */
val Context.ixlaTroKey: String
    get() {
        val ai: ApplicationInfo = packageManager
            .getApplicationInfo(packageName, PackageManager.GET_META_DATA)
        val bundle = ai.metaData
        return bundle.getString("blitz_api_key") ?: ""
    }

/**
 * The maps key: the manifest's com.google.android.geo.API_KEY meta-data (@string/google_maps_key).
 */
fun Context.getGoogleMapKey(): String {
    // Same lookup as ixlaTroKey but for the maps key entry, also falling back to an empty string.
    val ai: ApplicationInfo = packageManager
        .getApplicationInfo(packageName, PackageManager.GET_META_DATA)
    val bundle = ai.metaData
    return bundle.getString("com.google.android.geo.API_KEY") ?: ""
}
