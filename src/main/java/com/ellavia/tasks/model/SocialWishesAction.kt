/*
 * Sealed base for wish actions, letting handlers branch on each subtype.
 */
package com.ellavia.tasks.model

import com.ellavia.domain.model.tasks.Employee

sealed class SocialWishesAction {

    data class SeeAll(val employee: Employee): SocialWishesAction()
}
