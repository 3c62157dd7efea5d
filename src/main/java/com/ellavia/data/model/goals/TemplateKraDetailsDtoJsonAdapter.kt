/*
 * Reads and writes TemplateKraDetailsDto as a JSON object with Moshi. fromJson matches names
 * through options and passes each value to the String, Int, Boolean or list adapter. It clears one
 * bit of mask0 for each property seen and uses the final mask to choose the plain constructor or
 * Kotlin's default-argument constructor, which is cached in constructorRef. The list adapter hands
 * each element to whatever adapter Moshi has for KeyResultAreaDetailDto. toJson writes the five
 * properties back under the same names.
 */
package com.ellavia.data.model.goals

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class TemplateKraDetailsDtoJsonAdapter(moshi: Moshi) : JsonAdapter<TemplateKraDetailsDto>() {
  /**
   * The order must match cases 0 to 4 in fromJson, because selectName returns the index here, or
   * -1 for an unknown name.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("designationIds", "goalTemplateId",
      "goalTemplateName", "isActive", "keyResultAreaDetails")

  /**
   * designationIds and goalTemplateName share this adapter.
   */
  private val nullableStringAdapter: JsonAdapter<String?> =
      moshi.adapter(String::class.java, emptySet(), "designationIds")

  private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType,
      emptySet(), "goalTemplateId")

  /**
   * Built for boxed Boolean so a JSON null reads as null, not false.
   */
  private val nullableBooleanAdapter: JsonAdapter<Boolean?> = moshi.adapter(Boolean::class.javaObjectType,
      emptySet(), "isActive")

  /**
   * Types.newParameterizedType describes List<KeyResultAreaDetailDto>, so Moshi returns a list
   * adapter that parses each element with the adapter registered for KeyResultAreaDetailDto.
   */
  private val nullableListOfKeyResultAreaDetailDtoAdapter:
      JsonAdapter<List<KeyResultAreaDetailDto>?> = moshi.adapter(Types.newParameterizedType(List::class.java,
      KeyResultAreaDetailDto::class.java), emptySet(), "keyResultAreaDetails")

  /**
   * Cached after the first lookup. Racing threads find the same constructor, so either write
   * works.
   */
  @Volatile
  private var constructorRef: Constructor<TemplateKraDetailsDto>? = null

  override fun fromJson(reader: JsonReader): TemplateKraDetailsDto? {
    var designationIds: String? = null
    var goalTemplateId: Int? = null
    var goalTemplateName: String? = null
    var isActive: Boolean? = null
    var keyResultAreaDetails: List<KeyResultAreaDetailDto>? = null
    // Each cleared bit marks a property that was present in the JSON.
    var mask0 = -1

    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          designationIds = nullableStringAdapter.fromJson(reader)
          // Example: if the JSON has only goalTemplateId and isActive, bits 1 and 3 are cleared
          // and mask0 ends as 0xfffffff5.
          mask0 = mask0 and 0xfffffffe.toInt()
        }
        1 -> {
          goalTemplateId = nullableIntAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffffd.toInt()
        }
        2 -> {
          goalTemplateName = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffffb.toInt()
        }
        3 -> {
          isActive = nullableBooleanAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffff7.toInt()
        }
        4 -> {
          keyResultAreaDetails = nullableListOfKeyResultAreaDetailDtoAdapter.fromJson(reader)
          mask0 = mask0 and 0xffffffef.toInt()
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          // skipValue consumes the whole value, nested objects and arrays included, so the loop
          // resumes at the next name.
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // All five bits cleared means every name was present, even with null values.
    return if (mask0 == 0xffffffe0.toInt()) {
      TemplateKraDetailsDto(
          designationIds = designationIds,
          goalTemplateId = goalTemplateId,
          goalTemplateName = goalTemplateName,
          isActive = isActive,
          keyResultAreaDetails = keyResultAreaDetails
      )
    } else {
      // The parameters mirror the five property types, then the Int mask and the marker.
      // List::class.java is the raw class because reflective lookup ignores type arguments.
      val localConstructor: Constructor<TemplateKraDetailsDto> = this.constructorRef ?:
          TemplateKraDetailsDto::class.java.getDeclaredConstructor(String::class.java,
          Int::class.javaObjectType, String::class.java, Boolean::class.javaObjectType,
          List::class.java, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also {
              this.constructorRef = it }
      // Bits still set in mask0 pick the declared null defaults for properties the JSON omitted.
      localConstructor.newInstance(
          designationIds,
          goalTemplateId,
          goalTemplateName,
          isActive,
          keyResultAreaDetails,
          mask0,
          null
      )
    }
  }

  override fun toJson(writer: JsonWriter, value_: TemplateKraDetailsDto?) {
    // This adapter refuses a null value; callers holding a nullable value wrap it with nullSafe().
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }

    writer.beginObject()
    // Names are written in options order, though reading does not depend on order.
    writer.name("designationIds")
    nullableStringAdapter.toJson(writer, value_.designationIds)
    writer.name("goalTemplateId")
    nullableIntAdapter.toJson(writer, value_.goalTemplateId)
    writer.name("goalTemplateName")
    nullableStringAdapter.toJson(writer, value_.goalTemplateName)
    writer.name("isActive")
    nullableBooleanAdapter.toJson(writer, value_.isActive)
    writer.name("keyResultAreaDetails")
    nullableListOfKeyResultAreaDetailDtoAdapter.toJson(writer, value_.keyResultAreaDetails)
    writer.endObject()
  }

  override fun toString(): String = buildString(48) {
      append("GeneratedJsonAdapter(").append("TemplateKraDetailsDto").append(')') }
}
