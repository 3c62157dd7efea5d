/*
 * Builds the NavDirections a caller can navigate with from the performance screen. Each companion
 * function passes its arguments, plus a null marker, to the matching action class's constructor.
 */
package com.ellavia.performance

import androidx.navigation.NavDirections
import com.ellavia.domain.model.performance.InitiativeRequest

/**
 * The screen's navigation actions; each builds its PerformanceFragmentDirections$Action* class through the public constructor
 * that takes the marker.
 */
class PerformanceFragmentDirections private constructor() {
    companion object {
        /**
         * item may be null; only employeeId is required.
         */
        fun actionFragmentPerformanceToInitiativeFeedBackFragment(item: InitiativeRequest?, employeeId: Int): NavDirections =
            `PerformanceFragmentDirections$ActionFragmentPerformanceToInitiativeFeedBackFragment`(item, employeeId, null)

        fun actionFragmentPerformanceToMinuteOfMeetingFragment(oneOnOneId: Int, employeeId: Int): NavDirections =
            `PerformanceFragmentDirections$ActionFragmentPerformanceToMinuteOfMeetingFragment`(oneOnOneId, employeeId, null)

        fun actionToDialog360Feedback(detailId: Int, employeeId: Int, byClient: Boolean): NavDirections =
            `PerformanceFragmentDirections$ActionToDialog360Feedback`(detailId, employeeId, byClient, null)
    }
}
