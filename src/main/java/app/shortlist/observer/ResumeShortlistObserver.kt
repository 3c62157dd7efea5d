/*
 * Handles LiveData for a ResumeShortlistingFragment: kind 0 dismisses the fragment when a Unit
 * event arrives, and any other kind shows or hides the shimmer list's loading state from a
 * Boolean.
 */
package app.shortlist.observer

import androidx.lifecycle.Observer
import com.ellavia.essentials.ext.hideLoading
import com.ellavia.essentials.ext.showLoading
import com.ellavia.inbox.databinding.ResumeShortBinding
import com.ellavia.inbox.details.resume_shortlist.ResumeShortlistingFragment

class ResumeShortlistObserver(
    val fragment: ResumeShortlistingFragment,
    val kind: Int,
) : Observer<Any> {

    override fun onChanged(o: Any) {
        when (kind) {
            0 -> {
                (o as Unit)
                val index = ResumeShortlistingFragment.DEFAULT_POSITION
                // The value's content is ignored; a non-Unit value fails the cast before
                // dismissal.
                fragment.dismiss()
            }
            else -> {
                val isShow = o as Boolean
                val index = ResumeShortlistingFragment.DEFAULT_POSITION
                val binding = fragment.binding as ResumeShortBinding
                // True shows the loading state and false hides it.
                if (isShow) binding.shimmerList.showLoading()
                else binding.shimmerList.hideLoading()
            }
        }
    }
}
