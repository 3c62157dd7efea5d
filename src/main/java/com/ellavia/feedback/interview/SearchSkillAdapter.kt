/*
 * Shows DropDownReason entries in a RecyclerView using one row layout for every view type. Each
 * bound row gets its reason and the shared click listener through data binding. List changes are
 * diffed with SearchSkillDiffComparator.
 */
package com.ellavia.feedback.interview

import androidx.recyclerview.widget.RecyclerView
import com.ellavia.android.R
import com.ellavia.domain.model.profile.DropDownReason
import com.ellavia.essentials.databinding.OnItemClickListener
import com.ellavia.essentials.ui.adapter.BaseRvAdapter
import com.ellavia.essentials.ui.adapter.BaseVh
import com.ellavia.feedback.databinding.ItemSkillsSearchBinding
import com.ellavia.feedback.survey.SearchSkillDiffComparator

class SearchSkillAdapter(
    private val listener: OnItemClickListener<DropDownReason>
) : BaseRvAdapter<DropDownReason>(comparator = SearchSkillDiffComparator()) {

    override fun getLayoutResForViewType(viewType: Int): Int {
        return R.layout.item_skills_search
    }

    /**
     * The casts rely on every row coming from item_skills_search, since getLayoutResForViewType
     * returns that layout for any view type.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        (holder as BaseVh).binding.let {
            it as ItemSkillsSearchBinding
            it.reason = getItem(position)
            it.onItemClickListener = listener
        }
    }

}
