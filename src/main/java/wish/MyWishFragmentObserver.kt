/*
 * Mode 0 toggles the wish list veil from a Boolean, and any other mode, whatever value arrives,
 * signals the shared view model and then closes the fragment.
 */
package wish

import androidx.lifecycle.Observer
import com.ellavia.essentials.ext.asMutable
import com.ellavia.tasks.databinding.FragmentMyWishesBinding
import com.ellavia.tasks.wishpackage.MyWishFragment

class MyWishFragmentObserver(val fragment: MyWishFragment, val mode: Int) : Observer<Any?> {
    override fun onChanged(t: Any?) {
        when(mode){
            0 -> (fragment.binding as FragmentMyWishesBinding).wishesList.let {
                if (t as Boolean) it.veil() else it.unVeil()
            }
            else -> {
                fragment.sharedViewModel.messageEvent.asMutable().value = true
                fragment.dismiss()
            }
        }
    }
}
