/*
 * Reads and writes KeyResultAreaDetailDto as a JSON object with Moshi. The options table and the
 * three delegate adapters are built once per adapter instance. fromJson matches each key against
 * the table, hands its value to the delegate for its type, and clears a bit in a mask for each key
 * it reads. When all six keys are read, it calls the primary constructor directly; otherwise it
 * calls Kotlin's default-arguments constructor through reflection with the mask. toJson writes all
 * six names in a fixed order.
 */
package com.ellavia.data.model.goals

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class KeyResultAreaDetailDtoJsonAdapter(moshi: Moshi) : JsonAdapter<KeyResultAreaDetailDto>() {
  /**
   * A key's position in this list is the index that selectName returns, so the list must stay in
   * step with the when branches in fromJson.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("goalTemplateId", "groupId",
      "keyPerformanceIndicatorDetails", "templateKeyResultAreaId", "templateKeyResultAreaName",
      "templateKeyResultAreaWeightage")

  /**
   * All four Int? properties share this adapter, which goes through the boxed Integer type so that
   * JSON null can be read.
   */
  private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType,
      emptySet(), "goalTemplateId")

  private val nullableListOfKeyPerformanceIndicatorDetailDtoAdapter:
      JsonAdapter<List<KeyPerformanceIndicatorDetailDto>?> =
      moshi.adapter(Types.newParameterizedType(List::class.java,
      KeyPerformanceIndicatorDetailDto::class.java), emptySet(), "keyPerformanceIndicatorDetails")

  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "templateKeyResultAreaName")

  /**
   * This is filled on the first fromJson call that lacks a key and reused after that; it is
   * volatile so that a reference stored by one thread is seen by others.
   */
  @Volatile
  private var constructorRef: Constructor<KeyResultAreaDetailDto>? = null

  override fun toString(): String = "GeneratedJsonAdapter(KeyResultAreaDetailDto)"

  override fun fromJson(reader: JsonReader): KeyResultAreaDetailDto {
    reader.beginObject()
    // Each cleared bit marks a property read from JSON; set bits take the constructor defaults.
    var mask0 = -1
    var goalTemplateId: Int? = null
    var groupId: Int? = null
    var keyPerformanceIndicatorDetails: List<KeyPerformanceIndicatorDetailDto>? = null
    var templateKeyResultAreaId: Int? = null
    var templateKeyResultAreaName: String? = null
    var templateKeyResultAreaWeightage: Int? = null
    while (reader.hasNext()) {
      // If a key appears twice, its last value wins. An explicit JSON null still clears the key's
      // bit, so that key counts as present.
      when (reader.selectName(options)) {
        0 -> {
          goalTemplateId = nullableIntAdapter.fromJson(reader)
          mask0 = mask0 and 0x1.inv()
        }
        1 -> {
          groupId = nullableIntAdapter.fromJson(reader)
          mask0 = mask0 and 0x2.inv()
        }
        2 -> {
          keyPerformanceIndicatorDetails = nullableListOfKeyPerformanceIndicatorDetailDtoAdapter.fromJson(reader)
          mask0 = mask0 and 0x4.inv()
        }
        3 -> {
          templateKeyResultAreaId = nullableIntAdapter.fromJson(reader)
          mask0 = mask0 and 0x8.inv()
        }
        4 -> {
          templateKeyResultAreaName = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0x10.inv()
        }
        5 -> {
          templateKeyResultAreaWeightage = nullableIntAdapter.fromJson(reader)
          mask0 = mask0 and 0x20.inv()
        }
        -1 -> {
          // selectName returns -1 for names that are not in the options, and each such name is
          // dropped together with its value.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // -64 is -1 with the low six bits cleared, which means every key was read; for example, JSON
    // holding only groupId leaves mask0 at -3 and takes the reflective path.
    if (mask0 == -64) {
      return KeyResultAreaDetailDto(
          goalTemplateId = goalTemplateId,
          groupId = groupId,
          keyPerformanceIndicatorDetails = keyPerformanceIndicatorDetails,
          templateKeyResultAreaId = templateKeyResultAreaId,
          templateKeyResultAreaName = templateKeyResultAreaName,
          templateKeyResultAreaWeightage = templateKeyResultAreaWeightage
      )
    }
    // The parameters are the six properties, an Int mask whose set bits select default values, and
    // the marker type that ends Kotlin's default-arguments constructor.
    val localConstructor: Constructor<KeyResultAreaDetailDto> = this.constructorRef
        ?: KeyResultAreaDetailDto::class.java.getDeclaredConstructor(Int::class.javaObjectType,
            Int::class.javaObjectType, List::class.java, Int::class.javaObjectType,
            String::class.java, Int::class.javaObjectType, Int::class.javaPrimitiveType,
            Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
    // The mask goes in the Int slot and the trailing null fills the marker parameter.
    return localConstructor.newInstance(
        goalTemplateId,
        groupId,
        keyPerformanceIndicatorDetails,
        templateKeyResultAreaId,
        templateKeyResultAreaName,
        templateKeyResultAreaWeightage,
        mask0,
        null
    )
  }

  override fun toJson(writer: JsonWriter, value_: KeyResultAreaDetailDto?) {
    // A null value is rejected here; callers with nullable values wrap this adapter with nullSafe,
    // as the message says.
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    // Null properties are still passed to the nullable delegates, and those delegates decide how
    // null is written.
    writer.name("goalTemplateId")
    nullableIntAdapter.toJson(writer, value_.goalTemplateId)
    writer.name("groupId")
    nullableIntAdapter.toJson(writer, value_.groupId)
    writer.name("keyPerformanceIndicatorDetails")
    nullableListOfKeyPerformanceIndicatorDetailDtoAdapter.toJson(writer,
        value_.keyPerformanceIndicatorDetails)
    writer.name("templateKeyResultAreaId")
    nullableIntAdapter.toJson(writer, value_.templateKeyResultAreaId)
    writer.name("templateKeyResultAreaName")
    nullableStringAdapter.toJson(writer, value_.templateKeyResultAreaName)
    writer.name("templateKeyResultAreaWeightage")
    nullableIntAdapter.toJson(writer, value_.templateKeyResultAreaWeightage)
    writer.endObject()
  }
}
