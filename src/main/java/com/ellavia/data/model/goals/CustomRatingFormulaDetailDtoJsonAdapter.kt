/*
 * Converts CustomRatingFormulaDetailDto to and from JSON objects with Moshi. fromJson matches each
 * key against a fixed name table, reads the value with a shared nullable Int, Double or String
 * adapter, and clears one mask bit per field seen. If every field was present it calls the primary
 * constructor directly; otherwise it calls Kotlin's defaults constructor through reflection,
 * cached after the first lookup. toJson writes all eight fields in the same order.
 */
package com.ellavia.data.model.goals

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class CustomRatingFormulaDetailDtoJsonAdapter(
  moshi: Moshi
) : JsonAdapter<CustomRatingFormulaDetailDto>() {
  public override fun toString(): String = buildString(49) {
      append("GeneratedJsonAdapter(").append("CustomRatingFormulaDetailDto").append(')')
  }

  /**
   * The index of each name here is what selectName returns, so it must stay aligned with the when
   * branches and with the bit each branch clears.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("customRatingCodeId",
      "displayRatingScale", "fromRatingScale", "sequenceNo", "toRatingScale", "formulaId",
      "scaleDescription", "isActive")

  /**
   * The last argument only names a field for Moshi's error messages; this adapter serves all four
   * Int fields.
   */
  private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType,
      emptySet(), "customRatingCodeId")

  private val nullableDoubleAdapter: JsonAdapter<Double?> =
      moshi.adapter(Double::class.javaObjectType, emptySet(), "displayRatingScale")

  private val nullableStringAdapter: JsonAdapter<String?> =
      moshi.adapter(String::class.java, emptySet(), "scaleDescription")

  @Volatile
  private var constructorRef: Constructor<CustomRatingFormulaDetailDto>? = null

  override fun fromJson(reader: JsonReader): CustomRatingFormulaDetailDto {
    var customRatingCodeId: Int? = null
    var displayRatingScale: Double? = null
    var fromRatingScale: Double? = null
    var sequenceNo: Int? = null
    var toRatingScale: Double? = null
    var formulaId: Int? = null
    var scaleDescription: String? = null
    var isActive: Int? = null
    // All 32 bits start set; reading the field at options index n clears bit n, and any bit left
    // set makes the defaults constructor use that parameter's default.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          // An explicit JSON null still clears the bit, so the null is passed on instead of the
          // parameter's default.
          customRatingCodeId = nullableIntAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffffe.toInt()
        }
        1 -> {
          displayRatingScale = nullableDoubleAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffffd.toInt()
        }
        2 -> {
          fromRatingScale = nullableDoubleAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffffb.toInt()
        }
        3 -> {
          sequenceNo = nullableIntAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffff7.toInt()
        }
        4 -> {
          toRatingScale = nullableDoubleAdapter.fromJson(reader)
          mask0 = mask0 and 0xffffffef.toInt()
        }
        5 -> {
          formulaId = nullableIntAdapter.fromJson(reader)
          mask0 = mask0 and 0xffffffdf.toInt()
        }
        6 -> {
          scaleDescription = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0xffffffbf.toInt()
        }
        7 -> {
          isActive = nullableIntAdapter.fromJson(reader)
          mask0 = mask0 and 0xffffff7f.toInt()
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Only bits 0 to 7 cleared means all eight fields were read. For example,
    // {"formulaId":5,"isActive":1} clears bits 5 and 7, giving 0xffffff5f, so the reflective
    // branch runs and the other six parameters take their defaults.
    return if (mask0 == 0xffffff00.toInt()) {
      CustomRatingFormulaDetailDto(
          customRatingCodeId = customRatingCodeId,
          displayRatingScale = displayRatingScale,
          fromRatingScale = fromRatingScale,
          sequenceNo = sequenceNo,
          toRatingScale = toRatingScale,
          formulaId = formulaId,
          scaleDescription = scaleDescription,
          isActive = isActive
      )
    } else {
      // The eight property types are followed by the int mask and the marker type that Kotlin
      // appends to a constructor with default arguments.
      val localConstructorRef: Constructor<CustomRatingFormulaDetailDto> =
          this@CustomRatingFormulaDetailDtoJsonAdapter.constructorRef ?:
          CustomRatingFormulaDetailDto::class.java.getDeclaredConstructor(Int::class.javaObjectType,
          Double::class.javaObjectType, Double::class.javaObjectType, Int::class.javaObjectType,
          Double::class.javaObjectType, Int::class.javaObjectType, String::class.java,
          Int::class.javaObjectType, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also { this@CustomRatingFormulaDetailDtoJsonAdapter.constructorRef = it }
      // Null fills the marker slot.
      localConstructorRef.newInstance(customRatingCodeId, displayRatingScale, fromRatingScale,
          sequenceNo, toRatingScale, formulaId, scaleDescription, isActive, mask0, null)
    }
  }

  override fun toJson(writer: JsonWriter, `value_`: CustomRatingFormulaDetailDto?) {
    if (`value_` == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("customRatingCodeId")
    nullableIntAdapter.toJson(writer, `value_`.customRatingCodeId)
    writer.name("displayRatingScale")
    nullableDoubleAdapter.toJson(writer, `value_`.displayRatingScale)
    writer.name("fromRatingScale")
    nullableDoubleAdapter.toJson(writer, `value_`.fromRatingScale)
    writer.name("sequenceNo")
    nullableIntAdapter.toJson(writer, `value_`.sequenceNo)
    writer.name("toRatingScale")
    nullableDoubleAdapter.toJson(writer, `value_`.toRatingScale)
    writer.name("formulaId")
    nullableIntAdapter.toJson(writer, `value_`.formulaId)
    writer.name("scaleDescription")
    nullableStringAdapter.toJson(writer, `value_`.scaleDescription)
    writer.name("isActive")
    nullableIntAdapter.toJson(writer, `value_`.isActive)
    writer.endObject()
  }
}
