/*
 * Wraps the chosen ItemIdText in an action, and UpdateStatus is its only subclass.
 */
package com.ellavia.inbox.details.resume_shortlist

import com.ellavia.domain.model.ItemIdText

sealed class ResumeItemStatusAction(
    val item: ItemIdText,
) {
    class UpdateStatus(item: ItemIdText) : ResumeItemStatusAction(item)
}
