/*
 * Holds one face image's upload state and file names, with getters that derive a display id and
 * URI.
 */
package com.ellavia.domain.facerecognition

import com.ellavia.domain.extensions.toRandom

/**
 * rowId's default is drawn anew for each instance, from 9999 to 99999.
 */
data class FaceItem(
    var rowId       : String       = toRandom().toString(),
    val errorMessage: String?      = null,
    val error       : Any?         = null,
    val fileDbName  : String       = "",
    val fileName    : String       = "",
    val folderName  : String       = "",
    val resizedImageDbFileName: String = "",
    val isUploaded  : Boolean      = false,
    val mediaUri    : String?      = null,
    val toRandom    : Int?         = 0,
    val enable      : Boolean      = false,
    val pos         : Int?         = 0,
){
    /**
     * A null pos gives the text "null".
     */
    val id                  : String get() = pos.toString()
    /**
     * Any non-empty errorMessage suppresses the URI and returns an empty string.
     */
    val mediaUriValue       : String get() = if ((errorMessage?:"").isEmpty()) mediaUri ?: "" else ""
}
