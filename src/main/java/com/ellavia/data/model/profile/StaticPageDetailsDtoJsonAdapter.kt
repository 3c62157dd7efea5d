/*
 * Converts StaticPageDetailsDto to and from JSON with Moshi. fromJson walks the object key by key
 * and matches each name against a fixed options table. It decodes each value with one of four
 * shared delegate adapters, while a 32-bit mask records which of the 22 properties appeared. If
 * every property appeared, the Kotlin constructor is called directly; otherwise a reflectively
 * found defaults constructor, cached in a volatile field, receives the mask so absent properties
 * keep their declared defaults. toJson writes all 22 keys in a fixed order through the same
 * delegates.
 */
package com.ellavia.data.model.profile

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

/**
 * Delegate adapters are looked up once, when the adapter is built, rather than on every call.
 */
class StaticPageDetailsDtoJsonAdapter(moshi: Moshi): JsonAdapter<StaticPageDetailsDto>() {
  /**
   * A key's position in this list is the index selectName returns, so each when branch below must
   * keep the same number; the JSON key isSearchParameter feeds the searchParameterType property at
   * index 6.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("columnName",
      "originalDisplayName", "displayName", "dbColumnType", "controlType", "isMandatory",
      "isSearchParameter", "allowMaximumLength", "isEditable", "isVisibleForSelfServiceUser",
      "isVisibleForReportingManager", "hindiText", "propertyName", "dependentKey",
      "dependentOnColumn", "sequenceNumber", "columnDetails", "dbColumnId",
      "isVisibleForCandidate", "isVisibleShortListing", "isVisibleRecruiter",
      "isVisibleOfferApprover")

  /**
   * This one String adapter is shared by all ten String-typed properties.
   */
  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "columnName")

  /**
   * It is requested with the boxed Boolean class so a JSON null decodes to null instead of
   * failing, and all eight Boolean properties use it.
   */
  private val nullableBooleanAdapter: JsonAdapter<Boolean?> =
      moshi.adapter(Boolean::class.javaObjectType, emptySet(), "isMandatory")

  /**
   * The boxed Int gives the same null handling for allowMaximumLength, sequenceNumber and
   * dbColumnId; a number with a fraction or outside Int range makes the reader throw rather than
   * truncate.
   */
  private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType,
      emptySet(), "allowMaximumLength")

  /**
   * It is built from a parameterized List<ColumnDetailsDto> type, so each element is decoded by
   * whatever adapter Moshi has for ColumnDetailsDto.
   */
  private val nullableListOfColumnDetailsDtoAdapter:
      JsonAdapter<List<ColumnDetailsDto>?> =
      moshi.adapter(Types.newParameterizedType(List::class.java, ColumnDetailsDto::class.java),
      emptySet(), "columnDetails")

  @Volatile
  private var constructorRef: Constructor<StaticPageDetailsDto>? = null

  /**
   * A duplicate key overwrites the earlier value, and an explicit JSON null still clears that
   * property's bit, so the null replaces the default.
   */
  override fun fromJson(reader: JsonReader): StaticPageDetailsDto? {
    var columnName: String? = null
    var originalDisplayName: String? = null
    var displayName: String? = null
    var dbColumnType: String? = null
    var controlType: String? = null
    var isMandatory: Boolean? = null
    var searchParameterType: String? = null
    var allowMaximumLength: Int? = null
    var isEditable: Boolean? = null
    var isVisibleForSelfServiceUser: Boolean? = null
    var isVisibleForReportingManager: Boolean? = null
    var hindiText: String? = null
    var propertyName: String? = null
    var dependentKey: String? = null
    var dependentOnColumn: String? = null
    var sequenceNumber: Int? = null
    var columnDetails: List<ColumnDetailsDto>? = null
    var dbColumnId: Int? = null
    var isVisibleForCandidate: Boolean? = null
    var isVisibleShortListing: Boolean? = null
    var isVisibleRecruiter: Boolean? = null
    var isVisibleOfferApprover: Boolean? = null
    // Each cleared bit marks a property read from JSON; the others take the constructor defaults.
    var mask0 = -1

    // The reader must be at the start of a JSON object; any other token makes beginObject throw.
    reader.beginObject()
    while (reader.hasNext()) {
      // An unmatched name is left unconsumed by selectName, which is why the -1 branch needs both
      // skipName and skipValue.
      when (reader.selectName(options)) {
        0 -> {
          columnName = nullableStringAdapter.fromJson(reader)
          // Bit i belongs to options index i: reading columnName turns mask0 from -1 (0xffffffff)
          // into 0xfffffffe.
          mask0 = mask0 and (1 shl 0).inv()
        }
        1 -> {
          originalDisplayName = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and (1 shl 1).inv()
        }
        2 -> {
          displayName = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and (1 shl 2).inv()
        }
        3 -> {
          dbColumnType = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and (1 shl 3).inv()
        }
        4 -> {
          controlType = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and (1 shl 4).inv()
        }
        5 -> {
          isMandatory = nullableBooleanAdapter.fromJson(reader)
          mask0 = mask0 and (1 shl 5).inv()
        }
        6 -> {
          searchParameterType = nullableStringAdapter.fromJson(reader)
          // The value under isSearchParameter is read as a String, not a Boolean.
          mask0 = mask0 and (1 shl 6).inv()
        }
        7 -> {
          allowMaximumLength = nullableIntAdapter.fromJson(reader)
          mask0 = mask0 and (1 shl 7).inv()
        }
        8 -> {
          isEditable = nullableBooleanAdapter.fromJson(reader)
          mask0 = mask0 and (1 shl 8).inv()
        }
        9 -> {
          isVisibleForSelfServiceUser = nullableBooleanAdapter.fromJson(reader)
          mask0 = mask0 and (1 shl 9).inv()
        }
        10 -> {
          isVisibleForReportingManager = nullableBooleanAdapter.fromJson(reader)
          mask0 = mask0 and (1 shl 10).inv()
        }
        11 -> {
          hindiText = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and (1 shl 11).inv()
        }
        12 -> {
          propertyName = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and (1 shl 12).inv()
        }
        13 -> {
          dependentKey = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and (1 shl 13).inv()
        }
        14 -> {
          dependentOnColumn = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and (1 shl 14).inv()
        }
        15 -> {
          sequenceNumber = nullableIntAdapter.fromJson(reader)
          mask0 = mask0 and (1 shl 15).inv()
        }
        16 -> {
          columnDetails = nullableListOfColumnDetailsDtoAdapter.fromJson(reader)
          mask0 = mask0 and (1 shl 16).inv()
        }
        17 -> {
          dbColumnId = nullableIntAdapter.fromJson(reader)
          mask0 = mask0 and (1 shl 17).inv()
        }
        18 -> {
          isVisibleForCandidate = nullableBooleanAdapter.fromJson(reader)
          mask0 = mask0 and (1 shl 18).inv()
        }
        19 -> {
          isVisibleShortListing = nullableBooleanAdapter.fromJson(reader)
          mask0 = mask0 and (1 shl 19).inv()
        }
        20 -> {
          isVisibleRecruiter = nullableBooleanAdapter.fromJson(reader)
          mask0 = mask0 and (1 shl 20).inv()
        }
        21 -> {
          isVisibleOfferApprover = nullableBooleanAdapter.fromJson(reader)
          mask0 = mask0 and (1 shl 21).inv()
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // In 0xffc00000, bits 0 to 21 are clear and bits 22 to 31 are set, which is exactly what
    // remains when all 22 keys were seen. For example, a payload lacking only dbColumnId leaves
    // bit 17 set, giving 0xffc20000, and falls through to the defaults constructor.
    if (mask0 == 0xffc00000.toInt()) {
      // All properties were present.
      return StaticPageDetailsDto(
          columnName = columnName,
          originalDisplayName = originalDisplayName,
          displayName = displayName,
          dbColumnType = dbColumnType,
          controlType = controlType,
          isMandatory = isMandatory,
          searchParameterType = searchParameterType,
          allowMaximumLength = allowMaximumLength,
          isEditable = isEditable,
          isVisibleForSelfServiceUser = isVisibleForSelfServiceUser,
          isVisibleForReportingManager = isVisibleForReportingManager,
          hindiText = hindiText,
          propertyName = propertyName,
          dependentKey = dependentKey,
          dependentOnColumn = dependentOnColumn,
          sequenceNumber = sequenceNumber,
          columnDetails = columnDetails,
          dbColumnId = dbColumnId,
          isVisibleForCandidate = isVisibleForCandidate,
          isVisibleShortListing = isVisibleShortListing,
          isVisibleRecruiter = isVisibleRecruiter,
          isVisibleOfferApprover = isVisibleOfferApprover
      )
    }
    // Missing properties: use the synthetic defaults constructor with the mask.
    val localConstructor: Constructor<StaticPageDetailsDto> = this.constructorRef
        ?: StaticPageDetailsDto::class.java.getDeclaredConstructor(String::class.java,
            String::class.java, String::class.java, String::class.java, String::class.java,
            Boolean::class.javaObjectType, String::class.java, Int::class.javaObjectType,
            Boolean::class.javaObjectType, Boolean::class.javaObjectType,
            Boolean::class.javaObjectType, String::class.java, String::class.java,
            String::class.java, String::class.java, Int::class.javaObjectType, List::class.java,
            Int::class.javaObjectType, Boolean::class.javaObjectType, Boolean::class.javaObjectType,
            Boolean::class.javaObjectType, Boolean::class.javaObjectType,
            Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER)
            .also { this.constructorRef = it }
    // The arguments are the 22 values in the same order as the parameter types looked up above,
    // then the mask, whose set bits tell the constructor which arguments to replace with defaults,
    // then null for the marker parameter.
    return localConstructor.newInstance(
        columnName,
        originalDisplayName,
        displayName,
        dbColumnType,
        controlType,
        isMandatory,
        searchParameterType,
        allowMaximumLength,
        isEditable,
        isVisibleForSelfServiceUser,
        isVisibleForReportingManager,
        hindiText,
        propertyName,
        dependentKey,
        dependentOnColumn,
        sequenceNumber,
        columnDetails,
        dbColumnId,
        isVisibleForCandidate,
        isVisibleShortListing,
        isVisibleRecruiter,
        isVisibleOfferApprover,
        mask0,
        /* DefaultConstructorMarker */ null
    )
  }

  /**
   * A null value is rejected here; wrapping with nullSafe() makes null write as JSON null instead.
   */
  override fun toJson(writer: JsonWriter, value_: StaticPageDetailsDto?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    // Every key is written each time, in options order, through the same delegates fromJson uses;
    // whether null properties appear as explicit nulls depends on the writer's serializeNulls
    // setting.
    writer.beginObject()
    writer.name("columnName")
    nullableStringAdapter.toJson(writer, value_.columnName)
    writer.name("originalDisplayName")
    nullableStringAdapter.toJson(writer, value_.originalDisplayName)
    writer.name("displayName")
    nullableStringAdapter.toJson(writer, value_.displayName)
    writer.name("dbColumnType")
    nullableStringAdapter.toJson(writer, value_.dbColumnType)
    writer.name("controlType")
    nullableStringAdapter.toJson(writer, value_.controlType)
    writer.name("isMandatory")
    nullableBooleanAdapter.toJson(writer, value_.isMandatory)
    // searchParameterType goes back out under the isSearchParameter key, matching what fromJson
    // reads at index 6.
    writer.name("isSearchParameter")
    nullableStringAdapter.toJson(writer, value_.searchParameterType)
    writer.name("allowMaximumLength")
    nullableIntAdapter.toJson(writer, value_.allowMaximumLength)
    writer.name("isEditable")
    nullableBooleanAdapter.toJson(writer, value_.isEditable)
    writer.name("isVisibleForSelfServiceUser")
    nullableBooleanAdapter.toJson(writer, value_.isVisibleForSelfServiceUser)
    writer.name("isVisibleForReportingManager")
    nullableBooleanAdapter.toJson(writer, value_.isVisibleForReportingManager)
    writer.name("hindiText")
    nullableStringAdapter.toJson(writer, value_.hindiText)
    writer.name("propertyName")
    nullableStringAdapter.toJson(writer, value_.propertyName)
    writer.name("dependentKey")
    nullableStringAdapter.toJson(writer, value_.dependentKey)
    writer.name("dependentOnColumn")
    nullableStringAdapter.toJson(writer, value_.dependentOnColumn)
    writer.name("sequenceNumber")
    nullableIntAdapter.toJson(writer, value_.sequenceNumber)
    writer.name("columnDetails")
    nullableListOfColumnDetailsDtoAdapter.toJson(writer, value_.columnDetails)
    writer.name("dbColumnId")
    nullableIntAdapter.toJson(writer, value_.dbColumnId)
    writer.name("isVisibleForCandidate")
    nullableBooleanAdapter.toJson(writer, value_.isVisibleForCandidate)
    writer.name("isVisibleShortListing")
    nullableBooleanAdapter.toJson(writer, value_.isVisibleShortListing)
    writer.name("isVisibleRecruiter")
    nullableBooleanAdapter.toJson(writer, value_.isVisibleRecruiter)
    writer.name("isVisibleOfferApprover")
    nullableBooleanAdapter.toJson(writer, value_.isVisibleOfferApprover)
    writer.endObject()
  }

  /**
   * 44 is only the builder's initial capacity.
   */
  override fun toString(): String = buildString(44) {
      append("GeneratedJsonAdapter(").append("StaticPageDetailsDto").append(')') }
}
