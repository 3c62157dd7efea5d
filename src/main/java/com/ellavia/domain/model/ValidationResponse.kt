/*
 * Validation reply whose invalid and success flags compare validationType to fixed codes, so any
 * other code makes both false.
 */
package com.ellavia.domain.model

data class ValidationResponse(
    val message: String,
    val validationType: String,
    val messageCode: String?
) {
    /**
     * "3" - Invalid
     * "0" - Success
     */

    val invalid: Boolean get() = ("3" == validationType)
    val success: Boolean get() = ("0" == validationType )
}
