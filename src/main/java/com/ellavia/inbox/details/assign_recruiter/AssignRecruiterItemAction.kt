/*
 * Actions a recruiter row sends its listener, each carrying the affected item.
 */
package com.ellavia.inbox.details.assign_recruiter

import com.ellavia.domain.model.inbox.AssignRecruiterItem

sealed class AssignRecruiterItemAction(val item: AssignRecruiterItem) {
    class RemoveAction(item: AssignRecruiterItem) : AssignRecruiterItemAction(item)
}
