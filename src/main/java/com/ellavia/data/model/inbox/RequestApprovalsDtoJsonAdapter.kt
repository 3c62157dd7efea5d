/*
 * Converts RequestApprovalsDto to and from a JSON object with fourteen keys using Moshi. Reading
 * stores each known key in a local variable and records which keys appeared in a bit mask. It then
 * builds the object either through its full constructor or through a cached reflective constructor
 * that fills in defaults for absent keys. Writing emits all fourteen keys in a fixed order. The
 * three value adapters are built once and shared by both directions.
 */
package com.ellavia.data.model.inbox

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

public class RequestApprovalsDtoJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<RequestApprovalsDto>() {
  /**
   * Order matters: selectName returns the index of the matched key in this list, and that index
   * picks a branch in fromJson and a bit in mask0.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("approverCode",
      "approverFirstName", "approverId", "approverLastName", "approverMiddleName",
      "delegationDate", "delegationEmployeeCode", "delegationEmployeeName", "initiatorCode",
      "initiatorFirstName", "initiatorId", "initiatorLastName", "initiatorMiddleName",
      "isTaskDelegation")

  /**
   * The name argument is the property name reported in errors; this one adapter serves every
   * string field.
   */
  private val nullableStringAdapter: JsonAdapter<String?> =
      moshi.adapter(String::class.java, emptySet(), "approverCode")

  /**
   * Boxed Int type so that a JSON null reads as a null Int instead of failing on a primitive.
   */
  private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType,
      emptySet(), "approverId")

  private val nullableBooleanAdapter: JsonAdapter<Boolean?> =
      moshi.adapter(Boolean::class.javaObjectType, emptySet(), "isTaskDelegation")

  /**
   * Holds the default-arguments constructor after its first reflective lookup; concurrent first
   * calls may each look it up and store it, and the last write is kept.
   */
  @Volatile
  private var constructorRef: Constructor<RequestApprovalsDto>? = null

  /**
   * A missing key and a JSON null both leave the local null, but only a missing key keeps its mask
   * bit set, so the constructor can apply the declared default instead.
   */
  public override fun fromJson(reader: JsonReader): RequestApprovalsDto {
    var approverCode: String? = null
    var approverFirstName: String? = null
    var approverId: Int? = null
    var approverLastName: String? = null
    var approverMiddleName: String? = null
    var delegationDate: String? = null
    var delegationEmployeeCode: String? = null
    var delegationEmployeeName: String? = null
    var initiatorCode: String? = null
    var initiatorFirstName: String? = null
    var initiatorId: Int? = null
    var initiatorLastName: String? = null
    var initiatorMiddleName: String? = null
    var isTaskDelegation: Boolean? = null
    // All 32 bits start set; the branch for key index i clears bit i.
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
          approverCode = this.nullableStringAdapter.fromJson(reader)
          // Clears bit 0: -1 and 0xfffffffe gives 0xfffffffe.
          mask0 = mask0 and 0xfffffffe.toInt()
        }
        1 -> {
          approverFirstName = this.nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffffd.toInt()
        }
        2 -> {
          approverId = this.nullableIntAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffffb.toInt()
        }
        3 -> {
          approverLastName = this.nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffff7.toInt()
        }
        4 -> {
          approverMiddleName = this.nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0xffffffef.toInt()
        }
        5 -> {
          delegationDate = this.nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0xffffffdf.toInt()
        }
        6 -> {
          delegationEmployeeCode = this.nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0xffffffbf.toInt()
        }
        7 -> {
          delegationEmployeeName = this.nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0xffffff7f.toInt()
        }
        8 -> {
          initiatorCode = this.nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffeff.toInt()
        }
        9 -> {
          initiatorFirstName = this.nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffdff.toInt()
        }
        10 -> {
          initiatorId = this.nullableIntAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffbff.toInt()
        }
        11 -> {
          initiatorLastName = this.nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffff7ff.toInt()
        }
        12 -> {
          initiatorMiddleName = this.nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0xffffefff.toInt()
        }
        13 -> {
          isTaskDelegation = this.nullableBooleanAdapter.fromJson(reader)
          mask0 = mask0 and 0xffffdfff.toInt()
        }
        else -> {
        }
      }
    }
    reader.endObject()
    // The mask equals this only when bits 0 to 13 are all cleared, meaning every key appeared. For
    // example, with only approverId missing, bit 2 stays set, mask0 is 0xffffc004, and the read
    // takes the reflective path.
    if (mask0 == 0xffffc000.toInt()) {
      return RequestApprovalsDto(
        approverCode = approverCode,
        approverFirstName = approverFirstName,
        approverId = approverId,
        approverLastName = approverLastName,
        approverMiddleName = approverMiddleName,
        delegationDate = delegationDate,
        delegationEmployeeCode = delegationEmployeeCode,
        delegationEmployeeName = delegationEmployeeName,
        initiatorCode = initiatorCode,
        initiatorFirstName = initiatorFirstName,
        initiatorId = initiatorId,
        initiatorLastName = initiatorLastName,
        initiatorMiddleName = initiatorMiddleName,
        isTaskDelegation = isTaskDelegation
      )
    } else {
      // The parameter list is the fourteen properties in order, then the mask Int and the marker
      // type Kotlin adds to constructors with default arguments. It must match the declared
      // constructor, or getDeclaredConstructor throws NoSuchMethodException.
      @Suppress("UNCHECKED_CAST")
      val localConstructor: Constructor<RequestApprovalsDto> =  
      this.constructorRef ?:
          RequestApprovalsDto::class.java.getDeclaredConstructor(String::class.java, String::class.java, Int::class.javaObjectType,
          String::class.java, String::class.java, String::class.java, String::class.java, String::class.java, String::class.java,
          String::class.java, Int::class.javaObjectType, String::class.java, String::class.java, Boolean::class.javaObjectType,
          Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also {
          this.constructorRef = it
      }
      // Passing mask0 makes the constructor substitute defaults for parameters whose bits are
      // still set; null fills the marker slot.
      return localConstructor.newInstance(
          approverCode,
          approverFirstName,
          approverId,
          approverLastName,
          approverMiddleName,
          delegationDate,
          delegationEmployeeCode,
          delegationEmployeeName,
          initiatorCode,
          initiatorFirstName,
          initiatorId,
          initiatorLastName,
          initiatorMiddleName,
          isTaskDelegation,
          mask0,
          null
      )
    }
  }

  /**
   * Accepts only non-null values; callers that may hold null must wrap the adapter with
   * nullSafe().
   */
  public override fun toJson(writer: JsonWriter, value_: RequestApprovalsDto?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("approverCode")
    // Null properties are handed to the value adapter, which writes a JSON null; the writer may
    // drop such pairs unless it is set to serialize nulls.
    nullableStringAdapter.toJson(writer, value_.approverCode)
    writer.name("approverFirstName")
    nullableStringAdapter.toJson(writer, value_.approverFirstName)
    writer.name("approverId")
    nullableIntAdapter.toJson(writer, value_.approverId)
    writer.name("approverLastName")
    nullableStringAdapter.toJson(writer, value_.approverLastName)
    writer.name("approverMiddleName")
    nullableStringAdapter.toJson(writer, value_.approverMiddleName)
    writer.name("delegationDate")
    nullableStringAdapter.toJson(writer, value_.delegationDate)
    writer.name("delegationEmployeeCode")
    nullableStringAdapter.toJson(writer, value_.delegationEmployeeCode)
    writer.name("delegationEmployeeName")
    nullableStringAdapter.toJson(writer, value_.delegationEmployeeName)
    writer.name("initiatorCode")
    nullableStringAdapter.toJson(writer, value_.initiatorCode)
    writer.name("initiatorFirstName")
    nullableStringAdapter.toJson(writer, value_.initiatorFirstName)
    writer.name("initiatorId")
    nullableIntAdapter.toJson(writer, value_.initiatorId)
    writer.name("initiatorLastName")
    nullableStringAdapter.toJson(writer, value_.initiatorLastName)
    writer.name("initiatorMiddleName")
    nullableStringAdapter.toJson(writer, value_.initiatorMiddleName)
    writer.name("isTaskDelegation")
    nullableBooleanAdapter.toJson(writer, value_.isTaskDelegation)
    writer.endObject()
  }

  /**
   * Returns GeneratedJsonAdapter(RequestApprovalsDto); the builder capacity is only an initial
   * size, and the buffer grows as needed.
   */
  public override fun toString(): String = buildString(38) {
      append("GeneratedJsonAdapter(").append("RequestApprovalsDto").append(')')
  }
}
