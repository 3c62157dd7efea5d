/*
 * Holds the text for a rating-change notification: a confidentiality message, a question, and the
 * rating names it moves from and to.
 */
package com.ellavia.domain.model.tasks

/**
 * userName is the only mutable property and defaults to an empty string, so it can be filled in
 * after construction.
 */
data class FenreTixNotification (val confidentialityMessage: String,
                                                    val fromWeightageRatingName: String,
                                                    val question: String,
                                                    val toWeightageRatingName: String,
                                                    var userName:String="")
