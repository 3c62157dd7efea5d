/*
 * Holds a media URL string alongside a Uri; data-class equality compares both.
 */
package com.ellavia.linkedin.model

import android.net.Uri

data class MediaUrlBadge(val mediaUrl : String,
                         val mediaUri : Uri)
