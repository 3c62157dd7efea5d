/*
 * Validates the entries of the review section at currentReviewIndex and writes the outcome into
 * each item's observable state instead of returning a value. The section's reviewDisplayType picks
 * the list: "K" checks goal items, "F" checks feedback questions and "C" checks competency items,
 * while any other value changes nothing. Message fields such as selectedRatingPosition hold 0 for
 * no message, or a string resource id such as invalid_input or error_blank_field. A current value
 * of -1 keeps the blank-field messages from being set. Goal items also get errorValidate and
 * isAchievementEditable flags from a first-match chain of rules.
 */
package com.ellavia.performancereview

import com.ellavia.android.R
import com.ellavia.domain.model.feedback.CommonFeedbackItems
import com.ellavia.domain.model.performancereview.AllowRatingGreaterThanMaxRatingScale
import com.ellavia.essentials.ext.asMutable

internal fun PerformanceReviewVm.validateFields() {
    // Nothing is validated when reviewTypeItems holds no value.
    reviewTypeItems.value?.get(currentReviewIndex)?.let {
        if (it.reviewTypeDetail.reviewDisplayType == "K") {
            // Each goal item is checked on its own; the first failing rule in the chain below sets
            // errorValidate to false and ends the chain.
            kpiItems.value?.forEach { kpiReviewItem ->
                val kpiTarget =
                    kpiReviewItem.kpiTargetAchievement.value ?: ""
                val remarks = kpiReviewItem.remarks.value ?: ""
                val kpiUploadedFilePath =
                    kpiReviewItem.kpiUploadedFilePath.value ?: ""

                if (kpiReviewItem.goalFieldIndividual.kpiCommentFields.isMandatory && remarks.isEmpty())
                    kpiReviewItem.errorValidate.value = false
                else if (kpiReviewItem.ratingValueLive.value.isNullOrEmpty() && kpiReviewItem.goalFieldIndividual.kpiRatingFields.isMandatory)
                    kpiReviewItem.errorValidate.value = false
                else if (kpiTarget.isEmpty() && kpiReviewItem.goalFieldIndividual.achievementFields.isMandatory)
                    kpiReviewItem.errorValidate.value = false
                else if (kpiUploadedFilePath.isEmpty() && kpiReviewItem.goalFieldIndividual.kpiAttachmentFields.isMandatory)
                    kpiReviewItem.errorValidate.value = false
                else if (kpiTarget.contains('.') && (kpiTarget.substringAfter('.')
                        .isEmpty() || kpiTarget.substringAfter('.').length > 2)
                ) {
                    // Reached when the achievement has a point with no digits, or more than two
                    // digits, after it: "12." and "12.345" fail, while "12.34" passes.
                    kpiReviewItem.errorValidate.value = false
                } else if (kpiTarget.substringBefore('.').length > 15) {
                    // The part before any point may have at most 15 characters, so a 16-digit
                    // achievement fails even without a point.
                    kpiReviewItem.errorValidate.value = false
                } else if (kpiReviewItem.ratingEditable || (kpiReviewItem.isAllowGoalRatingGreaterThanMaxRatingScale == AllowRatingGreaterThanMaxRatingScale.Default)) {
                    if (!kpiReviewItem.ratingValueLive.value.isNullOrEmpty()) {
                        if (kpiReviewItem.isAllowGoalRatingGreaterThanMaxRatingScale == AllowRatingGreaterThanMaxRatingScale.Allow) {
                            // Allow accepts any whole number below 1000. A missing or non-integer
                            // rating such as "4.5" counts as 0 here and passes.
                            if (kpiReviewItem.ratingValueLive.value?.toIntOrNull()
                                    ?: 0 < 1000
                            ) {
                                kpiReviewItem.selectedRatingPosition.value = 0
                                kpiReviewItem.isAchievementEditable.value = false
                                kpiReviewItem.errorValidate.value = true
                            } else {
                                // isAchievementEditable is set to true only on the invalid-rating
                                // paths; every passing branch sets it to false.
                                kpiReviewItem.selectedRatingPosition.value = R.string.invalid_input
                                kpiReviewItem.errorValidate.value = false
                                kpiReviewItem.isAchievementEditable.value = true
                            }
                        } else if (kpiReviewItem.isAllowGoalRatingGreaterThanMaxRatingScale == AllowRatingGreaterThanMaxRatingScale.Custom) {
                            // A rating above the cap is replaced by the cap, and
                            // errorValidate is left as it was. With a cap of 5, an input of 7
                            // becomes "5".
                            if ((kpiReviewItem.ratingValueLive.value?.toIntOrNull() ?: 0) > kpiReviewItem.customGoalRatingValue) {
                                kpiReviewItem.ratingValueLive.value = kpiReviewItem.customGoalRatingValue.toString()
                            } else {
                                kpiReviewItem.selectedRatingPosition.value = 0
                                kpiReviewItem.isAchievementEditable.value = false
                                kpiReviewItem.errorValidate.value = true
                            }
                        } else {
                            // Any other setting, including Default, caps the rating at 100: "101"
                            // gets invalid_input, while "100" is accepted.
                            if ((kpiReviewItem.ratingValueLive.value?.toIntOrNull() ?: 0) > 100) {
                                kpiReviewItem.selectedRatingPosition.value = R.string.invalid_input
                                kpiReviewItem.errorValidate.value = false
                                kpiReviewItem.isAchievementEditable.value = true
                            } else {
                                kpiReviewItem.selectedRatingPosition.value = 0
                                kpiReviewItem.isAchievementEditable.value = false
                                kpiReviewItem.errorValidate.value = true
                            }
                        }
                    } else if (kpiReviewItem.goalFieldIndividual.kpiRatingFields.isMandatory) {
                        // An empty rating fails only when the rating is mandatory; otherwise the
                        // item is valid.
                        kpiReviewItem.errorValidate.value = false
                    } else {
                        kpiReviewItem.isAchievementEditable.value = false
                        kpiReviewItem.errorValidate.value = true
                    }
                } else {
                    kpiReviewItem.isAchievementEditable.value = false
                    kpiReviewItem.errorValidate.value = true
                }

                // The message updates below run after the errorValidate chain and read the rating
                // again, so a rating capped by the Custom branch is seen in its new form.
                val kpiRating = kpiReviewItem.ratingValueLive.value.orEmpty()
                val kpiAchievement = kpiReviewItem.kpiTargetAchievement.value.orEmpty()
                val kpiComment = kpiReviewItem.remarks.value.orEmpty()

                // When the comment is mandatory, selectedTargetPosition is cleared once a comment
                // exists; otherwise it gets the blank-field message unless it holds -1.
                if (kpiReviewItem.goalFieldIndividual.kpiCommentFields.isMandatory) {
                    if (kpiComment.isNotEmpty()) {
                        kpiReviewItem.selectedTargetPosition.value = 0
                    } else if (kpiReviewItem.selectedTargetPosition.value != -1) {
                        kpiReviewItem.selectedTargetPosition.value = R.string.error_blank_field
                    }
                }

                // A rating with a malformed decimal part, such as "3." or "3.456", gets
                // invalid_input. The return@forEach then moves on to the next item and skips this
                // item's achievement and rating-message updates, while errorValidate keeps what
                // the chain gave it.
                if (((kpiReviewItem.ratingEditable && kpiReviewItem.goalFieldIndividual.kpiRatingFields.isMandatory) || (kpiReviewItem.isAllowGoalRatingGreaterThanMaxRatingScale == AllowRatingGreaterThanMaxRatingScale.Default))
                    && kpiRating.isNotEmpty() && kpiRating.contains(".") && (kpiRating.substringAfter(
                        '.'
                    ).isEmpty() || kpiRating.substringAfter('.')
                        .length > 2)
                ) {
                    kpiReviewItem.selectedRatingPosition.value = R.string.invalid_input
                    return@forEach
                } else if (kpiAchievement.isNotEmpty()) {
                    // The achievement message repeats the decimal and 15-character rules of the
                    // chain, so "1.234" gets invalid_input and "1.23" clears the message.
                    if ((kpiAchievement.contains('.') && (kpiAchievement.substringAfter('.')
                            .isEmpty() || kpiAchievement.substringAfter('.')
                            .length > 2)) || (kpiAchievement.substringBefore('.')
                            .length > 15)
                    ) {
                        kpiReviewItem.selectedAchievementPosition.value = R.string.invalid_input
                    } else
                        kpiReviewItem.selectedAchievementPosition.value = 0
                } else if (kpiReviewItem.selectedAchievementPosition.value != -1 && kpiReviewItem.goalFieldIndividual.achievementFields.isMandatory) {
                    // An empty mandatory achievement gets the blank-field message unless its
                    // current value is -1.
                    kpiReviewItem.selectedAchievementPosition.value = R.string.error_blank_field
                }
                // The rating message is updated only while the achievement is locked, which the
                // passing branches of the chain do; after an invalid rating, the invalid_input set
                // there stays.
                if (kpiReviewItem.isAchievementEditable.value == false) {
                    if (kpiRating.isNotEmpty()) {
                        kpiReviewItem.selectedRatingPosition.value = 0
                    } else if (kpiReviewItem.selectedRatingPosition.value != -1 && kpiReviewItem.goalFieldIndividual.kpiRatingFields.isMandatory) {
                        kpiReviewItem.selectedRatingPosition.value = R.string.error_blank_field
                    }
                }
            }
        } else if (it.reviewTypeDetail.reviewDisplayType == "F") {
            // isValid gathers the results of the questions seen so far, so list order matters: a
            // ButtonItem receives the validity of only the questions placed before it.
            var isValid = true
            feedbackItems.value?.forEach { item ->
                if (!when (item) {
                        is CommonFeedbackItems.FeedbackSubjectiveQuestion -> item.validateFeedback()
                        is CommonFeedbackItems.FeedbackRatingQuestion -> item.validate()
                        is CommonFeedbackItems.FeedbackOptionQuestion -> item.validate()
                        is CommonFeedbackItems.FeedbackMultipleOptionQuestion -> item.validate()
                        is CommonFeedbackItems.ButtonItem -> {
                            item.updateSecondButtonStatus(isValid)
                            // Button items and unlisted item types add nothing to isValid.
                            return@forEach
                        }
                        else -> return@forEach
                    }
                ) isValid = false
            }
        } else if (it.reviewTypeDetail.reviewDisplayType == "C") {
            // Competency items get no errorValidate flag; their outcome lives only in the message
            // fields and in detailsVisible.
            competencyItems.value?.forEach { competencyReviewItem ->
                val rating = competencyReviewItem.ratingValueLive.value ?: ""
                // A mandatory comment drives selectedRatingIndex: 0 when a comment is filled, and
                // the blank-field message when it is empty, unless the index holds -1.
                if (competencyReviewItem.goalFieldIndividual.competencyCommentFields.isMandatory) {
                    if (competencyReviewItem.remarksLive.value.isNullOrEmpty()) {
                        if (competencyReviewItem.selectedRatingIndex.value != -1) {
                            competencyReviewItem.selectedRatingIndex.value =
                                R.string.error_blank_field
                        }
                    } else
                        competencyReviewItem.selectedRatingIndex.value = 0
                }
                // an invalid or capped rating skips the blank-field check below
                run {
                    // Dropdown ratings skip the format and range checks and go straight to the
                    // blank-field check below.
                    if (!competencyReviewItem.isRatingDropdown) {
                        if (rating.isNotEmpty()) {
                            // The same decimal rule as for goals applies: "4.567" and "4." get
                            // invalid_input.
                            if (rating.contains(".") && (rating.substringAfter('.')
                                    .isEmpty() || rating.substringAfter('.')
                                    .length > 2)
                            ) {
                                competencyReviewItem.selectedRatingPosition.value =
                                    R.string.invalid_input
                                return@run
                            }
                            // The message is cleared first, so each range check below starts from
                            // no message.
                            competencyReviewItem.selectedRatingPosition.value = 0

                            if (competencyReviewItem.isAllowCompetencyRatingGreaterThanMaxRatingScale == AllowRatingGreaterThanMaxRatingScale.Allow) {
                                // Allow accepts whole numbers up to 999. A non-integer rating such
                                // as "4.5" counts as 0 and passes.
                                if ((rating.toIntOrNull() ?: 0) > 999) {
                                    competencyReviewItem.selectedRatingPosition.value =
                                        R.string.invalid_input
                                    return@run
                                } else
                                    competencyReviewItem.selectedRatingPosition.value = 0
                            } else if (competencyReviewItem.isAllowCompetencyRatingGreaterThanMaxRatingScale == AllowRatingGreaterThanMaxRatingScale.Custom) {
                                // With Custom, a rating at or above the cap is rewritten to the
                                // cap. With a cap of 5, "7" becomes "5", and "5" is written again
                                // as "5".
                                if ((rating.toIntOrNull() ?: 0) >= competencyReviewItem.customCompetencyRatingValue) {
                                    competencyReviewItem.ratingValueLive.value = competencyReviewItem.customCompetencyRatingValue.toString()
                                    return@run
                                } else
                                    competencyReviewItem.selectedRatingPosition.value = 0
                            } else if ((rating.toIntOrNull() ?: 0) > 100) {
                                // Other settings reject whole numbers above 100, so "101" gets
                                // invalid_input.
                                competencyReviewItem.selectedRatingPosition.value =
                                    R.string.invalid_input
                                return@run
                            } else
                                competencyReviewItem.selectedRatingPosition.value = 0
                        }
                    }
                    // A filled rating clears the message. An empty one gets the blank-field
                    // message when kpiRatingFields is mandatory, unless the current value is -1.
                    if (rating.isNotEmpty()) {
                        competencyReviewItem.selectedRatingPosition.value = 0
                    } else if (competencyReviewItem.selectedRatingPosition.value != -1 && competencyReviewItem.goalFieldIndividual.kpiRatingFields.isMandatory) {
                        competencyReviewItem.selectedRatingPosition.value =
                            R.string.error_blank_field
                    }
                }
                // detailsVisible is true only when each mandatory field is filled. With both
                // comment and rating mandatory, an empty comment makes it false whatever the
                // rating holds.
                competencyReviewItem.detailsVisible.asMutable().value =
                    (!competencyReviewItem.goalFieldIndividual.competencyCommentFields.isMandatory || competencyReviewItem.remarksLive.value.isNullOrEmpty().not()) && (!competencyReviewItem.goalFieldIndividual.kpiRatingFields.isMandatory || competencyReviewItem.ratingValueLive.value.isNullOrEmpty().not())
            }
        }
    }
}
