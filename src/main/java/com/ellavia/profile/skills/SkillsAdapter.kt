/*
 * Binds SkillsInfo rows in read-only form, and the isOrganization flag fixed at construction
 * decides how each row is set up. When it is false, orgLayout is shown and rows with a
 * fileVirtualPath get a docLayout click that sends DownLoadDoc with that path, while rows without
 * one get no click and a hidden download icon. When it is true, only orgLayout is hidden.
 */
package com.ellavia.profile.skills

import android.view.View

import androidx.recyclerview.widget.RecyclerView

import com.ellavia.android.R
import com.ellavia.domain.model.profile.SkillsInfo
import com.ellavia.essentials.databinding.OnItemClickListener
import com.ellavia.essentials.ext.setSafeOnClickListener
import com.ellavia.essentials.ui.adapter.BaseRvAdapter
import com.ellavia.essentials.ui.adapter.BaseVh
import com.ellavia.profile.SkillItemAction
import com.ellavia.profile.databinding.SkillsItemBinding

import unnamed.SkillItemComparator

class SkillsAdapter(private val listener: OnItemClickListener<SkillItemAction>, private val isOrganization: Boolean) :
    BaseRvAdapter<SkillsInfo>(SkillItemComparator()) {
    override fun getLayoutResForViewType(viewType: Int): Int {
        return R.layout.skills_item
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val binding = (holder as BaseVh).binding as SkillsItemBinding
        binding.setSkillInfo(getItem(position))
        if (!isOrganization) {
            // The download action is only offered when a document path exists
            if (getItem(position).fileVirtualPath.isEmpty()) {
                // Clearing the listener and hiding the icon matter because a recycled view may
                // still hold the click and visible icon from an earlier row that had a path.
                binding.docLayout.setOnClickListener(null)
                binding.downloadIcon.visibility = View.GONE
            } else {
                val path = getItem(position).fileVirtualPath
                binding.docLayout.setSafeOnClickListener{
                    // The path is taken from the item bound to this row.
                    listener.onItemClick(SkillItemAction.DownLoadDoc(path))
                }
                binding.downloadIcon.visibility = View.VISIBLE
            }
            binding.orgLayout.visibility = View.VISIBLE
        } else {
            // This branch sets only orgLayout visibility; the document click and download icon are
            // not configured here.
            binding.orgLayout.visibility = View.GONE
        }
    }
}
