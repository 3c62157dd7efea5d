/*
 * Routes LiveData emissions to an HrNotificationFragment, with type picking the handler: 0 toggles
 * the loading veil, 1 loads a video URL into the player, 2 opens a link, 3 dismisses the fragment,
 * and any other value reveals the bottom view. Types 0 to 2 cast the emitted value without checks,
 * so the observed LiveData must carry a non-null Boolean or String to match, or the cast throws.
 */
package notification.observers

import android.view.View
import androidx.lifecycle.Observer
import com.ellavia.android.R
import com.ellavia.inbox.details.hrNotification.HrNotificationFragment

class HrNotificationObserver(private val fragment: HrNotificationFragment, private val type: Int)  :
    Observer<Any?> {
    override fun onChanged(it: Any?) {
        when (type) {
            0 -> {
                val loading =  it as Boolean
                fragment.apply {
                    if (loading) binding.veilList.show() else binding.veilList.hide()
                }
            }
            1 -> {
                val url = it as String
                fragment.binding.playerView.loadVideo(url)
            }

            2 -> {
                val openUrl = it as String
                // An empty string counts as no link and is ignored.
                if (openUrl.isNotEmpty()) fragment.openUrl(openUrl)
            }
            3 -> {
                fragment.dismiss()
            }
            else ->{
                // The default branch ignores the emitted value. It hides the button container and
                // shows moreBtnView only when isSupportedFile is not true, which covers both false
                // and null.
                fragment.getBottomView().visibility = View.VISIBLE
                fragment.getBottomView().findViewById<View>(R.id.cl_buttons).visibility = View.GONE
                val hideView = fragment.viewModel.isSupportedFile.value == true
                if (hideView){
                    fragment.getBottomView().findViewById<View>(R.id.moreBtnView).visibility = View.GONE
                }else{
                    fragment.getBottomView().findViewById<View>(R.id.moreBtnView).visibility = View.VISIBLE
                }
            }

        }
    }
}
