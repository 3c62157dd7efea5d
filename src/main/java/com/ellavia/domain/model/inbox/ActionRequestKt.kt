/*
 * Builds an ActionRequest from a TaskItem's transaction id, with actionStatus 1 for approve and 2
 * for reject and optional remarks, and also defines three integer action constants.
 */
@file:JvmName("ActionRequestKt")

package com.ellavia.domain.model.inbox

const val  ACTION_SEND_APPROVAL =21
const val  ACTION_IGNORE =16
const val ACTION_REGENERATE = 22

fun createApproveRequest(
    taskItem: TaskItem,
    remarks: String = ""
) = ActionRequest(
    transactionId = taskItem.transactionId,
    actionStatus = 1,
    approverRemarks = remarks
)

fun createRejectRequest(
    taskItem: TaskItem,
    remarks: String = ""
) = ActionRequest(
    transactionId = taskItem.transactionId,
    actionStatus = 2,
    approverRemarks = remarks
)
