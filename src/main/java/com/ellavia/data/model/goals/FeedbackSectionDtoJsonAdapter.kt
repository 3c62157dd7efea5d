/*
 * Reads and writes FeedbackSectionDto as a JSON object for Moshi. fromJson matches keys against a
 * three-name table and reads values through a list, Int or String adapter. It clears one mask bit
 * for each key found and skips unknown keys. If all three keys were present it calls the
 * constructor directly; otherwise it calls a reflectively found defaults constructor cached in
 * constructorRef. toJson writes the three fields in table order.
 */
package com.ellavia.data.model.goals

import com.ellavia.data.model.inbox.FeedbackQuestionDto
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class FeedbackSectionDtoJsonAdapter(
  moshi: Moshi
) : JsonAdapter<FeedbackSectionDto>() {
  public override fun toString(): String = buildString(40) {
      append("GeneratedJsonAdapter(").append("FeedbackSectionDto").append(')')
  }

  private val options: JsonReader.Options = JsonReader.Options.of("feedbackQuestionList",
      "sectionId", "sectionName")

  /**
   * Built for List<FeedbackQuestionDto>, so Moshi's adapter for FeedbackQuestionDto parses each
   * element.
   */
  private val nullableListOfFeedbackQuestionDtoAdapter: JsonAdapter<List<FeedbackQuestionDto>?> =
      moshi.adapter(Types.newParameterizedType(List::class.java, FeedbackQuestionDto::class.java),
      emptySet(), "feedbackQuestionList")

  private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType,
      emptySet(), "sectionId")

  private val nullableStringAdapter: JsonAdapter<String?> =
      moshi.adapter(String::class.java, emptySet(), "sectionName")

  @Volatile
  private var constructorRef: Constructor<FeedbackSectionDto>? = null

  override fun fromJson(reader: JsonReader): FeedbackSectionDto {
    var feedbackQuestionList: List<FeedbackQuestionDto>? = null
    var sectionId: Int? = null
    var sectionName: String? = null
    // Bits 0 to 2 track feedbackQuestionList, sectionId and sectionName. A read clears its bit
    // even when the JSON value is null.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          feedbackQuestionList = nullableListOfFeedbackQuestionDtoAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffffe.toInt()
        }
        1 -> {
          sectionId = nullableIntAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffffd.toInt()
        }
        2 -> {
          sectionName = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffffb.toInt()
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          // skipValue drops the whole value, nested arrays or objects included.
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // 0xfffffff8 has only the three low bits cleared. For example, {"sectionId":3} clears only bit
    // 1, leaving 0xfffffffd, so the reflective path defaults the list and the name.
    return if (mask0 == 0xfffffff8.toInt()) {
      FeedbackSectionDto(
          feedbackQuestionList = feedbackQuestionList,
          sectionId = sectionId,
          sectionName = sectionName
      )
    } else {
      // The lookup takes the three property types plus the int mask and Kotlin's
      // default-constructor marker, and runs only while constructorRef is null.
      val localConstructorRef: Constructor<FeedbackSectionDto> =
          this@FeedbackSectionDtoJsonAdapter.constructorRef ?:
          FeedbackSectionDto::class.java.getDeclaredConstructor(List::class.java,
          Int::class.javaObjectType, String::class.java, Int::class.javaPrimitiveType,
          Util.DEFAULT_CONSTRUCTOR_MARKER).also { this@FeedbackSectionDtoJsonAdapter.constructorRef = it }
      localConstructorRef.newInstance(feedbackQuestionList, sectionId, sectionName, mask0, null)
    }
  }

  /**
   * Keys are written in options order, and each null field is handed to its adapter rather than
   * skipped here.
   */
  override fun toJson(writer: JsonWriter, `value_`: FeedbackSectionDto?) {
    if (`value_` == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("feedbackQuestionList")
    nullableListOfFeedbackQuestionDtoAdapter.toJson(writer, `value_`.feedbackQuestionList)
    writer.name("sectionId")
    nullableIntAdapter.toJson(writer, `value_`.sectionId)
    writer.name("sectionName")
    nullableStringAdapter.toJson(writer, `value_`.sectionName)
    writer.endObject()
  }
}
