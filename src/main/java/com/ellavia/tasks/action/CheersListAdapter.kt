/*
 * Binds each Cheers item into the item_clap layout, and BaseRvAdapter compares items with
 * CheersDiffComparator. On bind, the item's emojiType is looked up in an emoji map that is built
 * once per adapter. The matching image is written onto the item, with hands_clapping as the
 * fallback, and the click listener is passed to the row.
 */
package com.ellavia.tasks.action

import androidx.annotation.LayoutRes
import androidx.recyclerview.widget.RecyclerView
import com.ellavia.android.R
import com.ellavia.domain.model.tasks.Cheers
import com.ellavia.essentials.databinding.OnItemClickListener
import com.ellavia.essentials.ui.adapter.BaseRvAdapter
import com.ellavia.essentials.ui.adapter.BaseVh
import com.ellavia.tasks.CheersDiffComparator
import com.ellavia.tasks.databinding.ItemClapBinding
import com.ellavia.tasks.model.EmojiData

/**
 * Adapter for cheers reaction list screen.
 */
internal class CheersListAdapter(private val listener: OnItemClickListener<Cheers>) :
    BaseRvAdapter<Cheers>(CheersDiffComparator()) {

    @LayoutRes
    override fun getLayoutResForViewType(viewType: Int): Int {
        return R.layout.item_clap
    }

    var emojiMap = EmojiData.createEmojis()

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // The casts require holders of type BaseVh whose binding is an ItemClapBinding.
        val vh = holder as BaseVh
        (vh.binding as ItemClapBinding).run {
            val cheers = getItem(position)
            setCheers(cheers)
            val emojiType = emojiMap.get(cheers.emojiType)
            // An emojiType with no entry in the map gives null, so the fallback drawable is used.
            cheers.setEmoji(emojiType?.image ?: R.drawable.hands_clapping)
            setItemClickListener(listener)
        }
    }
}
