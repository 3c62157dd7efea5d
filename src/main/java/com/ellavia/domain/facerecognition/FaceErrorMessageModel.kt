/*
 * Carries a face image's name, path, pass status and error text.
 */
package com.ellavia.domain.facerecognition

data class FaceErrorMessageModel(
    val name          :String,
    val path          :String,
    val status        :Boolean,
    val errorMessage  :String,
)
