/*
 * Defines two top-level integer constants used across the face recognition package.
 */
package com.ellavia.domain.usecase.faceReco

const val FACE_FOLDR_ID = 31
const val FACE_SETTING_ID = 2
