// Stand-in for Locus, a location library the app carries renamed as com.calrira.locus (no registry
// serves it). The callers use its short member names: Locus.a asks once for the current location and
// answers with a LocusResult. No location provider runs here, so the answer is an error.
package com.calrira.locus

import android.content.Context

object Locus {
    /** The current location, once: the answer goes to the callback. */
    @JvmStatic
    fun a(context: Context, callback: (LocusResult) -> Unit) {
        callback(LocusResult(null, Throwable("no location provider")))
    }
}
