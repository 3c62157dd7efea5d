package com.ellavia.domain.media

import android.net.Uri
import java.io.File

data class Media(val mediaUri: Uri, val realPath: String?) {
    /**
     * Uses realPath first, then the Uri's path, and builds a new File on each access.
     */
    val file: File
        get() = File(
            realPath ?: mediaUri.path ?: "")
}
