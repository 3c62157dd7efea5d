/*
 * Routes LiveData emissions to a LinkedinPostDialog: kind 0 dismisses it, 1 submits the emitted
 * string through the view model from createViewModel(), 2 hides the keyboard, and any other kind
 * republishes the string on the shared auth view model's urlEvent.
 */
package com.ellavia.linkedin

import androidx.lifecycle.Observer
import com.ellavia.essentials.ext.asMutable
import com.ellavia.essentials.ext.hideKeyboard

// One observer class shared by several LiveData sources of the dialog; kind selects the reaction.
internal class LinkedinPostObserver(private val kind: Int, private val dialog: LinkedinPostDialog) : Observer<Any> {
    override fun onChanged(value: Any) {
        when (kind) {
            0 -> {
                dialog.dismiss()
                return
            }
            1 -> {
                // The cast throws ClassCastException if a source paired with kind 1 emits anything
                // but a String.
                dialog.createViewModel().submit(value as String)
                return
            }
            2 -> {
                dialog.hideKeyboard()
                return
            }
            else -> {
                dialog.sharedAuthViewModel.urlEvent.asMutable().setValue(
                    value as String,
                )
            }
        }
    }
}
