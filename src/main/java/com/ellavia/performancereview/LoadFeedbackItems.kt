/*
 * Fetches the feedback answers for a review at the current level and builds a flat list of
 * feedback rows that is posted to feedbackItems. The list is framed by top and bottom curve items;
 * each section adds a title row and then one row per question, picked by question type, and an
 * optional average-rating row and a button row come last. Level settings come from
 * currentLevelDetails, with 0 or false when it is null. isFeedbackEnabled is written as shared
 * state before the list is built, and notifyFeedbackLoaded runs only when the response carries
 * data.
 */
package com.ellavia.performancereview

import com.ellavia.domain.model.feedback.CommonFeedbackItems
import com.ellavia.domain.model.inbox.FeedbackQuestionType
import com.ellavia.domain.model.performancereview.ReviewTypeDetail
import com.ellavia.domain.util.data
import com.ellavia.domain.util.succeeded
import com.ellavia.essentials.ext.asMutable

/**
 * Loads the feedback details of the given review and publishes them as read-only feedback items.
 */
suspend fun PerformanceReviewVm.loadFeedbackItems(detail: ReviewTypeDetail) {
    val response = performanceReviewUseCase.getPerformanceReviewFeedbackDetails(
        feedbackId = detail.reviewKraId,
        levelNo = currentLevelDetails?.levelNo ?: 0,
        employeeReviewId = detail.employeeReviewId
    )
    if (response.succeeded) {
        response.data?.let {
            // Becomes the average row's outOfRating; 0 when no level details are loaded.
            val feedbackRatingScale = currentLevelDetails?.feedbackRatingScale ?: 0
            // The same setting also feeds isRatingEnabled below, which becomes the average row's
            // isEnabled flag.
            isFeedbackEnabled =
                currentLevelDetails?.isAllowToCalculateFeedbackOverallRating ?: false
            val isRatingEnabled =
                currentLevelDetails?.isAllowToCalculateFeedbackOverallRating ?: false
            feedbackItems.asMutable()
                .apply {

                    val list = arrayListOf<CommonFeedbackItems>()

                    // The list starts with the top curve and ends with BottomCurveItem even when
                    // the response has no sections.
                    list.add(CommonFeedbackItems.TopCurveItem())

                    // Sections and their questions keep the order the response gives them.
                    it.feedbackAnswerSection.asSequence().forEach { sec ->
                        list.add(
                            CommonFeedbackItems.TitleItem(
                                value = sec.sectionName,
                                sectionId = sec.sectionId,
                                showUnderLine = true
                            )
                        )
                        sec.feedbackQuestionList.asSequence().forEach { item ->
                            list.add(
                                when (item.getFeedbackQuestionType()) {
                                    FeedbackQuestionType.Rating -> {
                                        // Rating rows carry the question's own max rating; with
                                        // copying on at level 2 the levelNo is 2, and with copying
                                        // off it is 0.
                                        CommonFeedbackItems.FeedbackRatingQuestion(
                                            feedbackQuestion = item,
                                            isEnabled = false,
                                            showBulletPoint = true,
                                            feedbackMaxRating = item.feedbackMaxRating,
                                            levelNo = if (currentLevelDetails?.isCopyReviewRatingToNextLevel == true) currentLevelDetails?.levelNo
                                                ?: 0 else 0
                                        )
                                    }

                                    FeedbackQuestionType.MultipleOption -> {
                                        // Option-style rows take neither a level number nor a max
                                        // rating, unlike rating and subjective rows.
                                        CommonFeedbackItems.FeedbackMultipleOptionQuestion(
                                            feedbackQuestion = item,
                                            isEnabled = false,
                                            showBulletPoint = true
                                        )
                                    }

                                    FeedbackQuestionType.Option -> {
                                        CommonFeedbackItems.FeedbackOptionQuestion(
                                            feedbackQuestion = item,
                                            isEnabled = false,
                                            showBulletPoint = true
                                        )
                                    }

                                    else -> {
                                        // Every question type other than Rating, MultipleOption
                                        // and Option is shown as a subjective question. Here
                                        // levelNo takes the current level number when
                                        // copying is on.
                                        CommonFeedbackItems.FeedbackSubjectiveQuestion(
                                            feedbackQuestion = item,
                                            isEnabled = false,
                                            showBulletPoint = true,
                                            levelNo = if (currentLevelDetails?.isCopyReviewRatingToNextLevel == true) currentLevelDetails?.levelNo
                                                ?: 0 else 0
                                        )
                                    }
                                }
                            )
                        }
                    }

                    // The average row is added only when the level calculates an overall feedback
                    // rating.
                    if (isFeedbackEnabled) {
                        list.add(
                            CommonFeedbackItems.AverageRatingItem(
                                isEnabled = isRatingEnabled,
                                outOfRating = feedbackRatingScale
                            )
                        )
                    }
                    // The button row is always added with isDataValid set to true, using the
                    // preview and next labels from two resource modules.
                    list.add(
                        CommonFeedbackItems.ButtonItem(
                            firstButtonTextId = com.ellavia.domain.R.string.preview,
                            secondButtonTextId = com.ellavia.android.R.string.next,
                            isDataValid = true
                        )
                    )
                    list.add(CommonFeedbackItems.BottomCurveItem)

                    postValue(
                        list
                    )
                }
            // Runs after the list is posted, and not at all when the response succeeded without
            // data.
            notifyFeedbackLoaded()
        }
        isReviewInProgress.postValue(false)
    } else {
        // The existing list is left unchanged, and no error message is posted here.
        isReviewInProgress.postValue(false)
        hideLoader()
    }
}
