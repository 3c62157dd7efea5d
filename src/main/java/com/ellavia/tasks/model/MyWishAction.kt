/*
 * Carries the MyWishItem a user acted on, as a SocialWishesAction.
 */
package com.ellavia.tasks.model

import com.ellavia.domain.model.wishes.MyWishItem

data class MyWishAction(val wishItem: MyWishItem) : SocialWishesAction()
