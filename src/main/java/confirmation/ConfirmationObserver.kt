/*
 * Reacts to an observed change on the confirmation fragment, ignoring the value: type 0 goes to
 * the comment dialog through the fragment's controller, and any other type dismisses the fragment.
 */
package confirmation

import androidx.lifecycle.Observer
import com.ellavia.android.R
import com.ellavia.inbox.details.confirmation.ConfirmationFragment
import navigation.NavigationHelper

class ConfirmationObserver(val fragment:ConfirmationFragment, val type: Int) : Observer<Any?>{
    override fun onChanged(it: Any?) {
        when(type){
            0-> NavigationHelper.navigate(R.id.action_confirmation_comment_dialog, fragment.navController)
            else -> fragment.dismiss()
        }
    }

}
