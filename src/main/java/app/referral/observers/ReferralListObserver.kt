/*
 * Applies values from LiveData streams to a ReferralListFragment, with the selector choosing the
 * branch, so one instance is registered per stream.
 */
package app.referral.observers

import androidx.lifecycle.Observer
import com.ellavia.referral.databinding.FragmentReferralListBinding
import com.ellavia.referral.referral.ReferralListFragment

// One observer class shared by several LiveData streams; selector picks the handling branch.
class ReferralListObserver(val fragment: ReferralListFragment, val selector: Int): Observer<Any?> {
    override fun onChanged(t: Any?) {
        val i = selector
        val it = t
        when(i) {
            0-> {
                with(fragment){
                    val it = it as Boolean
                    // This is the reverse of the feedback observer's mapping: true unveils the
                    // frame and false veils it.
                    if (it)(binding!! as FragmentReferralListBinding).veilRecyclerFrame.unVeil()
                    else (binding!! as FragmentReferralListBinding).veilRecyclerFrame.veil()
                }
            }
            else-> {
                with(fragment){
                    // Null is accepted here, and the fragment is dismissed whatever the value.
                    it as Boolean?
                    dismiss()
                }
            }
        }
    }
}
