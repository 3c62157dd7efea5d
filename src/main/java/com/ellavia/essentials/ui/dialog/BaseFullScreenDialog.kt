/*
 * Builds on BaseDialogFragment to show dialogs that fill the screen on a white, undimmed window.
 * By default onCreateView wraps the subclass content inside view_full_screen_dialog, which
 * supplies a title, a text right button, an icon right button and a close button whose visibility
 * and clicks come from the overridable properties and the title fields. Those fields are read
 * during onCreateView, so title and rightButtonText must be set before the view is created.
 * Messages are shown as snackbars on this dialog's own view rather than on the activity root.
 */
package com.ellavia.essentials.ui.dialog

import android.app.Dialog
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import androidx.annotation.CallSuper
import androidx.appcompat.widget.AppCompatImageView
import androidx.core.view.isVisible
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import com.ellavia.android.R
import com.ellavia.domain.model.Message
import com.ellavia.essentials.databinding.ViewFullScreenDialogBinding
import com.ellavia.essentials.ext.hideKeyboard
import com.ellavia.essentials.ext.hide
import com.ellavia.essentials.ext.makeSnackBar
import com.ellavia.essentials.ext.setSafeOnClickListener
import com.ellavia.essentials.ext.show
import com.ellavia.essentials.ui.imageoption.ImageOptionBottomSheetDialog
import com.ellavia.essentials.viewmodel.BaseVm

abstract class BaseFullScreenDialog<BindingType : ViewDataBinding, Vm : BaseVm> :
    BaseDialogFragment<BindingType, Vm>() {

    var title = ""
    var rightButtonText = ""
    /**
     * Set to the wrapper's icon button during onCreateView, and only when the full screen layout
     * is used; otherwise it stays null.
     */
    var rightButton: AppCompatImageView? = null

    @CallSuper
    final override fun showMessage(message: Message) {
        // No snackbar is shown once the view is gone.
        val root = view ?: return
        val snackBar = makeSnackBar(
            parentView = root, message
        )
        snackBar?.show()
    }

    final override fun onCreateDialog(savedInstanceState: Bundle?): Dialog =
        super.onCreateDialog(savedInstanceState).also { dialog ->
            dialog.window?.setBackgroundDrawableResource(android.R.color.white)
            // Clearing the dim flag removes the darkened backdrop a dialog window has by default.
            dialog.window?.clearFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND)
        }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        isCancelable = isCancelableOnTouch
        // The parent inflates the subclass layout, binds the view model and runs onViewInflated
        // and onPostInflate before the wrapper exists, so those hooks cannot reach the wrapper
        // views.
        val contentView = super.onCreateView(inflater, container, savedInstanceState)

        return if (useFullScreenLayout) {
            val dialogLayoutBinding =
                DataBindingUtil.inflate<ViewFullScreenDialogBinding>(
                    inflater, R.layout.view_full_screen_dialog, container, false
                )

            dialogLayoutBinding.tvTitle.text = title
            dialogLayoutBinding.tvMiddleTitle.text = title

            // The trip detail variant shows the title in the middle slot and hides the regular
            // one; every other dialog does the reverse.
            if (isTripDetailDialog) {
                dialogLayoutBinding.tvTitle.isVisible = false
                dialogLayoutBinding.tvMiddleTitle.isVisible = true
            } else {
                dialogLayoutBinding.tvTitle.isVisible = true
                dialogLayoutBinding.tvMiddleTitle.isVisible = false
            }

            isCancelable = isCancelableOnTouch
            dialogLayoutBinding.rightBtn.text = rightButtonText
            // An empty rightButtonText hides the text button, while the icon button follows
            // showRightButton alone.
            if (rightButtonText.isNotEmpty()) {
                dialogLayoutBinding.rightBtn.show()
            } else {
                dialogLayoutBinding.rightBtn.hide()
            }
            rightButton = dialogLayoutBinding.btnRight
            if (showRightButton) {
                dialogLayoutBinding.btnRight.show()
            } else {
                dialogLayoutBinding.btnRight.hide()
            }
            if (shouldShowCloseButton) {
                dialogLayoutBinding.btnClose.show()
            } else {
                dialogLayoutBinding.btnClose.hide()
            }
            // Clicks go through setSafeOnClickListener and hide the keyboard first; both right
            // buttons share onRightButtonClick.
            dialogLayoutBinding.btnClose.setSafeOnClickListener {
                hideKeyboard()
                dismissDialog()
            }
            dialogLayoutBinding.rightBtn.setSafeOnClickListener {
                hideKeyboard()
                onRightButtonClick()
            }
            dialogLayoutBinding.btnRight.setSafeOnClickListener {
                hideKeyboard()
                onRightButtonClick()
            }
            // Subclass content goes into the wrapper's viewContainer, and the wrapper root becomes
            // the fragment's view.
            dialogLayoutBinding.viewContainer.addView(contentView)
            dialogLayoutBinding.root
        } else {
            contentView
        }
    }

    @CallSuper
    override fun clearCache() {
        entries.clear()
    }

    /**
     * Override to disable full screen layout else defult is true
     */
    protected open val useFullScreenLayout: Boolean = true

    /**
     * Override to hide close button else default is true
     * */
    protected open val shouldShowCloseButton = true;

    /**
     * Override if dialog is trip detail dialog, by default true only for TripDetailDialog (named, as
     * essentials does not build on the dialogs of com.ellavia.dialog)
     * */
    protected open val isTripDetailDialog: Boolean
        get() = javaClass.name == "com.ellavia.dialog.trip.TripDetailDialog"

    /**
     * Override to show right button else default is false
     * */
    protected open val showRightButton = false

    /**
     * Override to avoid cancellation on touch else default is true
     * */
    protected open val isCancelableOnTouch = true;

    /**
     * Override for right button click
     * */
    protected open fun onRightButtonClick() {}

    override fun onDestroyView() {
        super.onDestroyView()
        clearCache()
    }

    final override fun onStart() {
        super.onStart()
        // Sized after super.onStart, which shows the dialog; MATCH_PARENT in both directions makes
        // the window cover the screen.
        dialog?.window?.setLayout(
            ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT
        )
    }

    /**
     * Override to change on close button click
     * */
    protected open fun dismissDialog() {
        dismiss()
    }

    fun showImageOptions() {
        ImageOptionBottomSheetDialog().also {
            // Shown through childFragmentManager, so the sheet belongs to this dialog and goes
            // away with it.
            it.show(childFragmentManager, "FullImageViewDialog")
        }
    }
}
