/*
 * Handles several of WishFragment's LiveData streams with one Observer class, where the selector
 * given at construction fixes which branch handles every value. Selectors 0 and 2 cast the value
 * to Boolean to toggle the recycler veil and the refresh indicator. Selector 1 ignores the value
 * and reloads wishes. Selectors 3 and 4 act only on a positive Int, and all others write an Int
 * count into a label. Each branch reads binding with !!, so values must arrive only while the
 * fragment's binding is set.
 */
package com.ellavia.tasks.wishpackage

import androidx.lifecycle.Observer
import androidx.lifecycle.viewModelScope
import com.ellavia.domain.R
import com.ellavia.essentials.navigatoin.safeNavigate
import com.ellavia.tasks.databinding.FragmentWishesBinding
import kotlinx.coroutines.launch
import app.util.UiHelpers

// Shared observer for several LiveData streams of WishFragment; the selector picks the handler.
class WishFragmentObserver(
    val fragment: WishFragment,
    val selector: Int
) : Observer<Any> {

    override fun onChanged(value: Any) {
        when (selector) {
            0 -> fragment.apply {
                if (value as Boolean) {
                    binding!!.wishesRecycler.veil()
                } else {
                    binding!!.wishesRecycler.unVeil()
                }
            }
            1 -> fragment.apply {
                // The value is ignored, and wishes are reloaded with the view model's current
                // wishingStatus.
                createViewModel().loadWishes(createViewModel().wishingStatus)
            }
            2 -> fragment.apply {
                UiHelpers.setRefreshingChecked(
                    value as Boolean,
                    "refresh",
                    binding!!.swipeLayout
                )
            }
            3 -> fragment.apply {
                // Zero or negative values do nothing; a positive one is passed to isPrivateProfile
                // inside viewModelScope, so the work is cancelled when the view model is cleared.
                if ((value as Int) > 0) {
                    createViewModel().apply {
                        this.viewModelScope.launch {
                            isPrivateProfile(value)
                        }
                    }
                }
            }
            4 -> fragment.apply {
                // Only a positive value is used as the argument of the navigation to the employee
                // detail dialog.
                if ((value as Int) > 0) {
                    navController.safeNavigate(
                        WishFragmentDirections.actionWishFragmentToEmployeeDetailDialog(
                            value
                        )
                    )
                }
            }
            5 -> fragment.apply {
                // For a value of 3, the label reads the birthDay string followed by "(3)".
                binding!!.birthDay.text =
                    fragment.getString(R.string.birthDay) + "(" + (value as Int) + ")"
            }
            6 -> fragment.apply {
                binding!!.aniversary.text =
                    fragment.getString(R.string.joining_anniversaries) + "(" + (value as Int) + ")"
            }
            else -> fragment.apply {
                // Every selector other than 0 to 6, negatives included, updates the wedding label.
                binding!!.wedding.text =
                    fragment.getString(R.string.wedding_anniversaries) + "(" + (value as Int) + ")"
            }
        }
    }

}
