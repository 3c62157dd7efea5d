/*
 * Reads and writes PerformanceReviewDetailsDto as a JSON object with Moshi. fromJson walks the
 * object's names and matches each against options by index. It hands each value to the per-field
 * adapter built once in the constructor, and records in a bit mask which of the seven fields
 * appeared. When all seven appeared it calls the primary constructor directly; otherwise it calls
 * Kotlin's default-arguments constructor, found by reflection and cached, so absent fields get
 * their declared defaults. toJson writes the seven fields back in a fixed order through the same
 * adapters.
 */
package com.ellavia.data.model.performancereview

import com.ellavia.data.model.peformance.LevelWiseReviewDetailDto
import com.ellavia.data.model.peformance.PromotionDetailDto
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class PerformanceReviewDetailsDtoJsonAdapter(
  moshi: Moshi
) : JsonAdapter<PerformanceReviewDetailsDto>() {
  /**
   * The index of each name here is what selectName returns, so this order must stay in step with
   * the when branches 0 to 6 in fromJson and with the bit each branch clears.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("currentLevelReviewDetails",
      "levelWiseReviewDetails", "promotionDetails", "reviewTypeDetails", "trainingDetails",
      "salaryIncrementDetails", "incrementAmountDetails")

  /**
   * Each field adapter is looked up from moshi once, when this adapter is built, and reused for
   * every read and write.
   */
  private val nullableCurrentLevelReviewDetailsDtoAdapter:
      JsonAdapter<CurrentLevelReviewDetailsDto?> =
      moshi.adapter(CurrentLevelReviewDetailsDto::class.java, emptySet(), "currentLevelReviewDetails")

  /**
   * List fields need a parameterized List<T> type so that Moshi resolves an element adapter for T
   * instead of treating elements as untyped values.
   */
  private val nullableListOfLevelWiseReviewDetailDtoAdapter:
      JsonAdapter<List<LevelWiseReviewDetailDto>?> =
      moshi.adapter(Types.newParameterizedType(List::class.java,
      LevelWiseReviewDetailDto::class.java), emptySet(), "levelWiseReviewDetails")

  private val nullableListOfPromotionDetailDtoAdapter:
      JsonAdapter<List<PromotionDetailDto>?> =
      moshi.adapter(Types.newParameterizedType(List::class.java, PromotionDetailDto::class.java),
      emptySet(), "promotionDetails")

  private val nullableListOfReviewTypeDetailDtoAdapter:
      JsonAdapter<List<ReviewTypeDetailDto>?> =
      moshi.adapter(Types.newParameterizedType(List::class.java, ReviewTypeDetailDto::class.java),
      emptySet(), "reviewTypeDetails")

  private val nullableListOfTrainingDetailsDtoAdapter:
      JsonAdapter<List<TrainingDetailsDto>?> =
      moshi.adapter(Types.newParameterizedType(List::class.java, TrainingDetailsDto::class.java),
      emptySet(), "trainingDetails")

  private val nullableListOfSalaryIncrementDetailsDtoAdapter:
      JsonAdapter<List<SalaryIncrementDetailsDto>?> =
      moshi.adapter(Types.newParameterizedType(List::class.java,
      SalaryIncrementDetailsDto::class.java), emptySet(), "salaryIncrementDetails")

  private val nullableListOfIncrementAmountDetailsDtoAdapter:
      JsonAdapter<List<IncrementAmountDetailsDto>?> =
      moshi.adapter(Types.newParameterizedType(List::class.java,
      IncrementAmountDetailsDto::class.java), emptySet(), "incrementAmountDetails")

  @Volatile
  private var constructorRef: Constructor<PerformanceReviewDetailsDto>? = null

  override fun fromJson(reader: JsonReader): PerformanceReviewDetailsDto {
    var currentLevelReviewDetails: CurrentLevelReviewDetailsDto? = null
    var levelWiseReviewDetails: List<LevelWiseReviewDetailDto>? = null
    var promotionDetails: List<PromotionDetailDto>? = null
    var reviewTypeDetails: List<ReviewTypeDetailDto>? = null
    var trainingDetails: List<TrainingDetailsDto>? = null
    var salaryIncrementDetails: List<SalaryIncrementDetailsDto>? = null
    var incrementAmountDetails: List<IncrementAmountDetailsDto>? = null
    // Starts with every bit set. Bit i stays set while field i is absent, and Kotlin's
    // default-arguments constructor treats a set bit as a request to use that parameter's default.
    var mask = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          // Unknown names are skipped together with their whole value, nested objects included, so
          // extra fields in the JSON do not fail the read.
          reader.skipValue()
        }
        0 -> {
          currentLevelReviewDetails = nullableCurrentLevelReviewDetailsDtoAdapter.fromJson(reader)
          // The bit is cleared even when the value read is JSON null, so an explicit null counts
          // as present and is passed through as null rather than replaced by the default.
          mask = mask and (1 shl 0).inv()
        }
        1 -> {
          levelWiseReviewDetails = nullableListOfLevelWiseReviewDetailDtoAdapter.fromJson(reader)
          mask = mask and (1 shl 1).inv()
        }
        2 -> {
          promotionDetails = nullableListOfPromotionDetailDtoAdapter.fromJson(reader)
          mask = mask and (1 shl 2).inv()
        }
        3 -> {
          reviewTypeDetails = nullableListOfReviewTypeDetailDtoAdapter.fromJson(reader)
          mask = mask and (1 shl 3).inv()
        }
        4 -> {
          trainingDetails = nullableListOfTrainingDetailsDtoAdapter.fromJson(reader)
          mask = mask and (1 shl 4).inv()
        }
        5 -> {
          salaryIncrementDetails =
              nullableListOfSalaryIncrementDetailsDtoAdapter.fromJson(reader)
          mask = mask and (1 shl 5).inv()
        }
        6 -> {
          incrementAmountDetails =
              nullableListOfIncrementAmountDetailsDtoAdapter.fromJson(reader)
          mask = mask and (1 shl 6).inv()
        }
      }
    }
    reader.endObject()
    // All seven properties were present: no defaults needed.
    if (mask == -128) {
      return PerformanceReviewDetailsDto(
          currentLevelReviewDetails = currentLevelReviewDetails,
          levelWiseReviewDetails = levelWiseReviewDetails,
          promotionDetails = promotionDetails,
          reviewTypeDetails = reviewTypeDetails,
          trainingDetails = trainingDetails,
          salaryIncrementDetails = salaryIncrementDetails,
          incrementAmountDetails = incrementAmountDetails
      )
    } else {
      // The constructor looked up takes the seven values, then the mask as a primitive Int, then
      // the marker type, matching the parameter list Kotlin emits for a constructor with default
      // arguments.
      val localConstructor: Constructor<PerformanceReviewDetailsDto> =
          this.constructorRef
              ?: PerformanceReviewDetailsDto::class.java.getDeclaredConstructor(
          CurrentLevelReviewDetailsDto::class.java, List::class.java, List::class.java, List::class.java,
          List::class.java, List::class.java, List::class.java, Int::class.javaPrimitiveType,
          Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
      // The trailing null fills the marker slot. For each bit still set in mask, the constructor
      // ignores the passed value and uses the declared default, which is null for every field
      // here.
      return localConstructor.newInstance(
          currentLevelReviewDetails,
          levelWiseReviewDetails,
          promotionDetails,
          reviewTypeDetails,
          trainingDetails,
          salaryIncrementDetails,
          incrementAmountDetails,
          mask,
          null
      )
    }
  }

  override fun toJson(writer: JsonWriter, value_: PerformanceReviewDetailsDto?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    // Every field's name is written, including fields holding null. Whether a name with a null
    // value actually appears in the output is left to the writer's serializeNulls setting.
    writer.beginObject()
    writer.name("currentLevelReviewDetails")
    nullableCurrentLevelReviewDetailsDtoAdapter.toJson(writer, value_.currentLevelReviewDetails)
    writer.name("levelWiseReviewDetails")
    nullableListOfLevelWiseReviewDetailDtoAdapter.toJson(writer, value_.levelWiseReviewDetails)
    writer.name("promotionDetails")
    nullableListOfPromotionDetailDtoAdapter.toJson(writer, value_.promotionDetails)
    writer.name("reviewTypeDetails")
    nullableListOfReviewTypeDetailDtoAdapter.toJson(writer, value_.reviewTypeDetails)
    writer.name("trainingDetails")
    nullableListOfTrainingDetailsDtoAdapter.toJson(writer, value_.trainingDetails)
    writer.name("salaryIncrementDetails")
    nullableListOfSalaryIncrementDetailsDtoAdapter.toJson(writer, value_.salaryIncrementDetails)
    writer.name("incrementAmountDetails")
    nullableListOfIncrementAmountDetailsDtoAdapter.toJson(writer, value_.incrementAmountDetails)
    writer.endObject()
  }

  /**
   * Label shown when this adapter is printed, for example in logs or exception messages.
   */
  override fun toString(): String = "GeneratedJsonAdapter(PerformanceReviewDetailsDto)"
}
