/*
 * Routes values from several LiveData streams into one ReferralFeedbackFragment. The selector
 * given at construction decides how each value is cast and applied. Each instance therefore
 * handles one kind of value, and the fragment needs a separate instance with a matching selector
 * for each stream.
 */
package app.referral.observers

import android.view.View
import androidx.lifecycle.Observer
import com.ellavia.android.R
import com.ellavia.essentials.ui.imageoption.ImageOption
import com.ellavia.essentials.widget.EllaViaButton
import com.ellavia.referral.databinding.FragmentReferFeedbackBinding
import com.ellavia.referral.referral.ReferralFeedbackFragment

// One observer class shared by several LiveData streams; selector picks the handling branch.
class ReferralFeedbackObserver(val fragment: ReferralFeedbackFragment, val selector: Int): Observer<Any?> {
    override fun onChanged(t: Any?) {
        // Each branch casts the value to the type its stream carries, so a value of another type
        // throws ClassCastException.
        val i = selector
        val it = t
        when(i) {
            0->{
               with(fragment){
                   // The Unit value only signals the event, and its content is ignored.
                   val it = it as Unit
                   dismiss()
               }
            }
            1-> {
                with(fragment){
                    val it = it as Boolean
                    // True veils the recycler frame and false unveils it.
                    if (it)(binding!! as FragmentReferFeedbackBinding).veilRecyclerFrame.veil()
                    else (binding!! as FragmentReferFeedbackBinding).veilRecyclerFrame.unVeil()
                }
            }
            2-> {
                with(fragment){
                    val it = it as Boolean
                    getBottomView().visibility = if (it) View.VISIBLE else View.GONE
                }
            }
            3-> {
                with(fragment){
                    it as ImageOption?
                    when(it){
                        // Camera passes 1, Document 0 and Gallery 2; null or any other value
                        // leaves without picking.
                        ImageOption.Camera-> mediaViewModel.pickImage(1,this@with)
                        ImageOption.Document-> mediaViewModel.pickImage(0,this@with)
                        ImageOption.Gallery-> mediaViewModel.pickImage(2,this@with)
                        else -> return@with
                    }
                }
            }
            else->{
                // Any selector other than 0 to 3 lands here and toggles the submit button found in
                // the bottom view.
                with(fragment){
                    it as Boolean
                    val btnSub = getBottomView().findViewById<View>(R.id.btnSubmit) as EllaViaButton
                    btnSub.setEnable(it)
                }
            }
        }
    }
}
