/*
 * Training-list events, each carrying the TrainingItem it concerns; sealed so a when over them can
 * be exhaustive.
 */
package com.ellavia.performancereview.model

sealed class TrainingItemAction(val trainingItem: TrainingItem) {
    class ShowTrainingTags(trainingItem: TrainingItem): TrainingItemAction(trainingItem)
    class RemoveTraining(trainingItem: TrainingItem): TrainingItemAction(trainingItem)
    class AddTraining(trainingItem: TrainingItem): TrainingItemAction(trainingItem)
}
