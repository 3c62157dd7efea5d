// Stand-in for MSAL's IAuthenticationResult (see PublicClientApplication.kt): a signed-in result.
// Only the members the app calls.
package com.microsoft.identity.client

interface IAuthenticationResult {
    val accessToken: String
}
