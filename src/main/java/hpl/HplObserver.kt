/*
 * Observer for an HplDialog whose flag picks the reaction to each emission. Flag 0 treats the
 * value as a slide list and rebuilds the view pager and its dots through
 * configureHplAssetsViewPager. Any other flag dismisses the dialog whatever the value.
 */
package hpl

import androidx.lifecycle.Observer
import com.ellavia.hpl.HplDialog
import com.ellavia.hpl.databinding.HplDialogBinding
import com.ellavia.hpl.ext.configureHplAssetsViewPager

class HplObserver(
    private val receiver: HplDialog,
    private val flag : Int
) : Observer<Any?> {
    override fun onChanged(it: Any?) {
        when(flag) {
            // The cast checks only that the value is a List, not its elements, and the dots are
            // cleared before the helper is handed the container.
            0 -> {
                // element type is whatever configureHplAssetsViewPager expects
                @Suppress("UNCHECKED_CAST")
                val slides = it as List<Nothing>
                (receiver.binding as HplDialogBinding).sliderDots.removeAllViews()
                configureHplAssetsViewPager(
                    (receiver.binding as HplDialogBinding).root.context,
                    receiver.viewLifecycleOwner,
                    (receiver.binding as HplDialogBinding).viewPager,
                    receiver.itemClickListener,
                    slides,
                    (receiver.binding as HplDialogBinding).sliderDots
                )
            }
            else -> receiver.dismiss()
        }
    }
}
