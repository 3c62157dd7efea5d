// Stand-in for the identity library's InstallCertActivityLauncher (the served common 17.1.0 has the
// class, but as an activity whose result handler is a private lambda: no static m, and the AAR's
// activity base and transitives for one call). No certificate is installed here: m takes the
// install screen's result, which only the library's own activity would receive. Only the member the
// app calls.
package com.microsoft.identity.common.internal.broker

import androidx.activity.result.ActivityResult

class InstallCertActivityLauncher {
    companion object {
        @JvmStatic
        fun m(launcher: InstallCertActivityLauncher, result: ActivityResult) = Unit
    }
}
