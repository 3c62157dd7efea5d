/*
 * Pairs a training's numeric id with its name.
 */
package com.ellavia.domain.model.performancereview

data class TrainingTag(val trainingId: Int, val trainingName: String)
