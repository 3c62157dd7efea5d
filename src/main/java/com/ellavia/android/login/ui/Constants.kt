package com.ellavia.android.login.ui

import com.ellavia.domain.util.keyDecode

/**
 * The web client id that the Google sign-in asks an id token for; it stays in the encoded form in
 * which the login-mode handler keeps it.
 */
object Constants {
    val idToken: String =
        "ODQ4NzAwNzM3MzM1LWpxcWoycWlyOWhzbWs0Z2QwN2NoYzc0a2VzZW0zaWY2LmFwcHMuZ29vZ2xldXNlcmNvbnRlbnQuY29t".keyDecode()
}
