// Stand-in for Locus (renamed as com.calrira.locus, not served): the answer to a location request,
// a the location and b the error, as the callers name them; LocusResult.a(error) makes an error answer.
package com.calrira.locus

import android.location.Location

data class LocusResult(val a: Location?, val b: Throwable?) {
    companion object {
        @JvmStatic
        fun a(error: Throwable): LocusResult = LocusResult(null, error)
    }
}
