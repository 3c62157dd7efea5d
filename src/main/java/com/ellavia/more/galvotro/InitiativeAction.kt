/*
 * Wraps an InitiativeItem in one of six action types, which GoalsInitiativeFragment's listener
 * tells apart to choose a dialog or a view model call.
 */
package com.ellavia.more.galvotro

/**
 * Every subtype stores its item in the base property item, so handlers read action.item without
 * casting.
 */
sealed class InitiativeAction(val item: InitiativeItem) {
    class SeekBarAction(initiativeItem: InitiativeItem) : InitiativeAction(initiativeItem)
    class CompleteAction(initiativeItem: InitiativeItem) : InitiativeAction(initiativeItem)
    class CommentAction(initiativeItem: InitiativeItem) : InitiativeAction(initiativeItem)
    class ViewActivityLogAction(initiativeItem: InitiativeItem) : InitiativeAction(initiativeItem)
    class RequestFeedbackAction(initiativeItem: InitiativeItem) : InitiativeAction(initiativeItem)
    class ViewFeedbackAction(initiativeItem: InitiativeItem) : InitiativeAction(initiativeItem)
}
