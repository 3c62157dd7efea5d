/*
 * Converts FeedbackDetailsDto to and from a JSON object with two keys, a rating summary and a list
 * of answer sections. Each value goes through an adapter taken from the Moshi instance at
 * construction. fromJson fills whichever keys are present and leaves the others null, and toJson
 * writes both keys back in the same order.
 */
package com.ellavia.data.model.inbox

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types

class FeedbackDetailsDtoJsonAdapter(moshi: Moshi) : JsonAdapter<FeedbackDetailsDto>() {
  private val options: JsonReader.Options = JsonReader.Options.of("reviewFeedbackAverageRating",
      "feedbackAnswerSection")

  private val nullableReviewFeedbackAverageRatingDtoAdapter:
      JsonAdapter<ReviewFeedbackAverageRatingDto?> =
      moshi.adapter(ReviewFeedbackAverageRatingDto::class.java, emptySet(),
      "reviewFeedbackAverageRating")

  /**
   * Built from a parameterized List<FeedbackDto> type, so Moshi supplies a list adapter that reads
   * each element with the adapter it resolves for FeedbackDto.
   */
  private val nullableListOfFeedbackDtoAdapter: JsonAdapter<List<FeedbackDto>?> =
      moshi.adapter(Types.newParameterizedType(List::class.java, FeedbackDto::class.java),
      emptySet(), "feedbackAnswerSection")

  override fun fromJson(reader: JsonReader): FeedbackDetailsDto {
    var reviewFeedbackAverageRating: ReviewFeedbackAverageRatingDto? = null
    var feedbackAnswerSection: List<FeedbackDto>? = null

    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          reviewFeedbackAverageRating = nullableReviewFeedbackAverageRatingDtoAdapter.fromJson(reader)
        }
        1 -> {
          feedbackAnswerSection = nullableListOfFeedbackDtoAdapter.fromJson(reader)
        }
        -1 -> {
          // An unknown key is skipped together with its value.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()

    // FeedbackDetailsDto declares no default values, so absent keys reach the constructor as null
    // and no bit mask or reflective constructor is needed.
    return FeedbackDetailsDto(reviewFeedbackAverageRating, feedbackAnswerSection)
  }

  override fun toJson(writer: JsonWriter, value_: FeedbackDetailsDto?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }

    writer.beginObject()
    writer.name("reviewFeedbackAverageRating")
    nullableReviewFeedbackAverageRatingDtoAdapter.toJson(writer, value_.reviewFeedbackAverageRating)
    writer.name("feedbackAnswerSection")
    nullableListOfFeedbackDtoAdapter.toJson(writer, value_.feedbackAnswerSection)
    writer.endObject()
  }

  override fun toString(): String = buildString(40) {
      append("GeneratedJsonAdapter(").append("FeedbackDetailsDto").append(')')
    }
}
