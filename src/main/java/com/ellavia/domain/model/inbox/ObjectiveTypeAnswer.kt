/*
 * Holds one answer's text with its id and level, both of which default to zero.
 */
package com.ellavia.domain.model.inbox

data class ObjectiveTypeAnswer(
    val answerId: Int = 0,
    val objectiveAnswer: String,
    val levelNumber: Int = 0
)
