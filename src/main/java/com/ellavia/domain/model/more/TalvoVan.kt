/*
 * Immutable summary of one job: identifiers, organisational placement, responsible people and
 * hiring progress. Opening, offer, hire and remaining counts are strings, while open and close
 * counts are integers.
 */
package com.ellavia.domain.model.more

data class TalvoVan(
    val employeeId: Int,
    val employeeType: String,
    val requestStatus: String,
    val jobCode: String,
    val jobTitle: String,
    val designation: String,
    val jobClosed: String,
    val openCount: Int,
    val closeCount: Int,
    val department: String,
    val reportingManager: String,
    val recruiterName: String,
    val numberOfOpening: String,
    val candidateOffered: String,
    val candidateHired: String,
    val jobFunction: String,
    val remainingOpenPosition: String,
)
