/*
 * Bundles several unrelated callbacks into one class: a camera frame analyzer that can run object
 * detection before face detection, and a transformation listener that recomputes a surface's
 * rotation and republishes it. It is also a transport critical section that persists an event and
 * then schedules it, and a remote-config continuation that writes a fetched container only when it
 * differs from the existing one. Each override casts owner, secondary and tertiary to the types
 * its role needs, so an instance built for one role throws ClassCastException if invoked through
 * another. The roles share no state.
 */
package app.dispatch4

import android.graphics.RectF
import androidx.camera.core.ImageAnalysis
import androidx.camera.core.ImageProxy
import androidx.camera.core.SettableImageProxy
import androidx.camera.core.SurfaceOutput
import androidx.camera.core.SurfaceRequest
import androidx.camera.core.impl.utils.Threads
import androidx.camera.core.impl.utils.TransformUtils
import androidx.camera.core.processing.SettableSurface
import app.camera.internal.TransformListenerTask
import app.configcache.CacheCallable
import app.configcache.CacheSuccessContinuation
import app.dispatch.SwitchDispatcher
import app.facemedia.FaceDetectionListener
import app.remoteconfig.ConfigContinuation
import com.google.android.datatransport.runtime.EventInternal
import com.google.android.datatransport.runtime.TransportContext
import com.google.android.datatransport.runtime.scheduling.DefaultScheduler
import com.google.android.datatransport.runtime.synchronization.SynchronizationGuard
import com.google.android.gms.tasks.Continuation
import com.google.android.gms.tasks.Task
import com.google.android.gms.tasks.Tasks
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import com.google.firebase.remoteconfig.internal.ConfigCacheClient
import com.google.firebase.remoteconfig.internal.ConfigContainer
import com.google.mlkit.vision.common.InputImage
import com.google.mlkit.vision.face.FaceDetector
import com.google.mlkit.vision.objects.ObjectDetector
import com.ellavia.essentials.media.FaceLiveMediaActivity
import com.yubico.yubikit.android.transport.nfc.NfcDispatcher
import java.util.concurrent.Executor

class TripleBindingHandler(
    val owner: Any?,
    val secondary: Any?,
    val tertiary: Any?,
) : SurfaceRequest.TransformationInfoListener,
    SynchronizationGuard.CriticalSection<Any?>,
    Continuation<Any?, Any?>,
    ImageAnalysis.Analyzer,
    NfcDispatcher.OnTagHandler {

    /**
     * Frames whose proxy.image is null are skipped without any detection call.
     */
    override fun analyze(imageProxy: ImageProxy) {
        val proxy = imageProxy as SettableImageProxy
        val activity = owner as FaceLiveMediaActivity
        val detector = secondary as FaceDetector
        val objectDetector = tertiary as ObjectDetector?
        val companion = FaceLiveMediaActivity.Companion
        proxy.image?.let { image ->
            val inputImage = InputImage.fromMediaImage(image, proxy.e.rotationDegrees)
            if (objectDetector != null) {
                // Face detection waits until object detection finishes. addOnCompleteListener
                // fires on success and on failure, so FaceDetectionListener runs in both cases,
                // and failures also reach SwitchDispatcher(1).
                objectDetector.process(inputImage)
                    .addOnFailureListener(SwitchDispatcher(1))
                    .addOnCompleteListener(FaceDetectionListener(activity, proxy, detector, inputImage))
            } else {
                activity.processImage(detector, proxy, inputImage)
            }
        }
    }

    override fun onTransformationInfoUpdate(info: SurfaceRequest.TransformationInfo) {
        val output = owner as SurfaceOutput
        val req = secondary as SettableSurface
        val surface = tertiary as SettableSurface
        // Relative rotation, for example info 270 minus output.c() 90 gives 180; when req.q is
        // set, the sign flips to -180.
        val rotation = info.rotationDegrees - output.c()
        val mirrored = if (req.q) -rotation else rotation
        val rect: RectF = TransformUtils.a
        // Normalize to [0, 360)
        val degrees = (mirrored % 360 + 360) % 360
        Threads.a()
        // Only a changed value is stored and republished, so repeated identical updates cause no
        // listener calls.
        if (surface.s != degrees) {
            surface.s = degrees
            val request = surface.w
            if (request != null) {
                val updated = SurfaceRequest.TransformationInfo.of(surface.p, degrees)
                val listener: SurfaceRequest.TransformationInfoListener?
                val executor: Executor?
                synchronized(request.a) {
                    request.j = updated
                    listener = request.k
                    executor = request.l
                }
                // The callback is posted outside the lock; if the listener or the executor is
                // missing, the update is only stored.
                if (listener != null && executor != null) {
                    executor.execute(TransformListenerTask(listener, updated, 0))
                }
            }
        }
    }

    override fun execute(): Any? {
        val scheduler = owner as DefaultScheduler
        val context = secondary as TransportContext
        val event = tertiary as EventInternal
        // The event is persisted through scheduler.d before scheduler.a.schedule runs; the section
        // returns no value.
        scheduler.d.persist(context, event)
        scheduler.a.schedule(context, 1)
        return null
    }

    /**
     * The incoming task is never read; the decision uses the tasks in secondary and tertiary, and
     * a failed source or a null result yields false.
     */
    override fun then(task: Task<Any?>): Any? {
        val config = owner as FirebaseRemoteConfig
        val sourceTask = secondary as Task<*>
        val existingTask = tertiary as Task<*>
        if (sourceTask.isSuccessful && sourceTask.result != null) {
            val result = sourceTask.result as ConfigContainer
            // If the existing task failed or holds null, the new container is written without
            // comparison.
            if (existingTask.isSuccessful) {
                val existing = existingTask.result as ConfigContainer?
                // Nothing to write when the existing container matches
                if (existing != null && result.c == existing.c) {
                    return Tasks.forResult(false)
                }
            }
            val cache: ConfigCacheClient = config.d
            // The write runs CacheCallable on cache.a, then CacheSuccessContinuation on the same
            // executor after success, then ConfigContinuation on config.b, and that final task is
            // returned.
            return Tasks.call(cache.a, CacheCallable(0, cache, result))
                .onSuccessTask(cache.a, CacheSuccessContinuation(cache, result))
                .continueWith(config.b, ConfigContinuation(config))
        }
        return Tasks.forResult(false)
    }
}
