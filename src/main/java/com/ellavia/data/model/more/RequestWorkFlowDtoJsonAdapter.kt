/*
 * Converts between JSON objects and RequestWorkFlowDto with Moshi, handling 33 keys through shared
 * nullable adapters for ints, dates, strings and booleans. fromJson reads the object once, storing
 * each recognised value in a local and clearing one presence bit per key. With 33 keys the bits
 * span two ints: mask0 holds the first 32 and mask1 holds the last. If every key arrived it calls
 * the normal constructor; otherwise it uses the cached mask-taking constructor so missing
 * properties take their defaults. toJson writes every key back in the options order, with
 * delegationDate handled as text in both directions.
 */
package com.ellavia.data.model.more

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor
import java.util.Date

class RequestWorkFlowDtoJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<RequestWorkFlowDto>() {
  /**
   * A name's index in this list is the selectName result, the when branch and the presence bit:
   * indices 0 to 31 map to bit n of mask0, and index 32 maps to bit 0 of mask1. Any change here
   * must be mirrored in fromJson's branches, the constructor type list and toJson.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("requestId", "flowId", "levelNo",
      "employeeId", "approverId", "actionedById", "requestedDate", "approvedDate",
      "turnaroundStatus", "turnaroundValue", "remarks", "actionId", "actionName", "isFormVisible",
      "firstName", "middleName", "lastName", "employeeCode", "requestedByPhoto",
      "approverFirstName", "approverMiddleName", "approverLastName", "approverEmployeeCode",
      "approverPhoto", "actionedByFirstName", "actionedByMiddleName", "actionedByLastName",
      "actionedByEmployeeCode", "actionedByPhoto", "isTaskDelegation", "delegationFirstName",
      "delegationEmployeeCode", "delegationDate")

  /**
   * Shared by all nine Int properties; the boxed type lets null stand for a JSON null or an absent
   * key.
   */
  private val nullableIntAdapter: JsonAdapter<Int?> =
      moshi.adapter(Int::class.javaObjectType, emptySet(), "requestId")

  /**
   * Used only for requestedDate and approvedDate, while delegationDate is read and written by the
   * string adapter; the Moshi instance must supply a Date adapter, which decides the text format.
   */
  private val nullableDateAdapter: JsonAdapter<Date?> =
      moshi.adapter(Date::class.java, emptySet(), "requestedDate")

  /**
   * Shared by all 20 String properties, delegationDate among them.
   */
  private val nullableStringAdapter: JsonAdapter<String?> =
      moshi.adapter(String::class.java, emptySet(), "remarks")

  /**
   * Shared by isFormVisible and isTaskDelegation, boxed so null can be held.
   */
  private val nullableBooleanAdapter: JsonAdapter<Boolean?> =
      moshi.adapter(Boolean::class.javaObjectType, emptySet(), "isFormVisible")

  @Volatile
  private var constructorRef: Constructor<RequestWorkFlowDto>? = null

  override fun fromJson(reader: JsonReader): RequestWorkFlowDto {
    // All bits set at start; bit n is cleared when key n (0 to 31) is read, so a set bit marks an
    // absent key.
    var mask0 = -1
    // Only bit 0 is used, for delegationDate; its other 31 bits stay set, which is why the
    // fast-path check compares it with -2.
    var mask1 = -1
    return reader.run {
      var requestId: Int? = null
      var flowId: Int? = null
      var levelNo: Int? = null
      var employeeId: Int? = null
      var approverId: Int? = null
      var actionedById: Int? = null
      var requestedDate: Date? = null
      var approvedDate: Date? = null
      var turnaroundStatus: Int? = null
      var turnaroundValue: Int? = null
      var remarks: String? = null
      var actionId: Int? = null
      var actionName: String? = null
      var isFormVisible: Boolean? = null
      var firstName: String? = null
      var middleName: String? = null
      var lastName: String? = null
      var employeeCode: String? = null
      var requestedByPhoto: String? = null
      var approverFirstName: String? = null
      var approverMiddleName: String? = null
      var approverLastName: String? = null
      var approverEmployeeCode: String? = null
      var approverPhoto: String? = null
      var actionedByFirstName: String? = null
      var actionedByMiddleName: String? = null
      var actionedByLastName: String? = null
      var actionedByEmployeeCode: String? = null
      var actionedByPhoto: String? = null
      var isTaskDelegation: Boolean? = null
      var delegationFirstName: String? = null
      var delegationEmployeeCode: String? = null
      // Held as String, matching the String parameter in the constructor lookup and the string
      // adapter used to read and write it.
      var delegationDate: String? = null
      beginObject()
      while (hasNext()) {
        // selectName returns the key's index in options, or -1 for a key not listed.
        when (selectName(options)) {
          -1 -> {
            // Unknown name, skip it.
            skipName()
            // Skips an unlisted key together with its full value so extra fields are ignored.
            skipValue()
          }
          0 -> {
            // A JSON null still clears the bit, so an explicit null replaces the default while a
            // missing key keeps it; a repeated key overwrites the earlier value.
            requestId = nullableIntAdapter.fromJson(this)
            // $mask = $mask and 0x00000001.inv()
            mask0 = mask0 and 0x1.inv()
          }
          1 -> {
            flowId = nullableIntAdapter.fromJson(this)
            // $mask = $mask and 0x00000002.inv()
            mask0 = mask0 and 0x2.inv()
          }
          2 -> {
            levelNo = nullableIntAdapter.fromJson(this)
            // $mask = $mask and 0x00000004.inv()
            mask0 = mask0 and 0x4.inv()
          }
          3 -> {
            employeeId = nullableIntAdapter.fromJson(this)
            // $mask = $mask and 0x00000008.inv()
            mask0 = mask0 and 0x8.inv()
          }
          4 -> {
            approverId = nullableIntAdapter.fromJson(this)
            // $mask = $mask and 0x00000010.inv()
            mask0 = mask0 and 0x10.inv()
          }
          5 -> {
            actionedById = nullableIntAdapter.fromJson(this)
            // $mask = $mask and 0x00000020.inv()
            mask0 = mask0 and 0x20.inv()
          }
          6 -> {
            requestedDate = nullableDateAdapter.fromJson(this)
            // $mask = $mask and 0x00000040.inv()
            mask0 = mask0 and 0x40.inv()
          }
          7 -> {
            approvedDate = nullableDateAdapter.fromJson(this)
            // $mask = $mask and 0x00000080.inv()
            mask0 = mask0 and 0x80.inv()
          }
          8 -> {
            turnaroundStatus = nullableIntAdapter.fromJson(this)
            // $mask = $mask and 0x00000100.inv()
            mask0 = mask0 and 0x100.inv()
          }
          9 -> {
            turnaroundValue = nullableIntAdapter.fromJson(this)
            // $mask = $mask and 0x00000200.inv()
            mask0 = mask0 and 0x200.inv()
          }
          10 -> {
            remarks = nullableStringAdapter.fromJson(this)
            // $mask = $mask and 0x00000400.inv()
            mask0 = mask0 and 0x400.inv()
          }
          11 -> {
            actionId = nullableIntAdapter.fromJson(this)
            // $mask = $mask and 0x00000800.inv()
            mask0 = mask0 and 0x800.inv()
          }
          12 -> {
            actionName = nullableStringAdapter.fromJson(this)
            // $mask = $mask and 0x00001000.inv()
            mask0 = mask0 and 0x1000.inv()
          }
          13 -> {
            isFormVisible = nullableBooleanAdapter.fromJson(this)
            // $mask = $mask and 0x00002000.inv()
            mask0 = mask0 and 0x2000.inv()
          }
          14 -> {
            firstName = nullableStringAdapter.fromJson(this)
            // $mask = $mask and 0x00004000.inv()
            mask0 = mask0 and 0x4000.inv()
          }
          15 -> {
            middleName = nullableStringAdapter.fromJson(this)
            // $mask = $mask and 0x00008000.inv()
            mask0 = mask0 and 0x8000.inv()
          }
          16 -> {
            // From index 16 on the masks exceed 16 bits; 0x1_0000 is 1 shl 16, and the underscores
            // only group digits.
            lastName = nullableStringAdapter.fromJson(this)
            // $mask = $mask and 0x0000_0001_0000.inv()
            mask0 = mask0 and 0x1_0000.inv()
          }
          17 -> {
            employeeCode = nullableStringAdapter.fromJson(this)
            // $mask = $mask and 0x0000_0002_0000.inv()
            mask0 = mask0 and 0x2_0000.inv()
          }
          18 -> {
            requestedByPhoto = nullableStringAdapter.fromJson(this)
            // $mask = $mask and 0x0000_0004_0000.inv()
            mask0 = mask0 and 0x4_0000.inv()
          }
          19 -> {
            approverFirstName = nullableStringAdapter.fromJson(this)
            // $mask = $mask and 0x0000_0008_0000.inv()
            mask0 = mask0 and 0x8_0000.inv()
          }
          20 -> {
            approverMiddleName = nullableStringAdapter.fromJson(this)
            // $mask = $mask and 0x0000_0010_0000.inv()
            mask0 = mask0 and 0x10_0000.inv()
          }
          21 -> {
            approverLastName = nullableStringAdapter.fromJson(this)
            // $mask = $mask and 0x0000_0020_0000.inv()
            mask0 = mask0 and 0x20_0000.inv()
          }
          22 -> {
            approverEmployeeCode = nullableStringAdapter.fromJson(this)
            // $mask = $mask and 0x0000_0040_0000.inv()
            mask0 = mask0 and 0x40_0000.inv()
          }
          23 -> {
            approverPhoto = nullableStringAdapter.fromJson(this)
            // $mask = $mask and 0x0000_0080_0000.inv()
            mask0 = mask0 and 0x80_0000.inv()
          }
          24 -> {
            actionedByFirstName = nullableStringAdapter.fromJson(this)
            // $mask = $mask and 0x0000_0100_0000.inv()
            mask0 = mask0 and 0x100_0000.inv()
          }
          25 -> {
            actionedByMiddleName = nullableStringAdapter.fromJson(this)
            // $mask = $mask and 0x0000_0200_0000.inv()
            mask0 = mask0 and 0x200_0000.inv()
          }
          26 -> {
            actionedByLastName = nullableStringAdapter.fromJson(this)
            // $mask = $mask and 0x0000_0400_0000.inv()
            mask0 = mask0 and 0x400_0000.inv()
          }
          27 -> {
            actionedByEmployeeCode = nullableStringAdapter.fromJson(this)
            // $mask = $mask and 0x0000_0800_0000.inv()
            mask0 = mask0 and 0x800_0000.inv()
          }
          28 -> {
            actionedByPhoto = nullableStringAdapter.fromJson(this)
            // $mask = $mask and 0x0000_1000_0000.inv()
            mask0 = mask0 and 0x1000_0000.inv()
          }
          29 -> {
            isTaskDelegation = nullableBooleanAdapter.fromJson(this)
            // $mask = $mask and 0x0000_2000_0000.inv()
            mask0 = mask0 and 0x2000_0000.inv()
          }
          30 -> {
            delegationFirstName = nullableStringAdapter.fromJson(this)
            // $mask = $mask and 0x0000_4000_0000.inv()
            mask0 = mask0 and 0x4000_0000.inv()
          }
          31 -> {
            // 0x8000_0000 exceeds Int.MAX_VALUE, so Kotlin types the literal as Long. toInt()
            // turns it into the sign bit Int.MIN_VALUE, whose inv() is 0x7FFFFFFF, which clears
            // bit 31.
            delegationEmployeeCode = nullableStringAdapter.fromJson(this)
            // $mask = $mask and 0x0000_8000_0000.inv()
            mask0 = mask0 and 0x8000_0000.toInt().inv()
          }
          32 -> {
            // Index 32 has no bit left in the 32-bit mask0, so it clears bit 0 of mask1 instead.
            delegationDate = nullableStringAdapter.fromJson(this)
            // $mask = $mask and 0x0001_0000_0000.inv()
            mask1 = mask1 and 0x1.inv()
          }
        }
      }
      // Runs once hasNext reports no more keys and consumes the closing brace, leaving the reader
      // positioned after this object before construction.
      endObject()
      // mask0 is 0 only when all keys 0 to 31 were read, and mask1 is -2 (0xFFFFFFFE) only when
      // delegationDate was read. Example: an object missing only remarks (index 10) ends with
      // mask0 = 0x400, so the else branch runs and remarks takes its default.
      if (mask0 == 0 && mask1 == -2) {
        RequestWorkFlowDto(
            requestId = requestId,
            flowId = flowId,
            levelNo = levelNo,
            employeeId = employeeId,
            approverId = approverId,
            actionedById = actionedById,
            requestedDate = requestedDate,
            approvedDate = approvedDate,
            turnaroundStatus = turnaroundStatus,
            turnaroundValue = turnaroundValue,
            remarks = remarks,
            actionId = actionId,
            actionName = actionName,
            isFormVisible = isFormVisible,
            firstName = firstName,
            middleName = middleName,
            lastName = lastName,
            employeeCode = employeeCode,
            requestedByPhoto = requestedByPhoto,
            approverFirstName = approverFirstName,
            approverMiddleName = approverMiddleName,
            approverLastName = approverLastName,
            approverEmployeeCode = approverEmployeeCode,
            approverPhoto = approverPhoto,
            actionedByFirstName = actionedByFirstName,
            actionedByMiddleName = actionedByMiddleName,
            actionedByLastName = actionedByLastName,
            actionedByEmployeeCode = actionedByEmployeeCode,
            actionedByPhoto = actionedByPhoto,
            isTaskDelegation = isTaskDelegation,
            delegationFirstName = delegationFirstName,
            delegationEmployeeCode = delegationEmployeeCode,
            delegationDate = delegationDate
        )
      } else {
        // The parameter list is the 33 property types in declaration order, then two ints for
        // mask0 and mask1, then the default-constructor marker; a mismatch in any position makes
        // the lookup throw.
        @Suppress("UNCHECKED_CAST")
        val localConstructor: Constructor<RequestWorkFlowDto> =
            this@RequestWorkFlowDtoJsonAdapter.constructorRef ?:
            RequestWorkFlowDto::class.java.getDeclaredConstructor(Int::class.javaObjectType,
            Int::class.javaObjectType, Int::class.javaObjectType, Int::class.javaObjectType,
            Int::class.javaObjectType, Int::class.javaObjectType, Date::class.java, Date::class.java,
            Int::class.javaObjectType, Int::class.javaObjectType, String::class.java,
            Int::class.javaObjectType, String::class.java, Boolean::class.javaObjectType,
            String::class.java, String::class.java, String::class.java, String::class.java,
            String::class.java, String::class.java, String::class.java, String::class.java,
            String::class.java, String::class.java, String::class.java, String::class.java,
            String::class.java, String::class.java, String::class.java, Boolean::class.javaObjectType,
            String::class.java, String::class.java, String::class.java, Int::class.javaPrimitiveType,
            Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also {
                this@RequestWorkFlowDtoJsonAdapter.constructorRef = it
            }
        // mask0 and mask1 go in the two int slots, and each parameter whose bit is still set gets
        // its default instead of the null local passed here; the marker slot receives null.
        localConstructor.newInstance(
            requestId,
            flowId,
            levelNo,
            employeeId,
            approverId,
            actionedById,
            requestedDate,
            approvedDate,
            turnaroundStatus,
            turnaroundValue,
            remarks,
            actionId,
            actionName,
            isFormVisible,
            firstName,
            middleName,
            lastName,
            employeeCode,
            requestedByPhoto,
            approverFirstName,
            approverMiddleName,
            approverLastName,
            approverEmployeeCode,
            approverPhoto,
            actionedByFirstName,
            actionedByMiddleName,
            actionedByLastName,
            actionedByEmployeeCode,
            actionedByPhoto,
            isTaskDelegation,
            delegationFirstName,
            delegationEmployeeCode,
            delegationDate,
            mask0,
            mask1,
            null
        )
      }
    }
  }

  /**
   * Writes all 33 keys in options order; null properties are emitted or dropped according to the
   * writer's serializeNulls setting.
   */
  override fun toJson(writer: JsonWriter, value_: RequestWorkFlowDto?) {
    if (value_ == null) {
      // A null top-level value is refused; the message points callers to nullSafe for nullable
      // values.
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.run {
      beginObject()
      name("requestId")
      nullableIntAdapter.toJson(writer, value_.requestId)
      name("flowId")
      nullableIntAdapter.toJson(writer, value_.flowId)
      name("levelNo")
      nullableIntAdapter.toJson(writer, value_.levelNo)
      name("employeeId")
      nullableIntAdapter.toJson(writer, value_.employeeId)
      name("approverId")
      nullableIntAdapter.toJson(writer, value_.approverId)
      name("actionedById")
      nullableIntAdapter.toJson(writer, value_.actionedById)
      name("requestedDate")
      // The Date adapter here must produce text that the same adapter can read back in fromJson,
      // or a round trip fails.
      nullableDateAdapter.toJson(writer, value_.requestedDate)
      name("approvedDate")
      nullableDateAdapter.toJson(writer, value_.approvedDate)
      name("turnaroundStatus")
      nullableIntAdapter.toJson(writer, value_.turnaroundStatus)
      name("turnaroundValue")
      nullableIntAdapter.toJson(writer, value_.turnaroundValue)
      name("remarks")
      nullableStringAdapter.toJson(writer, value_.remarks)
      name("actionId")
      nullableIntAdapter.toJson(writer, value_.actionId)
      name("actionName")
      nullableStringAdapter.toJson(writer, value_.actionName)
      name("isFormVisible")
      nullableBooleanAdapter.toJson(writer, value_.isFormVisible)
      name("firstName")
      nullableStringAdapter.toJson(writer, value_.firstName)
      name("middleName")
      nullableStringAdapter.toJson(writer, value_.middleName)
      name("lastName")
      nullableStringAdapter.toJson(writer, value_.lastName)
      name("employeeCode")
      nullableStringAdapter.toJson(writer, value_.employeeCode)
      name("requestedByPhoto")
      nullableStringAdapter.toJson(writer, value_.requestedByPhoto)
      name("approverFirstName")
      nullableStringAdapter.toJson(writer, value_.approverFirstName)
      name("approverMiddleName")
      nullableStringAdapter.toJson(writer, value_.approverMiddleName)
      name("approverLastName")
      nullableStringAdapter.toJson(writer, value_.approverLastName)
      name("approverEmployeeCode")
      nullableStringAdapter.toJson(writer, value_.approverEmployeeCode)
      name("approverPhoto")
      nullableStringAdapter.toJson(writer, value_.approverPhoto)
      name("actionedByFirstName")
      nullableStringAdapter.toJson(writer, value_.actionedByFirstName)
      name("actionedByMiddleName")
      nullableStringAdapter.toJson(writer, value_.actionedByMiddleName)
      name("actionedByLastName")
      nullableStringAdapter.toJson(writer, value_.actionedByLastName)
      name("actionedByEmployeeCode")
      nullableStringAdapter.toJson(writer, value_.actionedByEmployeeCode)
      name("actionedByPhoto")
      nullableStringAdapter.toJson(writer, value_.actionedByPhoto)
      name("isTaskDelegation")
      nullableBooleanAdapter.toJson(writer, value_.isTaskDelegation)
      name("delegationFirstName")
      nullableStringAdapter.toJson(writer, value_.delegationFirstName)
      name("delegationEmployeeCode")
      nullableStringAdapter.toJson(writer, value_.delegationEmployeeCode)
      name("delegationDate")
      // delegationDate goes through the string adapter, matching how fromJson reads it, so its
      // text passes through unchanged.
      nullableStringAdapter.toJson(writer, value_.delegationDate)
      endObject()
    }
  }

  /**
   * Capacity 49 is only the builder's starting size; the result is the fixed label naming
   * RequestWorkFlowDto.
   */
  override fun toString(): String = buildString(49) {
      append("GeneratedJsonAdapter(").append("RequestWorkFlowDto").append(')')
  }
}
