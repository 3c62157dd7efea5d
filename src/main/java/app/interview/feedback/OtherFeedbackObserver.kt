/*
 * Drives the interview feedback fragment from observed values: type 0 calls dismiss on it, and
 * other types toggle its loading view.
 */
package app.interview.feedback

import androidx.lifecycle.Observer
import com.ellavia.essentials.ext.hideLoading as dismiss
import com.ellavia.essentials.ext.showLoading as show
import com.ellavia.feedback.databinding.OtherFeedbackFragmentBinding
import com.ellavia.feedback.interview.OtherFeedbackFragment

class OtherFeedbackObserver(val fragment: OtherFeedbackFragment, val type: Int) :Observer<Any?>{
    override fun onChanged(t: Any?) {
       when(type){
           0->{
            fragment.dismiss()
        }
        else->{
            // Only a true Boolean hides the loading view, while false, null or a value of any
            // other type shows it.
            if((t as? Boolean) == true){
                (fragment.binding as OtherFeedbackFragmentBinding).loadingView.dismiss()
            }
            else (fragment.binding as OtherFeedbackFragmentBinding).loadingView.show()
        }
       }

    }

}
