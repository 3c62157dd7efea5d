/*
 * Three constants separating job detail cases, declared on one line.
 */
package com.ellavia.domain.model

enum class JobTypeDetail {
    CANDIDATE,CARRIER,REFERRAL
}
