/*
 * Mirrors a Boolean observed value onto the letter screen: type 0 drives the swipe layout's
 * refresh spinner, and any other type veils or unveils the recycler.
 */
package app.more.observers

import androidx.lifecycle.Observer
import com.ellavia.more.databinding.FragmentLetterBinding
import com.ellavia.more.letters.LetterFragment

class LetterObserver (private val fragment: LetterFragment, private val type: Int) : Observer<Any?> {
    override fun onChanged(it: Any?) {
        when(type) {
            0 -> {
                val value = it as Boolean
                val binding = fragment.binding as FragmentLetterBinding
                binding.swipeLayout.isRefreshing = value
            }
            else -> {
                // Every non-zero type lands here, and a null or non-Boolean value throws at this
                // cast.
                val value = it as Boolean
                val binding = fragment.binding as FragmentLetterBinding
                if (value)
                    binding.veilRecycler.veil()
                else
                    binding.veilRecycler.unVeil()
            }
        }
    }
}
