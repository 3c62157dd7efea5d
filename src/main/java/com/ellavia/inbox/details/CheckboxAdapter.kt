/*
 * Binds ShortcutData items to item_shortcut rows. When openLink is set, the title is styled as an
 * underlined, bold, green link; otherwise it is plain grey. Icon taps, and title taps in link mode
 * only, are reported to the listener as ShortcutItemAction values. Item diffing comes from the
 * ShortcutDiffComparator passed to BaseRvAdapter.
 */
package com.ellavia.inbox.details

import android.graphics.Paint
import android.graphics.Typeface
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.ellavia.android.R
import com.ellavia.essentials.databinding.OnItemClickListener
import com.ellavia.essentials.ext.hide
import com.ellavia.essentials.ext.setSafeOnClickListener
import com.ellavia.essentials.ext.show
import com.ellavia.essentials.ui.adapter.BaseRvAdapter
import com.ellavia.essentials.ui.adapter.BaseVh
import com.ellavia.inbox.databinding.ItemShortcutBinding
import com.ellavia.inbox.model.ShortcutData
import com.ellavia.inbox.model.ShortcutItemAction
import unnamed.ShortcutDiffComparator

/**
 * openLink and disabled are fixed for the adapter's lifetime and apply to every row it binds.
 */
class CheckboxAdapter(
    val listener: OnItemClickListener<ShortcutItemAction>,
    val openLink: Boolean,
    val disabled: Boolean
) : BaseRvAdapter<ShortcutData>(ShortcutDiffComparator()) {

    /**
     * Every view type uses the same row layout, which is why onBindViewHolder can cast every
     * binding to ItemShortcutBinding.
     */
    override fun getLayoutResForViewType(viewType: Int) = R.layout.item_shortcut

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val binding = (holder as BaseVh).binding as ItemShortcutBinding
        // The item is set on the binding first and then read back to drive the styling and the
        // click handlers.
        binding.shortcut = getItem(position)
        val shortcut = binding.shortcut as ShortcutData

        val shortcutDivider = binding.shortcutDivider
        // The divider is shown only for disabled adapters.
        if (disabled) shortcutDivider.show() else shortcutDivider.hide()
        val shortcutTitle = binding.shortcutTitle
        if (openLink) {
            shortcutTitle.setTextColor(ContextCompat.getColor(shortcutTitle.context, R.color.green))
            shortcutTitle.text =
                String.format(
                    shortcutTitle.context.getString(com.ellavia.domain.R.string.shortcut_format),
                    shortcut.shortcutName
                )
            // The or keeps the existing paint flags and adds underlining.
            shortcutTitle.paintFlags =
                shortcutTitle.paintFlags or Paint.UNDERLINE_TEXT_FLAG
            shortcutTitle.setTypeface(null, Typeface.BOLD)
        } else {
            shortcutTitle.setTextColor(
                ContextCompat.getColor(
                    shortcutTitle.context,
                    R.color.grey_dark
                )
            )
            shortcutTitle.text = shortcut.shortcutName
        }
        // Icon taps report the checkbox action whatever the openLink and disabled flags are.
        binding.shortcutIcon.setSafeOnClickListener {
            listener.onItemClick(
                ShortcutItemAction.ShortcutCheckboxAction(
                    shortcut
                )
            )
        }
        binding.shortcutTitle.setSafeOnClickListener {
            // Title taps do nothing unless the adapter opens links.
            if (openLink) {
                listener.onItemClick(ShortcutItemAction.ShortcutUrlAction(shortcut))
            }
        }
    }

}
