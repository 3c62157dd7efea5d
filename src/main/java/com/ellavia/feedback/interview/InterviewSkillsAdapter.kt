/*
 * Binds SkillItem rows with the candidate_skills_item layout and sends three kinds of taps to the
 * listener. Taps on the name and proficiency fields become ClickSkill actions, and taps on the
 * remove icon become ClickRemove. The isOrganization flag given at construction is passed in every
 * ClickSkill.
 */
package com.ellavia.feedback.interview

import androidx.recyclerview.widget.RecyclerView
import com.ellavia.android.R
import com.ellavia.domain.model.feedback.SkillItem
import com.ellavia.essentials.databinding.OnItemClickListener
import com.ellavia.essentials.ext.setSafeOnClickListener
import com.ellavia.essentials.ui.adapter.BaseRvAdapter
import com.ellavia.essentials.ui.adapter.BaseVh
import com.ellavia.feedback.databinding.CandidateSkillsItemBinding
import com.ellavia.feedback.survey.InterviewerSkillItemComparator

class InterviewSkillsAdapter(
    private val listener: OnItemClickListener<SkillItemAction> ,
    private val isOrganization: Boolean
) : BaseRvAdapter<SkillItem>(InterviewerSkillItemComparator()) {

    override fun getLayoutResForViewType(viewType: Int): Int {
        return R.layout.candidate_skills_item
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        holder as BaseVh
        // Click handlers are set again on every bind, so they always capture the item now bound to
        // the row.
        getItem(position).let { item ->
            (holder.binding as CandidateSkillsItemBinding).setSkillItem(item)
            (holder.binding as CandidateSkillsItemBinding).skillNameInput.editText.setSafeOnClickListener {
                // isOrganization fills the same slot that AddSkillsDialog fills with
                // isCandidateSkill. true marks the name field.
                listener.onItemClick(SkillItemAction.ClickSkill(item,isOrganization,true))
            }
            (holder.binding as CandidateSkillsItemBinding).proficiencyInput.editText.setSafeOnClickListener {
                listener.onItemClick(SkillItemAction.ClickSkill(item,isOrganization,false))
            }
            (holder.binding as CandidateSkillsItemBinding).ivRemove.setSafeOnClickListener {
                // Removal is only reported here; the list changes only after the listener submits
                // a new one.
                listener.onItemClick(SkillItemAction.ClickRemove(item))
            }
        }
    }
}
