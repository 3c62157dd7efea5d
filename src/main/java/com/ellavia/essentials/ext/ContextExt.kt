/*
 * Context helpers for reading resources, opening this app's settings page or a browser, and
 * reading the app version and device identifiers.
 */
package com.ellavia.essentials.ext

import android.annotation.SuppressLint
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import android.os.Build
import android.provider.Settings
import androidx.annotation.ColorRes
import androidx.annotation.StringRes
import androidx.core.content.ContextCompat

fun Context.getColorResource(@ColorRes color: Int): Int {
    return ContextCompat.getColor(this, color)
}

fun Context.openAppSettings() {
    // The package: URI built from packageName points the settings screen at this app's own details
    // page.
    val intent = Intent().apply {
        action = Settings.ACTION_APPLICATION_DETAILS_SETTINGS
        data = Uri.fromParts("package", packageName, null)
    }
    startActivity(intent)
}

@SuppressLint("QueryPermissionsNeeded")
fun Context.openBrowser(url: String) {
    val uri = Uri.parse(url)
    val intent = Intent(Intent.ACTION_VIEW, uri)
    // NEW_TASK lets the launch work from a non-Activity context.
    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
    // When no installed app can handle the URL, nothing is launched and nothing is thrown.
    if (intent.resolveActivity(packageManager) != null) {
        startActivity(intent)
    }
}

fun Context.getStringById(@StringRes textId: Int): String = getString(textId)

fun Context.getAppVersionName(): String {
    // Returns "N/A" when the package manager cannot find this package.
    return try {
        val packageManager = packageManager
        val packageInfo = packageManager.getPackageInfo(packageName, 0)
        val versionName = packageInfo.versionName
        versionName
    } catch (e: PackageManager.NameNotFoundException) {
        "N/A"
    }
}

@SuppressLint("HardwareIds")
fun getDeviceId(context: Context): String {
    return Settings.Secure.getString(context.contentResolver, Settings.Secure.ANDROID_ID)
}

fun getDeviceName(): String? {
    // Joins manufacturer and model with a hyphen, so a manufacturer X and model Y give X-Y.
    return Build.MANUFACTURER+"-"+Build.MODEL
}
