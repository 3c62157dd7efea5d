/*
 * Callback that receives the picked media, which is never null here.
 */
package com.ellavia.domain.media

interface MediaSelectionListener {
    fun onMediaSelected(media: Media)
}
