/*
 * Reads and writes FeedbackDto JSON and tracks in a bit mask which of the four keys appeared. When
 * all four are present, it calls the constructor directly. Otherwise it looks up, caches and
 * invokes the Kotlin default-arguments constructor by reflection, passing the mask so that absent
 * parameters take their declared defaults. toJson always writes all four keys in a fixed order.
 */
package com.ellavia.data.model.inbox

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class FeedbackDtoJsonAdapter(moshi: Moshi) : JsonAdapter<FeedbackDto>() {
  /**
   * Caches the reflective constructor; the volatile field makes a lookup done on one thread
   * visible to the others, and concurrent first calls only repeat the same lookup.
   */
  @Volatile
  private var constructorRef: Constructor<FeedbackDto>? = null

  private val options: JsonReader.Options = JsonReader.Options.of("feedbackQuestionList", "sectionId",
      "sectionName", "skillsList")

  private val nullableListOfFeedbackQuestionDtoAdapter:
      JsonAdapter<List<FeedbackQuestionDto>?> =
      moshi.adapter(Types.newParameterizedType(List::class.java,
      FeedbackQuestionDto::class.java), emptySet(), "feedbackQuestionList")

  private val nullableIntAdapter: JsonAdapter<Int?> =
      moshi.adapter(Int::class.javaObjectType, emptySet(), "sectionId")

  private val nullableStringAdapter: JsonAdapter<String?> =
      moshi.adapter(String::class.java, emptySet(), "sectionName")

  private val nullableListOfSkillsDtoAdapter: JsonAdapter<List<SkillsDto>?> =
      moshi.adapter(Types.newParameterizedType(List::class.java, SkillsDto::class.java),
      emptySet(), "skillsList")

  override fun fromJson(reader: JsonReader): FeedbackDto {
        // Every bit starts set, and bit i is cleared when the key at options index i is read, even
        // if its value is JSON null, so a bit that is still set means that key was absent.
        var mask0 = -1
    var feedbackQuestionList: List<FeedbackQuestionDto>? = null
    var sectionId: Int? = null
    var sectionName: String? = null
    var skillsList: List<SkillsDto>? = null

    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          feedbackQuestionList = nullableListOfFeedbackQuestionDtoAdapter.fromJson(reader)
          mask0 = mask0 and 0x00000001.inv()
        }
        1 -> {
          sectionId = nullableIntAdapter.fromJson(reader)
          mask0 = mask0 and 0x00000002.inv()
        }
        2 -> {
          sectionName = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0x00000004.inv()
        }
        3 -> {
          skillsList = nullableListOfSkillsDtoAdapter.fromJson(reader)
          mask0 = mask0 and 0x00000008.inv()
        }
        -1 -> {
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()

    // 0xfffffff0 has every bit set except the low four, meaning all four keys were read. For
    // example, JSON with only sectionId and sectionName clears bits 1 and 2, which gives
    // 0xfffffff9, so the reflective path runs with bits 0 and 3 still set.
    return if (mask0 == 0xfffffff0.toInt()) {
            // All parameters with defaults are set, invoke the constructor directly
            @Suppress("UNCHECKED_CAST")
            FeedbackDto(
                feedbackQuestionList = feedbackQuestionList,
                sectionId = sectionId,
                sectionName = sectionName,
                skillsList = skillsList
            )
        } else {
            // We have to use the constructor reflectively because there is at least one parameter with a default value.
            @Suppress("UNCHECKED_CAST")
            val localConstructor: Constructor<FeedbackDto> = this@FeedbackDtoJsonAdapter.constructorRef ?: FeedbackDto::class.java.getDeclaredConstructor(List::class.java,
                        Int::class.javaObjectType, String::class.java, List::class.java, Int::class.javaPrimitiveType,
                        Util.DEFAULT_CONSTRUCTOR_MARKER).also { this@FeedbackDtoJsonAdapter.constructorRef = it }
            
            // The mask tells the default-arguments constructor which parameters to replace with
            // their defaults, and the trailing null fills its marker parameter; the argument order
            // must match the parameter types looked up above.
            localConstructor.newInstance(
              feedbackQuestionList,
              sectionId,
              sectionName,
              skillsList,
              mask0,
              null
            )
        }
  }

  /**
   * Null fields still go through their nullable adapters, so the output lists the four keys in
   * table order.
   */
  override fun toJson(writer: JsonWriter, value_: FeedbackDto?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }

    writer.beginObject()
    writer.name("feedbackQuestionList")
    nullableListOfFeedbackQuestionDtoAdapter.toJson(writer, value_.feedbackQuestionList)
    writer.name("sectionId")
    nullableIntAdapter.toJson(writer, value_.sectionId)
    writer.name("sectionName")
    nullableStringAdapter.toJson(writer, value_.sectionName)
    writer.name("skillsList")
    nullableListOfSkillsDtoAdapter.toJson(writer, value_.skillsList)
    writer.endObject()
  }

  /**
   * Returns the fixed label GeneratedJsonAdapter(FeedbackDto), whose 33 characters match the
   * builder's initial capacity.
   */
  override fun toString(): String = buildString(33) {
      append("GeneratedJsonAdapter(").append("FeedbackDto").append(')')
    }
}
