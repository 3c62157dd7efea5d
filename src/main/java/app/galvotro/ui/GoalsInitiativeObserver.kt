/*
 * Reacts to LiveData emissions for a goals and initiative fragment, with the integer `type` fixed
 * at construction choosing one branch for every emission. Each branch casts `data` to the type it
 * expects without checking, so each observed source must be paired with the matching `type` value.
 * Branches that touch the UI use `fragment.binding!!` and so need the view binding to exist when
 * an emission arrives. The remaining branches forward state into the fragment's view model or
 * navigate to the feedback dialog.
 */
package app.galvotro.ui

import android.widget.TextView
import androidx.lifecycle.Observer
import com.ellavia.domain.R
import com.ellavia.domain.model.more.InitiativeRequestDetail
import com.ellavia.essentials.navigatoin.safeNavigate
import com.ellavia.more.galvotro.GoalsInitiativeFragment
import com.ellavia.more.galvotro.GoalsInitiativeFragmentDirections

class GoalsInitiativeObserver(
    val fragment: GoalsInitiativeFragment,
    val type: Int
): Observer<Any> {

    override fun onChanged(data: Any?) {
        when(type) {
            0 -> {
                // A null emission fails the Boolean cast instead of being treated as false.
                if (data as Boolean) fragment.binding!!.loadingView.show() else fragment.binding!!.loadingView.hide()
            }
            1 -> {
                if (data as Boolean) fragment.viewModel.loadVelvaTix()
            }
            2 -> {
                // The emitted value is ignored here, and the counts are read straight from the
                // view model's lists. For example, three KRA items give the kra_formatted text
                // filled with the KRA title and "3", while a null or empty list shows the bare
                // title.
                if (fragment.viewModel.kraItems.value.isNullOrEmpty()) {
                    (fragment.binding!!.goalsTabs.getTabAt(0)?.customView as TextView).text = fragment.viewModel.labelTitles?.kraTitle
                } else {
                    (fragment.binding!!.goalsTabs.getTabAt(0)?.customView as TextView).text =
                        String.format(fragment.getString(R.string.kra_formatted), fragment.viewModel.labelTitles?.kraTitle, "${fragment.viewModel.kraItems.value?.size ?: 0}")
                }
                if (fragment.viewModel.competencyItems.value.isNullOrEmpty()) {
                    (fragment.binding!!.goalsTabs.getTabAt(1)?.customView as TextView).text = fragment.viewModel.labelTitles?.competencyTitle
                } else {
                    (fragment.binding!!.goalsTabs.getTabAt(1)?.customView as TextView).text =
                        String.format(fragment.getString(R.string.kra_formatted), fragment.viewModel.labelTitles?.competencyTitle, "${fragment.viewModel.competencyItems.value?.size ?: 0}")
                }
            }
            3 -> {
                // Only the codes 0 and 1 change the flag, and null or any other code leaves it as
                // it was.
                when(data as Int?) {
                    0 -> {fragment.viewModel.isInitialLoading.k(true);}
                    1 -> {fragment.viewModel.isInitialLoading.k(false);}
                }
            }
            4 -> {
                // Same 0/1 mapping as above, here applied to the refreshing flag.
                when(data as Int?) {
                    0 -> {fragment.viewModel.isRefreshing.k(true);}
                    1 -> {fragment.viewModel.isRefreshing.k(false);}
                }
            }
            else -> {
                // Every type other than 0 to 4 expects an InitiativeRequestDetail, and null is
                // passed as the second navigation argument.
                safeNavigate(fragment.navController, GoalsInitiativeFragmentDirections.actionToRequestFeedbackDialog(data as InitiativeRequestDetail, null))
            }
        }
    }
}
