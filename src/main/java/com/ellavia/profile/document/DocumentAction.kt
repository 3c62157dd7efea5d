/*
 * Two click outcomes for a document item, each carrying the DocumentData it concerns.
 */
package com.ellavia.profile.document

import com.ellavia.domain.model.profile.DocumentData

sealed class DocumentAction {
    class ViewAction(val documentData: DocumentData) : DocumentAction()
    class RemoveAction(val documentData: DocumentData) : DocumentAction()
}
