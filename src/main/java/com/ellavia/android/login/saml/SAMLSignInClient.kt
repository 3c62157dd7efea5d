package com.ellavia.android.login.saml

/**
 * Singleton holder for the SAML sign-in result callback.
 *
 * * [callback] - Any class can be a callback if they implement [SAMLAuthenticationCallback]
 */

class SAMLSignInClient private constructor(){
    companion object{
        val instance = SAMLSignInClient()
        var callback: SAMLAuthenticationCallback? = null
    }
}
