// Stand-in for the ShipBook remote-log SDK (not served): nothing is sent anywhere; sessions are not
// opened, so the session callback is never called. Only the members the app calls.
package io.shipbook.shipbooksdk

import android.app.Application

object ShipBook {
    private val wrapperClasses = mutableListOf<String>()
    private var user: String? = null

    @JvmStatic
    fun start(application: Application, appId: String, appKey: String, completion: ((String) -> Unit)? = null) = Unit

    @JvmStatic
    fun addWrapperClass(name: String) {
        wrapperClasses.add(name)
    }

    @JvmStatic
    fun registerUser(userId: String, userName: String?, fullName: String?, email: String?, phoneNumber: String?) {
        user = userId
    }
}
