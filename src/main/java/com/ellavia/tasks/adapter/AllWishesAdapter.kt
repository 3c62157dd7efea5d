/*
 * Renders WishItem rows with item_all_wishes_layout and diffs them with WishesDiffComparator. Each
 * bind hands the item to the binding, builds the second line from two organization values, and
 * wires two taps. A tap on thirdText goes through WishItemClickListener with this adapter. A tap
 * on fourthText sends an OccasionAction to listener.
 */
package com.ellavia.tasks.adapter

import android.content.Context
import androidx.annotation.LayoutRes
import androidx.recyclerview.widget.RecyclerView
import com.ellavia.android.R
import com.ellavia.domain.model.tasks.Employee
import com.ellavia.domain.model.wishes.WishItem
import com.ellavia.essentials.databinding.OnItemClickListener
import com.ellavia.essentials.ext.getSelectedValue
import com.ellavia.essentials.ext.setSafeOnClickListener
import com.ellavia.essentials.ui.adapter.BaseRvAdapter
import com.ellavia.essentials.ui.adapter.BaseVh
import com.ellavia.tasks.WishesDiffComparator
import com.ellavia.tasks.databinding.ItemAllWishesLayoutBinding
import com.ellavia.tasks.model.SocialWishesAction
import com.ellavia.tasks.model.WishActions
import tasks.wishes.click.WishItemClickListener

class AllWishesAdapter(
    private val context: Context,
    internal val listener: OnItemClickListener<SocialWishesAction>,
    private val employee: Employee?,
) : BaseRvAdapter<WishItem>(WishesDiffComparator()) {

    @LayoutRes
    override fun getLayoutResForViewType(viewType: Int): Int = R.layout.item_all_wishes_layout

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val vh = holder as BaseVh
        val item = getItem(position) as WishItem
        val binding = vh.binding as ItemAllWishesLayoutBinding

        binding.setWishItem(item)


        // Values are picked using the viewing employee's two organization keys, and a null
        // employee falls back to key 0 for both, giving text like "A, B".
        binding.secondText.text = "${
            item.employeeInfo.getSelectedValue(employee?.organizationKeyOne ?: 0)
        }, ${item.employeeInfo.getSelectedValue(employee?.organizationKeyTwo ?: 0)}"
        binding.thirdText.setOnClickListener { view ->
            val currentPosition = holder.bindingAdapterPosition
            if (currentPosition != RecyclerView.NO_POSITION) {
                WishItemClickListener(currentPosition, 0, this@AllWishesAdapter).onClick(view)
            }
        }
        binding.fourthText.setSafeOnClickListener {
            val currentPosition = holder.bindingAdapterPosition
            // A row whose fourthText already shows the you_wished string sends nothing when
            // tapped.
            if (currentPosition != RecyclerView.NO_POSITION &&
                binding.fourthText.text != context.getString(com.ellavia.domain.R.string.you_wished)
            ) {
                // The item is looked up again at the current position instead of reusing the
                // bind-time item.
                listener.onItemClick(WishActions.OccasionAction((getItem(currentPosition) as WishItem)))
            }
        }
    }

}
