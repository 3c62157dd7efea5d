// Stand-in for ImagePicker (com.github.Drjacky:ImagePicker, JitPack, not served): where an image comes from.
package com.github.drjacky.imagepicker.constant

enum class ImageProvider {
    GALLERY, CAMERA, FRONT_CAMERA, BOTH
}
