package com.ellavia.tasks.wishpackage

import com.ellavia.domain.model.wishes.WishItem

/** The my-wishes screen's action: it builds its MyWishFragmentDirections$Action* class. */
object MyWishFragmentDirections {
    @JvmStatic
    @JvmOverloads
    fun actionWishFragmentToNewMessageFragment(list: Array<WishItem>, data: WishItem? = null, isFromMyWish: Boolean = false) =
        `MyWishFragmentDirections$ActionWishFragmentToNewMessageFragment`(list, data, isFromMyWish, null)
}
