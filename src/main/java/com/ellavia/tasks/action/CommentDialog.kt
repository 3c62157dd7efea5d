/*
 * A dialog copies text from a mention field into CommentVm on every keystroke. On submit, it posts
 * the text for the task through the activity-scoped TasksVm and then dismisses itself. CommentVm
 * belongs to the dialog, while TasksVm is shared with the host activity, so the posted comment
 * goes through the same view model that the opening screen uses.
 */
package com.ellavia.tasks.action

import android.text.Editable
import android.text.TextWatcher
import android.widget.TextView
import androidx.annotation.LayoutRes
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.navArgs
import com.ellavia.android.R
import com.ellavia.essentials.ext.setSafeOnClickListener
import com.ellavia.tasks.TasksVm
import com.ellavia.tasks.databinding.ViewDialogCommentBinding
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class CommentDialog : Hilt_CommentDialog<ViewDialogCommentBinding, CommentVm>() {
    private val commentVmLazy by viewModels<CommentVm>()
    /**
     * Activity scope, so this is the same TasksVm instance the host screen holds.
     */
    private val tasksVmLazy by activityViewModels<TasksVm>()
    private val navArgsLazy by navArgs<CommentDialogArgs>()

    @get:LayoutRes
    override val layoutRes = R.layout.view_dialog_comment

    override fun createViewModel() = commentVmLazy

    override fun onViewInflated() {
        binding.setVm(commentVmLazy)
        binding.submitButton.setSafeOnClickListener {
            val comment = commentVmLazy.text.value
            comment?.let {
                // Posts only when the dialog was not opened from a comment item; otherwise submit
                // just closes the dialog.
                if (!navArgsLazy.fromCommentItem) {
                    tasksVmLazy.postComment(navArgsLazy.id, it)
                }
            }
            // Dismisses whether or not anything was posted, including when the text is null.
            dismiss()
        }
        binding.mentionField.findViewById<TextView>(R.id.etMultiAutoComplete)
            .addTextChangedListener(object : TextWatcher {
                override fun afterTextChanged(s: Editable?) = Unit
                override fun beforeTextChanged(
                    s: CharSequence?,
                    start: Int,
                    count: Int,
                    after: Int
                ) = Unit

                override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                    // Trimmed, so leading and trailing spaces never reach postComment; input made
                    // only of spaces becomes an empty string, not null.
                    commentVmLazy.text.value = s.toString().trim()
                }
            })
    }
}
