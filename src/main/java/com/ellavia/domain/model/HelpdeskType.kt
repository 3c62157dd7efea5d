/*
 * Three helpdesk constants, and WORKFLOW is its own constant despite sharing a line.
 */
package com.ellavia.domain.model

enum class HelpdeskType  {
    REQUESTED,
    APPROVAL,WORKFLOW
}
