/*
 * Lists the three display states a review item can take.
 */
package com.ellavia.domain.model.performancereview

enum class ReviewItemStatus {
    UNSEEN,CURRENT,SEEN
}
