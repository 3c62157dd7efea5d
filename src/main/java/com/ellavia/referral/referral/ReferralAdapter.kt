/*
 * Binds referral items into a list whose rows report typed actions to a single listener.
 * ReferralAdapter picks each row's button label and action from isIJP and isEnableButton. The
 * referrals binding adapter passes lists to it through the recycler inside a
 * VeilRecyclerFrameView.
 */
package com.ellavia.referral.referral

import androidx.recyclerview.widget.RecyclerView
import android.view.View
import androidx.databinding.BindingAdapter
import com.ellavia.android.R
import com.ellavia.domain.model.referral.ReferralItem
import com.ellavia.essentials.databinding.OnItemClickListener
import com.ellavia.essentials.ext.setSafeOnClickListener
import com.ellavia.essentials.ui.adapter.BaseRvAdapter
import com.ellavia.essentials.ui.adapter.BaseVh
import com.ellavia.referral.databinding.ItemReffralBinding
import com.skydoves.androidveil.VeilRecyclerFrameView

class ReferralAdapter(
    val listener: OnItemClickListener<ReferralAction>
) : BaseRvAdapter<ReferralItem>(ReferralDiffComparator()) {

    /**
     * Every row uses this one layout, whatever the viewType.
     */
    override fun getLayoutResForViewType(viewType: Int): Int {
        return R.layout.item_reffral
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // The casts assume every holder was built by BaseRvAdapter with an ItemReffralBinding.
        val binding = (holder as BaseVh).binding as ItemReffralBinding
        val item = getItem(position) as ReferralItem
        binding.setItem(item)
        val onClick: (View) -> Unit
        // Only an isIJP of 2 marks an internal posting. Any other value, such as 0 or 1, gets
        // Refer and a ReferAction. For 2, the label is Apply when isEnableButton is true and View
        // when it is false or null, but both send an ApplyAction.
        when (item.isIJP) {
            2 -> {
                if (item.isEnableButton == true) {
                    binding.referButton.setText(com.ellavia.domain.R.string.apply)
                    onClick = { listener.onItemClick(ApplyAction(item)) }
                } else {
                    binding.referButton.setText(com.ellavia.domain.R.string.view)
                    onClick = { listener.onItemClick(ApplyAction(item)) }
                }

            }
            else -> {
                binding.referButton.setText(com.ellavia.domain.R.string.refer)
                onClick = { listener.onItemClick(ReferAction(item)) }
            }
        }
        // Listeners are set again on every bind, so a recycled row never keeps the previous item's
        // click.
        binding.referButton.setSafeOnClickListener(onClick)
        binding.jobDetails.setSafeOnClickListener { listener.onItemClick(DetailAction(item)) }
    }
}

@BindingAdapter("referrals")
fun setReferral(recyclerView: VeilRecyclerFrameView, items: List<ReferralItem>?) {
    (recyclerView.getRecyclerView().adapter as? ReferralAdapter)?.submitList(items ?: emptyList())
}
