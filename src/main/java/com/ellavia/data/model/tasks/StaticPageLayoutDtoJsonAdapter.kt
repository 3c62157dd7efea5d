/*
 * Converts JSON objects to StaticPageLayoutDto values and back with Moshi, covering twenty-one
 * nullable fields. fromJson reads each known key into a local variable and records in a bit mask
 * which keys were present. If every key appeared, it calls the constructor directly; otherwise it
 * reflectively calls the Kotlin default-arguments constructor, so absent fields take their
 * declared defaults. That constructor is looked up once and cached in constructorRef, the only
 * state shared between calls, while toJson writes all twenty-one names in a fixed order.
 */
package com.ellavia.data.model.tasks

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class StaticPageLayoutDtoJsonAdapter(moshi: Moshi) : JsonAdapter<StaticPageLayoutDto>() {
  /**
   * Key table for selectName: each name's position is the index returned, the when branch taken
   * and the mask0 bit cleared, so inserting or reordering a name means renumbering the branches,
   * the mask constants and the all-present check together.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("allowMaximumLength", "columnName",
      "controlType", "dbColumnType", "dependentKey", "dependentOnColumn", "displayName",
      "hindiText", "isDbAllowNotNull", "isEditable", "isGeneralSearch", "isMandatory",
      "isSearchParameter", "isViewOnEmployeeDirectory", "isVisibleForReportingManager",
      "isVisibleForSelfServiceUser", "isVisibleForUser", "originalDisplayName", "propertyName",
      "searchParameterType", "sequenceNumber")

  /**
   * Shared by every String field, even though the request names only allowMaximumLength.
   */
  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "allowMaximumLength")

  /**
   * dependentKey is typed Any, so Moshi's object adapter decodes whatever JSON value appears:
   * strings, booleans, lists, maps, null, and numbers as Double.
   */
  private val nullableAnyAdapter: JsonAdapter<Any?> = moshi.adapter(Any::class.java, emptySet(),
      "dependentKey")

  /**
   * javaObjectType requests boxed Boolean, so a JSON null is stored as null instead of failing.
   */
  private val nullableBooleanAdapter: JsonAdapter<Boolean?> = moshi.adapter(Boolean::class.javaObjectType,
      emptySet(), "isDbAllowNotNull")

  /**
   * Boxed Int adapter shared by isGeneralSearch, isSearchParameter and sequenceNumber; those two
   * flags arrive as numbers, not booleans.
   */
  private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType,
      emptySet(), "isGeneralSearch")

  @Volatile
  private var constructorRef: Constructor<StaticPageLayoutDto>? = null

  /**
   * Expects the reader at a JSON object; unknown keys are skipped, a repeated key overwrites the
   * earlier value, and a wrong value type surfaces as the reader's or sub-adapter's exception.
   */
  override fun fromJson(reader: JsonReader): StaticPageLayoutDto {
    var allowMaximumLength: String? = null
    var columnName: String? = null
    var controlType: String? = null
    var dbColumnType: String? = null
    var dependentKey: Any? = null
    var dependentOnColumn: String? = null
    var displayName: String? = null
    var hindiText: String? = null
    var isDbAllowNotNull: Boolean? = null
    var isEditable: Boolean? = null
    var isGeneralSearch: Int? = null
    var isMandatory: Boolean? = null
    var isSearchParameter: Int? = null
    var isViewOnEmployeeDirectory: Boolean? = null
    var isVisibleForReportingManager: Boolean? = null
    var isVisibleForSelfServiceUser: Boolean? = null
    var isVisibleForUser: Boolean? = null
    var originalDisplayName: String? = null
    var propertyName: String? = null
    var searchParameterType: String? = null
    var sequenceNumber: Int? = null
    // Starts with all bits set; bit i is cleared when key i of options is read, so a bit still set
    // later tells the default constructor to use that parameter's declared default.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(this.options)) {
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
        0 -> {
          allowMaximumLength = this.nullableStringAdapter.fromJson(reader)
          // Cleared even when the JSON value is null, so an explicit null overrides the field's
          // default while an absent key keeps it.
          mask0 = mask0 and 0xfffffffe.toInt()
        }
        1 -> {
          columnName = this.nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffffd.toInt()
        }
        2 -> {
          controlType = this.nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffffb.toInt()
        }
        3 -> {
          dbColumnType = this.nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffff7.toInt()
        }
        4 -> {
          dependentKey = this.nullableAnyAdapter.fromJson(reader)
          mask0 = mask0 and 0xffffffef.toInt()
        }
        5 -> {
          dependentOnColumn = this.nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0xffffffdf.toInt()
        }
        6 -> {
          displayName = this.nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0xffffffbf.toInt()
        }
        7 -> {
          hindiText = this.nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0xffffff7f.toInt()
        }
        8 -> {
          isDbAllowNotNull = this.nullableBooleanAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffeff.toInt()
        }
        9 -> {
          isEditable = this.nullableBooleanAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffdff.toInt()
        }
        10 -> {
          isGeneralSearch = this.nullableIntAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffbff.toInt()
        }
        11 -> {
          isMandatory = this.nullableBooleanAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffff7ff.toInt()
        }
        12 -> {
          isSearchParameter = this.nullableIntAdapter.fromJson(reader)
          mask0 = mask0 and 0xffffefff.toInt()
        }
        13 -> {
          isViewOnEmployeeDirectory = this.nullableBooleanAdapter.fromJson(reader)
          mask0 = mask0 and 0xffffdfff.toInt()
        }
        14 -> {
          isVisibleForReportingManager = this.nullableBooleanAdapter.fromJson(reader)
          mask0 = mask0 and 0xffffbfff.toInt()
        }
        15 -> {
          isVisibleForSelfServiceUser = this.nullableBooleanAdapter.fromJson(reader)
          mask0 = mask0 and 0xffff7fff.toInt()
        }
        16 -> {
          isVisibleForUser = this.nullableBooleanAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffeffff.toInt()
        }
        17 -> {
          originalDisplayName = this.nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffdffff.toInt()
        }
        18 -> {
          propertyName = this.nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffbffff.toInt()
        }
        19 -> {
          searchParameterType = this.nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0xfff7ffff.toInt()
        }
        20 -> {
          sequenceNumber = this.nullableIntAdapter.fromJson(reader)
          // Bit 20 is the highest used, so after the loop the low 21 bits of mask0 record exactly
          // which keys appeared.
          mask0 = mask0 and 0xffefffff.toInt()
        }
      }
    }
    reader.endObject()
    // 0xffe00000 is -1 with bits 0 to 20 cleared, meaning all 21 keys were present and no defaults
    // are needed. Example: if only columnName was read, mask0 is 0xfffffffd, this test fails, and
    // the reflective path fills the other twenty fields from their defaults.
    if (mask0 == 0xffe00000.toInt()) {
      // All parameters with defaults are set, invoke the constructor directly
      return StaticPageLayoutDto(
          allowMaximumLength,
          columnName,
          controlType,
          dbColumnType,
          dependentKey,
          dependentOnColumn,
          displayName,
          hindiText,
          isDbAllowNotNull,
          isEditable,
          isGeneralSearch,
          isMandatory,
          isSearchParameter,
          isViewOnEmployeeDirectory,
          isVisibleForReportingManager,
          isVisibleForSelfServiceUser,
          isVisibleForUser,
          originalDisplayName,
          propertyName,
          searchParameterType,
          sequenceNumber
      )
    } else {
      // Reflectively invoke the synthetic defaults constructor
      @Suppress("UNCHECKED_CAST")
      val localConstructor: Constructor<StaticPageLayoutDto> =
          this.constructorRef ?: StaticPageLayoutDto::class.java.getDeclaredConstructor(
              String::class.java, 
              String::class.java, 
              String::class.java, 
              String::class.java, 
              Any::class.java,
              String::class.java, 
              String::class.java, 
              String::class.java, 
              Boolean::class.javaObjectType,
              Boolean::class.javaObjectType, 
              Int::class.javaObjectType, 
              Boolean::class.javaObjectType,
              Int::class.javaObjectType, 
              Boolean::class.javaObjectType, 
              Boolean::class.javaObjectType,
              Boolean::class.javaObjectType, 
              Boolean::class.javaObjectType, 
              String::class.java,
              String::class.java, 
              String::class.java, 
              Int::class.javaObjectType, 
              Int::class.javaPrimitiveType, 
              Util.DEFAULT_CONSTRUCTOR_MARKER
          ).also {
          // The lookup signature is the twenty-one property types in order, then a primitive int
          // for the mask and Moshi's marker class, and it has to match the generated default
          // constructor or the lookup throws; the result is cached only after a successful lookup,
          // so a failure is retried on the next call.
          this.constructorRef = it
        }
      // Arguments follow the looked-up signature: the 21 values, then mask0 marking which ones to
      // replace with defaults, then null for the marker slot; values whose bits are still set are
      // passed but ignored.
      return localConstructor.newInstance(
          allowMaximumLength,
          columnName,
          controlType,
          dbColumnType,
          dependentKey,
          dependentOnColumn,
          displayName,
          hindiText,
          isDbAllowNotNull,
          isEditable,
          isGeneralSearch,
          isMandatory,
          isSearchParameter,
          isViewOnEmployeeDirectory,
          isVisibleForReportingManager,
          isVisibleForSelfServiceUser,
          isVisibleForUser,
          originalDisplayName,
          propertyName,
          searchParameterType,
          sequenceNumber,
          mask0,
          null
      )
    }
  }

  /**
   * Writes every property under its JSON name in options order; a null top-level value is
   * rejected, so callers that need null support must wrap this adapter with nullSafe.
   */
  override fun toJson(writer: JsonWriter, value_: StaticPageLayoutDto?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("allowMaximumLength")
    // Null fields are written as JSON null through the nullable adapters; the writer's
    // serializeNulls setting decides whether such a name is kept or dropped.
    this.nullableStringAdapter.toJson(writer, value_.allowMaximumLength)
    writer.name("columnName")
    this.nullableStringAdapter.toJson(writer, value_.columnName)
    writer.name("controlType")
    this.nullableStringAdapter.toJson(writer, value_.controlType)
    writer.name("dbColumnType")
    this.nullableStringAdapter.toJson(writer, value_.dbColumnType)
    writer.name("dependentKey")
    // The Any adapter writes dependentKey according to its runtime type.
    this.nullableAnyAdapter.toJson(writer, value_.dependentKey)
    writer.name("dependentOnColumn")
    this.nullableStringAdapter.toJson(writer, value_.dependentOnColumn)
    writer.name("displayName")
    this.nullableStringAdapter.toJson(writer, value_.displayName)
    writer.name("hindiText")
    this.nullableStringAdapter.toJson(writer, value_.hindiText)
    writer.name("isDbAllowNotNull")
    this.nullableBooleanAdapter.toJson(writer, value_.isDbAllowNotNull)
    writer.name("isEditable")
    this.nullableBooleanAdapter.toJson(writer, value_.isEditable)
    writer.name("isGeneralSearch")
    this.nullableIntAdapter.toJson(writer, value_.isGeneralSearch)
    writer.name("isMandatory")
    this.nullableBooleanAdapter.toJson(writer, value_.isMandatory)
    writer.name("isSearchParameter")
    this.nullableIntAdapter.toJson(writer, value_.isSearchParameter)
    writer.name("isViewOnEmployeeDirectory")
    this.nullableBooleanAdapter.toJson(writer, value_.isViewOnEmployeeDirectory)
    writer.name("isVisibleForReportingManager")
    this.nullableBooleanAdapter.toJson(writer, value_.isVisibleForReportingManager)
    writer.name("isVisibleForSelfServiceUser")
    this.nullableBooleanAdapter.toJson(writer, value_.isVisibleForSelfServiceUser)
    writer.name("isVisibleForUser")
    this.nullableBooleanAdapter.toJson(writer, value_.isVisibleForUser)
    writer.name("originalDisplayName")
    this.nullableStringAdapter.toJson(writer, value_.originalDisplayName)
    writer.name("propertyName")
    this.nullableStringAdapter.toJson(writer, value_.propertyName)
    writer.name("searchParameterType")
    this.nullableStringAdapter.toJson(writer, value_.searchParameterType)
    writer.name("sequenceNumber")
    this.nullableIntAdapter.toJson(writer, value_.sequenceNumber)
    writer.endObject()
  }

  /**
   * Gives a fixed label for logs and error messages and does not depend on any adapter state.
   */
  override fun toString(): String = buildString(39) {
      append("GeneratedJsonAdapter(").append("StaticPageLayoutDto").append(')')
    }
}
