/*
 * Both checks use equals, so any changed field makes DiffUtil treat the row as a new item and
 * remove and reinsert it instead of updating it.
 */
package com.ellavia.referral.referral

import androidx.recyclerview.widget.DiffUtil
import com.ellavia.domain.model.referral.ReferralItem

class ReferralDiffComparator : DiffUtil.ItemCallback<ReferralItem>() {
    override fun areItemsTheSame(oldItem: ReferralItem, newItem: ReferralItem): Boolean {
        return oldItem == newItem
    }

    override fun areContentsTheSame(oldItem: ReferralItem, newItem: ReferralItem): Boolean {
        return oldItem == newItem
    }

}
