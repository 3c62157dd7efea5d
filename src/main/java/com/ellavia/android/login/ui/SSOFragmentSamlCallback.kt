/*
 * Passes both received SAML tokens to the view model, and pops the fragment's back stack when the
 * user cancels.
 */
package com.ellavia.android.login.ui

import com.ellavia.android.login.saml.SAMLAuthenticationCallback

class SSOFragmentSamlCallback(
    private val ssoFragment: SSOFragment
) : SAMLAuthenticationCallback {
    override fun onTokensReceived(accessToken: String, secondToken: String) {
        ssoFragment.createViewModel().onSAMLTokenSuccess(accessToken, secondToken)
    }

    override fun onCancel() {
        ssoFragment.navController.popBackStack()
    }
}
