/*
 * Bundles several unrelated callbacks into one class that implements a LiveData observer, a future
 * resolver, a critical section, a task continuation, a chip listener and an Rx subscription
 * source. Each instance stores a kind code plus a target and a payload. execute and onChanged
 * switch on kind, then cast target, payload and the emitted value to the types their branch needs.
 * The creator must pair each kind with matching objects, or the casts throw ClassCastException.
 * subscribe, attachCompleter and then ignore kind and read target and payload the same way every
 * time.
 */
package app.dispatch3

import android.os.Bundle
import android.util.Log
import android.util.Size
import android.view.View
import androidx.camera.core.CameraX
import androidx.camera.core.ImageAnalysis
import androidx.camera.core.Preview
import androidx.camera.core.impl.ImageAnalysisConfig
import androidx.camera.core.impl.ImageOutputConfig
import androidx.camera.core.impl.OptionsBundle
import androidx.camera.lifecycle.ProcessCameraProvider
import androidx.camera.view.PreviewView
import androidx.concurrent.futures.CallbackToFutureAdapter
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.Observer
import com.google.android.datatransport.runtime.firebase.transport.LogEventDropped
import com.google.android.datatransport.runtime.scheduling.jobscheduling.Uploader
import com.google.android.datatransport.runtime.synchronization.SynchronizationGuard
import com.google.android.gms.common.internal.Preconditions
import com.google.android.gms.tasks.Continuation
import com.google.android.gms.tasks.Task
import com.google.android.material.chip.ChipGroup
import com.google.firebase.remoteconfig.FirebaseRemoteConfigFetchThrottledException
import com.google.firebase.remoteconfig.internal.ConfigFetchHandler
import com.google.firebase.remoteconfig.internal.ConfigMetadataClient
import com.google.mlkit.common.sdkinternal.MlKitContext
import com.google.mlkit.vision.face.FaceDetectorOptions
import com.google.mlkit.vision.face.internal.FaceDetectorImpl
import com.google.mlkit.vision.face.internal.zzc
import com.google.mlkit.vision.face.internal.zzh
import com.google.mlkit.vision.objects.ObjectDetector
import com.ellavia.badge.BadgeRewardsFragment
import com.ellavia.badge.PointsAdapter
import com.ellavia.domain.R
import com.ellavia.domain.model.helpdesk.DropdownType
import com.ellavia.domain.model.helpdesk.HelpdeskDetail
import com.ellavia.domain.model.more.FilterTypeTab
import com.ellavia.domain.model.profile.FormType
import com.ellavia.domain.model.profile.ProfileFormType
import com.ellavia.essentials.lifecycle.SingleLiveData
import com.ellavia.essentials.media.FaceLiveMediaActivity
import com.ellavia.essentials.widget.EllaViaButton
import com.ellavia.helpdesk.chat.HelpdeskChatFragment
import com.ellavia.helpdesk.chat.HelpdeskNotificationAdapter
import com.ellavia.helpdesk.databinding.FragmentHelpdeskChatBinding
import com.ellavia.helpdesk.detail.DialogUpdateHelpdeskTicket
import com.ellavia.inbox.details.finalcClearance.FinalClearanceFragment
import com.ellavia.profile.ProfileFragment
import com.ellavia.team.MyTeamAdapter
import com.ellavia.team.MyTeamItem
import com.ellavia.team.MyTeamItemAction
import app.dispatch4.TripleBindingHandler
import io.reactivex.rxjava3.core.ObservableEmitter
import io.reactivex.rxjava3.core.ObservableOnSubscribe
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.rx3.a
import java.util.Date
import java.util.concurrent.Executors
import kotlin.coroutines.CoroutineContext

/**
 * kind, target and payload are fixed at construction; one instance can be registered as any of the
 * implemented callback types, but execute and onChanged only make sense for the branch matching
 * its kind.
 */
class CallbackDispatcher(val kind: Int, val target: Any, val payload: Any) :
    Observer<Any>, CallbackToFutureAdapter.Resolver<Any>, SynchronizationGuard.CriticalSection<Any>,
    Continuation<Any, Any>, ChipGroup.OnCheckedChangeListener, ObservableOnSubscribe<Any> {
    @Suppress("UNCHECKED_CAST")
    override fun subscribe(emitter: ObservableEmitter<Any>) {
        // target must be a CoroutineContext and payload a Flow; both are passed to a together with
        // the emitter.
        a(target as CoroutineContext, payload as Flow<Any>, emitter)
    }

    @Suppress("UNCHECKED_CAST")
    override fun execute(): Any? = when (kind) {
        // Kind 2 expects the payload to be an iterable and hands it over unchanged in a single
        // call.
        2 -> {
            val c: Uploader = target as Uploader
            val d = payload as Iterable<Nothing>
            c.c.o(d)
            null
        }
        else -> {
            val c: Uploader = target as Uploader
            val d: Map<String, Int> = payload as Map<String, Int>
            for ((key, value) in d) {
                c.i.e(value, LogEventDropped.Reason.INVALID_PAYLOD, key)
            }
            null
        }
    }

    override fun onCheckedChanged(group: ChipGroup?, checkedId: Int) {

    }

    /**
     * target must be a ProcessCameraProvider and payload a CameraX instance; both are passed along
     * with the completer in one call.
     */
    override fun attachCompleter(completer: CallbackToFutureAdapter.Completer<Any>): Any {
        ProcessCameraProvider.a(target as ProcessCameraProvider, completer, payload as CameraX)
        // CallbackToFutureAdapter uses the returned object as the tag that describes the future in
        // its debug output.
        return "ProcessCameraProvider-initializeCameraX"
    }

    /**
     * Records the outcome of a fetch task and returns that same task, so later continuations see
     * the original result or failure.
     */
    override fun then(task: Task<Any>): Any? {
        val c: ConfigFetchHandler = target as ConfigFetchHandler
        val d: Date = payload as Date
        // On success the status is written as -1 and the fetch time as the payload's milliseconds,
        // so a Date at 1000 ms stores 1000.
        if (task.isSuccessful) {
            val h: ConfigMetadataClient = c.h
            // Each status write runs inside synchronized on the same h.b object, which serializes
            // it against other blocks locked on that object.
            synchronized(h.b) {
                h.a.edit().putInt("last_fetch_status", -1)
                    .putLong("last_fetch_time_in_millis", d.time).apply()
            }
        } else {
            // A failed task whose exception is null writes nothing, and the stored status stays as
            // it was.
            task.exception?.let {
                val ex = it is FirebaseRemoteConfigFetchThrottledException
                val h: ConfigMetadataClient = c.h
                // A throttled fetch stores status 2 and any other exception stores 1; the fetch
                // time is left unchanged on failure.
                if (ex) {
                    synchronized(h.b) {
                        h.a.edit().putInt("last_fetch_status", 2).apply()
                    }
                } else {
                    synchronized(h.b) {
                        h.a.edit().putInt("last_fetch_status", 1).apply()
                    }
                }
            }
        }
        return task
    }

    @Suppress("UNCHECKED_CAST")
    override fun onChanged(t: Any?) {
        when (kind) {
            // Kind 0 uses the emitted tab id to pick the adapter's label: the TabReceived id
            // selects the received-from string, and any other id, null included, selects the
            // given-by string.
            0 -> {
                val c: PointsAdapter = target as PointsAdapter
                val d: BadgeRewardsFragment = payload as BadgeRewardsFragment
                val it: Int? = t as Int?
                c.label = d.getString(
                    when (it) {
                        FilterTypeTab.TabReceived.id -> {
                            R.string.reward_points_received_from
                        }
                        else -> R.string.points_given_by
                    }
                )
            }
            1 -> {
                // Kind 1 forwards the value to the wrapped observer only if pending was true, and
                // clears the flag in the same atomic step. An emission that arrives before pending
                // is set again is dropped, and two racing calls cannot both forward.
                val c: SingleLiveData<Any> = target as SingleLiveData<Any>
                val d: Observer<Any> = payload as Observer<Any>
                if (c.pending.compareAndSet(true, false)) {
                    d.onChanged(t)
                }
            }
            2 -> {
                // Kind 2 runs when a camera provider is emitted: it stores the provider, binds a
                // preview, builds a face detector and an image analysis use case, then binds the
                // analysis with an analyzer.
                val c: FaceLiveMediaActivity = target as FaceLiveMediaActivity
                val d: ObjectDetector = payload as ObjectDetector
                val it: ProcessCameraProvider = t as ProcessCameraProvider
                c.processCameraProvider = it

                // Set up the view finder use case to display camera preview
                c.cameraPreview = Preview.Builder().run {
                    // The preview's target rotation is the previewCam view's display rotation as
                    // read at the moment of this emission.
                    setTargetRotation(
                        (c.findCachedViewById(com.ellavia.android.R.id.previewCam) as PreviewView).display.rotation
                    )
                    app.util.I(ImageOutputConfig.h, Size(600, 480))
                    build()
                }

                c.cameraPreview.setSurfaceProvider(
                    (c.findCachedViewById(com.ellavia.android.R.id.previewCam) as PreviewView).surfaceProvider
                )


                // Attach use cases to the camera with the same lifecycle owner
                try {
                    // A failed bind is only logged, so the detector and analysis setup below still
                    // run even when the preview could not be bound.
                    c.processCameraProvider.bindToLifecycle(
                        c, c.cameraSelector, c.cameraPreview
                    )

                } catch (exc: IllegalStateException) {
                    Log.e(".jpg", exc.message ?: "IllegalStateException")
                } catch (exc: IllegalArgumentException) {
                    Log.e(".jpg", exc.message ?: "IllegalArgumentException")
                }

                val optionsBuilder = FaceDetectorOptions.Builder()
                optionsBuilder.d = 2
                optionsBuilder.a = 2
                optionsBuilder.c = 2
                optionsBuilder.b = 2
                val highAccuracyOpts = FaceDetectorOptions(2, 2, 2, 2, false, optionsBuilder.e, null, null)
                Preconditions.checkNotNull(highAccuracyOpts, "You must provide a valid FaceDetectorOptions.")

                val detectorCreator = MlKitContext.c().a(zzc::class.java)
                Preconditions.checkNotNull(highAccuracyOpts, "You must provide a valid FaceDetectorOptions.")
                val detector = FaceDetectorImpl(
                    detectorCreator.a.get(highAccuracyOpts) as zzh,
                    detectorCreator.b,
                    highAccuracyOpts,
                    null
                )

                c.imageAnalysis = ImageAnalysis.Builder().run {
                    // The analysis builder receives the same previewCam display rotation and the
                    // same 600 by 480 Size as the preview.
                    app.util.I(
                        ImageOutputConfig.f,
                        (c.findCachedViewById(com.ellavia.android.R.id.previewCam) as PreviewView).display.rotation
                    )
                    app.util.I(ImageOutputConfig.h, Size(600, 480))
                    // A target aspect ratio and a target resolution must not both be set
                    val aspectRatio = try {
                        a.a(ImageOutputConfig.e)
                    } catch (exc: IllegalArgumentException) {
                        null
                    }
                    // The resolution is looked up only when an aspect ratio is present, and a
                    // lookup that throws IllegalArgumentException counts as absent. The error is
                    // raised only when both values are present.
                    if (aspectRatio != null) {
                        val resolution = try {
                            a.a(ImageOutputConfig.h)
                        } catch (exc: IllegalArgumentException) {
                            null
                        }
                        if (resolution != null) {
                            throw IllegalArgumentException(
                                "Cannot use both setTargetResolution and setTargetAspectRatio on the same config."
                            )
                        }
                    }
                    ImageAnalysis(ImageAnalysisConfig(OptionsBundle.E(a)))
                }

                // A single thread analyzes frames one at a time, in order, off the main thread.
                // Each emission creates a new executor, shut down when the activity is destroyed.
                val cameraExecutor = Executors.newSingleThreadExecutor()
                c.lifecycle.addObserver(LifecycleEventObserver { _, event ->
                    if (event == Lifecycle.Event.ON_DESTROY) cameraExecutor.shutdown()
                })
                // Each frame goes to a TripleBindingHandler built from the activity, the face
                // detector and the object detector from payload, and runs on cameraExecutor.
                c.imageAnalysis.setAnalyzer(
                    cameraExecutor,
                    TripleBindingHandler(c, detector, d)
                )

                try {
                    // The analysis use case is bound in its own call, with the same lifecycle
                    // owner and camera selector; failures are again only logged.
                    c.processCameraProvider.bindToLifecycle(
                        c, c.cameraSelector, c.imageAnalysis
                    )
                } catch (exc: IllegalStateException) {
                    Log.e(".jpg", exc.message ?: "IllegalStateException")
                } catch (exc: IllegalArgumentException) {
                    Log.e(".jpg", exc.message ?: "IllegalArgumentException")
                }
            }
            3 -> {
                // Kind 3 scrolls the notification list to the last adapter position. Inside
                // takeUnless, it is the computed index, not the emitted Boolean: with 5 items the
                // list scrolls to 4, and with 0 items the index -1 is rejected and nothing
                // scrolls.
                val c: HelpdeskNotificationAdapter = target as HelpdeskNotificationAdapter
                val d: HelpdeskChatFragment = payload as HelpdeskChatFragment
                val it: Boolean? = t as Boolean?
                c.itemCount.minus(1).takeUnless {
                    it < 0
                }?.also {
                    (d.binding!! as FragmentHelpdeskChatBinding).notificationList.smoothScrollToPosition(it)
                }
            }
            4 -> {
                // Kind 4 passes the ticket detail, the dialog and the emitted DropdownType to
                // submitUpdate.
                DialogUpdateHelpdeskTicket.submitUpdate(
                    target as HelpdeskDetail,
                    payload as DialogUpdateHelpdeskTicket,
                    t as DropdownType
                )
            }
            5 -> {
                // Kind 5 sets the button and the bottom view from an emitted status code.
                val c: EllaViaButton = target as EllaViaButton
                val d: FinalClearanceFragment = payload as FinalClearanceFragment
                val it: Int? = t as Int?
                c.isEnable = it != 3
                when (it) {
                    // Codes 1 and 3 share the visible submit layout, so code 3 shows it disabled.
                    // Codes outside 0 to 3, and null, leave visibility, button type and text
                    // unchanged.
                    1, 3 -> {
                        d.bottomView.visibility = View.VISIBLE
                        c.buttonType = 2
                        c.setText(R.string.submit)
                    }
                    2 -> {
                        d.bottomView.visibility = View.VISIBLE
                        c.buttonType = 4
                        c.setText(R.string.ignore)
                    }
                    0 -> {
                        d.bottomView.visibility = View.GONE
                    }
                }
            }
            6 -> {
                // Kind 6 uses the emitted value as an index into the payload's form list. The list
                // is first read while the bundle is built, so an index outside the list throws
                // IndexOutOfBoundsException before the view model is touched.
                val c: ProfileFragment = target as ProfileFragment
                val d: List<FormType> = payload as List<FormType>
                val it: Int = t as Int
                // The bundle passes the selected form id, the view model's editing index and its
                // employee flag to the destination.
                val bundle: Bundle = Bundle().apply {
                    putString("formId", d[it].formId.toString())
                    putInt("employeeId", c.viewModel.editingIndex)
                    putBoolean("employeeEdit", c.viewModel.isEmployee)
                }
                c.viewModel.errorMessage.k("")
                c.viewModel.searchQuery.k("")
                c.viewModel.formId = d[it].formId.toString()
                val destination = when (d[it].formType) {
                    ProfileFormType.SNAPSHOT -> com.ellavia.android.R.id.snapshot_fragment
                    ProfileFormType.DOCUMENT -> com.ellavia.android.R.id.document_fragment
                    ProfileFormType.PERSONAL -> com.ellavia.android.R.id.personal_fragment
                    ProfileFormType.FAMILY -> com.ellavia.android.R.id.family_fragment
                    ProfileFormType.PROFESSION -> com.ellavia.android.R.id.profession_fragment
                    ProfileFormType.PREVIOUS_EMPLOYER -> com.ellavia.android.R.id.previous_employer_fragment
                    ProfileFormType.INSURANCE -> com.ellavia.android.R.id.health_insurance_fragment
                    ProfileFormType.BANK -> com.ellavia.android.R.id.bank_fragment
                    ProfileFormType.OTHER_INFO -> com.ellavia.android.R.id.other_info_fragment
                    ProfileFormType.SKILL -> com.ellavia.android.R.id.skill_fragment
                    else -> {
                        // For an unmapped form type, k(0) is called on tabIndex and the method
                        // returns without navigating; the formId assignment and the calls above
                        // remain in effect.
                        c.viewModel.tabIndex.k(0)
                        return
                    }
                }
                // With a null navController the call is skipped and no navigation happens.
                c.navController?.navigate(destination, bundle)
            }
            else -> {
                // Any other kind reports a TabAction wrapping the payload's tabs to the adapter's
                // item listener, whatever value was emitted; because the cast is a safe cast, a
                // non-Int value does not throw.
                val c: MyTeamAdapter = target as MyTeamAdapter
                val d: MyTeamItem.DirectInDirectTabs = payload as MyTeamItem.DirectInDirectTabs
                val it: Int? = t as? Int?
                c.itemClickListener.onAction(MyTeamItemAction.TabAction(d))
            }
        }
    }
}
