/*
 * Holds one answer choice; only isSelected is a var, so the selection can change in place.
 */
package com.ellavia.domain.model.inbox

data class QuestionOption(
    val optionId: Int,
    val optionText: String,
    var isSelected: Boolean
)
