/*
 * Turns LiveData changes into dialog actions, picking the action from the type code given at
 * construction. Code 0 takes a star rating and restyles the dialog, code 1 rechecks the comment,
 * code 2 opens the store page, code 3 dismisses, and any other code expands the bottom sheet. Each
 * branch works through the dialog passed in, so its binding and view model must be ready before
 * values arrive.
 */
package com.ellavia.dialog.nps

import android.widget.FrameLayout
import androidx.appcompat.content.res.AppCompatResources
import androidx.lifecycle.Observer
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.ellavia.domain.R
import com.ellavia.essentials.ext.isValidComment

class NpsDialogObserver(
    private val dialog: EmployeeNpsDialog,
    private val type: Int,
) : Observer<Any?> {
    // type tells which LiveData of the dialog this observer is attached to
    override fun onChanged(obj: Any?) {
        when (type) {
            0 -> {
                // Expects an Int here; a null or any other value makes this cast throw.
                val rating = obj as Int
                val resId: Int
                // Ratings 4 and 5 get green stars and later/now buttons, 3 gets yellow and 2 or
                // less red, both with cancel/submit; for example 3 fails this test and the inner
                // one, so it ends yellow.
                if (rating > 3) {
                    dialog.binding.btnCancel.setText(R.string.rate_later)
                    dialog.binding.btnSkip.setText(R.string.rate_now)
                    resId = com.ellavia.android.R.drawable.ic_star_green
                    dialog.createViewModel()
                        .headerText
                        .value = dialog.getString(R.string.glad_us_more_about)
                } else {
                    dialog.binding.btnCancel.setText(R.string.cancel)
                    dialog.binding.btnSkip.setText(R.string.submit)
                    if (rating <= 2) {
                        dialog.createViewModel().headerText.value =
                            dialog.getString(
                                R.string.oops_tell_us_more_about
                            )
                        resId = com.ellavia.android.R.drawable.ic_star_red
                    } else {
                        resId = com.ellavia.android.R.drawable.ic_star_yellow
                        dialog.createViewModel()
                            .headerText
                            .value = dialog.getString(R.string.good_tell_us_more_about)
                    }
                }
                dialog.createViewModel().icon = AppCompatResources.getDrawable(
                    dialog.binding.btnSkip.context,
                    resId
                )!!
                dialog.createViewModel().getChip(rating)
            }
            1 -> {
                dialog.createViewModel().run {
                    val str = comment.value ?: ""
                    // -1 stands for no error, so an empty comment is never flagged.
                    commentErrorRes.value =
                        if (str.isNotEmpty() && !str.isValidComment())
                            com.ellavia.android.R.string.special_invalid_field
                        else -1
                }
            }
            2 -> {
                dialog.openUrl(
                    dialog.getString(R.string.play_store_url) + dialog.activity?.packageName
                )
            }
            3 -> {
                dialog.dismiss()
            }
            else -> {
                // Needs the dialog to be showing, since it finds the Material bottom sheet frame
                // by its id.
                val f = BottomSheetBehavior.from(
                    dialog.dialog!!.findViewById<FrameLayout>(
                        com.ellavia.android.R.id.design_bottom_sheet
                    )
                )
                f.state = BottomSheetBehavior.STATE_EXPANDED
            }
        }
    }
}
