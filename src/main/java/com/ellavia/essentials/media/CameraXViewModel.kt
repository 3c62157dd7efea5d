/*
 * An AndroidViewModel holding a LiveData for a ProcessCameraProvider, which stays empty until some
 * code sets it.
 */
package com.ellavia.essentials.media

import android.app.Application
import androidx.camera.lifecycle.ProcessCameraProvider
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.MutableLiveData

class CameraXViewModel(application: Application) : AndroidViewModel(application) {
    val cameraProvider: MutableLiveData<ProcessCameraProvider> =
        MutableLiveData<ProcessCameraProvider>()
}
