/*
 * Groups a rating, free-text answer and objective-type answers.
 */
package com.ellavia.domain.model.inbox

data class QuestionAnswer(
    val objectiveTypeAnswer: List<ObjectiveTypeAnswer>,
    val rating: Int,
    val subjectiveAnswer: String
)
