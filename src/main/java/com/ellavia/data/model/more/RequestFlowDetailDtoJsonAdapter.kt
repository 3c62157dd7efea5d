/*
 * Converts between JSON objects and RequestFlowDetailDto with Moshi, reading and writing 15 named
 * keys through four shared nullable adapters for strings, boxed ints, booleans and dates. fromJson
 * walks the object once. It stores each recognised value in a local and clears that key's bit in
 * an int mask, so the mask ends up recording which keys were absent. When every key was present it
 * calls the normal constructor. Otherwise it fetches the constructor that takes the mask, caches
 * it in constructorRef and invokes it, so absent properties get their declared defaults. toJson
 * writes all 15 keys back in the same order.
 */
package com.ellavia.data.model.more

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor
import java.util.Date

class RequestFlowDetailDtoJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<RequestFlowDetailDto>() {
  /**
   * The position of each name here is the index selectName returns, the branch that handles it in
   * fromJson and the bit cleared in mask (index n clears 1 shl n). Adding or reordering a key
   * means changing all of these, the constructor type list and toJson together.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("inboxRequestId", "approverId",
      "approverCode", "approverFirstName", "approverMiddleName", "approverLastName", "initiatorId",
      "initiatorCode", "initiatorFirstName", "initiatorMiddleName", "initiatorLastName",
      "isTaskDelegation", "delegationEmployeeName", "delegationEmployeeCode", "delegationDate")

  /**
   * Shared by all 11 String properties; being nullable, it turns a JSON null into a null value.
   */
  private val nullableStringAdapter: JsonAdapter<String?> =
      moshi.adapter(String::class.java, emptySet(), "inboxRequestId")

  /**
   * javaObjectType selects the boxed java.lang.Integer so a JSON null or an absent value can be
   * held as null; the Boolean adapter below does the same.
   */
  private val nullableIntAdapter: JsonAdapter<Int?> =
      moshi.adapter(Int::class.javaObjectType, emptySet(), "approverId")

  private val nullableBooleanAdapter: JsonAdapter<Boolean?> =
      moshi.adapter(Boolean::class.javaObjectType, emptySet(), "isTaskDelegation")

  /**
   * The Moshi instance must supply an adapter for java.util.Date, and that adapter decides the
   * date text format.
   */
  private val nullableDateAdapter: JsonAdapter<Date?> =
      moshi.adapter(Date::class.java, emptySet(), "delegationDate")

  @Volatile
  private var constructorRef: Constructor<RequestFlowDetailDto>? = null

  override fun fromJson(reader: JsonReader): RequestFlowDetailDto {
    // Starts as -1 so all 32 bits are set; a bit still set after the loop means that key never
    // appeared.
    var mask = -1
    return reader.run {
      var inboxRequestId: String? = null
      var approverId: Int? = null
      var approverCode: String? = null
      var approverFirstName: String? = null
      var approverMiddleName: String? = null
      var approverLastName: String? = null
      var initiatorId: Int? = null
      var initiatorCode: String? = null
      var initiatorFirstName: String? = null
      var initiatorMiddleName: String? = null
      var initiatorLastName: String? = null
      var isTaskDelegation: Boolean? = null
      var delegationEmployeeName: String? = null
      var delegationEmployeeCode: String? = null
      var delegationDate: Date? = null
      beginObject()
      while (hasNext()) {
        // selectName compares the next key against options and returns its index, or -1 for a key
        // not in the list.
        when (selectName(options)) {
          -1 -> {
            // Unknown name, skip it.
            skipName()
            // Unknown keys and their whole values, objects or arrays included, are dropped so
            // extra fields do not stop parsing.
            skipValue()
          }
          0 -> {
            // The bit is cleared even when the value is JSON null, so an explicit null overrides
            // the property default while a missing key keeps it; a repeated key simply overwrites
            // the earlier value.
            inboxRequestId = nullableStringAdapter.fromJson(this)
            // $mask = $mask and 0x00000001.inv()
            mask = mask and 0x1.inv()
          }
          1 -> {
            approverId = nullableIntAdapter.fromJson(this)
            // $mask = $mask and 0x00000002.inv()
            mask = mask and 0x2.inv()
          }
          2 -> {
            approverCode = nullableStringAdapter.fromJson(this)
            // $mask = $mask and 0x00000004.inv()
            mask = mask and 0x4.inv()
          }
          3 -> {
            approverFirstName = nullableStringAdapter.fromJson(this)
            // $mask = $mask and 0x00000008.inv()
            mask = mask and 0x8.inv()
          }
          4 -> {
            approverMiddleName = nullableStringAdapter.fromJson(this)
            // $mask = $mask and 0x00000010.inv()
            mask = mask and 0x10.inv()
          }
          5 -> {
            approverLastName = nullableStringAdapter.fromJson(this)
            // $mask = $mask and 0x00000020.inv()
            mask = mask and 0x20.inv()
          }
          6 -> {
            initiatorId = nullableIntAdapter.fromJson(this)
            // $mask = $mask and 0x00000040.inv()
            mask = mask and 0x40.inv()
          }
          7 -> {
            initiatorCode = nullableStringAdapter.fromJson(this)
            // $mask = $mask and 0x00000080.inv()
            mask = mask and 0x80.inv()
          }
          8 -> {
            initiatorFirstName = nullableStringAdapter.fromJson(this)
            // $mask = $mask and 0x00000100.inv()
            mask = mask and 0x100.inv()
          }
          9 -> {
            initiatorMiddleName = nullableStringAdapter.fromJson(this)
            // $mask = $mask and 0x00000200.inv()
            mask = mask and 0x200.inv()
          }
          10 -> {
            initiatorLastName = nullableStringAdapter.fromJson(this)
            // $mask = $mask and 0x00000400.inv()
            mask = mask and 0x400.inv()
          }
          11 -> {
            isTaskDelegation = nullableBooleanAdapter.fromJson(this)
            // $mask = $mask and 0x00000800.inv()
            mask = mask and 0x800.inv()
          }
          12 -> {
            delegationEmployeeName = nullableStringAdapter.fromJson(this)
            // $mask = $mask and 0x00001000.inv()
            mask = mask and 0x1000.inv()
          }
          13 -> {
            delegationEmployeeCode = nullableStringAdapter.fromJson(this)
            // $mask = $mask and 0x00002000.inv()
            mask = mask and 0x2000.inv()
          }
          14 -> {
            delegationDate = nullableDateAdapter.fromJson(this)
            // $mask = $mask and 0x00004000.inv()
            mask = mask and 0x4000.inv()
          }
        }
      }
      endObject()
      // 0xffff8000 has only the low 15 bits clear, which happens only when all 15 keys were read.
      // Example: an object with just inboxRequestId and approverId leaves mask as -1 and 0x1.inv()
      // and 0x2.inv(), which is 0xFFFFFFFC, so the else branch runs.
      if (mask == 0xffff8000.toInt()) {
        RequestFlowDetailDto(
            inboxRequestId = inboxRequestId,
            approverId = approverId,
            approverCode = approverCode,
            approverFirstName = approverFirstName,
            approverMiddleName = approverMiddleName,
            approverLastName = approverLastName,
            initiatorId = initiatorId,
            initiatorCode = initiatorCode,
            initiatorFirstName = initiatorFirstName,
            initiatorMiddleName = initiatorMiddleName,
            initiatorLastName = initiatorLastName,
            isTaskDelegation = isTaskDelegation,
            delegationEmployeeName = delegationEmployeeName,
            delegationEmployeeCode = delegationEmployeeCode,
            delegationDate = delegationDate
        )
      } else {
        // Looks up the constructor whose parameters are the 15 property types followed by an int
        // mask and the default-constructor marker; the types must match the declaration order
        // exactly or the lookup throws.
        @Suppress("UNCHECKED_CAST")
        val localConstructor: Constructor<RequestFlowDetailDto> = this@RequestFlowDetailDtoJsonAdapter.constructorRef ?:
            RequestFlowDetailDto::class.java.getDeclaredConstructor(String::class.java,
            Int::class.javaObjectType, String::class.java, String::class.java, String::class.java,
            String::class.java, Int::class.javaObjectType, String::class.java, String::class.java,
            String::class.java, String::class.java, Boolean::class.javaObjectType,
            String::class.java, String::class.java, Date::class.java, Int::class.javaPrimitiveType,
            Util.DEFAULT_CONSTRUCTOR_MARKER).also {
                this@RequestFlowDetailDtoJsonAdapter.constructorRef = it
            }
        // Passes mask so each parameter whose bit is still set takes its default, ignoring the
        // null local supplied for it; the marker argument is null.
        localConstructor.newInstance(
            inboxRequestId,
            approverId,
            approverCode,
            approverFirstName,
            approverMiddleName,
            approverLastName,
            initiatorId,
            initiatorCode,
            initiatorFirstName,
            initiatorMiddleName,
            initiatorLastName,
            isTaskDelegation,
            delegationEmployeeName,
            delegationEmployeeCode,
            delegationDate,
            mask,
            null
        )
      }
    }
  }

  /**
   * Writes all 15 keys in the options order; whether a null property appears as a JSON null
   * depends on the writer's serializeNulls setting.
   */
  override fun toJson(writer: JsonWriter, value_: RequestFlowDetailDto?) {
    if (value_ == null) {
      // A null top-level value is rejected rather than written; callers wanting null support use
      // the nullSafe wrapper named in the message.
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.run {
      beginObject()
      name("inboxRequestId")
      nullableStringAdapter.toJson(writer, value_.inboxRequestId)
      name("approverId")
      nullableIntAdapter.toJson(writer, value_.approverId)
      name("approverCode")
      nullableStringAdapter.toJson(writer, value_.approverCode)
      name("approverFirstName")
      nullableStringAdapter.toJson(writer, value_.approverFirstName)
      name("approverMiddleName")
      nullableStringAdapter.toJson(writer, value_.approverMiddleName)
      name("approverLastName")
      nullableStringAdapter.toJson(writer, value_.approverLastName)
      name("initiatorId")
      nullableIntAdapter.toJson(writer, value_.initiatorId)
      name("initiatorCode")
      nullableStringAdapter.toJson(writer, value_.initiatorCode)
      name("initiatorFirstName")
      nullableStringAdapter.toJson(writer, value_.initiatorFirstName)
      name("initiatorMiddleName")
      nullableStringAdapter.toJson(writer, value_.initiatorMiddleName)
      name("initiatorLastName")
      nullableStringAdapter.toJson(writer, value_.initiatorLastName)
      name("isTaskDelegation")
      nullableBooleanAdapter.toJson(writer, value_.isTaskDelegation)
      name("delegationEmployeeName")
      nullableStringAdapter.toJson(writer, value_.delegationEmployeeName)
      name("delegationEmployeeCode")
      nullableStringAdapter.toJson(writer, value_.delegationEmployeeCode)
      name("delegationDate")
      nullableDateAdapter.toJson(writer, value_.delegationDate)
      endObject()
    }
  }

  override fun toString(): String = buildString(56) {
      append("GeneratedJsonAdapter(").append("RequestFlowDetailDto").append(')')
  }
}
