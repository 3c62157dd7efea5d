// Stand-in for MSAL's AuthenticationCallback (see PublicClientApplication.kt): how a sign-in
// answers. Only the members the app calls.
package com.microsoft.identity.client

import com.microsoft.identity.client.exception.MsalException

interface AuthenticationCallback {
    fun onSuccess(authenticationResult: IAuthenticationResult)
    fun onError(exception: MsalException)
    fun onCancel()
}
