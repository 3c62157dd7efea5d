/*
 * Four submit event kinds, pairing request and inbox sources with AR and OD.
 */
package com.ellavia.domain.model

enum class SubmitEventType {
    REQUEST_AR,
    REQUEST_OD,
    INBOX_AR,
    INBOX_OD,
}
