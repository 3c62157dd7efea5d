/*
 * Reads and writes WelcomeNoteMessageDto as a JSON object with seven keys. fromJson matches each
 * key against options and hands its value to a shared String? or Int? adapter. It also clears one
 * bit in mask0 for each key it sees. The finished mask decides whether the primary constructor is
 * called directly or a cached reflective constructor fills in defaults. toJson writes the same
 * keys back in the same order.
 */
package com.ellavia.data.model.inbox

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

internal class WelcomeNoteMessageDtoJsonAdapter(moshi: Moshi) : JsonAdapter<WelcomeNoteMessageDto>() {
  /**
   * The key order here fixes the index selectName returns, from 0 for comments to 6 for
   * assignBuddyCode, and both the when branches and the mask bits depend on it.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("comments",
      "thingsYouShouldAvoidAtWork", "thingsYouShouldKnow", "welcomeMessage", "assignBuddyId",
      "assignBuddyName", "assignBuddyCode")

  private val nullableStringAdapter: JsonAdapter<String?> =
      moshi.adapter(String::class.java, emptySet(), "comments")

  /**
   * The boxed Integer type lets a JSON null decode to a Kotlin null instead of failing or becoming
   * 0.
   */
  private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType,
      emptySet(), "assignBuddyId")

  /**
   * The constructor is cached after the first lookup. Two threads racing here at worst both look
   * it up and store it.
   */
  @Volatile
  private var constructorRef: Constructor<WelcomeNoteMessageDto>? = null

  override fun fromJson(reader: JsonReader): WelcomeNoteMessageDto {
    var comments: String? = null
    var thingsYouShouldAvoidAtWork: String? = null
    var thingsYouShouldKnow: String? = null
    var welcomeMessage: String? = null
    var assignBuddyId: Int? = null
    var assignBuddyName: String? = null
    var assignBuddyCode: String? = null
    // All bits start set. A key that is present, even with a null value, clears its bit, so a bit
    // still set marks an absent key.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      // If a key repeats, the later value overwrites the earlier one and its bit is simply cleared
      // again.
      when (reader.selectName(options)) {
        0 -> {
          comments = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 1.inv()
        }
        1 -> {
          thingsYouShouldAvoidAtWork = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 2.inv()
        }
        2 -> {
          thingsYouShouldKnow = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 4.inv()
        }
        3 -> {
          welcomeMessage = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 8.inv()
        }
        4 -> {
          assignBuddyId = nullableIntAdapter.fromJson(reader)
          mask0 = mask0 and 16.inv()
        }
        5 -> {
          assignBuddyName = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 32.inv()
        }
        6 -> {
          assignBuddyCode = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 64.inv()
        }
        -1 -> {
          // A key outside options is dropped along with its whole value, nested objects included.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // 0xffffff80 is -1 with the low seven bits cleared, which means every key appeared, so the
    // primary constructor can take the values exactly as read.
    if (mask0 == 0xffffff80.toInt()) {
      return WelcomeNoteMessageDto(
        comments = comments,
        thingsYouShouldAvoidAtWork = thingsYouShouldAvoidAtWork,
        thingsYouShouldKnow = thingsYouShouldKnow,
        welcomeMessage = welcomeMessage,
        assignBuddyId = assignBuddyId,
        assignBuddyName = assignBuddyName,
        assignBuddyCode = assignBuddyCode
      )
    } else {
      // Reaching this branch means some keys were missing. This is Kotlin's default-argument
      // constructor, whose extra Int takes mask0 and treats each set bit as "use this parameter's
      // default". For example, input with only comments and welcomeMessage leaves mask0 at
      // 0xfffffff6, so the other five fields get their declared defaults.
      @Suppress("UNCHECKED_CAST")
      val localConstructor: Constructor<WelcomeNoteMessageDto> =
          this.constructorRef ?:
          WelcomeNoteMessageDto::class.java.getDeclaredConstructor(String::class.java,
              String::class.java, String::class.java, String::class.java, Integer::class.java,
              String::class.java, String::class.java, Int::class.java, Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
      // The trailing null fills the marker parameter.
      return localConstructor.newInstance(
          comments,
          thingsYouShouldAvoidAtWork,
          thingsYouShouldKnow,
          welcomeMessage,
          assignBuddyId,
          assignBuddyName,
          assignBuddyCode,
          mask0,
          null
      )
    }
  }

  override fun toJson(writer: JsonWriter, value_: WelcomeNoteMessageDto?) {
    // A null DTO is rejected instead of being written as JSON null.
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    // All seven keys are written every time, and null fields are passed to the adapters rather
    // than skipped here.
    writer.beginObject()
    writer.name("comments")
    nullableStringAdapter.toJson(writer, value_.comments)
    writer.name("thingsYouShouldAvoidAtWork")
    nullableStringAdapter.toJson(writer, value_.thingsYouShouldAvoidAtWork)
    writer.name("thingsYouShouldKnow")
    nullableStringAdapter.toJson(writer, value_.thingsYouShouldKnow)
    writer.name("welcomeMessage")
    nullableStringAdapter.toJson(writer, value_.welcomeMessage)
    writer.name("assignBuddyId")
    nullableIntAdapter.toJson(writer, value_.assignBuddyId)
    writer.name("assignBuddyName")
    nullableStringAdapter.toJson(writer, value_.assignBuddyName)
    writer.name("assignBuddyCode")
    nullableStringAdapter.toJson(writer, value_.assignBuddyCode)
    writer.endObject()
  }

  /**
   * This yields the text GeneratedJsonAdapter(WelcomeNoteMessageDto), and 45 is only the builder's
   * starting capacity.
   */
  override fun toString(): String = buildString(45) {
      append("GeneratedJsonAdapter(").append("WelcomeNoteMessageDto").append(')')
  }
}
