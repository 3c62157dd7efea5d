/*
 * Converts feed items between JSON objects and FeedItemDto with Moshi. fromJson walks the object's
 * keys and matches each against a fixed name list. It decodes each value with one of five shared
 * delegate adapters and clears one bit of a presence mask per recognised key. After the object
 * closes, the mask decides between the plain constructor and a reflective one that fills in
 * declared defaults for absent keys. toJson writes every property back under the same JSON names,
 * and all delegates plus the cached constructor are built once and reused on every call.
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
 * Two JSON names differ from their property names in both directions: imageAndVideoList maps to
 * mediaDtoList, and socialProfile maps to socialProfileDto.
 */
class FeedItemDtoJsonAdapter(moshi: Moshi) : JsonAdapter<FeedItemDto>() {

  /**
   * selectName returns a key's position in this list, so the order here must match both the when
   * branches in fromJson and the mask bits. Position n clears bit 1 shl n; for example, feedId at
   * position 9 clears 0x200.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("badgeName",
      "cheersCount", "commentsCount", "customStatus", "employeeId", "employeeImage",
      "employeeName", "employeeUploadedImage", "featurePost", "feedId", "feedImage",
      "imageAndVideoList", "isShowDeleteButton", "points", "reference", "referenceTypeId",
      "remarks", "sendDate", "senderId", "senderImage", "senderName", "senderUploadedImage",
      "socialProfile", "submitted", "isAttachment", "isCommentRestricted", "emojiType",
      "additionalHRPostUrl", "customUploadFile")

  /**
   * One delegate serves all thirteen String properties.
   */
  private val nullableStringAdapter: JsonAdapter<String?> =
      moshi.adapter(String::class.java, emptySet(), "badgeName")

  /**
   * javaObjectType asks for boxed Integer, so a JSON null decodes to null instead of failing as a
   * primitive int would; this delegate serves the ten Int properties.
   */
  private val nullableIntAdapter: JsonAdapter<Int?> =
      moshi.adapter(Int::class.javaObjectType, emptySet(), "cheersCount")

  /**
   * Boxed Boolean for the same reason, shared by the four Boolean properties.
   */
  private val nullableBooleanAdapter: JsonAdapter<Boolean?> =
      moshi.adapter(Boolean::class.javaObjectType, emptySet(), "customStatus")

  /**
   * The parameterized List type makes Moshi decode each array element through the MediaDto
   * adapter.
   */
  private val nullableListOfMediaDtoAdapter: JsonAdapter<List<MediaDto>?> =
      moshi.adapter(Types.newParameterizedType(List::class.java, MediaDto::class.java),
      emptySet(), "mediaDtoList")

  private val nullableSocialProfileDtoAdapter: JsonAdapter<SocialProfileDto?> =
      moshi.adapter(SocialProfileDto::class.java, emptySet(), "socialProfileDto")

  /**
   * Holds the defaults-filling constructor after its first lookup. Volatile makes a value stored
   * by one thread visible to others; a race between threads only repeats the lookup.
   */
  @Volatile
  private var constructorRef: Constructor<FeedItemDto>? = null

  /**
   * Every local starts as null, so an absent key and an explicit JSON null look the same here, and
   * only the mask tells them apart.
   */
  override fun fromJson(reader: JsonReader): FeedItemDto {
    var badgeName: String? = null
    var cheersCount: Int? = null
    var commentsCount: Int? = null
    var customStatus: Boolean? = null
    var employeeId: Int? = null
    var employeeImage: String? = null
    var employeeName: String? = null
    var employeeUploadedImage: String? = null
    var featurePost: Boolean? = null
    var feedId: Int? = null
    var feedImage: String? = null
    var mediaDtoList: List<MediaDto>? = null
    var isShowDeleteButton: Int? = null
    var points: Int? = null
    var reference: String? = null
    var referenceTypeId: Int? = null
    var remarks: String? = null
    var sendDate: String? = null
    var senderId: Int? = null
    var senderImage: String? = null
    var senderName: String? = null
    var senderUploadedImage: String? = null
    var socialProfileDto: SocialProfileDto? = null
    var submitted: Int? = null
    var isAttachment: Boolean? = null
    var isCommentRestricted: Boolean? = null
    var emojiType: Int? = null
    var additionalHRPostUrl: String? = null
    var customUploadFile: String? = null

    reader.beginObject()
    // All 32 bits start set, and each recognised key clears its own bit, so bits still set mark
    // missing keys. A repeated key overwrites the earlier value while its bit stays cleared.
    var mask = -1
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          badgeName = nullableStringAdapter.fromJson(reader)
          mask = mask and 0x1.inv()
        }

          1 -> {
              cheersCount = nullableIntAdapter.fromJson(reader)
              mask = mask and 0x2.inv()
          }

          2 -> {
              commentsCount = nullableIntAdapter.fromJson(reader)
              mask = mask and 0x4.inv()
          }

          3 -> {
              customStatus = nullableBooleanAdapter.fromJson(reader)
              mask = mask and 0x8.inv()
          }

          4 -> {
              employeeId = nullableIntAdapter.fromJson(reader)
              mask = mask and 0x10.inv()
          }

          5 -> {
              employeeImage = nullableStringAdapter.fromJson(reader)
              mask = mask and 0x20.inv()
          }

          6 -> {
              employeeName = nullableStringAdapter.fromJson(reader)
              mask = mask and 0x40.inv()
          }

          7 -> {
              employeeUploadedImage = nullableStringAdapter.fromJson(reader)
              mask = mask and 0x80.inv()
          }

          8 -> {
              featurePost = nullableBooleanAdapter.fromJson(reader)
              mask = mask and 0x100.inv()
          }

          9 -> {
              feedId = nullableIntAdapter.fromJson(reader)
              mask = mask and 0x200.inv()
          }

          10 -> {
              feedImage = nullableStringAdapter.fromJson(reader)
              mask = mask and 0x400.inv()
          }

          11 -> {
              // Read from the JSON key imageAndVideoList.
              mediaDtoList = nullableListOfMediaDtoAdapter.fromJson(reader)
              mask = mask and 0x800.inv()
          }

          12 -> {
              isShowDeleteButton = nullableIntAdapter.fromJson(reader)
              mask = mask and 0x1000.inv()
          }

          13 -> {
              points = nullableIntAdapter.fromJson(reader)
              mask = mask and 0x2000.inv()
          }

          14 -> {
              reference = nullableStringAdapter.fromJson(reader)
              mask = mask and 0x4000.inv()
          }

          15 -> {
              referenceTypeId = nullableIntAdapter.fromJson(reader)
              mask = mask and 0x8000.inv()
          }

          16 -> {
              remarks = nullableStringAdapter.fromJson(reader)
              mask = mask and 0x10000.inv()
          }

          17 -> {
              sendDate = nullableStringAdapter.fromJson(reader)
              mask = mask and 0x20000.inv()
          }

          18 -> {
              senderId = nullableIntAdapter.fromJson(reader)
              mask = mask and 0x40000.inv()
          }

          19 -> {
              senderImage = nullableStringAdapter.fromJson(reader)
              mask = mask and 0x80000.inv()
          }

          20 -> {
              senderName = nullableStringAdapter.fromJson(reader)
              mask = mask and 0x100000.inv()
          }

          21 -> {
              senderUploadedImage = nullableStringAdapter.fromJson(reader)
              mask = mask and 0x200000.inv()
          }

          22 -> {
              // Read from the JSON key socialProfile.
              socialProfileDto = nullableSocialProfileDtoAdapter.fromJson(reader)
              mask = mask and 0x400000.inv()
          }

          23 -> {
              submitted = nullableIntAdapter.fromJson(reader)
              mask = mask and 0x800000.inv()
          }

          24 -> {
              isAttachment = nullableBooleanAdapter.fromJson(reader)
              mask = mask and 0x1000000.inv()
          }

          25 -> {
              isCommentRestricted = nullableBooleanAdapter.fromJson(reader)
              mask = mask and 0x2000000.inv()
          }

          26 -> {
              emojiType = nullableIntAdapter.fromJson(reader)
              mask = mask and 0x4000000.inv()
          }

          27 -> {
              additionalHRPostUrl = nullableStringAdapter.fromJson(reader)
              mask = mask and 0x8000000.inv()
          }

          28 -> {
              customUploadFile = nullableStringAdapter.fromJson(reader)
              mask = mask and 0x10000000.inv()
          }

          -1 -> {
              // Unknown keys are dropped together with their whole value, including nested objects
              // or arrays, so extra server fields do not stop parsing.
              reader.skipName()
              reader.skipValue()
          }
      }
    }
    reader.endObject()
    // -536870912 equals 0xE0000000, which is -1 with the low 29 bits cleared. It means all 29 keys
    // appeared, even if some held null, so every value can go straight to the primary constructor.
    if (mask == -536870912) {
      return FeedItemDto(
          badgeName = badgeName,
          cheersCount = cheersCount,
          commentsCount = commentsCount,
          customStatus = customStatus,
          employeeId = employeeId,
          employeeImage = employeeImage,
          employeeName = employeeName,
          employeeUploadedImage = employeeUploadedImage,
          featurePost = featurePost,
          feedId = feedId,
          feedImage = feedImage,
          mediaDtoList = mediaDtoList,
          isShowDeleteButton = isShowDeleteButton,
          points = points,
          reference = reference,
          referenceTypeId = referenceTypeId,
          remarks = remarks,
          sendDate = sendDate,
          senderId = senderId,
          senderImage = senderImage,
          senderName = senderName,
          senderUploadedImage = senderUploadedImage,
          socialProfileDto = socialProfileDto,
          submitted = submitted,
          isAttachment = isAttachment,
          isCommentRestricted = isCommentRestricted,
          emojiType = emojiType,
          additionalHRPostUrl = additionalHRPostUrl,
          customUploadFile = customUploadFile
      )
    } else {
      // Otherwise the Kotlin default-argument constructor is used: it takes the 29 values, the int
      // mask and a marker, and applies each parameter's declared default wherever its bit is still
      // set. For example, JSON missing only "points" leaves 0x2000 set, so points gets its default
      // rather than null.
      @Suppress("UNCHECKED_CAST")
      val localConstructor: Constructor<FeedItemDto> =
          this.constructorRef ?: FeedItemDto::class.java.getDeclaredConstructor(
              String::class.java, Int::class.javaObjectType, Int::class.javaObjectType,
              Boolean::class.javaObjectType, Int::class.javaObjectType, String::class.java,
              String::class.java, String::class.java, Boolean::class.javaObjectType,
              Int::class.javaObjectType, String::class.java, List::class.java,
              Int::class.javaObjectType, Int::class.javaObjectType, String::class.java,
              Int::class.javaObjectType, String::class.java, String::class.java,
              Int::class.javaObjectType, String::class.java, String::class.java, String::class.java,
              SocialProfileDto::class.java, Int::class.javaObjectType, Boolean::class.javaObjectType,
              Boolean::class.javaObjectType, Int::class.javaObjectType, String::class.java,
              String::class.java, Integer.TYPE, Util.DEFAULT_CONSTRUCTOR_MARKER)
          .also { this.constructorRef = it }
      // The final null fills the marker parameter. The argument order must match the parameter
      // types listed above, and exceptions thrown inside the constructor arrive wrapped in
      // InvocationTargetException.
      return localConstructor.newInstance(badgeName, cheersCount, commentsCount, customStatus,
          employeeId, employeeImage, employeeName, employeeUploadedImage, featurePost, feedId,
          feedImage, mediaDtoList, isShowDeleteButton, points, reference, referenceTypeId, remarks,
          sendDate, senderId, senderImage, senderName, senderUploadedImage, socialProfileDto,
          submitted, isAttachment, isCommentRestricted, emojiType, additionalHRPostUrl,
          customUploadFile, mask, null)
    }
  }

  /**
   * A null value is rejected, and callers needing null output wrap this adapter with nullSafe().
   * Keys are written in the same order as the options list. Null properties pass through the
   * delegates as JSON null, and the writer's serializeNulls setting decides whether those entries
   * are kept.
   */
  override fun toJson(writer: JsonWriter, value_: FeedItemDto?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("badgeName")
    nullableStringAdapter.toJson(writer, value_.badgeName)
    writer.name("cheersCount")
    nullableIntAdapter.toJson(writer, value_.cheersCount)
    writer.name("commentsCount")
    nullableIntAdapter.toJson(writer, value_.commentsCount)
    writer.name("customStatus")
    nullableBooleanAdapter.toJson(writer, value_.customStatus)
    writer.name("employeeId")
    nullableIntAdapter.toJson(writer, value_.employeeId)
    writer.name("employeeImage")
    nullableStringAdapter.toJson(writer, value_.employeeImage)
    writer.name("employeeName")
    nullableStringAdapter.toJson(writer, value_.employeeName)
    writer.name("employeeUploadedImage")
    nullableStringAdapter.toJson(writer, value_.employeeUploadedImage)
    writer.name("featurePost")
    nullableBooleanAdapter.toJson(writer, value_.featurePost)
    writer.name("feedId")
    nullableIntAdapter.toJson(writer, value_.feedId)
    writer.name("feedImage")
    nullableStringAdapter.toJson(writer, value_.feedImage)
    writer.name("imageAndVideoList")
    nullableListOfMediaDtoAdapter.toJson(writer, value_.mediaDtoList)
    writer.name("isShowDeleteButton")
    nullableIntAdapter.toJson(writer, value_.isShowDeleteButton)
    writer.name("points")
    nullableIntAdapter.toJson(writer, value_.points)
    writer.name("reference")
    nullableStringAdapter.toJson(writer, value_.reference)
    writer.name("referenceTypeId")
    nullableIntAdapter.toJson(writer, value_.referenceTypeId)
    writer.name("remarks")
    nullableStringAdapter.toJson(writer, value_.remarks)
    writer.name("sendDate")
    nullableStringAdapter.toJson(writer, value_.sendDate)
    writer.name("senderId")
    nullableIntAdapter.toJson(writer, value_.senderId)
    writer.name("senderImage")
    nullableStringAdapter.toJson(writer, value_.senderImage)
    writer.name("senderName")
    nullableStringAdapter.toJson(writer, value_.senderName)
    writer.name("senderUploadedImage")
    nullableStringAdapter.toJson(writer, value_.senderUploadedImage)
    writer.name("socialProfile")
    nullableSocialProfileDtoAdapter.toJson(writer, value_.socialProfileDto)
    writer.name("submitted")
    nullableIntAdapter.toJson(writer, value_.submitted)
    writer.name("isAttachment")
    nullableBooleanAdapter.toJson(writer, value_.isAttachment)
    writer.name("isCommentRestricted")
    nullableBooleanAdapter.toJson(writer, value_.isCommentRestricted)
    writer.name("emojiType")
    nullableIntAdapter.toJson(writer, value_.emojiType)
    writer.name("additionalHRPostUrl")
    nullableStringAdapter.toJson(writer, value_.additionalHRPostUrl)
    writer.name("customUploadFile")
    nullableStringAdapter.toJson(writer, value_.customUploadFile)
    writer.endObject()
  }
  
  /**
   * Label shown when the adapter is printed, for example in logs or error messages.
   */
  override fun toString(): String {
    return "GeneratedJsonAdapter(${"FeedItemDto"})"
  }
}
