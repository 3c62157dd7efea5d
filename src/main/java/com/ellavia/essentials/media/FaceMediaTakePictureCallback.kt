package com.ellavia.essentials.media

/**
 * The save callback of a FaceMediaActivity capture, under the name its click listener uses.
 */
typealias FaceMediaTakePictureCallback = FaceMediaActivity.TakePictureCallback
