/*
 * Handles a tap on one choice in a reaction popup. The numeric type fixed at construction selects
 * which reaction index is sent to the adapter for the given feed item, and the popup is dismissed
 * after every choice.
 */
package app.tasks.ui

import android.view.View
import android.widget.PopupWindow
import com.ellavia.tasks.TaskAdapter
import com.ellavia.tasks.model.EmojiData
import com.ellavia.tasks.model.SocialWallItem

class ReactionClickListener(
    private val adapter: TaskAdapter,
    private val clapData: Map<Int, EmojiData>,
    private val item: SocialWallItem.SocialFeedItem,
    private val popupWindow: PopupWindow,
    private val type: Int
) : View.OnClickListener {
    override fun onClick(v: View?) {
        // Types 0 to 4 map to reactions 1 to 5, and every other type, negative ones included,
        // sends 6; for example, type 2 sends 3.
        when (type) {
            0 -> {
                adapter.setEmojiReaction(clapData, item, 1)
                popupWindow.dismiss()
            }
            1 -> {
                adapter.setEmojiReaction(clapData, item, 2)
                popupWindow.dismiss()
            }
            2 -> {
                adapter.setEmojiReaction(clapData, item, 3)
                popupWindow.dismiss()
            }
            3 -> {
                adapter.setEmojiReaction(clapData, item, 4)
                popupWindow.dismiss()
            }
            4 -> {
                adapter.setEmojiReaction(clapData, item, 5)
                popupWindow.dismiss()
            }
            else -> {
                adapter.setEmojiReaction(clapData, item, 6)
                popupWindow.dismiss()
            }
        }
    }

}
