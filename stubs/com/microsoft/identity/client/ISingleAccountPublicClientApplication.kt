// Stand-in for MSAL's ISingleAccountPublicClientApplication (see PublicClientApplication.kt).
// Only the members the app calls.
package com.microsoft.identity.client

import android.app.Activity
import com.microsoft.identity.client.exception.MsalException

interface ISingleAccountPublicClientApplication {
    fun signIn(activity: Activity, loginHint: String?, scopes: Array<String>, callback: AuthenticationCallback)

    fun signOut(callback: SignOutCallback)

    interface SignOutCallback {
        fun onSignOut()
        fun onError(exception: MsalException)
    }
}
