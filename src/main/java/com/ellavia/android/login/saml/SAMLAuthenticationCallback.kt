/*
 * Declares the listener that receives SAML sign-in tokens or a cancellation.
 */
package com.ellavia.android.login.saml

interface SAMLAuthenticationCallback {
    fun onTokensReceived(accessToken: String, refreshToken: String)
    fun onCancel()
}
