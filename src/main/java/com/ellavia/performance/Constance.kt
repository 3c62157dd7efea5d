/*
 * Holds a shared placeholder label and maps each performance Tab to the string resource used as
 * its title.
 */
package com.ellavia.performance

import com.ellavia.domain.R
import com.ellavia.domain.model.performance.Tab

internal const val NOT_MAPPED = "Not mapped"

 fun Tab.getTitle(): Int {
    return when (this) {
        Tab.REVIEW -> R.string.review
        Tab.INITIATIVE -> R.string.complete_initiative
        Tab.ONE_ON_ON -> R.string.oneonone
        Tab.TRAINING -> R.string.trainings
        Tab.THREE_SIXTY -> R.string.three_sixty_feedback
        // Any other tab value falls back to the empty string resource.
        Tab.CONTINUES_FEEDBACK -> R.string.continues_feedback
        else -> com.ellavia.android.R.string.empty
    }
}
