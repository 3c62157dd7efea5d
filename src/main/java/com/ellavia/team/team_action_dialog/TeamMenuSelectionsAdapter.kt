/*
 * RecyclerView adapter for a mixed list of header and menu entries. Each entry's view type is its
 * layout resource id, so getLayoutResForViewType can return it unchanged. The base adapter
 * inflates the binding for that layout, and onBindViewHolder picks the bind path by binding class.
 * Diffing between submitted lists uses TeamSelectionDiffComparator.
 */
package com.ellavia.team.team_action_dialog

import android.graphics.Paint
import androidx.lifecycle.LifecycleOwner
import com.ellavia.android.R
import com.ellavia.essentials.databinding.OnItemClickListener
import com.ellavia.essentials.ext.setSafeOnClickListener
import com.ellavia.essentials.ui.adapter.BaseRvAdapter
import com.ellavia.essentials.ui.adapter.BaseVh
import androidx.recyclerview.widget.RecyclerView
import com.ellavia.team.TeamSelectionDiffComparator
import com.ellavia.team.databinding.ItemActionTeamMenuBinding
import com.ellavia.team.databinding.ItemActionTeamMenuHeaderBinding

class TeamMenuSelectionsAdapter(
    private val listener: OnItemClickListener<TeamSelectionItems.MenusItem>,
    lifecycleOwner: LifecycleOwner,
) : BaseRvAdapter<TeamSelectionItems>(
    TeamSelectionDiffComparator(),
    lifecycleOwner
) {
    override fun getLayoutResForViewType(viewType: Int): Int {
        return viewType
    }

    override fun getItemViewType(position: Int): Int {
        return when (val item = getItem(position)) {
            is TeamSelectionItems.HeaderInfo -> R.layout.item_action_team_menu_header
            is TeamSelectionItems.MenusItem -> R.layout.item_action_team_menu
            else -> {
                // Any other TeamSelectionItems subtype fails here instead of being bound to a
                // wrong layout.
                throw IllegalArgumentException("Could not display item $item")
            }
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // The binding class follows from the view type chosen for this same position, so each cast
        // of getItem below matches it.
        when (val binding = (holder as BaseVh).binding) {
            is ItemActionTeamMenuHeaderBinding -> {
                val item = getItem(position) as TeamSelectionItems.HeaderInfo
                binding.headerInfo = item
                // OR-ing keeps the existing paint flags and adds underline, so rebinding the same
                // holder changes nothing further.
                binding.titleText.paintFlags = binding.titleText.paintFlags or Paint.UNDERLINE_TEXT_FLAG
            }

            is ItemActionTeamMenuBinding -> {
                val item = getItem(position) as TeamSelectionItems.MenusItem
                binding.menuItem = item
                // Replaced on every bind, so a recycled holder always reports the item currently
                // shown.
                binding.titleText.setSafeOnClickListener {
                    listener.onItemClick(item)
                }
            }
        }
    }
}
