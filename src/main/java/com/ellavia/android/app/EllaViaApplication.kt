/*
 * Application class that Hilt injects. It supplies WorkManager with the Hilt worker factory and
 * sets English as the default locale before the base context is attached. It also sets up crash
 * reporting, the Places client, HyperLog and an on-device object detector. Setup happens in
 * onCreate after super.onCreate, and the detector is then stored on the injected media service.
 */
package com.ellavia.android.app

import android.content.Context
import android.util.Log
import androidx.hilt.work.HiltWorkerFactory
import androidx.work.Configuration
import com.akexorcist.localizationactivity.core.LocalizationApplicationDelegate
import com.google.android.libraries.places.api.Places
import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.google.mlkit.common.model.LocalModel
import com.google.mlkit.vision.objects.ObjectDetection
import com.google.mlkit.vision.objects.custom.CustomObjectDetectorOptions
import com.ellavia.domain.media.IMediaService
import com.ellavia.essentials.ext.getGoogleMapKey
import com.hypertrack.hyperlog.HyperLog
import com.hypertrack.hyperlog.LogFormat
import dagger.hilt.android.HiltAndroidApp
import java.util.Locale
import javax.inject.Inject

@HiltAndroidApp
class EllaViaApplication : Hilt_EllaViaApplication(), Configuration.Provider {

    @Inject
    lateinit var workerFactory: HiltWorkerFactory

    /**
     * WorkManager calls this when it starts on demand, so every worker it creates goes through the
     * injected Hilt factory.
     */
    override fun getWorkManagerConfiguration(): Configuration {
        return Configuration.Builder().setWorkerFactory(workerFactory).build()
    }

    @Inject
    lateinit var mediaService: IMediaService

    val localizationDelegate = LocalizationApplicationDelegate()

    override fun attachBaseContext(base: Context) {
        // English is set as the default language before the superclass attaches the context, so
        // the first resources use the localized context.
        localizationDelegate.setDefaultLanguage(base, Locale.ENGLISH)
        super.attachBaseContext(base)
    }

    override fun onConfigurationChanged(newConfig: android.content.res.Configuration) {
        super.onConfigurationChanged(newConfig)
        // Reapplies the chosen locale after a system configuration change, which would otherwise
        // bring back the device language.
        localizationDelegate.onConfigurationChanged(this)
    }

    override fun onCreate() {
        // Hilt injects the fields during super.onCreate, so mediaService is only usable after this
        // line.
        super.onCreate()
        val crashlytics = FirebaseCrashlytics.getInstance()
        //enable firebase crash report collection
        crashlytics.setCrashlyticsCollectionEnabled(true)
        //initializing places
        Places.initialize(this, getGoogleMapKey(), Locale.ENGLISH)
        HyperLog.initialize(this, LogFormat(this))
        // Verbose level keeps log entries of every priority.
        HyperLog.setLogLevel(Log.VERBOSE)
        // Object detector backed by the bundled tflite model
        val localModel = LocalModel.Builder()
            .setAssetFilePath("object_labeler.tflite")
            .build()
        // Single image mode with multiple objects gives each detected object up to 3 labels, and
        // only labels scoring at least 0.5 are kept.
        val options = CustomObjectDetectorOptions.Builder(localModel)
            .setDetectorMode(CustomObjectDetectorOptions.SINGLE_IMAGE_MODE)
            .enableMultipleObjects()
            .setClassificationConfidenceThreshold(0.5f)
            .setMaxPerObjectLabelCount(3)
            .build()
        val detector = ObjectDetection.getClient(options)
        // The media service receives the detector here and holds it for later image analysis.
        mediaService.objectDetector = detector
    }
}
