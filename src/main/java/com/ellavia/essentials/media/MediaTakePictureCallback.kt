package com.ellavia.essentials.media

/**
 * The save callback of a MediaActivity capture, under the name its click listener uses.
 */
typealias MediaTakePictureCallback = TakePictureCallback
