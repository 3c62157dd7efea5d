/*
 * Hands a tapped notification's target to the deeplink service, then opens LoginActivity and
 * finishes. The target comes from the launch URI's path segments when there is one, otherwise from
 * a "message" extra of two comma-separated values.
 */
package com.ellavia.android.app.fcm

import android.content.Intent
import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import com.ellavia.android.R
import com.ellavia.android.app.LoginActivity
import com.ellavia.domain.deeplink.IDeeplinkService
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

@AndroidEntryPoint
class DeeplinkActivity : Hilt_DeeplinkActivity() {

    @Inject
    lateinit var deeplinkService: IDeeplinkService

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_deeplink_not)
        intent.let {
            if (it.data != null) {
                val data = it.data
                val pathSegment = data?.pathSegments
                deeplinkService.onNotificationReceive(pathSegment)
            } else {
                // FirebaseMsgService writes this extra as routeId,routeReferenceId. Fewer than two
                // pieces forwards nothing, and pieces after the second are ignored. For example,
                // "R12,REF7" forwards ("R12", "REF7"), and "R12," forwards ("R12", "").
                if (it.hasExtra("message")) {
                    val message = it.extras!!.getString("message") ?: ""
                    val vals = message.split(",").toTypedArray()
                    if (vals.size > 1) {
                        deeplinkService.onNotificationReceive(vals[0], vals[1])
                    }
                }
            }
        }
        // Starts the app (its login, then the main screen, which routes the pending notification) and
        // finishes, whichever branch ran.
        startActivity(Intent(this, LoginActivity::class.java))
        finish()
    }
}
