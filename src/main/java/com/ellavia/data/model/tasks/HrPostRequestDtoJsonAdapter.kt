/*
 * Converts between JSON objects and HrPostRequestDto with Moshi, mapping the JSON keys imageList,
 * videoList and attachmentList to the images, videos and attachments properties. fromJson matches
 * each key against the options table and reads its value through element adapters built once from
 * the Moshi instance. It records in a bit mask which defaulted properties arrived. When all of
 * them arrived it calls the constructor directly; otherwise it calls the Kotlin defaults
 * constructor, found by reflection and cached in constructorRef. toJson writes all ten properties
 * back under the same keys.
 */
package com.ellavia.data.model.tasks

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

/**
 * {@link JsonAdapter} for {@link HrPostRequestDto HrPostRequestDto}
 */
class HrPostRequestDtoJsonAdapter(moshi: Moshi) : JsonAdapter<HrPostRequestDto>() {

  /**
   * selectName returns the position of a key in this list, so the order here must match the
   * numbered branches in fromJson; reordering one without the other would store values in the
   * wrong property.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("postId",
      "post",
      "companyCode",
      "activeStatus",
      "remarks",
      "imageList",
      "videoList",
      "attachmentList",
      "featurePost",
      "additionalHRPostUrl")

  private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java, emptySet(),
      "postId")

  /**
   * One string adapter serves post, companyCode, remarks and additionalHRPostUrl, and one boolean
   * adapter serves activeStatus and featurePost.
   */
  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "post")

  private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.java, emptySet(),
      "activeStatus")

  private val listOfImageDtoAdapter: JsonAdapter<List<ImageDto>> =
      moshi.adapter(Types.newParameterizedType(List::class.java, ImageDto::class.java), emptySet(),
      "images")

  private val listOfVideoDtoAdapter: JsonAdapter<List<VideoDto>> =
      moshi.adapter(Types.newParameterizedType(List::class.java, VideoDto::class.java), emptySet(),
      "videos")

  private val listOfAttachmentDtoAdapter: JsonAdapter<List<AttachmentDto>> =
      moshi.adapter(Types.newParameterizedType(List::class.java, AttachmentDto::class.java),
      emptySet(), "attachments")

  /**
   * Looked up on the first fromJson call that needs defaults and reused afterwards; Volatile makes
   * a constructor stored by one thread visible to others, and two threads racing here both look up
   * the same constructor.
   */
  @Volatile
  private var constructorRef: Constructor<HrPostRequestDto>? = null

  override fun toString(): String = buildString(39) {
      append("GeneratedJsonAdapter(").append("HrPostRequestDto").append(')')
    }

  override fun fromJson(reader: JsonReader): HrPostRequestDto {
    var postId: Int? = 0
    var post: String? = null
    var companyCode: String? = null
    var activeStatus: Boolean? = false
    var remarks: String? = null
    var images: List<ImageDto>? = null
    var videos: List<VideoDto>? = null
    var attachments: List<AttachmentDto>? = null
    var featurePost: Boolean? = false
    var additionalHRPostUrl: String? = null
    // Starts with every bit set; reading a key clears its own bit, from bit 0 for postId to bit 8
    // for featurePost, so a bit still set means the property was absent and its default is wanted.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        -1 -> {
          // Keys outside options are dropped together with their value, including nested objects
          // or arrays.
          reader.skipName()
          reader.skipValue()
        }
        0 -> {
          // A JSON null is rejected here rather than treated as absent, so {"postId":null} throws
          // even though postId has a default.
          postId = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("postId", "postId",
              reader)
          mask0 = mask0 and 0xfffffffe.toInt()
        }
        1 -> {
          post = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("post", "post",
              reader)
          mask0 = mask0 and 0xfffffffd.toInt()
        }
        2 -> {
          companyCode = stringAdapter.fromJson(reader) ?: throw
              Util.unexpectedNull("companyCode", "companyCode", reader)
          mask0 = mask0 and 0xfffffffb.toInt()
        }
        3 -> {
          activeStatus = booleanAdapter.fromJson(reader) ?: throw
              Util.unexpectedNull("activeStatus", "activeStatus", reader)
          mask0 = mask0 and 0xfffffff7.toInt()
        }
        4 -> {
          remarks = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("remarks",
              "remarks", reader)
          mask0 = mask0 and 0xffffffef.toInt()
        }
        5 -> {
          images = listOfImageDtoAdapter.fromJson(reader) ?: throw Util.unexpectedNull("images",
              "imageList", reader)
          mask0 = mask0 and 0xffffffdf.toInt()
        }
        6 -> {
          videos = listOfVideoDtoAdapter.fromJson(reader) ?: throw Util.unexpectedNull("videos",
              "videoList", reader)
          mask0 = mask0 and 0xffffffbf.toInt()
        }
        7 -> {
          attachments = listOfAttachmentDtoAdapter.fromJson(reader) ?: throw
              Util.unexpectedNull("attachments", "attachmentList", reader)
          mask0 = mask0 and 0xffffff7f.toInt()
        }
        8 -> {
          featurePost = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull("featurePost",
              "featurePost", reader)
          mask0 = mask0 and 0xfffffeff.toInt()
        }
        // additionalHRPostUrl has no bit in the mask because the constructor gives it no default;
        // if the key never appears it stays null and construction below throws missingProperty.
        9 -> additionalHRPostUrl = stringAdapter.fromJson(reader) ?: throw
            Util.unexpectedNull("additionalHRPostUrl", "additionalHRPostUrl", reader)
        else -> {
          // Unknown name, skip it.
        }
      }
    }
    reader.endObject()
    // With all nine defaulted properties seen, bits 0 to 8 are clear and only the upper bits
    // remain, giving 0xfffffe00. Example: a body with just postId and post leaves 0xfffffffc, so
    // the reflective branch runs.
    if (mask0 == 0xfffffe00.toInt()) {
      // All parameters with defaults are set, invoke the constructor directly
      @Suppress("UNCHECKED_CAST")
      return HrPostRequestDto(
          postId!!,
          post!!,
          companyCode!!,
          activeStatus!!,
          remarks!!,
          images!!,
          videos!!,
          attachments!!,
          featurePost!!,
          additionalHRPostUrl ?: throw Util.missingProperty("additionalHRPostUrl",
              "additionalHRPostUrl", reader)
      )
    } else {
      // Reflectively invoke the synthetic defaults constructor
      @Suppress("UNCHECKED_CAST")
      val localConstructor: Constructor<HrPostRequestDto> =
          this.constructorRef ?:
          HrPostRequestDto::class.java.getDeclaredConstructor(Int::class.javaPrimitiveType,
              String::class.java, String::class.java, Boolean::class.javaPrimitiveType,
          String::class.java, List::class.java, List::class.java, List::class.java,
          Boolean::class.javaPrimitiveType,
          String::class.java, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER)
          .also { this.constructorRef = it }
      // The mask is passed as the extra int parameter, so the constructor uses its default for
      // each property whose bit is set and ignores the value given in that position; the trailing
      // null fills the marker parameter.
      return localConstructor.newInstance(
          postId,
          post,
          companyCode,
          activeStatus,
          remarks,
          images,
          videos,
          attachments,
          featurePost,
          additionalHRPostUrl ?: throw Util.missingProperty("additionalHRPostUrl",
              "additionalHRPostUrl", reader),
          mask0,
          null
      )
    }
  }

  /**
   * Every property is written in the fixed order below, including ones equal to their defaults,
   * and list elements go through the element adapters. A null value throws, so callers that may
   * hold null must wrap this adapter with nullSafe().
   */
  override fun toJson(writer: JsonWriter, value_: HrPostRequestDto?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("postId")
    intAdapter.toJson(writer, value_.postId)
    writer.name("post")
    stringAdapter.toJson(writer, value_.post)
    writer.name("companyCode")
    stringAdapter.toJson(writer, value_.companyCode)
    writer.name("activeStatus")
    booleanAdapter.toJson(writer, value_.activeStatus)
    writer.name("remarks")
    stringAdapter.toJson(writer, value_.remarks)
    writer.name("imageList")
    listOfImageDtoAdapter.toJson(writer, value_.images)
    writer.name("videoList")
    listOfVideoDtoAdapter.toJson(writer, value_.videos)
    writer.name("attachmentList")
    listOfAttachmentDtoAdapter.toJson(writer, value_.attachments)
    writer.name("featurePost")
    booleanAdapter.toJson(writer, value_.featurePost)
    writer.name("additionalHRPostUrl")
    stringAdapter.toJson(writer, value_.additionalHRPostUrl)
    writer.endObject()
  }
}
