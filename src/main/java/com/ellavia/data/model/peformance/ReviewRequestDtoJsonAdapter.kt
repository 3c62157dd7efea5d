/*
 * Moshi adapter that reads and writes `ReviewRequestDto`. Reading walks the JSON object once and
 * matches each name against a fixed option table. It stores each value and clears one bit per
 * field seen in an int mask. If all seven fields arrive, the adapter calls the plain constructor.
 * Otherwise it passes the mask to the Kotlin default-arguments constructor, found by reflection
 * and cached, so missing fields take their declared defaults. Writing emits all seven names in a
 * fixed order, each through the same per-field adapter used for reading.
 */
package com.ellavia.data.model.peformance

import com.ellavia.data.model.performancereview.IncrementAmountDetailsDto
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

@Suppress("unused")
class ReviewRequestDtoJsonAdapter(moshi: Moshi) : JsonAdapter<ReviewRequestDto>() {
  /**
   * `selectName` returns the position of a name in this table, so the order here must match the
   * `when` branches and mask bits in `fromJson`.
   */
  private val options: JsonReader.Options =
      JsonReader.Options.of("currentLevelReviewDetails", "levelWiseReviewDetails", "promotionDetails",
      "reviewCompetencyDetails", "reviewKeyResultAreaDetails", "trainingDetails",
      "incrementAmountDetails")

  /**
   * Each nested adapter is looked up once, when the adapter is built, and reused for both reading
   * and writing. The field name is passed so Moshi can name the field in error messages.
   */
  private val nullableCurrentLevelReviewDetailsDtoAdapter:
      JsonAdapter<CurrentLevelReviewDetailsDto?> = moshi.adapter(CurrentLevelReviewDetailsDto::class.java,
      emptySet(), "currentLevelReviewDetails")

  private val nullableListOfLevelWiseReviewDetailDtoAdapter:
      JsonAdapter<List<LevelWiseReviewDetailDto>?> =
      moshi.adapter(Types.newParameterizedType(List::class.java,
      LevelWiseReviewDetailDto::class.java), emptySet(), "levelWiseReviewDetails")

  private val nullableListOfPromotionDetailDtoAdapter:
      JsonAdapter<List<PromotionDetailDto>?> =
      moshi.adapter(Types.newParameterizedType(List::class.java,
      PromotionDetailDto::class.java), emptySet(), "promotionDetails")

  private val nullableListOfReviewCompetencyDetailDtoAdapter:
      JsonAdapter<List<ReviewCompetencyDetailDto>?> =
      moshi.adapter(Types.newParameterizedType(List::class.java,
      ReviewCompetencyDetailDto::class.java), emptySet(), "reviewCompetencyDetails")

  private val nullableListOfReviewKeyResultAreaDetailDtoAdapter:
      JsonAdapter<List<ReviewKeyResultAreaDetailDto>?> =
      moshi.adapter(Types.newParameterizedType(List::class.java,
      ReviewKeyResultAreaDetailDto::class.java), emptySet(), "reviewKeyResultAreaDetails")

  private val nullableListOfTrainingDetailDtoAdapter:
      JsonAdapter<List<TrainingDetailDto>?> =
      moshi.adapter(Types.newParameterizedType(List::class.java,
      TrainingDetailDto::class.java), emptySet(), "trainingDetails")

  private val nullableListOfIncrementAmountDetailsDtoAdapter:
      JsonAdapter<List<IncrementAmountDetailsDto>?> =
      moshi.adapter(Types.newParameterizedType(List::class.java,
      IncrementAmountDetailsDto::class.java), emptySet(), "incrementAmountDetails")

  @Volatile
  private var constructorRef: Constructor<ReviewRequestDto>? = null

  override fun toString(): String = buildString(44) {
      append("GeneratedJsonAdapter(").append("ReviewRequestDto").append(')') }

  override fun fromJson(reader: JsonReader): ReviewRequestDto {
    var currentLevelReviewDetails: CurrentLevelReviewDetailsDto? = null
    var levelWiseReviewDetails: List<LevelWiseReviewDetailDto>? = null
    var promotionDetails: List<PromotionDetailDto>? = null
    var reviewCompetencyDetails: List<ReviewCompetencyDetailDto>? = null
    var reviewKeyResultAreaDetails: List<ReviewKeyResultAreaDetailDto>? = null
    var trainingDetails: List<TrainingDetailDto>? = null
    var incrementAmountDetails: List<IncrementAmountDetailsDto>? = null
    // Starts with all bits set. Field i clears bit i, so a set bit means that field was not in the
    // JSON.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          // Skipping both name and value keeps the reader aligned on the next name.
          reader.skipValue()
        }
        0 -> {
          // currentLevelReviewDetails
          currentLevelReviewDetails = nullableCurrentLevelReviewDetailsDtoAdapter.fromJson(reader)
          // An explicit JSON null still clears the bit, so the field counts as present with value
          // null rather than taking its default.
          mask0 = mask0 and 0xfffffffe.toInt()
        }
        1 -> {
          // levelWiseReviewDetails
          levelWiseReviewDetails = nullableListOfLevelWiseReviewDetailDtoAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffffd.toInt()
        }
        2 -> {
          // promotionDetails
          promotionDetails = nullableListOfPromotionDetailDtoAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffffb.toInt()
        }
        3 -> {
          // reviewCompetencyDetails
          reviewCompetencyDetails = nullableListOfReviewCompetencyDetailDtoAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffff7.toInt()
        }
        4 -> {
          // reviewKeyResultAreaDetails
          reviewKeyResultAreaDetails = nullableListOfReviewKeyResultAreaDetailDtoAdapter.fromJson(reader)
          mask0 = mask0 and 0xffffffef.toInt()
        }
        5 -> {
          // trainingDetails
          trainingDetails = nullableListOfTrainingDetailDtoAdapter.fromJson(reader)
          mask0 = mask0 and 0xffffffdf.toInt()
        }
        6 -> {
          // incrementAmountDetails
          incrementAmountDetails = nullableListOfIncrementAmountDetailsDtoAdapter.fromJson(reader)
          mask0 = mask0 and 0xffffffbf.toInt()
        }
      }
    }
    reader.endObject()
    // Clearing the low seven bits of -1 gives 0xffffff80, so this is true only when every field
    // was seen. If only fields 0 and 6 arrive, the mask is 0xffffffbe and the defaults path runs.
    return if (mask0 == 0xffffff80.toInt()) {
      ReviewRequestDto(
        currentLevelReviewDetails,
        levelWiseReviewDetails,
        promotionDetails,
        reviewCompetencyDetails,
        reviewKeyResultAreaDetails,
        trainingDetails,
        incrementAmountDetails
      )
    } else {
      // Parameter types are the seven fields, then the int mask, then the marker type that
      // identifies the defaults constructor.
      val localConstructor: Constructor<ReviewRequestDto> = this.constructorRef ?:
          ReviewRequestDto::class.java.getDeclaredConstructor(
          CurrentLevelReviewDetailsDto::class.java, List::class.java, List::class.java, List::class.java,
          List::class.java, List::class.java, List::class.java, Int::class.javaPrimitiveType,
          Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
      // The trailing null fills the marker parameter. Set bits in `mask0` make Kotlin use the
      // default for those positions.
      localConstructor.newInstance(currentLevelReviewDetails,
          levelWiseReviewDetails, promotionDetails, reviewCompetencyDetails,
          reviewKeyResultAreaDetails, trainingDetails, incrementAmountDetails,
          mask0, null)
    }
  }

  /**
   * Null field values are handed to their adapters. Whether the name then appears with null or is
   * left out depends on the writer's `serializeNulls` setting.
   */
  override fun toJson(writer: JsonWriter, value: ReviewRequestDto?) {
    // Only a null top-level value is rejected. Wrapping this adapter with `nullSafe()` writes a
    // JSON null instead.
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("currentLevelReviewDetails")
    nullableCurrentLevelReviewDetailsDtoAdapter.toJson(writer,
        value.currentLevelReviewDetails)
    writer.name("levelWiseReviewDetails")
    nullableListOfLevelWiseReviewDetailDtoAdapter.toJson(writer, value.levelWiseReviewDetails)
    writer.name("promotionDetails")
    nullableListOfPromotionDetailDtoAdapter.toJson(writer, value.promotionDetails)
    writer.name("reviewCompetencyDetails")
    nullableListOfReviewCompetencyDetailDtoAdapter.toJson(writer, value.reviewCompetencyDetails)
    writer.name("reviewKeyResultAreaDetails")
    nullableListOfReviewKeyResultAreaDetailDtoAdapter.toJson(writer, value.reviewKeyResultAreaDetails)
    writer.name("trainingDetails")
    nullableListOfTrainingDetailDtoAdapter.toJson(writer, value.trainingDetails)
    writer.name("incrementAmountDetails")
    nullableListOfIncrementAmountDetailsDtoAdapter.toJson(writer, value.incrementAmountDetails)
    writer.endObject()
  }
}
