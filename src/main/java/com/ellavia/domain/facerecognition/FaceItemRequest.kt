/*
 * Holds a face item's row id, path and name; only rowId can be reassigned.
 */
package com.ellavia.domain.facerecognition

data class FaceItemRequest(
    var rowId: String = "",
    val path: String = "",
    val name: String = ""
)
