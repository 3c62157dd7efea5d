/*
 * Sends survey events to a third-party survey SDK for one identified user, holding events back
 * until that user exists. identify starts the SDK and creates the user. Its success callback
 * flushes the queue of held events and opens the gate. logEvent queues or sends depending on the
 * ready flag, and logOut closes the gate again.
 */
package com.ellavia.data.service

import android.content.Context

import com.ixlatro.androidSDK.IxlaTroSDK
import com.ixlatro.androidSDK.SdkInitialisationSuccessCallback
import com.ellavia.domain.model.SurveyEventType
import com.ellavia.domain.service.ISurveyService
import com.ellavia.domain.util.keyDecode

class SurveyService(
    context: Context
) : ISurveyService {

    private val appContext = context
    /**
     * Only the creation-success callback sets this. logEvent and logOut read or clear it, so every
     * thread sees the current gate state.
     */
    @Volatile
    private var ready = false

    // Events logged before the SDK user is created; sent once creation succeeds.
    private val pendingEvents = arrayListOf<SurveyEventType>()

    override fun identify(userId: String) {

        IxlaTroSDK.init(
            appContext,
            "a2V5X0JldkdIaVlxZ2R6cU1XVA==".keyDecode(),
            true
        )

        IxlaTroSDK.getSdkManager(appContext).createUser(
            userId,
            object : SdkInitialisationSuccessCallback {
                override fun onSuccess() {
                    // Setting the flag and flushing under the queue lock means a concurrent
                    // logEvent either queues before the flush or sends directly afterwards.
                    synchronized(pendingEvents) {
                        ready = true
                        pendingEvents.forEach {
                            try {
                                IxlaTroSDK.getSdkManager(appContext)
                                    .triggerEvent(it.value)
                            } catch (e: Exception) {
                                e.printStackTrace()
                            }
                        }
                        pendingEvents.clear()
                    }
                }

                // On failure the flag stays false, so later events keep accumulating in the queue.
                override fun onFailure() {}
            }
        )
    }

    override fun logEvent(eventName: SurveyEventType) {
        synchronized(pendingEvents) {
            if (!ready) {
                pendingEvents.add(eventName)
                return
            }
        }
        try {
            IxlaTroSDK.getSdkManager(appContext)
                .triggerEvent(eventName.value)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    override fun logOut() {
        // Clearing the flag first sends later events to the queue until another identify succeeds.
        ready = false
        IxlaTroSDK.getSdkManager(appContext).logout()
    }
}
