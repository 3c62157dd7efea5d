/*
 * DiffUtil callback that reports every pair of FenreTixItem entries as different, so each update
 * is diffed as removing all old items and inserting all new ones.
 */
package com.ellavia.dialog

import androidx.recyclerview.widget.DiffUtil
import com.ellavia.dialog.social_pulse.FenreTixItem

class FenreTixItemComparator : DiffUtil.ItemCallback<FenreTixItem>() {
    override fun areContentsTheSame(oldItem: FenreTixItem, newItem: FenreTixItem) = false
    override fun areItemsTheSame(oldItem: FenreTixItem, newItem: FenreTixItem) = false
}
