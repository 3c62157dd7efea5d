/*
 * Runs one of thirteen deferred actions chosen by an integer code, casting three untyped fields to
 * the types that action needs. The actions hand performance metrics to a transport, pass a config
 * value to a consumer, bind camera preview and capture use cases to an activity, react to a saved
 * photo path, lay veil masks over views, and open security key connections that report to a
 * callback. Construction only stores the values; every cast and all work happen in run, on
 * whichever thread runs the task.
 */
package com.ixlatro.androidSDK.viewCrawler.surveyForms

import android.app.Dialog
import android.content.Context
import android.graphics.Color
import android.graphics.drawable.Drawable
import android.graphics.drawable.GradientDrawable
import android.net.Uri
import android.view.View
import android.view.ViewGroup
import android.view.ViewParent
import android.widget.FrameLayout
import androidx.appcompat.app.AppCompatActivity
import androidx.camera.core.CameraSelector
import androidx.camera.core.ImageCapture
import androidx.camera.core.Preview
import androidx.camera.core.impl.ImageCaptureConfig
import androidx.camera.core.impl.ImageOutputConfig
import androidx.camera.lifecycle.ProcessCameraProvider
import androidx.camera.view.PreviewView
import com.google.android.gms.common.util.BiConsumer
import com.google.common.util.concurrent.ListenableFuture
import com.google.firebase.perf.session.PerfSession
import com.google.firebase.perf.session.SessionManager
import com.google.firebase.perf.transport.TransportManager
import com.google.firebase.perf.v1.ApplicationProcessState
import com.google.firebase.perf.v1.GaugeMetric
import com.google.firebase.perf.v1.NetworkRequestMetric
import com.google.firebase.perf.v1.PerfMetric
import com.google.firebase.perf.v1.TraceMetric
import com.google.firebase.remoteconfig.internal.ConfigContainer
import com.ellavia.android.R
import com.ellavia.essentials.media.FaceMediaActivity
import com.ellavia.essentials.media.`FaceMediaActivity$takePicture$1`
import com.ellavia.essentials.media.MediaActivity
import com.skydoves.androidveil.VeilLayout
import com.yubico.yubikit.android.transport.nfc.NfcYubiKeyDevice
import com.yubico.yubikit.android.transport.usb.UsbYubiKeyDevice
import com.yubico.yubikit.core.util.Callback
import com.yubico.yubikit.core.util.Result
import java.io.Closeable
import java.io.File
import java.io.IOException

/**
 * which selects the branch, and some, another and third carry its arguments; pairing a code with
 * the wrong types throws ClassCastException when the task runs, not when it is built, and any
 * which below 0 or above 11 takes the last, USB branch.
 */
class DispatchTask(val some: Any?, val another: Any?, val which: Int, val third: Any?) : Runnable {

    /**
     * Reorders its arguments into the layout that branches 7 and 9 read: for example, ("/a.jpg",
     * activity, file, 9) stores activity in some, "/a.jpg" in another and file in third.
     */
    constructor(savedPath: String, activity: AppCompatActivity, file: File, which: Int) :
            this(activity, savedPath, which, file)

    override fun run() {
        when (which) {
            0 -> SurveyFormDialog.H(some as Dialog, another as String, third as String)
            1 -> SessionManager.a(some as SessionManager, another as Context, third as PerfSession)
            // Branches 2 to 4 differ only in which metric goes on a fresh PerfMetric builder,
            // which is passed on unbuilt together with the process state.
            2 -> (some as TransportManager).d(
                PerfMetric.newBuilder().setTraceMetric(another as TraceMetric),
                third as ApplicationProcessState
            )

            3 -> (some as TransportManager).d(
                PerfMetric.newBuilder().setNetworkRequestMetric(another as NetworkRequestMetric),
                third as ApplicationProcessState
            )

            4 -> (some as TransportManager).d(
                PerfMetric.newBuilder().setGaugeMetric(another as GaugeMetric),
                third as ApplicationProcessState
            )

            // These bare casts smart-cast another and third for the call below; the consumer's
            // generic types are erased, so only those two classes are checked.
            5 -> {
                another as String
                third as ConfigContainer
                (some as BiConsumer<String, ConfigContainer>).accept(another, third)
            }

            6 -> {
                val activity = some as FaceMediaActivity
                val cameraProviderFuture = another as ListenableFuture<ProcessCameraProvider>
                val cameraSelector = third as CameraSelector
                val previewBuilder = Preview.Builder()
                // Options are inserted into the builder's config before build, so they are part of
                // the built preview; branch 8 repeats the same settings.
                previewBuilder.mutableConfig.insertOption(ImageOutputConfig.e, 1)
                previewBuilder.e(0)
                // Here the preview is kept on FaceMediaActivity itself rather than on the activity
                // instance, so all instances share it, unlike branch 8.
                FaceMediaActivity.preview = previewBuilder.build()
                val imageCaptureBuilder = ImageCapture.Builder()
                imageCaptureBuilder.mutableConfig.insertOption(ImageCaptureConfig.z, 1)
                imageCaptureBuilder.mutableConfig.insertOption(ImageCaptureConfig.A, 0)
                activity.imageCapture = imageCaptureBuilder.build()
                // get blocks the running thread until the provider future completes and throws if
                // the future failed; binding ties both use cases to the activity's lifecycle.
                cameraProviderFuture.get().bindToLifecycle(
                    activity, cameraSelector, FaceMediaActivity.preview, activity.imageCapture
                )
                (activity.findCachedViewById(R.id.previewView) as PreviewView?)?.implementationMode =
                    PreviewView.ImplementationMode.COMPATIBLE
                // If the preview view lookup returns null, null is passed as the surface provider.
                FaceMediaActivity.preview?.setSurfaceProvider(
                    (activity.findCachedViewById(R.id.previewView) as PreviewView?)?.surfaceProvider
                )
            }

            // Reads the fields in the order the secondary constructor stores them: activity in
            // some, path in another, file in third.
            7 -> `FaceMediaActivity$takePicture$1`.handleSavedPath(
                another as String,
                some as FaceMediaActivity,
                third as File
            )

            8 -> {
                val activity = some as MediaActivity
                val cameraProviderFuture = another as ListenableFuture<ProcessCameraProvider>
                val cameraSelector = third as CameraSelector
                val previewBuilder = Preview.Builder()
                previewBuilder.mutableConfig.insertOption(ImageOutputConfig.e, 1)
                previewBuilder.e(0)
                activity.preview = previewBuilder.build()
                val imageCaptureBuilder = ImageCapture.Builder()
                imageCaptureBuilder.mutableConfig.insertOption(ImageCaptureConfig.z, 1)
                imageCaptureBuilder.mutableConfig.insertOption(ImageCaptureConfig.A, 0)
                activity.imageCapture = imageCaptureBuilder.build()
                cameraProviderFuture.get().bindToLifecycle(
                    activity, cameraSelector, activity.preview, activity.imageCapture
                )
                (activity.findCachedViewById(R.id.previewView) as PreviewView?)?.implementationMode =
                    PreviewView.ImplementationMode.COMPATIBLE
                activity.preview?.setSurfaceProvider(
                    (activity.findCachedViewById(R.id.previewView) as PreviewView?)?.surfaceProvider
                )
            }

            9 -> {
                val realPath = another as String
                val activity = some as MediaActivity
                val file = third as File
                // A blank path, such as "" or "  ", skips the callback; the reported Uri comes
                // from the file, not from this path.
                if (realPath.isNotBlank()) {
                    activity.onMediaSaved(Uri.fromFile(file))
                }
            }

            10 -> {
                val child = some as View
                val veilLayout = another as VeilLayout
                val parent = third as ViewGroup
                // Groups are handed to the veil layout whole; only leaf views get a mask built
                // here.
                if (child is ViewGroup) {
                    veilLayout.a(child)
                } else {
                    // Sum the positions of enclosing groups with margins up to the VeilLayout
                    var offsetX = 0.0f
                    var offsetY = 0.0f
                    var viewParent: ViewParent? = parent.parent
                    // The walk starts above parent, whose own position is always added below, and
                    // stops at the VeilLayout or at the first ancestor that is not a ViewGroup.
                    while (viewParent !is VeilLayout && viewParent is ViewGroup) {
                        // Only ancestors laid out with margin params add their position; for
                        // example, child.x 10, parent.x 20 and one margin ancestor at x 5 give
                        // mask.x 35.
                        if (viewParent.layoutParams is ViewGroup.MarginLayoutParams) {
                            offsetX = viewParent.x + offsetX
                            offsetY = viewParent.y + offsetY
                        }
                        viewParent = viewParent.parent
                    }
                    val mask = View(veilLayout.context)
                    // The mask copies the child's current size, so a child not yet laid out yields
                    // a 0 by 0 mask.
                    mask.layoutParams = FrameLayout.LayoutParams(child.width, child.height)
                    mask.x = child.x + (parent.x + offsetX)
                    mask.y = child.y + (parent.y + offsetY)
                    mask.setBackgroundColor(veilLayout.a)
                    // Without a drawable in veilLayout.h, a dark gray rounded rectangle with
                    // corner radius veilLayout.f is used.
                    val background: Drawable = veilLayout.h ?: GradientDrawable().apply {
                        setColor(Color.DKGRAY)
                        cornerRadius = veilLayout.f
                    }
                    mask.background = background
                    veilLayout.k.addView(mask)
                }
            }

            11 -> {
                val device = some as NfcYubiKeyDevice
                val connectionType = another as Class<Closeable>
                val callback = third as Callback<Result<Closeable, IOException>>
                try {
                    // use closes the connection once the callback returns, so the callback must
                    // not keep it; an IOException thrown by the callback itself is also caught and
                    // sent to the same callback through Result.a.
                    device.a(connectionType).use { callback.invoke(Result.d(it)) }
                } catch (e: IOException) {
                    callback.invoke(Result.a(e))
                } catch (e: Exception) {
                    // Other exceptions are wrapped so the callback always receives an IOException,
                    // with a message naming the requested connection class.
                    callback.invoke(
                        Result.a(
                            IOException(
                                "openConnection(" + connectionType.simpleName + ") exception: " + e.message
                            )
                        )
                    )
                }
            }

            else -> {
                val device = some as UsbYubiKeyDevice
                val connectionType = another as Class<Closeable>
                val callback = third as Callback<Result<Closeable, IOException>>
                try {
                    // Unlike the NFC branch, only IOException is caught here; any other exception
                    // escapes run.
                    device.b.b(connectionType).use { callback.invoke(Result.d(it)) }
                } catch (e: IOException) {
                    callback.invoke(Result.a(e))
                }
            }
        }
    }
}
