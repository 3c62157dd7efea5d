package com.ellavia.essentials.media

/**
 * A face that FaceLiveMediaActivity found in a camera frame.
 */
class FaceResult
