// Stand-in for MSAL's MsalException (see ../PublicClientApplication.kt). Only what the app uses.
package com.microsoft.identity.client.exception

open class MsalException(message: String?) : Exception(message)
