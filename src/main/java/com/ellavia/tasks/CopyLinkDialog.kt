/*
 * Shows a dialog that cannot be cancelled and is styled with a bottom-sheet theme. It shares the
 * activity's TasksVm, shows that model's dialogs, and closes when its copy button is tapped.
 */
package com.ellavia.tasks

import android.annotation.SuppressLint
import android.os.Bundle
import androidx.fragment.app.activityViewModels
import com.ellavia.android.R
import com.ellavia.essentials.ext.setSafeOnClickListener
import com.ellavia.essentials.ui.dialog.observeDialogs
import com.ellavia.tasks.databinding.CopyLinkDialogBinding
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class CopyLinkDialog : Hilt_CopyLinkDialog<CopyLinkDialogBinding, TasksVm>() {

    /**
     * Scoped to the host activity, so this dialog works on the same model instance as other
     * screens of that activity.
     */
    private val tasksVm: TasksVm by activityViewModels()

    override val layoutRes: Int
        get() = R.layout.copy_link_dialog

    override fun createViewModel(): TasksVm = tasksVm

    override val cancelable: Boolean
        get() = false

    @SuppressLint("InflateParams")
    override fun onViewInflated() {
        observeDialogs(tasksVm)

        binding.copyButton.setSafeOnClickListener {
            dismiss()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Set in onCreate, before the dialog is built, so the theme takes effect.
        setStyle(STYLE_NORMAL, R.style.CustomBottomSheetDialogThemeWithoutFloating)
    }
}
