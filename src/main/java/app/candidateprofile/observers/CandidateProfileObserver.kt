/*
 * Reacts to observed values for a CandidateProfileFragment, with i choosing the target: 0 drives
 * the veil recycler from a Boolean, and any other i hands the value, which may be null, to
 * UiHelpers for the swipe-refresh view.
 */
package app.candidateprofile.observers

import androidx.lifecycle.Observer
import app.util.UiHelpers
import com.ellavia.candidateprofile.CandidateProfileFragment
import com.ellavia.candidateprofile.databinding.CandidateprofileFragmentBinding

class CandidateProfileObserver(
    val fragment: CandidateProfileFragment,
    val i: Int
) : Observer<Any?> {
    override fun onChanged(value: Any?) {
        when (i) {
            0 -> {
                // A null value makes this cast throw; true calls b and false calls a.
                when(value as Boolean){
                    true -> (fragment.binding as CandidateprofileFragmentBinding).veilRecyclerView.b()
                    else -> (fragment.binding as CandidateprofileFragmentBinding).veilRecyclerView.a()
                }
            }
            else -> {
                val swipeRefresh = (fragment.binding as CandidateprofileFragmentBinding).swipeRefresh
                UiHelpers.setRefreshingChecked(value as Boolean?, "refresh", swipeRefresh)
            }
        }
    }
}
