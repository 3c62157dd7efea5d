/*
 * Shows each Candidates item as a resume_item row in a RecyclerView, with list diffing done by
 * ResumeItemDiffComparator through BaseRvAdapter. Each bind first stores the candidate on the
 * binding. setFileError then sets the resume link's text, enabled state and download taps. Finally
 * the comment icon, status text and name text get click handlers. Every tap reaches the one
 * listener as a ResumeItemAction that carries the candidate, and the screen decides what happens.
 */
package com.ellavia.inbox.details.resume_shortlist

import android.content.Context
import android.view.View
import androidx.lifecycle.LifecycleOwner
import androidx.recyclerview.widget.RecyclerView
import com.ellavia.android.R
import com.ellavia.domain.model.talvovan.Candidates
import com.ellavia.essentials.databinding.OnItemClickListener
import com.ellavia.essentials.ext.getStringById
import com.ellavia.essentials.ext.setSafeOnClickListener
import com.ellavia.essentials.ui.adapter.BaseRvAdapter
import com.ellavia.essentials.ui.adapter.BaseVh
import com.ellavia.inbox.databinding.ResumeItemBinding
import unnamed.ResumeItemDiffComparator

class CandidateResumeAdapter(
    val listener: OnItemClickListener<ResumeItemAction>,
    val context: Context,
    lifecycleOwner: LifecycleOwner
) :
    BaseRvAdapter<Candidates>(
        ResumeItemDiffComparator(),
        lifecycleOwner
    ) {

    /**
     * Every view type inflates the same layout, so the adapter has only one kind of row.
     */
    override fun getLayoutResForViewType(viewType: Int): Int {
        return R.layout.resume_item
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        (holder as BaseVh).run {
            val binding = binding as ResumeItemBinding
            binding.candidate = getItem(position)
            setFileError(listener, binding, binding.candidate!!, context)
            // the comment field's send icon: the one icon view its layout holds
            binding.commentField.findViewById<View>(R.id.passwordToggle).run {
                setOnClickListener {
                    // The handler reads binding.candidate when tapped, not when bound, so a
                    // recycled row reports the candidate it holds now.
                    listener.onItemClick(ResumeItemAction.CommentUpdate(binding.candidate!!))
                }
            }
            binding.approvalStatusText.setSafeOnClickListener {
                listener.onItemClick(ResumeItemAction.UpdateStatus(binding.candidate!!))
            }
            binding.candidateNameText.setSafeOnClickListener {
                listener.onItemClick(ResumeItemAction.OpenCandidate(binding.candidate!!))
            }
            // The underline is set on the paint at every bind to show that the name can be tapped.
            binding.candidateNameText.paint?.isUnderlineText = true
        }
    }
}

/**
 * Text and enabled state are set in both branches because rows are recycled. A row that last
 * showed a candidate with a file would otherwise keep that state. A null fileName counts as empty.
 */
private fun setFileError(
    listener: OnItemClickListener<ResumeItemAction>,
    binding: ResumeItemBinding,
    candidate: Candidates,
    context: Context
) {
    binding.fileNameText.text = context.getStringById(com.ellavia.domain.R.string.resume)

    if ((candidate.fileName ?: "").isEmpty()) {
        binding.deleteIcon.isEnabled = false
        binding.fileNameText.isEnabled = false
        binding.fileNameText.text = context.getStringById(com.ellavia.domain.R.string.resume_not_attached)
    } else {
        binding.deleteIcon.isEnabled = true
        binding.fileNameText.isEnabled = true
        binding.fileNameText.text = context.getStringById(com.ellavia.domain.R.string.resume)
        // The icon and the file name both request the same candidate's resume.
        binding.deleteIcon.setSafeOnClickListener {
            listener.onItemClick(ResumeItemAction.DownloadResume(candidate))
        }

        binding.fileNameText.setSafeOnClickListener {
            listener.onItemClick(ResumeItemAction.DownloadResume(candidate))
        }

        binding.fileNameText.setSafeOnClickListener {
            listener.onItemClick(ResumeItemAction.DownloadResume(candidate))
        }
    }
}
