/*
 * Observer for a RatingScaleDialog: flag 0 veils or unveils the binding's veilFrame from a
 * Boolean, and any other flag requests the scale rating for the emitted Int.
 */
package rating_scale

import androidx.lifecycle.Observer
import com.ellavia.performancereview.viewscale.RatingScaleDialog

class RatingScaleObserver(
    private val receiver: RatingScaleDialog,
    private val flag : Int
) : Observer<Any?> {
    override fun onChanged(it: Any?) {
        when(flag) {
            0 -> {
                if (it as Boolean) {
                    // binding!! throws if the dialog's binding is null when a value arrives.
                    receiver.binding!!.veilFrame.veil()
                } else {
                    receiver.binding!!.veilFrame.unVeil()
                }
            }
            else -> {
                receiver.viewModel.fetchScaleRating(receiver.args.performanceCycleId, it as Int)
            }
        }
    }
}
