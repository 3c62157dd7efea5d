package com.ellavia.essentials.ui.imageoption

/**
 * Sources a user can pick an image from: camera, gallery or document.
 */
enum class ImageOption {
    Camera, Gallery, Document

}
