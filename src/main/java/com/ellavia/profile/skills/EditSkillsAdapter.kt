/*
 * Binds each SkillsInfo into an editable row and turns taps on its skill, proficiency and document
 * fields and its remove icon into SkillItemAction values sent to the listener given at
 * construction. Each edit action carries the row's item plus a SnapShotsRequestType naming which
 * part of the skill the receiver should change, while removal carries the item alone. Row diffing
 * uses the SkillItemComparator handed to BaseRvAdapter.
 */
package com.ellavia.profile.skills

import androidx.recyclerview.widget.RecyclerView

import com.ellavia.android.R
import com.ellavia.domain.model.profile.SkillsInfo
import com.ellavia.domain.model.profile.SnapShotsRequestType
import com.ellavia.essentials.databinding.OnItemClickListener
import com.ellavia.essentials.ext.setSafeOnClickListener
import com.ellavia.essentials.ui.adapter.BaseRvAdapter
import com.ellavia.essentials.ui.adapter.BaseVh
import com.ellavia.profile.SkillItemAction
import com.ellavia.profile.databinding.EditSkillsItemBinding

import unnamed.SkillItemComparator

class EditSkillsAdapter(private val listener: OnItemClickListener<SkillItemAction>) :
    BaseRvAdapter<SkillsInfo>(SkillItemComparator()) {
    override fun getLayoutResForViewType(viewType: Int): Int {
        return R.layout.edit_skills_item
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // The cast relies on every row being inflated from edit_skills_item, which
        // getLayoutResForViewType returns for any view type.
        val binding = (holder as BaseVh).binding as EditSkillsItemBinding
        binding.setSkillsInfo(getItem(position))
        // The item is captured once, so every click lambda below reports the item bound in this
        // call; rebinding the row replaces all four listeners.
        val item = getItem(position)
        binding.skillField.editText.setSafeOnClickListener {
            listener.onItemClick(
                SkillItemAction.EditSKills(
                    item,
                    SnapShotsRequestType.SKILLS_EDIT
                )
            )
        }
        binding.proficiencyField.editText.setSafeOnClickListener {
            listener.onItemClick(
                SkillItemAction.EditSKills(
                    item,
                    SnapShotsRequestType.PROFICIENCY_EDIT
                )
            )
        }
        // Without an attached document the button adds one, otherwise it removes it
        binding.documentField.editText.setSafeOnClickListener {
            // The choice is made at click time from the captured item: an empty documentFileName
            // yields SKILLS_DOCUMENT_ADD, and any non-empty name yields SKILLS_DOCUMENT_REMOVE.
            val action = if (item.documentFileName.isEmpty()) SkillItemAction.EditSKills(
                item,
                SnapShotsRequestType.SKILLS_DOCUMENT_ADD
            )
            else SkillItemAction.EditSKills(
                item,
                SnapShotsRequestType.SKILLS_DOCUMENT_REMOVE
            )
            listener.onItemClick(action)
        }
        binding.removeIcon.setSafeOnClickListener {
            // Remove is the only action without a SnapShotsRequestType.
            listener.onItemClick(SkillItemAction.Remove(item))
        }
    }
}
