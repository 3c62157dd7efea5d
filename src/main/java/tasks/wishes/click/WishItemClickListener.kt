/*
 * Handles a tap on a wish's user name. The type decides which adapter class the untyped adapter is
 * cast to, and the position picks the wish whose UserNameAction goes to that adapter's listener.
 */
package tasks.wishes.click

import android.view.View
import com.ellavia.essentials.databinding.OnItemClickListener
import com.ellavia.domain.model.wishes.WishItem
import com.ellavia.tasks.adapter.AllWishesAdapter
import com.ellavia.tasks.adapter.WishesSliderAdapter
import com.ellavia.tasks.model.SocialWishesAction
import com.ellavia.tasks.model.WishActions

class WishItemClickListener(private val position: Int, private val type: Int, private val adapter: Any):View.OnClickListener {
    override fun onClick(v: View?) {
        when (type) {
            0 -> {
                (adapter as AllWishesAdapter).apply {
                    listener.onItemClick(WishActions.UserNameAction((currentList[position] as WishItem)))
                }
            }
            else -> {
                (adapter as WishesSliderAdapter).apply {
                    // Any type other than 0 expects a WishesSliderAdapter, and a mismatched
                    // adapter throws ClassCastException.
                    wishListener.onItemClick(WishActions.UserNameAction(wishesItem[position]))
                }
            }
        }
    }
}
