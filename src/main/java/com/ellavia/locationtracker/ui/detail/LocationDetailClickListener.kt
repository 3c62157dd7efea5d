/*
 * Handles the buttons of the location detail sheet, picking the action by the given type code.
 */
package com.ellavia.locationtracker.ui.detail

import android.view.View

class LocationDetailClickListener(
    private val fragment: LocationDetailFragment,
    private val type: Int
) :
    View.OnClickListener {
    override fun onClick(v: View?) {
        when (type) {
            // Type 0 closes the sheet and records it as a back-press dismissal.
            0 -> {
                fragment.dismissedFromBackPress = true
                fragment.dismiss()
            }
            1 -> {
                // The activity finishes after endTracking returns, whatever it returned, when the
                // fragment asks for it.
                fragment.createViewModel().endTracking().let {
                    if (fragment.finishActivityOnEnd) {
                        fragment.activity?.finish()
                    }
                }
            }
            else -> {
                // Any other type shares the file log.
                fragment.createViewModel().fileLogging.share()
            }
        }
    }
}
