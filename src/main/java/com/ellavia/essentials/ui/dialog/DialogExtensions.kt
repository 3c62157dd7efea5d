/*
 * Connects a fragment to a view model's dialog streams: each emitted DialogConfig shows a new
 * DefaultDialogFragment in the child fragment manager, and each dismiss event closes the one under
 * the non-stacked tag. The dialog gets only the view model's class in its arguments, not the
 * config.
 */
package com.ellavia.essentials.ui.dialog

import android.os.Bundle
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModel

fun <T> Fragment.observeDialogs(viewModel: T) where T : ViewModel, T : DialogViewModelDelegate {
    viewModel.dialogConfigLiveData.observe(viewLifecycleOwner) { config ->
        val viewModelClass = viewModel::class
        val isStack = config.isStack
        // A non-stacked dialog replaces the one currently shown
        if (!isStack) {
            childFragmentManager.findFragmentByTag("dismiss_default_dialog_fragment")
                ?.also { if (it is DialogFragment) it.dismiss() }
        }

        DefaultDialogFragment().apply {
            arguments = Bundle().apply {
                putSerializable("view_model_class", viewModelClass.java)
            }
        }.show(
            childFragmentManager,
            if (isStack) "stack_default_dialog_fragment"
            else "dismiss_default_dialog_fragment"
        )
    }
    viewModel.dismissDialogLiveData.observe(viewLifecycleOwner, ::dismissDefaultDialog)
}

/**
 * The Unit parameter lets this be passed as the dismiss observer.
 */
fun Fragment.dismissDefaultDialog(unit: Unit) {
    // Flushes pending transactions so that a dialog whose show() has not been committed yet is
    // still found by its tag.
    childFragmentManager.executePendingTransactions()
    childFragmentManager.findFragmentByTag("dismiss_default_dialog_fragment")?.let { fragment ->
        if (fragment is DialogFragment) fragment.dismiss()
    }
}

@JvmName("observeDialogsOf")
fun <T> observeDialogs(fragment: Fragment, viewModel: T) where T : ViewModel, T : DialogViewModelDelegate =
    fragment.observeDialogs(viewModel)
