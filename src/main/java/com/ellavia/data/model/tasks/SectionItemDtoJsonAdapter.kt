/*
 * Converts a SectionItemDto to and from a JSON object with eighteen optional keys. Each value is
 * handed to one of three shared adapters from the Moshi instance: nullable Int, String or Boolean.
 * Reading records which keys appeared in a bitmask. When every key appeared, it calls the ordinary
 * constructor. Otherwise it calls the default-argument constructor, looked up by reflection once
 * and then cached, so absent keys get the class's declared defaults. Writing emits all eighteen
 * keys in a fixed order.
 */
package com.ellavia.data.model.tasks

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class SectionItemDtoJsonAdapter(
  moshi: Moshi
) : JsonAdapter<SectionItemDto>() {
  /**
   * A key's position here is also the index selectName returns, the fromJson branch that handles
   * it, and the mask bit it clears (index n clears bit n), so adding, removing or reordering a
   * name means changing all three together.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("allowMaximumLength",
      "controlType", "dbColumnId", "dbColumnType", "displayName", "employeeDirectoryIcon",
      "formId", "isDbAllowNotNull", "isEditable", "isMandatory", "isMandatoryForCandidate",
      "isViewOnEmployeeDirectory", "isVisibleForCandidate", "isVisibleForReportingManager",
      "isVisibleForSelfServiceUser", "isVisibleForUser", "rowNo", "sectionId")

  /**
   * Shared by all five Int properties; being the boxed nullable adapter, it reads a JSON null as
   * null.
   */
  private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType,
      emptySet(), "allowMaximumLength")

  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "controlType")

  private val nullableBooleanAdapter: JsonAdapter<Boolean?> =
      moshi.adapter(Boolean::class.javaObjectType, emptySet(), "isDbAllowNotNull")

  @Volatile
  private var constructorRef: Constructor<SectionItemDto>? = null

  /**
   * Reads one JSON object into a SectionItemDto from whichever of the eighteen keys it contains.
   * The reader must be at the start of an object, or beginObject throws.
   */
  override fun fromJson(reader: JsonReader): SectionItemDto {
    var allowMaximumLength: Int? = null
    var controlType: String? = null
    var dbColumnId: Int? = null
    var dbColumnType: String? = null
    var displayName: String? = null
    var employeeDirectoryIcon: String? = null
    var formId: Int? = null
    var isDbAllowNotNull: Boolean? = null
    var isEditable: Boolean? = null
    var isMandatory: Boolean? = null
    var isMandatoryForCandidate: Boolean? = null
    var isViewOnEmployeeDirectory: Boolean? = null
    var isVisibleForCandidate: Boolean? = null
    var isVisibleForReportingManager: Boolean? = null
    var isVisibleForSelfServiceUser: Boolean? = null
    var isVisibleForUser: Boolean? = null
    var rowNo: Int? = null
    var sectionId: Int? = null
    // All 32 bits start set and each recognised key clears its own bit, so a set bit among the low
    // 18 afterwards marks a property absent from the JSON. A key sent as explicit null still
    // clears its bit and passes null, unlike an absent key.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          allowMaximumLength = nullableIntAdapter.fromJson(reader)
          // Clears bit 0, and branch n below clears bit n the same way (0xfffffffd clears bit 1).
          // A repeated key overwrites the earlier value and clears an already clear bit, so the
          // last occurrence wins.
          mask0 = mask0 and 0xfffffffe.toInt()
        }
        1 -> {
          controlType = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffffd.toInt()
        }
        2 -> {
          dbColumnId = nullableIntAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffffb.toInt()
        }
        3 -> {
          dbColumnType = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffff7.toInt()
        }
        4 -> {
          displayName = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0xffffffef.toInt()
        }
        5 -> {
          employeeDirectoryIcon = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0xffffffdf.toInt()
        }
        6 -> {
          formId = nullableIntAdapter.fromJson(reader)
          mask0 = mask0 and 0xffffffbf.toInt()
        }
        7 -> {
          isDbAllowNotNull = nullableBooleanAdapter.fromJson(reader)
          mask0 = mask0 and 0xffffff7f.toInt()
        }
        8 -> {
          isEditable = nullableBooleanAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffeff.toInt()
        }
        9 -> {
          isMandatory = nullableBooleanAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffdff.toInt()
        }
        10 -> {
          isMandatoryForCandidate = nullableBooleanAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffbff.toInt()
        }
        11 -> {
          isViewOnEmployeeDirectory = nullableBooleanAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffff7ff.toInt()
        }
        12 -> {
          isVisibleForCandidate = nullableBooleanAdapter.fromJson(reader)
          mask0 = mask0 and 0xffffefff.toInt()
        }
        13 -> {
          isVisibleForReportingManager = nullableBooleanAdapter.fromJson(reader)
          mask0 = mask0 and 0xffffdfff.toInt()
        }
        14 -> {
          isVisibleForSelfServiceUser = nullableBooleanAdapter.fromJson(reader)
          mask0 = mask0 and 0xffffbfff.toInt()
        }
        15 -> {
          isVisibleForUser = nullableBooleanAdapter.fromJson(reader)
          mask0 = mask0 and 0xffff7fff.toInt()
        }
        16 -> {
          rowNo = nullableIntAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffeffff.toInt()
        }
        17 -> {
          sectionId = nullableIntAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffdffff.toInt()
        }
        -1 -> {
          // Index -1 means the name is not in options, so the name and its whole value, nested or
          // not, are skipped and unknown keys do not fail the read.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // 0xfffc0000 is the starting mask with bits 0 to 17 cleared, meaning every key was present and
    // no defaults are needed. Example: if only "rowNo" is missing, bit 16 stays set, the mask is
    // 0xfffd0000, and the else branch runs.
    if (mask0 == 0xfffc0000.toInt()) {
      return SectionItemDto(
        allowMaximumLength = allowMaximumLength,
        controlType = controlType,
        dbColumnId = dbColumnId,
        dbColumnType = dbColumnType,
        displayName = displayName,
        employeeDirectoryIcon = employeeDirectoryIcon,
        formId = formId,
        isDbAllowNotNull = isDbAllowNotNull,
        isEditable = isEditable,
        isMandatory = isMandatory,
        isMandatoryForCandidate = isMandatoryForCandidate,
        isViewOnEmployeeDirectory = isViewOnEmployeeDirectory,
        isVisibleForCandidate = isVisibleForCandidate,
        isVisibleForReportingManager = isVisibleForReportingManager,
        isVisibleForSelfServiceUser = isVisibleForSelfServiceUser,
        isVisibleForUser = isVisibleForUser,
        rowNo = rowNo,
        sectionId = sectionId
      )
    } else {
      // This constructor takes the 18 values, then the mask as a primitive int, then a marker
      // parameter. For each parameter whose bit is still set, it ignores the passed value (null
      // here) and uses the property's declared default.
      @Suppress("UNCHECKED_CAST")
      val localConstructor: Constructor<SectionItemDto> = this.constructorRef ?:
          SectionItemDto::class.java.getDeclaredConstructor(
          Int::class.javaObjectType,
          
          String::class.java,
          
          Int::class.javaObjectType,
          
          String::class.java,
          
          String::class.java,
          
          String::class.java,
          
          Int::class.javaObjectType,
          
          Boolean::class.javaObjectType,
          
          Boolean::class.javaObjectType,
          
          Boolean::class.javaObjectType,
          
          Boolean::class.javaObjectType,
          
          Boolean::class.javaObjectType,
          
          Boolean::class.javaObjectType,
          
          Boolean::class.javaObjectType,
          
          Boolean::class.javaObjectType,
          
          Boolean::class.javaObjectType,
          
          Int::class.javaObjectType,
          
          Int::class.javaObjectType,
          
          Int::class.javaPrimitiveType,
          Util.DEFAULT_CONSTRUCTOR_MARKER).also {
        // Cached so the reflective lookup normally happens once per adapter instance.
        this.constructorRef = it
      }
      // Argument order must match the parameter types listed above. The trailing null fills the
      // marker slot.
      return localConstructor.newInstance(
          allowMaximumLength,
          controlType,
          dbColumnId,
          dbColumnType,
          displayName,
          employeeDirectoryIcon,
          formId,
          isDbAllowNotNull,
          isEditable,
          isMandatory,
          isMandatoryForCandidate,
          isViewOnEmployeeDirectory,
          isVisibleForCandidate,
          isVisibleForReportingManager,
          isVisibleForSelfServiceUser,
          isVisibleForUser,
          rowNo,
          sectionId,
          mask0,
          null
      )
    }
  }

  /**
   * Writes every property, null or not, in the same order as options; whether nulls appear in the
   * output depends on the writer's serializeNulls setting. A null object throws rather than
   * writing JSON null unless the adapter is wrapped with nullSafe().
   */
  override fun toJson(writer: JsonWriter, value_: SectionItemDto?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("allowMaximumLength")
    nullableIntAdapter.toJson(writer, value_.allowMaximumLength)
    writer.name("controlType")
    nullableStringAdapter.toJson(writer, value_.controlType)
    writer.name("dbColumnId")
    nullableIntAdapter.toJson(writer, value_.dbColumnId)
    writer.name("dbColumnType")
    nullableStringAdapter.toJson(writer, value_.dbColumnType)
    writer.name("displayName")
    nullableStringAdapter.toJson(writer, value_.displayName)
    writer.name("employeeDirectoryIcon")
    nullableStringAdapter.toJson(writer, value_.employeeDirectoryIcon)
    writer.name("formId")
    nullableIntAdapter.toJson(writer, value_.formId)
    writer.name("isDbAllowNotNull")
    nullableBooleanAdapter.toJson(writer, value_.isDbAllowNotNull)
    writer.name("isEditable")
    nullableBooleanAdapter.toJson(writer, value_.isEditable)
    writer.name("isMandatory")
    nullableBooleanAdapter.toJson(writer, value_.isMandatory)
    writer.name("isMandatoryForCandidate")
    nullableBooleanAdapter.toJson(writer, value_.isMandatoryForCandidate)
    writer.name("isViewOnEmployeeDirectory")
    nullableBooleanAdapter.toJson(writer, value_.isViewOnEmployeeDirectory)
    writer.name("isVisibleForCandidate")
    nullableBooleanAdapter.toJson(writer, value_.isVisibleForCandidate)
    writer.name("isVisibleForReportingManager")
    nullableBooleanAdapter.toJson(writer, value_.isVisibleForReportingManager)
    writer.name("isVisibleForSelfServiceUser")
    nullableBooleanAdapter.toJson(writer, value_.isVisibleForSelfServiceUser)
    writer.name("isVisibleForUser")
    nullableBooleanAdapter.toJson(writer, value_.isVisibleForUser)
    writer.name("rowNo")
    nullableIntAdapter.toJson(writer, value_.rowNo)
    writer.name("sectionId")
    nullableIntAdapter.toJson(writer, value_.sectionId)
    writer.endObject()
  }

  override fun toString(): String = buildString(41) {
      append("GeneratedJsonAdapter(").append("SectionItemDto").append(')') }
}
