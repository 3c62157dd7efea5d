/*
 * Pairs each inbox workflow state or action with a fixed integer id.
 */
package com.ellavia.talvovan.workflow

enum class InboxArchiveAction(val id: Int) {
    PENDING(0),APPROVED(1),REJECTED(2),UNDO(3),ARCHIVE(34)
}
