/*
 * Formats a tab title from the observed value and stores it in the shared title reference before
 * passing it to the tab, so code holding the same Ref sees the latest title. Kind 0 uses
 * open_positions on tab 0; any other kind uses close_positions on tab 1.
 */
package talvovan.observers

import androidx.lifecycle.Observer
import com.ellavia.domain.R
import com.ellavia.more.databinding.FragmentTalvovanBinding
import com.ellavia.more.jobOpenings.TalvoVanFragment
import kotlin.jvm.internal.Ref

class TalvoVanTitleObserver (private val title: Ref.ObjectRef<String>, private val fragment: TalvoVanFragment, private val kind: Int):Observer<Any?>{

    override fun onChanged(t: Any?) {
        when (kind){
            0->{
                with(fragment){
                    title.element = String.format(getString(R.string.open_positions), t)
                    (binding!! as FragmentTalvovanBinding).tabs.getTabAt(0)?.c(title.element)
                }
            }
            else->{
                with(fragment){
                    title.element = String.format(getString(R.string.close_positions), t)
                    (binding!! as FragmentTalvovanBinding).tabs.getTabAt(1)?.c(title.element)
                }
            }
        }
    }

}
