/*
 * Reads and writes FeedbackQuestionDto as a JSON object, handing each value to a Moshi adapter for
 * its type. fromJson matches keys by their position in options and records in a bit mask which
 * keys appeared. It then calls either the primary constructor or, when some keys were missing, a
 * cached reflective constructor that applies the class defaults. toJson writes the same eight
 * names in a fixed order.
 */
package com.ellavia.data.model.inbox

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class FeedbackQuestionDtoJsonAdapter(moshi: Moshi) : JsonAdapter<FeedbackQuestionDto>() {
  /**
   * The index of each name here is the number selectName returns, so this order must stay in step
   * with the when branches in fromJson.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("feedbackIsMandatory",
      "feedbackMaxRating", "feedbackQuestion", "feedbackQuestionId", "feedbackQuestionTypeCode",
      "questBankQuestionId", "questionAnswer", "questionOptionList")

  private val nullableBooleanAdapter: JsonAdapter<Boolean?> = moshi.adapter(Boolean::class.javaObjectType,
      emptySet(), "feedbackIsMandatory")

  /**
   * This one adapter serves all three Int? fields, and the String? adapter likewise serves both
   * String? fields.
   */
  private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType,
      emptySet(), "feedbackMaxRating")

  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "feedbackQuestion")

  private val nullableQuestionAnswerDtoAdapter: JsonAdapter<QuestionAnswerDto?> =
      moshi.adapter(QuestionAnswerDto::class.java, emptySet(), "questionAnswer")

  private val nullableListOfQuestionOptionDtoAdapter:
      JsonAdapter<List<QuestionOptionDto>?> = moshi.adapter(Types.newParameterizedType(List::class.java,
      QuestionOptionDto::class.java), emptySet(), "questionOptionList")

  /**
   * Filled on first use by the fallback path in fromJson. Volatile makes the cached constructor
   * visible across threads, and a race only repeats the lookup.
   */
  @Volatile
  private var constructorRef: Constructor<FeedbackQuestionDto>? = null

  override fun toString(): String = "GeneratedJsonAdapter(FeedbackQuestionDto)"

  override fun fromJson(reader: JsonReader): FeedbackQuestionDto {
    var feedbackIsMandatory: Boolean? = null
    var feedbackMaxRating: Int? = null
    var feedbackQuestion: String? = null
    var feedbackQuestionId: Int? = null
    var feedbackQuestionTypeCode: String? = null
    var questBankQuestionId: Int? = null
    var questionAnswer: QuestionAnswerDto? = null
    var questionOptionList: List<QuestionOptionDto>? = null
    // Starts with every bit set, and reading key i clears bit i, so a bit still set marks a
    // property not found in the JSON. A key given with an explicit null still clears its bit.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          feedbackIsMandatory = nullableBooleanAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffffe.toInt()
        }
        1 -> {
          feedbackMaxRating = nullableIntAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffffd.toInt()
        }
        2 -> {
          feedbackQuestion = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffffb.toInt()
        }
        3 -> {
          feedbackQuestionId = nullableIntAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffff7.toInt()
        }
        4 -> {
          feedbackQuestionTypeCode = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0xffffffef.toInt()
        }
        5 -> {
          questBankQuestionId = nullableIntAdapter.fromJson(reader)
          mask0 = mask0 and 0xffffffdf.toInt()
        }
        6 -> {
          questionAnswer = nullableQuestionAnswerDtoAdapter.fromJson(reader)
          mask0 = mask0 and 0xffffffbf.toInt()
        }
        7 -> {
          questionOptionList = nullableListOfQuestionOptionDtoAdapter.fromJson(reader)
          mask0 = mask0 and 0xffffff7f.toInt()
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          // Unknown keys are dropped together with their values instead of failing the parse.
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // When all eight keys are seen, only the upper 24 bits remain, giving 0xffffff00. For example,
    // JSON holding only feedbackQuestion clears bit 2 alone, giving 0xfffffffb, which fails this
    // test.
    if (mask0 == 0xffffff00.toInt()) {
      return FeedbackQuestionDto(
        feedbackIsMandatory = feedbackIsMandatory,
        feedbackMaxRating = feedbackMaxRating,
        feedbackQuestion = feedbackQuestion,
        feedbackQuestionId = feedbackQuestionId,
        feedbackQuestionTypeCode = feedbackQuestionTypeCode,
        questBankQuestionId = questBankQuestionId,
        questionAnswer = questionAnswer,
        questionOptionList = questionOptionList
      )
    } else {
      // Looks up the extra constructor Kotlin adds for default arguments. It takes the eight
      // values plus the int mask and a marker argument, and each mask bit still set tells it to
      // use the declared default for that parameter.
      val localConstructor: Constructor<FeedbackQuestionDto> = this.constructorRef ?:
          FeedbackQuestionDto::class.java.getDeclaredConstructor(Boolean::class.javaObjectType,
          Int::class.javaObjectType, String::class.java, Int::class.javaObjectType, String::class.java,
          Int::class.javaObjectType, QuestionAnswerDto::class.java, List::class.java, Int::class.javaPrimitiveType,
          Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
      return localConstructor.newInstance(feedbackIsMandatory, feedbackMaxRating, feedbackQuestion,
          feedbackQuestionId, feedbackQuestionTypeCode, questBankQuestionId, questionAnswer,
          questionOptionList, mask0, null)
    }
  }

  override fun toJson(writer: JsonWriter, value_: FeedbackQuestionDto?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    // Each name is written even when its value is null; whether that pair then appears in the
    // output depends on the writer's serializeNulls setting.
    writer.name("feedbackIsMandatory")
    nullableBooleanAdapter.toJson(writer, value_.feedbackIsMandatory)
    writer.name("feedbackMaxRating")
    nullableIntAdapter.toJson(writer, value_.feedbackMaxRating)
    writer.name("feedbackQuestion")
    nullableStringAdapter.toJson(writer, value_.feedbackQuestion)
    writer.name("feedbackQuestionId")
    nullableIntAdapter.toJson(writer, value_.feedbackQuestionId)
    writer.name("feedbackQuestionTypeCode")
    nullableStringAdapter.toJson(writer, value_.feedbackQuestionTypeCode)
    writer.name("questBankQuestionId")
    nullableIntAdapter.toJson(writer, value_.questBankQuestionId)
    writer.name("questionAnswer")
    nullableQuestionAnswerDtoAdapter.toJson(writer, value_.questionAnswer)
    writer.name("questionOptionList")
    nullableListOfQuestionOptionDtoAdapter.toJson(writer, value_.questionOptionList)
    writer.endObject()
  }
}
