package com.ellavia.inbox.model

/**
 * Sealed, so a when over actions can cover every case without else.
 */
sealed class BoardingAction {
    class ItemAction(val boardingItem: BoardingItem) : BoardingAction()
    class ImageAction(val boardingItem: BoardingItem, val isAttachment: Boolean) : BoardingAction()

    class ImageUploadAction(val boardingItem: BoardingItem, val delete: Boolean) :
        BoardingAction()

    class ClearanceItemAction(val clearanceItem: ClearanceItem.InfoItem) : BoardingAction()
    class ClearanceSubStatusSelection(val clearanceItem: ClearanceItem.InfoItem) :
        BoardingAction()

    class ClearanceImageAction(
        val clearanceItem: ClearanceItem.InfoItem,
        val isAttachment: Boolean = false
    ) : BoardingAction()

    class ClearanceImageUploadAction(val clearanceItem: ClearanceItem.InfoItem, val delete: Boolean) :
        BoardingAction()

    /**
     * Reports a validity result for a mid-detail clearance item.
     */
    class ValidationAction(val valid: Boolean, val clearanceItem: ClearanceItem.MidDetailItem) :
        BoardingAction()
}
