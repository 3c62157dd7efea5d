package com.ellavia.android.login.ui

import android.content.Intent
import com.ellavia.android.login.saml.SAMLAuthenticationCallback
import com.ellavia.android.login.saml.SAMLSignInActivity
import com.ellavia.android.login.saml.SAMLSignInClient

/**
 * Starts the SAML web sign-in of the SSO screen: SAMLSignInClient holds the callback, and
 * SAMLSignInActivity opens the logon setting's authorization path and hands the tokens that the
 * identity provider redirects with back to it.
 */
object SAMLAuthenticator {
    fun loadLogin(fragment: SSOFragment, callback: SAMLAuthenticationCallback) {
        val activity = fragment.activity ?: return
        // A missing logOnSetting gives an empty auth_url, and the activity is started anyway.
        val authorizationPath =
            SSOFragmentArgs.fromBundle(fragment.requireArguments()).userInfo.logOnSetting?.authorizationPath ?: ""
        SAMLSignInClient.callback = callback
        val intent = Intent(activity, SAMLSignInActivity::class.java)
        intent.putExtra("auth_url", authorizationPath)
        activity.startActivity(intent)
    }
}
