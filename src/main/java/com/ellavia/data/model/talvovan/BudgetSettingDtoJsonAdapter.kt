/*
 * Reads and writes BudgetSettingDto as a JSON object using Moshi's streaming reader and writer.
 * Each of the eight keys is handed to a nullable adapter for its type, and one Int adapter serves
 * all five integer properties. fromJson records in a bit mask which keys it saw. When all eight
 * were present it calls the normal constructor; otherwise it calls the constructor that fills in
 * Kotlin defaults, looked up by reflection once and cached in constructorRef. toJson writes every
 * property in a fixed order whatever its value.
 */
package com.ellavia.data.model.talvovan

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor
import java.util.Date

class BudgetSettingDtoJsonAdapter(
  moshi: Moshi
) : JsonAdapter<BudgetSettingDto>() {
  /**
   * The order of names sets the index that selectName returns: budgetPeriod is 0 and isActive is
   * 7. These indexes match the when branches and the mask bit each branch clears.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("budgetPeriod",
      "budgetSettingId", "createdBy", "createdDate", "dimensionOneOrganizationKey",
      "dimensionTwoOrganizationKey", "financialStartMonth", "isActive")

  private val nullableStringAdapter: JsonAdapter<String?> =
      moshi.adapter(String::class.java, emptySet(), "budgetPeriod")

  private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType, emptySet(),
      "budgetSettingId")

  private val nullableDateAdapter: JsonAdapter<Date?> = moshi.adapter(Date::class.java, emptySet(),
      "createdDate")

  private val nullableBooleanAdapter: JsonAdapter<Boolean?> =
      moshi.adapter(Boolean::class.javaObjectType, emptySet(), "isActive")

  /**
   * Cache for the defaults constructor. Volatile makes a stored reference visible to other
   * threads. If two threads both find it null, each looks it up and stores an equivalent
   * constructor, so the race only costs a repeated lookup.
   */
  @Volatile
  private var constructorRef:
      Constructor<BudgetSettingDto>? = null

  override fun fromJson(reader: JsonReader): BudgetSettingDto {
    // Starts with all 32 bits set, and each key read clears its own bit. A bit still set among the
    // low eight means that property was absent and takes its default. A key present with a JSON
    // null still clears its bit.
    var mask0 = -1
    reader.beginObject()
    var budgetPeriod: String? = null
    var budgetSettingId: Int? = null
    var createdBy: Int? = null
    var createdDate: Date? = null
    var dimensionOneOrganizationKey: Int? = null
    var dimensionTwoOrganizationKey: Int? = null
    var financialStartMonth: Int? = null
    var isActive: Boolean? = null
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        -1 -> {
          // selectName returns -1 without consuming an unknown name. Both the name and its value
          // must be skipped so the reader stays positioned on the next key.
          reader.skipName()
          reader.skipValue()
        }
        0 -> {
          budgetPeriod = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and (1 shl 0).inv()
        }
        1 -> {
          budgetSettingId = nullableIntAdapter.fromJson(reader)
          mask0 = mask0 and (1 shl 1).inv()
        }
        2 -> {
          createdBy = nullableIntAdapter.fromJson(reader)
          mask0 = mask0 and (1 shl 2).inv()
        }
        3 -> {
          createdDate = nullableDateAdapter.fromJson(reader)
          mask0 = mask0 and (1 shl 3).inv()
        }
        4 -> {
          dimensionOneOrganizationKey = nullableIntAdapter.fromJson(reader)
          mask0 = mask0 and (1 shl 4).inv()
        }
        5 -> {
          dimensionTwoOrganizationKey = nullableIntAdapter.fromJson(reader)
          mask0 = mask0 and (1 shl 5).inv()
        }
        6 -> {
          financialStartMonth = nullableIntAdapter.fromJson(reader)
          mask0 = mask0 and (1 shl 6).inv()
        }
        7 -> {
          isActive = nullableBooleanAdapter.fromJson(reader)
          mask0 = mask0 and (1 shl 7).inv()
        }
      }
    }
    reader.endObject()
    // 0xffffff00 is the mask with exactly bits 0 to 7 cleared, meaning all eight keys were seen.
    // Example: JSON holding only budgetPeriod and isActive clears bits 0 and 7, leaving
    // 0xffffff7e. The reflective path then runs, and bits 1 to 6 tell it to default the other six
    // properties to null.
    if (mask0 == 0xffffff00.toInt()) {
      // All parameters with defaults are set, invoke the constructor directly
      return BudgetSettingDto(
          budgetPeriod,
          budgetSettingId,
          createdBy,
          createdDate,
          dimensionOneOrganizationKey,
          dimensionTwoOrganizationKey,
          financialStartMonth,
          isActive)
    } else {
      // Reflectively invoke the synthetic defaults constructor (lazily cached)
      val localConstructor: Constructor<BudgetSettingDto> = this.constructorRef ?:
          BudgetSettingDto::class.java.getDeclaredConstructor(String::class.java,
          Int::class.javaObjectType, Int::class.javaObjectType, Date::class.java,
          Int::class.javaObjectType, Int::class.javaObjectType, Int::class.javaObjectType,
          Boolean::class.javaObjectType, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
      // Arguments follow the declared order of the looked-up constructor: the eight properties,
      // then mask0 as the primitive int, then null for the marker parameter. Reordering properties
      // in BudgetSettingDto requires matching changes here, in getDeclaredConstructor and in
      // options.
      return localConstructor.newInstance(
          budgetPeriod,
          budgetSettingId,
          createdBy,
          createdDate,
          dimensionOneOrganizationKey,
          dimensionTwoOrganizationKey,
          financialStartMonth,
          isActive,
          mask0,
          null
      )
    }
  }

  /**
   * Writes all eight names even when a value is null; whether a null pair appears in the output
   * depends on the writer's serializeNulls setting. A null DTO is rejected with an exception
   * instead of being written as JSON null.
   */
  override fun toJson(writer: JsonWriter, value_: BudgetSettingDto?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("budgetPeriod")
    nullableStringAdapter.toJson(writer, value_.budgetPeriod)
    writer.name("budgetSettingId")
    nullableIntAdapter.toJson(writer, value_.budgetSettingId)
    writer.name("createdBy")
    nullableIntAdapter.toJson(writer, value_.createdBy)
    writer.name("createdDate")
    nullableDateAdapter.toJson(writer, value_.createdDate)
    writer.name("dimensionOneOrganizationKey")
    nullableIntAdapter.toJson(writer, value_.dimensionOneOrganizationKey)
    writer.name("dimensionTwoOrganizationKey")
    nullableIntAdapter.toJson(writer, value_.dimensionTwoOrganizationKey)
    writer.name("financialStartMonth")
    nullableIntAdapter.toJson(writer, value_.financialStartMonth)
    writer.name("isActive")
    nullableBooleanAdapter.toJson(writer, value_.isActive)
    writer.endObject()
  }

  /**
   * Capacity 38 is the exact length of the result: 21 characters for the prefix, 16 for the class
   * name and 1 for the closing parenthesis.
   */
  override fun toString(): String = buildString(38) {
      append("GeneratedJsonAdapter(").append("BudgetSettingDto").append(')')
  }
}
