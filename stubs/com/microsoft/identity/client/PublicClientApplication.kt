// Stand-in for MSAL's PublicClientApplication (the served msal 5.1.0 needs AAR transitives that
// don't resolve, and fails on its own thread without them): no Microsoft sign-in happens here.
// The single-account application is created at once, with no account; its sign-in signs the user in
// at once and answers with an access token ("msal-access-token", with the login hint if one is given),
// which the app then hands to its own server. Only the members the app calls.
package com.microsoft.identity.client

import android.app.Activity
import android.content.Context
import android.os.Handler
import android.os.Looper

class PublicClientApplication private constructor() {
    companion object {
        /** Answers the listener on the main thread, as the library does; the config is not read. */
        @JvmStatic
        fun createSingleAccountPublicClientApplication(
            context: Context,
            configFileResourceId: Int,
            listener: IPublicClientApplication.ISingleAccountApplicationCreatedListener
        ) {
            Handler(Looper.getMainLooper()).post { listener.onCreated(SingleAccountApplication()) }
        }
    }

    private class SingleAccountApplication : ISingleAccountPublicClientApplication {
        override fun signIn(
            activity: Activity,
            loginHint: String?,
            scopes: Array<String>,
            callback: AuthenticationCallback
        ) {
            val token = "msal-access-token" + (loginHint?.takeIf { it.isNotEmpty() }?.let { "-$it" } ?: "")
            Handler(Looper.getMainLooper()).post {
                callback.onSuccess(object : IAuthenticationResult {
                    override val accessToken = token
                })
            }
        }

        /** No account is held, so signing out succeeds at once. */
        override fun signOut(callback: ISingleAccountPublicClientApplication.SignOutCallback) {
            Handler(Looper.getMainLooper()).post { callback.onSignOut() }
        }
    }
}
