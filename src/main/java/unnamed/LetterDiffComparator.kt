/*
 * Lets DiffUtil compare LetterItem values by equals for both identity and contents, so an edited
 * letter is reinserted rather than rebound.
 */
package unnamed

import androidx.recyclerview.widget.DiffUtil

import com.ellavia.more.letters.LetterItem

class LetterDiffComparator : DiffUtil.ItemCallback<LetterItem>() {

    override fun areItemsTheSame(oldItem: LetterItem, newItem: LetterItem): Boolean {
        return oldItem == newItem
    }

    override fun areContentsTheSame(oldItem: LetterItem, newItem: LetterItem): Boolean {
        return oldItem == newItem
    }
}
