/*
 * Handles two LiveData of the fragment by mode. A Boolean chooses between calling b or a on the
 * binding's veilRecyclerView, and every other mode dismisses the fragment when its event arrives.
 */
package offerletter.observers

import androidx.lifecycle.Observer
import com.ellavia.essentials.ext.a
import com.ellavia.essentials.ext.b
import com.ellavia.inbox.details.offerletter.OfferLetterFragment

/** Observer shared by several LiveData of [OfferLetterFragment]; [mode] selects the handler. */
class OfferLetterObserver(val fragment: OfferLetterFragment, val mode: Int) :
    Observer<Any?> {
    override fun onChanged(value: Any?) {
        when (mode) {
            0 -> {
                // A null value fails this non-null cast, and the binding!! assertions throw if
                // binding is null.
                value as Boolean
                with(fragment) {
                    if (value) binding!!.veilRecyclerView.b()
                    else binding!!.veilRecyclerView.a()
                }
            }
            else -> {
                value as Unit?
                with(fragment) { dismiss() }
            }
        }
    }
}
