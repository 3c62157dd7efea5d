/*
 * Updates InitiativeReviewGoalCycleFragment from several LiveData sources, picking the branch by
 * `type`. Type 0 shows or hides the list, and type 1 closes the fragment whatever value arrives.
 * Type 2 reveals the bottom bar and sets the title and button labels to match the task's request
 * type. All other types fill the description from goal-cycle details.
 */
package app.soltalor.ui

import android.view.View
import androidx.lifecycle.Observer
import com.ellavia.domain.R
import com.ellavia.domain.model.goals.InitiationTaskGoalDetails
import com.ellavia.domain.model.inbox.InboxRequestType
import com.ellavia.essentials.ext.hide
import com.ellavia.essentials.ext.show
import com.ellavia.inbox.details.soltaLor.InitiativeReviewGoalCycleFragment

class SoltaLorObserver(
    val fragment: InitiativeReviewGoalCycleFragment,
    val type: Int
): Observer<Any?> {

    override fun onChanged(data: Any?) {
        when(type) {
            0 -> {
                if (data as Boolean)
                    fragment.binding!!.recyclerView.show()
                else fragment.binding!!.recyclerView.hide()
            }
            1 -> {
                fragment.dismiss()
            }
            2 -> {
                // A false value leaves the bottom bar and labels untouched rather than hiding
                // them.
                if (data as Boolean) {
                    fragment.bottomView.visibility = View.VISIBLE
                    fragment.viewModel.apply {
                        // Only INITIATIVE_GOAL_CYCLE gets the initiate wording, and every other
                        // request type falls through to the review wording. The left button is
                        // "ignore" in both cases.
                        if (this.taskItem.inboxRequestType == InboxRequestType.INITIATIVE_GOAL_CYCLE) {
                            titleText.value = fragment.getString(R.string.initiate_goal_cycle_for)
                            uiState = uiState.copy(moreLeftBtn = R.string.ignore, moreRightBtn = com.ellavia.android.R.string.initiate_goal_cycle)
                        } else {
                            titleText.value = fragment.getString(R.string.initiate_review_goal_cycle_for)
                            uiState = uiState.copy(moreLeftBtn = R.string.ignore, moreRightBtn = R.string.initiate_review_goal_cycle)
                        }
                        // Runs after the branch has set both the title and the new uiState copy.
                        publishUiState()
                    }
                }
            }
            else -> {
                // The format is filled with the cycle period first and the policy name second, so
                // its placeholders must follow that order.
                fragment.viewModel.descriptionText.k(String.format(fragment.getString(R.string.initiate_goal_cycle_),
                    (data as InitiationTaskGoalDetails).goalCyclePeriod,
                    data.policyName))
            }
        }
    }
}

/** Sets the value of the description the observer writes, as [androidx.lifecycle.MutableLiveData.setValue]. */
private fun <T> androidx.lifecycle.MutableLiveData<T>.k(value: T) {
    this.value = value
}
