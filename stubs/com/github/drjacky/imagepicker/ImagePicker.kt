// Stand-in for ImagePicker (com.github.Drjacky:ImagePicker, JitPack, not served): builds the intent that
// picks an image from the gallery (its uri comes back as the result's data) or takes one with the
// camera. Cropping is left to the picking app.
package com.github.drjacky.imagepicker

import android.app.Activity
import android.content.Intent
import android.provider.MediaStore
import com.github.drjacky.imagepicker.constant.ImageProvider

class ImagePicker private constructor() {

    class Builder internal constructor(private val activity: Activity) {
        private var provider = ImageProvider.BOTH
        private var mimeTypes = emptyArray<String>()
        private var crop = false

        fun cameraOnly(): Builder = apply { provider = ImageProvider.CAMERA }

        fun galleryOnly(): Builder = apply { provider = ImageProvider.GALLERY }

        fun provider(provider: ImageProvider): Builder = apply { this.provider = provider }

        fun galleryMimeTypes(mimeTypes: Array<String>): Builder = apply { this.mimeTypes = mimeTypes }

        fun crop(): Builder = apply { crop = true }

        fun createIntent(): Intent = when (provider) {
            ImageProvider.CAMERA -> Intent(MediaStore.ACTION_IMAGE_CAPTURE)
            ImageProvider.FRONT_CAMERA -> Intent(MediaStore.ACTION_IMAGE_CAPTURE)
                .putExtra("android.intent.extras.CAMERA_FACING", 1)
            else -> Intent(Intent.ACTION_GET_CONTENT).setType("image/*").apply {
                if (mimeTypes.isNotEmpty()) putExtra(Intent.EXTRA_MIME_TYPES, mimeTypes)
            }
        }
    }

    companion object {
        @JvmStatic
        fun with(activity: Activity): Builder = Builder(activity)
    }
}
