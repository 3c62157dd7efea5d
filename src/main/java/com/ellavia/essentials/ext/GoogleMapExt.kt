package com.ellavia.essentials.ext

import android.content.Context
import android.content.pm.ApplicationInfo
import android.content.pm.PackageManager

val Context.ixlaTroKey: String
    get() {
        val ai: ApplicationInfo = packageManager
            .getApplicationInfo(packageName, PackageManager.GET_META_DATA)
        val bundle = ai.metaData
        return bundle.getString("blitz_api_key") ?: ""
    }

val Context.googleMapKey: String
    get() {
        val ai: ApplicationInfo = packageManager
            .getApplicationInfo(packageName, PackageManager.GET_META_DATA)
        val bundle = ai.metaData
        return bundle.getString("com.google.android.geo.API_KEY") ?: ""
    }
