/*
 * Sealed root for social screen events. Its nested objects carry no data, while subclasses such as
 * FeedActions carry items.
 */
package com.ellavia.tasks.model

sealed class SocialAction {

    object HRPostAction : SocialAction()
    object BadgeAction : SocialAction()
    object PointAction : SocialAction()
    object EndorseAction : SocialAction()
    object InitiativeAction : SocialAction()
    object FeedbackAction : SocialAction()
    object OneOnOneAction : SocialAction()
    object MoreAction : SocialAction()

}
