/*
 * A closed set of three candidate stages, usable in exhaustive when branches.
 */
package com.ellavia.domain.model

enum class CandidateType{
    SHORTLISTING,INTERVIEW,OFFER_LETTER
}
