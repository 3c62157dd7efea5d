/*
 * Two static factories turn wish-screen arguments into action objects, each passing null as the
 * constructor's last argument.
 */
package com.ellavia.tasks.wishpackage

import com.ellavia.domain.model.wishes.WishItem

/** The wishes screen's actions: they build its WishFragmentDirections$Action* classes. */
object WishFragmentDirections {
    /**
     * Unlike MyWishFragmentDirections, no defaults: every argument must be given.
     */
    @JvmStatic
    fun actionWishFragmentToNewMessageFragment(list: Array<WishItem>, data: WishItem?, isFromMyWish: Boolean) =
        `WishFragmentDirections$ActionWishFragmentToNewMessageFragment`(list, data, isFromMyWish, null)

    @JvmStatic
    fun actionWishFragmentToEmployeeDetailDialog(empId: Int) =
        `WishFragmentDirections$ActionWishFragmentToEmployeeDetailDialog`(empId, null)
}
