/*
 * Pairs a question type's code with its display name.
 */
package com.ellavia.domain.model.goals

data class QuestionType(
    val questionTypeCode: String,
    val questionTypeName: String
)
