/*
 * Immutable dialog state with an optional detail model, a reject flag and a request type, all
 * defaulted.
 */
package com.ellavia.inbox.model

import com.ellavia.talvovan.model.InboxDetailUiStateModel

data class ActionDialogUiStateModel(
    val model: InboxDetailUiStateModel? = null,
    val reject: Boolean = false,
    val requestType: String = "",
)
