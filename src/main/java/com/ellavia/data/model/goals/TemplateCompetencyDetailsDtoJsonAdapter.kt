/*
 * Reads and writes TemplateCompetencyDetailsDto as a JSON object with Moshi. fromJson matches each
 * name against options and passes the value to the shared String or Int adapter. It also clears
 * one bit of mask0 for each property it sees. The final mask decides between the plain constructor
 * and Kotlin's default-argument constructor, which is looked up once and kept in constructorRef.
 * toJson writes the five properties back under the same names.
 */
package com.ellavia.data.model.goals

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class TemplateCompetencyDetailsDtoJsonAdapter(moshi: Moshi) :
    JsonAdapter<TemplateCompetencyDetailsDto>() {
  /**
   * selectName returns a name's index in this list, so the order here must match cases 0 to 4 in
   * fromJson; any other name gives -1.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("competencyName",
      "competencyWeightage", "customRatingCodeId", "ratingType", "templateCompetencyId")

  /**
   * One adapter serves both competencyName and ratingType.
   */
  private val nullableStringAdapter: JsonAdapter<String?> =
      moshi.adapter(String::class.java, emptySet(), "competencyName")

  /**
   * The three Int properties share this adapter, which is built for boxed Integer so a JSON null
   * reads as null.
   */
  private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType,
      emptySet(), "competencyWeightage")

  /**
   * Kept after the first reflective lookup. If two threads race, both find the same constructor,
   * so either write is fine.
   */
  @Volatile
  private var constructorRef: Constructor<TemplateCompetencyDetailsDto>? = null

  override fun fromJson(reader: JsonReader): TemplateCompetencyDetailsDto? {
    var competencyName: String? = null
    var competencyWeightage: Int? = null
    var customRatingCodeId: Int? = null
    var ratingType: String? = null
    var templateCompetencyId: Int? = null
    // Each cleared bit marks a property that was present in the JSON.
    var mask0 = -1

    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          competencyName = nullableStringAdapter.fromJson(reader)
          // Example: if only competencyName and ratingType appear, bits 0 and 3 are cleared and
          // mask0 ends as 0xfffffff6. A repeated name overwrites the earlier value and clears the
          // same bit again.
          mask0 = mask0 and 0xfffffffe.toInt()
        }
        1 -> {
          competencyWeightage = nullableIntAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffffd.toInt()
        }
        2 -> {
          customRatingCodeId = nullableIntAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffffb.toInt()
        }
        3 -> {
          ratingType = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffff7.toInt()
        }
        4 -> {
          templateCompetencyId = nullableIntAdapter.fromJson(reader)
          mask0 = mask0 and 0xffffffef.toInt()
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // 0xffffffe0 means all five low bits were cleared, so every property appeared, even as JSON
    // null, and the values go straight to the constructor.
    return if (mask0 == 0xffffffe0.toInt()) {
      TemplateCompetencyDetailsDto(
          competencyName = competencyName,
          competencyWeightage = competencyWeightage,
          customRatingCodeId = customRatingCodeId,
          ratingType = ratingType,
          templateCompetencyId = templateCompetencyId
      )
    } else {
      // Otherwise, each bit still set tells the default-argument constructor to use that
      // parameter's declared default. Every default here is null, so an absent property ends up
      // the same as a null one. The trailing null fills the marker parameter.
      val localConstructor: Constructor<TemplateCompetencyDetailsDto> = this.constructorRef ?:
          TemplateCompetencyDetailsDto::class.java.getDeclaredConstructor(String::class.java,
          Int::class.javaObjectType, Int::class.javaObjectType, String::class.java,
          Int::class.javaObjectType, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER)
          .also { this.constructorRef = it }
      localConstructor.newInstance(
          competencyName,
          competencyWeightage,
          customRatingCodeId,
          ratingType,
          templateCompetencyId,
          mask0,
          null
      )
    }
  }

  override fun toJson(writer: JsonWriter, value_: TemplateCompetencyDetailsDto?) {
    // This adapter refuses a null value; callers holding a nullable value wrap it with nullSafe().
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }

    writer.beginObject()
    writer.name("competencyName")
    nullableStringAdapter.toJson(writer, value_.competencyName)
    writer.name("competencyWeightage")
    nullableIntAdapter.toJson(writer, value_.competencyWeightage)
    writer.name("customRatingCodeId")
    nullableIntAdapter.toJson(writer, value_.customRatingCodeId)
    writer.name("ratingType")
    nullableStringAdapter.toJson(writer, value_.ratingType)
    writer.name("templateCompetencyId")
    nullableIntAdapter.toJson(writer, value_.templateCompetencyId)
    writer.endObject()
  }

  override fun toString(): String = buildString(56) {
      append("GeneratedJsonAdapter(").append("TemplateCompetencyDetailsDto").append(')') }
}
