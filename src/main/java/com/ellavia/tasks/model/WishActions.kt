/*
 * Two actions on one WishItem, told apart only by type, that are also SocialWishesAction subtypes.
 */
package com.ellavia.tasks.model

import com.ellavia.domain.model.wishes.WishItem

sealed class WishActions(val wishItem: WishItem): SocialWishesAction() {
    class UserNameAction(wishItem: WishItem): WishActions(wishItem)
    class OccasionAction(wishItem: WishItem): WishActions(wishItem)
}
