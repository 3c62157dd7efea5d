/*
 * Binds each initiative item to its row layout and turns taps and seek-bar releases into
 * InitiativeAction events for one shared listener. onBindViewHolder sets the item on the binding,
 * fills a nested divider list, then wires handlers that read the item back from the binding when
 * they fire. The seek bar writes its progress into the item before notifying, so the listener
 * receives the updated percentage.
 */
package com.ellavia.more.galvotro

import android.widget.SeekBar
import androidx.lifecycle.LifecycleOwner
import androidx.recyclerview.widget.RecyclerView
import com.ellavia.android.R
import com.ellavia.essentials.databinding.OnItemClickListener
import com.ellavia.essentials.ext.setSafeOnClickListener
import com.ellavia.essentials.ui.adapter.BaseRvAdapter
import com.ellavia.essentials.ui.adapter.BaseVh
import com.ellavia.more.databinding.ItemInitiativeBinding
import unnamed.InitiativeDiffComparator

internal class InitiativeAdapter(
    private val listener: OnItemClickListener<InitiativeAction>,
    lifecycleOwner: LifecycleOwner
) :
    BaseRvAdapter<InitiativeItem>(InitiativeDiffComparator(), lifecycleOwner) {

    /**
     * Every view type maps to the same row layout.
     */
    override fun getLayoutResForViewType(viewType: Int): Int {
        return R.layout.item_initiative
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        ((holder as BaseVh).binding as ItemInitiativeBinding).apply {
            setInitiativeItem(getItem(position))
            // A new divider adapter and list are built on every bind, including for a recycled
            // row.
            rvSeekbarDivider.adapter = SeekBarDividerAdapter()
            val divideritemList = mutableListOf<SeekbarDividerItem>()
            // Ten ranges of ten each: i = 3 gives "30" to "40", and the last, i = 9, gives "90" to
            // "100".
            for (i in 0 until 10) {
                divideritemList.add(
                    SeekbarDividerItem(
                        (i * 10).toString(),
                        ((i + 1) * 10).toString()
                    )
                )
            }
            (rvSeekbarDivider.adapter as? SeekBarDividerAdapter)?.submitList(divideritemList)
            btnComplete.setSafeOnClickListener {
                // Reads mInitiativeItem when the click happens, so the action carries the item the
                // row holds at that moment; !! throws if it is null.
                listener.onItemClick(InitiativeAction.CompleteAction(mInitiativeItem!!))
            }
            clComment.setSafeOnClickListener {
                listener.onItemClick(InitiativeAction.CommentAction(mInitiativeItem!!))
            }
            tvViewActivityLog.setSafeOnClickListener {
                listener.onItemClick(InitiativeAction.ViewActivityLogAction(mInitiativeItem!!))
            }
            btnFeedback.setSafeOnClickListener {
                listener.onItemClick(InitiativeAction.RequestFeedbackAction(mInitiativeItem!!))
            }
            tvFeedbackAction.setSafeOnClickListener {
                listener.onItemClick(InitiativeAction.ViewFeedbackAction(mInitiativeItem!!))
            }
            seekBarProgress.setOnSeekBarChangeListener(object : SeekBar.OnSeekBarChangeListener{
                override fun onProgressChanged(seek: SeekBar, i: Int, b: Boolean) {
                }
                override fun onStartTrackingTouch(seek: SeekBar) {
                }
                // Only the release is reported; progress changes during a drag do nothing. The
                // percentage is set on the item object itself before the listener is called.
                override fun onStopTrackingTouch(seek: SeekBar) {
                    mInitiativeItem!!.item.initiativeCompletePercentage = seek.progress
                    listener.onItemClick(InitiativeAction.SeekBarAction(mInitiativeItem!!))
                }
            }) 
        }

    }
}
