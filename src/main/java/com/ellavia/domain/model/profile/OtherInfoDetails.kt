/*
 * Describes one section by id and name, with a changeable display order and page details that are
 * empty by default.
 */
package com.ellavia.domain.model.profile

data class OtherInfoDetails(
    val sectionId: Int,
    val sectionName: String,
    var displayOrder: Int,
    var sectionDetails: List<StaticPageDetails> = emptyList()
)
