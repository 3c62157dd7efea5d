/*
 * Callback that receives the picked face media, which may be null.
 */
package com.ellavia.domain.media

interface FaceMediaSelectionListener {
    fun onFaceMediaSelected(media: Media?)
}
