/*
 * Nine job constants, and each entry on the shared line is separate.
 */
package com.ellavia.domain.model

enum class JobType {
    REQUEST_SOLLEVEX,DETAIL_SOLLEVEX,WORKFLOW,HR_HANDBOOK, REFER_LIST_ALL, REFER,REFER_TALENT,ARCHIVE_WORKFLOW,ACTIVITY_LOG
}
