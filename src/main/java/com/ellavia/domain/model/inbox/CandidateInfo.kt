/*
 * Candidate name and mobile number; file fields and requestId default empty, candidateId to 0.
 */
package com.ellavia.domain.model.inbox

data class CandidateInfo(
    val firstName: String,
    val middleName: String,
    val lastName: String,
    val mobileNo: String,
    val fileName: String = "",
    val filePath: String = "",
    val candidateId : Int = 0,
    val requestId: String = ""
)
