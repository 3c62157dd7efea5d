/*
 * One observer class for the TalvoVan fragment keyed by kind: 0 calls reload on the view model
 * whatever the value, 1 copies a Boolean into the swipe refresh spinner, and other kinds show or
 * hide the recycler frame loader. Boolean casts throw on null or non-Boolean values.
 */
package talvovan.observers

import androidx.lifecycle.Observer
import com.ellavia.more.databinding.FragmentTalvovanBinding
import com.ellavia.more.jobOpenings.TalvoVanFragment

class TalvoVanObserver (private val fragment: TalvoVanFragment, private val kind: Int):Observer<Any?>{

    override fun onChanged(t: Any?) {
        when (kind){
            0->{
                with(fragment){
                    viewModel.reload()
                }
            }
            1->{
                with(fragment){
                    (binding!! as FragmentTalvovanBinding).swipeRefresh.isRefreshing = t as Boolean
                }
            }
            else->{
                with(fragment){
                    if (t as Boolean) {
                        (binding!! as FragmentTalvovanBinding).recyclerFrame.showLoader()
                    } else {
                        (binding!! as FragmentTalvovanBinding).recyclerFrame.hideLoader()
                    }
                }
            }
        }
    }

}
