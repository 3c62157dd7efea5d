// Stand-in for Locus (renamed as com.calrira.locus, not served): the screen that asks for the location
// permissions, with the members its dialogs' callers here use under their short names: b, the permissions
// asked for; m(), the user declined the rationale: the screen ends; o(status), the request ends with that
// status. Nothing starts it here.
package com.calrira.locus

import android.Manifest
import android.app.Activity
import android.content.Intent

open class LocusActivity : Activity() {
    val b: Array<String> = arrayOf(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION)

    fun m() {
        finish()
    }

    fun o(status: String) {
        setResult(RESULT_CANCELED, Intent().putExtra("status", status))
        finish()
    }
}
