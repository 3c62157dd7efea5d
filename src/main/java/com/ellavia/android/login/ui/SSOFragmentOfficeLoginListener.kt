/*
 * Receives the asynchronously created single-account Office client and stores it on the fragment
 * so later logins reuse it. It then signs out any cached account before starting an interactive
 * sign-in with the fragment's scopes and callback. If creation fails, it shows sso_error and sends
 * the finish event.
 */
package com.ellavia.android.login.ui

import com.ellavia.android.R
import com.microsoft.identity.client.IPublicClientApplication
import com.microsoft.identity.client.ISingleAccountPublicClientApplication
import com.microsoft.identity.client.exception.MsalException

class SSOFragmentOfficeLoginListener(
    private val ssoFragment: SSOFragment
) : IPublicClientApplication.ISingleAccountApplicationCreatedListener {
    override fun onCreated(application: ISingleAccountPublicClientApplication) {
        ssoFragment.officeApplication = application
        ssoFragment.officeSignOut {
            // If the fragment is no longer attached to an activity, the sign-in is skipped.
            ssoFragment.activity?.let { activity ->
                application.signIn(
                    activity,
                    "",
                    SSOFragment.scopes,
                    ssoFragment.getAuthInteractiveCallback()
                )
            }
        }
    }

    override fun onError(exception: MsalException) {
        val model = ssoFragment.createViewModel()
        model.postMessageResource(R.string.sso_error)
        model.logger.info("SSOViewModel", "show sso_error & sendFinishEvent")
        model.sendFinishEvent()
    }
}
