/*
 * Lets DiffUtil compare InitiativeItem entries by equals in both callbacks, so no field acts as a
 * stable key and edited entries are reinserted.
 */
package unnamed

import androidx.recyclerview.widget.DiffUtil

import com.ellavia.more.galvotro.InitiativeItem

class InitiativeDiffComparator : DiffUtil.ItemCallback<InitiativeItem>() {

    override fun areItemsTheSame(oldItem: InitiativeItem, newItem: InitiativeItem): Boolean {
        return oldItem == newItem
    }

    override fun areContentsTheSame(oldItem: InitiativeItem, newItem: InitiativeItem): Boolean {
        return oldItem == newItem
    }
}
