/*
 * Carries four activity counts from a JSON response and turns them into the domain Counter,
 * replacing every missing value with zero.
 */
package com.ellavia.data.model.peformance

import com.ellavia.data.base.BaseDto
import com.ellavia.domain.model.performance.Counter
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class CounterDto(

	@Json(name = "feedbackCount")
	var feedbackCount: Int? = null,

	@Json(name = "initiativeCount")
	var initiativeCount: Int? = null,

	@Json(name = "oneOnOneCount")
	var oneOnOneCount: Int? = null,

	@Json(name = "reviewCount")
	var reviewCount: Int? = null

) : BaseDto<Counter> {

	/**
	 * A missing or null count becomes 0. For example, a response holding only reviewCount of 3
	 * gives a Counter with 3 reviews and zero for the other three counts.
	 */
	override fun toDomainModel() = Counter(
		initiativeCount = initiativeCount ?: 0,
		reviewCount = reviewCount ?: 0,
		oneOnOneCount = oneOnOneCount ?: 0,
		feedbackCount = feedbackCount ?: 0
	)

	override fun toString(): String =
		"CounterDto(feedbackCount=$feedbackCount, initiativeCount=$initiativeCount, oneOnOneCount=$oneOnOneCount, reviewCount=$reviewCount)"
}
