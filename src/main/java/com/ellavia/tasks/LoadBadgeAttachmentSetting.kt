/*
 * Stores whether badges show attachments, treating a missing result as false.
 */
package com.ellavia.tasks

import com.ellavia.domain.util.data

internal suspend fun TasksVm.loadBadgeAttachmentSetting() {
    showBadgeAttachment = badgeUseCase.isShowAttachmentOnBadge().data ?: false
}
