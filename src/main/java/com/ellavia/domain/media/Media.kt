/*
 * A parcelable reference to picked media. Its file uses realPath first, then the Uri path, and
 * otherwise an empty path.
 */
package com.ellavia.domain.media

import android.net.Uri
import android.os.Parcelable
import java.io.File
import kotlinx.parcelize.Parcelize

@Parcelize
data class Media(val mediaUri: Uri, val realPath: String?) : Parcelable {
    val file: File
        get() = File(
            realPath ?: mediaUri.path ?: "")
}
