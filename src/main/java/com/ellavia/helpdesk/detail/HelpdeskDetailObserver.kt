/*
 * One observer class serves several sources of the detail fragment, and the constructor's type
 * code picks the reaction: 0 shows or hides the content list, 2 builds a view model and
 * initialises it with the navigation arguments' task item, and 1 or any other code dismisses.
 */
package com.ellavia.helpdesk.detail

import androidx.lifecycle.Observer
import com.ellavia.essentials.ext.hide
import com.ellavia.essentials.ext.show

// Shared observer for the detail fragment; type selects which reaction runs.
class HelpdeskDetailObserver(val fragment: HelpdeskDetailFragment, val type: Int) : Observer<Any?> {
    override fun onChanged(value: Any?) {
        with(fragment) {
            when (type) {
                0 -> {
                    // A value that is not a Boolean throws ClassCastException here.
                    val isLoading = value as Boolean
                    if (isLoading)
                        binding.contentList.show()
                    else
                        binding.contentList.hide()
                }
                1 -> dismiss()
                2 -> {
                    val vm = createViewModel()
                    vm.init(navArgs.value.taskItem)
                }
                else -> dismiss()
            }
        }
    }
}
