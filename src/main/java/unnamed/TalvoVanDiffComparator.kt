package unnamed

import androidx.recyclerview.widget.DiffUtil

import com.ellavia.domain.model.more.TalvoVan

/**
 * Uses TalvoVan's equals for both checks; an edited opening animates as remove plus insert.
 */
class TalvoVanDiffComparator : DiffUtil.ItemCallback<TalvoVan>() {
    override fun areItemsTheSame(
        oldItem: TalvoVan,
        newItem: TalvoVan
    ): Boolean {
        return oldItem == newItem
    }

    override fun areContentsTheSame(
        oldItem: TalvoVan,
        newItem: TalvoVan
    ): Boolean {
        return oldItem == newItem
    }
}
