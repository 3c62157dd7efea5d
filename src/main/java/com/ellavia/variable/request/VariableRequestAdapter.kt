/*
 * Binds each RequestVariableItem into an item_variable_request row and turns taps on the row's
 * controls into AddVariableRequestItemAction values sent to the listener. Every position uses one
 * view type whose value is the layout id itself, and getLayoutResForViewType hands that id
 * straight back as the layout to use. List diffing goes through VariableApprovalDiffComparator.
 */
package com.ellavia.variable.request

import androidx.lifecycle.LifecycleOwner
import androidx.recyclerview.widget.RecyclerView
import com.ellavia.android.R
import com.ellavia.essentials.databinding.OnItemClickListener
import com.ellavia.essentials.ext.hide
import com.ellavia.essentials.ext.setSafeOnClickListener
import com.ellavia.essentials.ext.show
import com.ellavia.essentials.ui.adapter.BaseRvAdapter
import com.ellavia.essentials.ui.adapter.BaseVh
import com.ellavia.variable.databinding.ItemVariableRequestBinding
import com.ellavia.variable.model.AddVariableRequestItemAction
import com.ellavia.variable.model.RequestVariableItem

class VariableRequestAdapter(
    private val listener: OnItemClickListener<AddVariableRequestItemAction>,
    lifecycleOwner: LifecycleOwner
) : BaseRvAdapter<RequestVariableItem>(VariableApprovalDiffComparator(), lifecycleOwner) {

    override fun getItemViewType(position: Int): Int = R.layout.item_variable_request

    override fun getLayoutResForViewType(viewType: Int): Int = viewType

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val itemBinding = (holder as BaseVh).binding
        // Holders with any other binding type are left unbound.
        if (itemBinding is ItemVariableRequestBinding) {
            val requestItem = getItem(position) as RequestVariableItem

            itemBinding.apply {
                item = requestItem

                // The first row cannot be removed
                if (position == 0) {
                    // Both branches are needed because holders are recycled, and a view last bound
                    // at position 0 would otherwise keep its remove icon hidden.
                    removeImage.hide()
                } else {
                    removeImage.show()
                }

                // Listeners are reattached on every bind, so each closure captures the row now
                // shown rather than one from an earlier bind.
                clComponent.setSafeOnClickListener {
                    listener.onItemClick(AddVariableRequestItemAction.ShowComponentAction(requestItem))
                }

                removeImage.setSafeOnClickListener {
                    listener.onItemClick(AddVariableRequestItemAction.RemoveAction(requestItem))
                }

                // The upload icon and the upload label send different actions for the same row.
                uploadIcon.setSafeOnClickListener {
                    listener.onItemClick(AddVariableRequestItemAction.DeleteOrUploadAction(requestItem))
                }

                uploadLabel.setSafeOnClickListener {
                    listener.onItemClick(AddVariableRequestItemAction.ShowOrUploadAction(requestItem))
                }
            }
        }
    }
}
