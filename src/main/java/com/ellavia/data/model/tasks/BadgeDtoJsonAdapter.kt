/*
 * Reads and writes BadgeDto as a JSON object with 26 keys, all of them nullable Boolean, Int or
 * String values handled by three Moshi adapters. fromJson clears one bit of mask0 for each key it
 * meets. It calls the constructor directly when all 26 keys arrived. Otherwise it calls a Kotlin
 * defaults constructor, found by reflection and cached in constructorRef, which fills absent
 * properties from BadgeDto's defaults. toJson writes every property back under the same names and
 * in the same order.
 */
package com.ellavia.data.model.tasks

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class BadgeDtoJsonAdapter(
  moshi: Moshi
) : JsonAdapter<BadgeDto>() {
  /**
   * Position in this list is the contract: selectName returns index i, when branch i stores that
   * property and clears bit i, and argument i of both constructor calls receives it. Adding or
   * reordering a key means changing all of these, plus the mask constant, together.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("activeStatus", "badgeId",
      "badgeName", "badgeUploadedFileName", "badgeUploadedFilePath", "badgesFrequencyTypeId", "count",
      "customReason", "customRewardPoint", "customStatus", "customUploadedFile",
      "employeeFrequencyTypeId", "frequencyType", "imagePath", "isCustomBadgePublic",
      "isCustomBadgeRestrictForEmployee", "isLinkedReward", "isMandatoryAttachment",
      "isMandatoryReason", "isRewardShowOnWall", "letterTemplateId", "numberOfCustomBadges",
      "rewardAmount", "uploadedFileName", "virtualBadgeUploadedFilePath", "virtualUploadedFilePath")

  /**
   * Each adapter is nullable, so a JSON null is accepted for any property instead of throwing as
   * it does in AttachmentDtoJsonAdapter.
   */
  private val nullableBooleanAdapter: JsonAdapter<Boolean?> =
      moshi.adapter(Boolean::class.javaObjectType, emptySet(), "activeStatus")

  private val nullableIntAdapter: JsonAdapter<Int?> =
      moshi.adapter(Int::class.javaObjectType, emptySet(), "badgeId")

  private val nullableStringAdapter: JsonAdapter<String?> =
      moshi.adapter(String::class.java, emptySet(), "badgeName")

  @Volatile
  private var constructorRef: Constructor<BadgeDto>? = null

  override fun toString(): String = "GeneratedJsonAdapter(BadgeDto)"

  override fun fromJson(reader: JsonReader): BadgeDto {
    // null works as a placeholder for every property because all 26 constructor parameters are
    // object types; for an absent key, the set mask bit makes the constructor ignore it.
    var activeStatus: Boolean? = null
    var badgeId: Int? = null
    var badgeName: String? = null
    var badgeUploadedFileName: String? = null
    var badgeUploadedFilePath: String? = null
    var badgesFrequencyTypeId: Int? = null
    var count: Int? = null
    var customReason: String? = null
    var customRewardPoint: Int? = null
    var customStatus: Boolean? = null
    var customUploadedFile: String? = null
    var employeeFrequencyTypeId: Int? = null
    var frequencyType: String? = null
    var imagePath: String? = null
    var isCustomBadgePublic: Boolean? = null
    var isCustomBadgeRestrictForEmployee: Boolean? = null
    var isLinkedReward: Boolean? = null
    var isMandatoryAttachment: Boolean? = null
    var isMandatoryReason: Boolean? = null
    var isRewardShowOnWall: Boolean? = null
    var letterTemplateId: String? = null
    var numberOfCustomBadges: Int? = null
    var rewardAmount: String? = null
    var uploadedFileName: String? = null
    var virtualBadgeUploadedFilePath: String? = null
    var virtualUploadedFilePath: String? = null
    // Each cleared bit marks a property that was present in the JSON.
    var mask0 = -1
    reader.beginObject()
    // Keys may come in any order; a key that never appears leaves its bit set.
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          // A key present with the value null still clears its bit, so the property ends up null
          // rather than its default; for example, {"activeStatus": null} yields null, while
          // omitting activeStatus yields BadgeDto's default.
          activeStatus = nullableBooleanAdapter.fromJson(reader)
          mask0 = mask0 and (1 shl 0).inv()
        }
        1 -> {
          // Int values are read through JsonReader.nextInt, so a fractional number or non-numeric
          // text throws instead of being truncated.
          badgeId = nullableIntAdapter.fromJson(reader)
          mask0 = mask0 and (1 shl 1).inv()
        }
        2 -> {
          badgeName = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and (1 shl 2).inv()
        }
        3 -> {
          badgeUploadedFileName = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and (1 shl 3).inv()
        }
        4 -> {
          badgeUploadedFilePath = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and (1 shl 4).inv()
        }
        5 -> {
          badgesFrequencyTypeId = nullableIntAdapter.fromJson(reader)
          mask0 = mask0 and (1 shl 5).inv()
        }
        6 -> {
          count = nullableIntAdapter.fromJson(reader)
          mask0 = mask0 and (1 shl 6).inv()
        }
        7 -> {
          customReason = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and (1 shl 7).inv()
        }
        8 -> {
          customRewardPoint = nullableIntAdapter.fromJson(reader)
          mask0 = mask0 and (1 shl 8).inv()
        }
        9 -> {
          customStatus = nullableBooleanAdapter.fromJson(reader)
          mask0 = mask0 and (1 shl 9).inv()
        }
        10 -> {
          customUploadedFile = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and (1 shl 10).inv()
        }
        11 -> {
          employeeFrequencyTypeId = nullableIntAdapter.fromJson(reader)
          mask0 = mask0 and (1 shl 11).inv()
        }
        12 -> {
          frequencyType = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and (1 shl 12).inv()
        }
        13 -> {
          imagePath = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and (1 shl 13).inv()
        }
        14 -> {
          isCustomBadgePublic = nullableBooleanAdapter.fromJson(reader)
          mask0 = mask0 and (1 shl 14).inv()
        }
        15 -> {
          isCustomBadgeRestrictForEmployee = nullableBooleanAdapter.fromJson(reader)
          mask0 = mask0 and (1 shl 15).inv()
        }
        16 -> {
          isLinkedReward = nullableBooleanAdapter.fromJson(reader)
          mask0 = mask0 and (1 shl 16).inv()
        }
        17 -> {
          isMandatoryAttachment = nullableBooleanAdapter.fromJson(reader)
          mask0 = mask0 and (1 shl 17).inv()
        }
        18 -> {
          isMandatoryReason = nullableBooleanAdapter.fromJson(reader)
          mask0 = mask0 and (1 shl 18).inv()
        }
        19 -> {
          isRewardShowOnWall = nullableBooleanAdapter.fromJson(reader)
          mask0 = mask0 and (1 shl 19).inv()
        }
        20 -> {
          letterTemplateId = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and (1 shl 20).inv()
        }
        21 -> {
          numberOfCustomBadges = nullableIntAdapter.fromJson(reader)
          mask0 = mask0 and (1 shl 21).inv()
        }
        22 -> {
          // rewardAmount is read as a string, so a JSON number here comes back in its string form.
          rewardAmount = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and (1 shl 22).inv()
        }
        23 -> {
          uploadedFileName = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and (1 shl 23).inv()
        }
        24 -> {
          virtualBadgeUploadedFilePath = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and (1 shl 24).inv()
        }
        25 -> {
          virtualUploadedFilePath = nullableStringAdapter.fromJson(reader)
          // Bit 25 is the highest one used; bits 26 to 31 stay set whatever the input, and a
          // single Int mask holds at most 32 properties.
          mask0 = mask0 and (1 shl 25).inv()
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          // selectName leaves an unmatched name unread, so skipName must run before skipValue,
          // which then discards the whole value, nested objects included.
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // -67108864 is -2^26, that is -1 with bits 0 to 25 cleared, so this holds only when each of
    // the 26 keys appeared at least once; repeated keys keep their last value.
    if (mask0 == -67108864) {
      // All properties were present, call the constructor directly.
      return BadgeDto(
          activeStatus = activeStatus,
          badgeId = badgeId,
          badgeName = badgeName,
          badgeUploadedFileName = badgeUploadedFileName,
          badgeUploadedFilePath = badgeUploadedFilePath,
          badgesFrequencyTypeId = badgesFrequencyTypeId,
          count = count,
          customReason = customReason,
          customRewardPoint = customRewardPoint,
          customStatus = customStatus,
          customUploadedFile = customUploadedFile,
          employeeFrequencyTypeId = employeeFrequencyTypeId,
          frequencyType = frequencyType,
          imagePath = imagePath,
          isCustomBadgePublic = isCustomBadgePublic,
          isCustomBadgeRestrictForEmployee = isCustomBadgeRestrictForEmployee,
          isLinkedReward = isLinkedReward,
          isMandatoryAttachment = isMandatoryAttachment,
          isMandatoryReason = isMandatoryReason,
          isRewardShowOnWall = isRewardShowOnWall,
          letterTemplateId = letterTemplateId,
          numberOfCustomBadges = numberOfCustomBadges,
          rewardAmount = rewardAmount,
          uploadedFileName = uploadedFileName,
          virtualBadgeUploadedFilePath = virtualBadgeUploadedFilePath,
          virtualUploadedFilePath = virtualUploadedFilePath
      )
    }
    // Some properties are missing, let the synthetic defaults constructor fill them in.
    val localConstructor: Constructor<BadgeDto> = this.constructorRef
        ?: BadgeDto::class.java.getDeclaredConstructor(Boolean::class.javaObjectType,
            Int::class.javaObjectType, String::class.java, String::class.java, String::class.java,
            Int::class.javaObjectType, Int::class.javaObjectType, String::class.java,
            Int::class.javaObjectType, Boolean::class.javaObjectType, String::class.java,
            Int::class.javaObjectType, String::class.java, String::class.java,
            Boolean::class.javaObjectType, Boolean::class.javaObjectType, Boolean::class.javaObjectType,
            Boolean::class.javaObjectType, Boolean::class.javaObjectType, Boolean::class.javaObjectType,
            String::class.java, Int::class.javaObjectType, String::class.java, String::class.java,
            String::class.java, String::class.java, Int::class.javaPrimitiveType,
            Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
    // Arguments follow options order, then mask0, then null for the marker parameter. The
    // reflected parameter type list must match BadgeDto's constructor types in that same order,
    // ending with the primitive int mask and the marker, or the lookup fails. Example: an object
    // with only badgeId and count clears bits 1 and 6, giving mask0 -67, so the other 24
    // properties take their defaults.
    return localConstructor.newInstance(activeStatus, badgeId, badgeName, badgeUploadedFileName,
        badgeUploadedFilePath, badgesFrequencyTypeId, count, customReason, customRewardPoint,
        customStatus, customUploadedFile, employeeFrequencyTypeId, frequencyType, imagePath,
        isCustomBadgePublic, isCustomBadgeRestrictForEmployee, isLinkedReward, isMandatoryAttachment,
        isMandatoryReason, isRewardShowOnWall, letterTemplateId, numberOfCustomBadges, rewardAmount,
        uploadedFileName, virtualBadgeUploadedFilePath, virtualUploadedFilePath, mask0, null)
  }

  /**
   * A null BadgeDto throws here; writing JSON null for the whole object needs this adapter wrapped
   * with nullSafe().
   */
  override fun toJson(writer: JsonWriter, value_: BadgeDto?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    // Keys are written in the same order as options, one per property.
    writer.beginObject()
    writer.name("activeStatus")
    // Whether a null value appears as JSON null or drops its key depends on the writer's
    // serializeNulls setting.
    nullableBooleanAdapter.toJson(writer, value_.activeStatus)
    writer.name("badgeId")
    nullableIntAdapter.toJson(writer, value_.badgeId)
    writer.name("badgeName")
    nullableStringAdapter.toJson(writer, value_.badgeName)
    writer.name("badgeUploadedFileName")
    nullableStringAdapter.toJson(writer, value_.badgeUploadedFileName)
    writer.name("badgeUploadedFilePath")
    nullableStringAdapter.toJson(writer, value_.badgeUploadedFilePath)
    writer.name("badgesFrequencyTypeId")
    nullableIntAdapter.toJson(writer, value_.badgesFrequencyTypeId)
    writer.name("count")
    nullableIntAdapter.toJson(writer, value_.count)
    writer.name("customReason")
    nullableStringAdapter.toJson(writer, value_.customReason)
    writer.name("customRewardPoint")
    nullableIntAdapter.toJson(writer, value_.customRewardPoint)
    writer.name("customStatus")
    nullableBooleanAdapter.toJson(writer, value_.customStatus)
    writer.name("customUploadedFile")
    nullableStringAdapter.toJson(writer, value_.customUploadedFile)
    writer.name("employeeFrequencyTypeId")
    nullableIntAdapter.toJson(writer, value_.employeeFrequencyTypeId)
    writer.name("frequencyType")
    nullableStringAdapter.toJson(writer, value_.frequencyType)
    writer.name("imagePath")
    nullableStringAdapter.toJson(writer, value_.imagePath)
    writer.name("isCustomBadgePublic")
    nullableBooleanAdapter.toJson(writer, value_.isCustomBadgePublic)
    writer.name("isCustomBadgeRestrictForEmployee")
    nullableBooleanAdapter.toJson(writer, value_.isCustomBadgeRestrictForEmployee)
    writer.name("isLinkedReward")
    nullableBooleanAdapter.toJson(writer, value_.isLinkedReward)
    writer.name("isMandatoryAttachment")
    nullableBooleanAdapter.toJson(writer, value_.isMandatoryAttachment)
    writer.name("isMandatoryReason")
    nullableBooleanAdapter.toJson(writer, value_.isMandatoryReason)
    writer.name("isRewardShowOnWall")
    nullableBooleanAdapter.toJson(writer, value_.isRewardShowOnWall)
    writer.name("letterTemplateId")
    nullableStringAdapter.toJson(writer, value_.letterTemplateId)
    writer.name("numberOfCustomBadges")
    nullableIntAdapter.toJson(writer, value_.numberOfCustomBadges)
    writer.name("rewardAmount")
    nullableStringAdapter.toJson(writer, value_.rewardAmount)
    writer.name("uploadedFileName")
    nullableStringAdapter.toJson(writer, value_.uploadedFileName)
    writer.name("virtualBadgeUploadedFilePath")
    nullableStringAdapter.toJson(writer, value_.virtualBadgeUploadedFilePath)
    writer.name("virtualUploadedFilePath")
    nullableStringAdapter.toJson(writer, value_.virtualUploadedFilePath)
    // With serializeNulls off, reading this output back leaves the bits of dropped keys set, so
    // those properties return as BadgeDto's defaults rather than null.
    writer.endObject()
  }
}
