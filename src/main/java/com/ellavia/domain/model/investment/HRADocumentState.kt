/*
 * Lists six states for an HRA document, starting from NONE.
 */
package com.ellavia.domain.model.investment

enum class HRADocumentState {
    NONE,
    DOWNLOAD,
    UPLOAD,
    UPLOADED,
    DELETED,
    EXISTING,
}
