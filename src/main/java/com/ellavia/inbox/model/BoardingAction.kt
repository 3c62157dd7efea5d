/*
 * Defines the closed set of events that checklist and clearance rows send, so a when over them can
 * cover every case. Each class carries the row it came from, and most also carry a flag. Several
 * add getters that return the same values under the names each screen uses.
 */
package com.ellavia.inbox.model

sealed class BoardingAction {
    class ItemAction(val boardingItem: BoardingItem) : BoardingAction()
    class ImageAction(val boardingItem: BoardingItem, val isAttachment: Boolean) : BoardingAction() {
        // the checklist screen's name: the row's own upload, not the task's attachment
        val isUploadedFile get() = isAttachment
    }

    class ImageUploadAction(val boardingItem: BoardingItem, val delete: Boolean) :
        BoardingAction() {
        val isUpload get() = delete
    }

    class ClearanceItemAction(val clearanceItem: ClearanceItem.InfoItem) : BoardingAction() {
        val item get() = clearanceItem
    }
    class ClearanceSubStatusSelection(val clearanceItem: ClearanceItem.InfoItem) :
        BoardingAction() {
        val item get() = clearanceItem
    }

    class ClearanceImageAction(
        val clearanceItem: ClearanceItem.InfoItem,
        val isAttachment: Boolean = false
    ) : BoardingAction() {
        // the clearance screen's names
        val item get() = clearanceItem
        val showRow get() = isAttachment
    }

    class ClearanceImageUploadAction(val clearanceItem: ClearanceItem.InfoItem, val delete: Boolean) :
        BoardingAction() {
        val item get() = clearanceItem
        val showImage get() = delete
    }

    /**
     * Carries the validity result together with the mid-detail row it was computed for.
     */
    class ValidationAction(val valid: Boolean, val clearanceItem: ClearanceItem.MidDetailItem) :
        BoardingAction()
}
