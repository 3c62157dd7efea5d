// Stand-in for MSAL's IPublicClientApplication (see PublicClientApplication.kt): the listener that
// the single-account application's creation answers. Only the members the app calls.
package com.microsoft.identity.client

import com.microsoft.identity.client.exception.MsalException

interface IPublicClientApplication {
    interface ISingleAccountApplicationCreatedListener {
        fun onCreated(application: ISingleAccountPublicClientApplication)
        fun onError(exception: MsalException)
    }
}
