/*
 * Describes one letter type with its template, mode, status and module ids, plus active and upload
 * flags.
 */
package com.ellavia.domain.model.inbox

data class LetterItem(
    val letterTypeName: String,
    val letterTypeId: Int,
    val letterTypeStatus: Int,
    val isActive: Boolean,
    val moduleId: Int,
    val uploadAllowed: Boolean,
    val letterTemplateId: Int,
    val forLetterTypeId: Int,
    val letterModeId: Int,
    val templateName: String,
)
