/*
 * Shows a travel request's entries and accommodation entries in one list, choosing each row's
 * layout from the item's subtype. Edit, remove and details taps are passed to the listener as
 * actions. When isEdit is false, every row hides edit and remove and shows view-more instead.
 */
package com.ellavia.travel.travelRequest

import androidx.recyclerview.widget.RecyclerView
import androidx.databinding.ViewDataBinding

import com.ellavia.android.R
import com.ellavia.essentials.databinding.OnItemClickListener
import com.ellavia.essentials.ext.hide
import com.ellavia.essentials.ext.setSafeOnClickListener
import com.ellavia.essentials.ext.show
import com.ellavia.essentials.ui.adapter.BaseRvAdapter
import com.ellavia.essentials.ui.adapter.BaseVh
import com.ellavia.travel.databinding.AcomodationItemBinding
import com.ellavia.travel.databinding.ZalbeNiaItemBinding

/**
 * isEdit is fixed for the adapter's life, so all rows share one mode.
 */
class TravelRequestAdapter(
    private val listener: OnItemClickListener<TravelRequestItemAction>,
    private val isEdit: Boolean = true
) : BaseRvAdapter<TravelRequestItem>(TravelRequestItemComparator()) {

    /**
     * getItemViewType returns a layout id, so that id is also used as the layout to inflate.
     */
    override fun getLayoutResForViewType(viewType: Int): Int = viewType

    override fun getItemViewType(position: Int): Int {
        // Any subtype other than these two throws, so such items must not be submitted.
        return when (val item = getItem(position)) {
            is TravelRequestItem.TravelTata -> R.layout.travel_approval_item
            is TravelRequestItem.AccommodationType -> R.layout.acomodation_item
            else -> throw IllegalArgumentException("Could not display item $item")
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // Dispatches on the binding class, and a binding type outside both branches is left
        // unbound.
        when (val binding = (holder as BaseVh).binding) {
            is ZalbeNiaItemBinding -> {
                // The cast assumes this binding is only created for TravelTata items, otherwise it
                // throws ClassCastException.
                val travelClass = getItem(position) as TravelRequestItem.TravelTata
                binding.travelTata = travelClass

                binding.ivEdit.setSafeOnClickListener {
                    listener.onItemClick(TravelRequestItemAction.EditAction(travelClass))
                }
                binding.ivRemove.setSafeOnClickListener {
                    listener.onItemClick(TravelRequestItemAction.RemoveAction(travelClass))
                }
               // In view-only mode the edit and remove listeners are still set, but their views
               // are hidden.
               if(!isEdit) {
                   binding.viewMore.setSafeOnClickListener {
                       listener.onItemClick(TravelRequestItemAction.DetailsAction(travelClass))
                   }
                   binding.viewMore.show()
                   binding.ivRemove.hide()
                   binding.ivEdit.hide()
               }
            }
            is AcomodationItemBinding -> {
                // As above, this binding is expected to hold only AccommodationType items.
                val travelClass = getItem(position) as TravelRequestItem.AccommodationType
                binding.accommodationType = travelClass
                binding.ivEdit.setSafeOnClickListener {
                    listener.onItemClick(TravelRequestItemAction.EditAction(travelClass))
                }
                binding.ivRemove.setSafeOnClickListener {
                    listener.onItemClick(TravelRequestItemAction.RemoveAction(travelClass))
                }
                // The same view-only handling as for travel entries.
                if(!isEdit) {
                    binding.viewMore.setSafeOnClickListener {
                        listener.onItemClick(TravelRequestItemAction.DetailsAction(travelClass))
                    }
                    binding.viewMore.show()
                    binding.ivRemove.hide()
                    binding.ivEdit.hide()
                }
            }
        }
    }
}
