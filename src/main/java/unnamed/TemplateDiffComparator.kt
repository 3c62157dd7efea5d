package unnamed

import androidx.recyclerview.widget.DiffUtil

import com.ellavia.talvovan.template.TemplateItem

/**
 * Both checks use equals, so areContentsTheSame is only reached for pairs that are already fully
 * equal.
 */
class TemplateDiffComparator: DiffUtil.ItemCallback<TemplateItem>() {
    override fun areItemsTheSame(oldItem: TemplateItem, newItem: TemplateItem): Boolean {
        //it is used to determine that if the item has changed with respect to old item
        return oldItem == newItem
    }

    override fun areContentsTheSame(oldItem: TemplateItem, newItem: TemplateItem): Boolean {
        //it check for the old item and new item should have same data
        return oldItem == newItem
    }

}
