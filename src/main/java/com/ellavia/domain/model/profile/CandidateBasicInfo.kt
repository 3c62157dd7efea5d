/*
 * Bundles a candidate's profile sections as reassignable lists, plus a fresher flag that stays
 * false unless set.
 */
package com.ellavia.domain.model.profile

data class CandidateBasicInfo(
    var generalInfo: List<StaticPageDetails>,
    var personalInfoSection: List<StaticPageDetails>,
    var experienceInfo: List<ExperienceInfo>,
    var educationInfo: List<EducationInfo>,
    var otherInfoDetailsList: List<OtherInfoDetails>,
    var socialDetails: List<SocialDetails>,
    var isFresher:Boolean=false
)
