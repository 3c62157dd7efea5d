/*
 * Updates a CheersListDialog from LiveData values, with the variant fixed at construction choosing
 * how each value is read. Variant 0 takes a Boolean and veils or unveils the cheers list. Variant
 * 1 rebuilds the tabs from the view model's cheersByEmojiType map and starts observing
 * selectedTab. Any other variant takes an Int tab id and pushes that id's entries into cheersList,
 * so the id handling only runs after variant 1 has registered it.
 */
package valvivel

import androidx.lifecycle.Observer
import com.ellavia.domain.R
import com.ellavia.domain.model.tasks.EmojiReactions
import com.ellavia.essentials.ext.asMutable
import com.ellavia.tasks.action.CheersListDialog
import com.ellavia.tasks.databinding.ViewDialogClapBinding

class CheersListDialogObserver(
    private val dialog: CheersListDialog,
    private val variant: Int
) :
    Observer<Any?> {

    /**
     * Variant 2 falls into the else branch, which casts each value to Int.
     */
    private val tabObserver by lazy { CheersListDialogObserver(dialog, 2) }

    override fun onChanged(value: Any?) {
        when (variant) {
            0 -> {
                // A null or non-Boolean value makes this cast throw.
                val it = value as Boolean

                if (it)
                    (dialog.binding as ViewDialogClapBinding).cheersRecycler.veil()
                else
                    (dialog.binding as ViewDialogClapBinding).cheersRecycler.unVeil()
            }
            1 -> {
                // Rebuild one tab per reaction, labelled with the number of cheers it has
                (dialog.binding as ViewDialogClapBinding).tabLayout.removeAllTabs()
                for (item in dialog.createViewModel().cheersByEmojiType) {
                    val key = item.key

                    // Any key without a matching reaction id falls back to the all_emojis label.
                    val text = dialog.getString(
                        when (key) {
                            EmojiReactions.ALL.id -> R.string.all_emojis
                            EmojiReactions.CHEERS.id -> R.string.cheer_emojis
                            EmojiReactions.AGREED.id -> R.string.agreed_emojis
                            EmojiReactions.CELEBRATE.id -> R.string.celebrate_emojis
                            EmojiReactions.EXCITED.id -> R.string.excited_emojis
                            EmojiReactions.INFORMATIVE.id -> R.string.informative_emojis
                            EmojiReactions.LIKE.id -> R.string.like_emojis
                            else -> R.string.all_emojis
                        }
                    )
                    (dialog.binding as ViewDialogClapBinding).tabLayout.apply {
                        addTab(
                            (dialog.binding as ViewDialogClapBinding).tabLayout.newTab()
                                .setText(String.format(text, item.value.size)).apply {
                                    // The tab id is the map key, which the Int branch later uses
                                    // to look up the same map.
                                    setId(key)
                                },
                        )
                    }

                }
                // The same observer is passed on each run of this branch, so it is added once.
                // It is bound to the view lifecycle, so it stops when the view is destroyed.
                dialog.createViewModel().selectedTab.observe(
                    dialog.viewLifecycleOwner,
                    tabObserver
                )
            }
            else -> {
                val id = value as Int

                // If the map has no entry for id, the lookup gives null and cheersList is set to
                // null.
                dialog.createViewModel()
                    .cheersList.asMutable().setValue(dialog.createViewModel().cheersByEmojiType[id])
            }
        }
    }

}
