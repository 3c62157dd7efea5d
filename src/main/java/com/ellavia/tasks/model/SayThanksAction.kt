/*
 * Carries the WishItem being thanked, as a SocialWishesAction.
 */
package com.ellavia.tasks.model

import com.ellavia.domain.model.wishes.WishItem

data class SayThanksAction(val wishItem: WishItem): SocialWishesAction()
