/*
 * Converts TransferRequestDto to and from JSON objects with Moshi. fromJson walks the object's
 * members and hands each known name to a delegate adapter for its type. For every member it sees,
 * it clears one bit of mask0. Once the object closes, the mask decides between the plain
 * constructor and the reflective defaults constructor, which fills in the missing parameters.
 * toJson writes all nine members back in a fixed order, and the delegates and cached constructor
 * are built once per adapter instance.
 */
package com.ellavia.data.model.inbox

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.NullPointerException
import java.lang.reflect.Constructor

@Suppress("unused")
public class TransferRequestDtoJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<TransferRequestDto>() {
  /**
   * The position of each name here is the index selectName returns, so this order must stay in
   * step with the when branches in fromJson; inserting a name shifts every later index.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("employeeId",
      "suggestedTransferDate", "employeeDetails", "reasonId", "requestedRemarks", "allowance",
      "reasonName", "transferChangeType", "requestApproval")

  /**
   * One delegate reads and writes both employeeId and reasonId.
   */
  private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType,
      emptySet(), "employeeId")

  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "suggestedTransferDate")

  private val nullableEmployeeDetailsDtoAdapter: JsonAdapter<EmployeeDetailsDto?> =
      moshi.adapter(EmployeeDetailsDto::class.java, emptySet(), "employeeDetails")

  private val nullableListOfTransferChangeTypeDtoAdapter:
      JsonAdapter<List<TransferChangeTypeDto>?> =
      moshi.adapter(Types.newParameterizedType(List::class.java, TransferChangeTypeDto::class.java),
      emptySet(), "transferChangeType")

  private val nullableListOfRequestApprovalDtoAdapter:
      JsonAdapter<List<RequestApprovalDto>?> =
      moshi.adapter(Types.newParameterizedType(List::class.java, RequestApprovalDto::class.java),
      emptySet(), "requestApproval")

  /**
   * Resolved lazily on the first payload that lacks some member, then reused; two threads racing
   * on that first lookup may each resolve it, and the last write is kept.
   */
  @Volatile
  private var constructorRef: Constructor<TransferRequestDto>? = null

  override fun toString(): String = "GeneratedJsonAdapter(TransferRequestDto)"

  override fun fromJson(reader: JsonReader): TransferRequestDto {
    // Starts with every bit set; bit i stands for parameter i and is cleared when member i is
    // read, so bits still set at the end mark parameters that should take their declared default.
    var mask0 = 0xffffffff.toInt()
    var employeeId: Int? = null
    var suggestedTransferDate: String? = null
    var employeeDetails: EmployeeDetailsDto? = null
    var reasonId: Int? = null
    var requestedRemarks: String? = null
    var allowance: String? = null
    var reasonName: String? = null
    var transferChangeType: List<TransferChangeTypeDto>? = null
    var requestApproval: List<RequestApprovalDto>? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          // employeeId
          employeeId = nullableIntAdapter.fromJson(reader)
          // A JSON null also clears the bit, so an explicit null is passed through rather than
          // replaced by the default; a repeated key overwrites the earlier value and leaves the
          // mask unchanged.
          mask0 = mask0 and 0xfffffffe.toInt()
        }
        1 -> {
          // suggestedTransferDate
          suggestedTransferDate = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffffd.toInt()
        }
        2 -> {
          // employeeDetails
          employeeDetails = nullableEmployeeDetailsDtoAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffffb.toInt()
        }
        3 -> {
          // reasonId
          reasonId = nullableIntAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffff7.toInt()
        }
        4 -> {
          // requestedRemarks
          requestedRemarks = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0xffffffef.toInt()
        }
        5 -> {
          // allowance
          allowance = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0xffffffdf.toInt()
        }
        6 -> {
          // reasonName
          reasonName = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0xffffffbf.toInt()
        }
        7 -> {
          // transferChangeType
          transferChangeType = nullableListOfTransferChangeTypeDtoAdapter.fromJson(reader)
          mask0 = mask0 and 0xffffff7f.toInt()
        }
        8 -> {
          // requestApproval
          requestApproval = nullableListOfRequestApprovalDtoAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffeff.toInt()
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          // selectName left the unknown name unread, so skipName consumes it first and then its
          // value is discarded here; a reader configured to fail on unknown names throws in
          // skipName instead.
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Nine parameters clear bits 0 to 8, leaving all ones with the low nine bits zero, which is
    // 0xfffffe00; any member absent from the payload keeps its bit and sends control to the else
    // branch.
    if (mask0 == 0xfffffe00.toInt()) {
      // All parameters with defaults are set, invoke the constructor directly
      return TransferRequestDto(
          employeeId,
          suggestedTransferDate,
          employeeDetails,
          reasonId,
          requestedRemarks,
          allowance,
          reasonName,
          transferChangeType,
          requestApproval
      )
    } else {
      // Reflectively invoke the synthetic defaults constructor
      @Suppress("UNCHECKED_CAST")
      val localConstructor: Constructor<TransferRequestDto> = this.constructorRef
          ?: TransferRequestDto::class.java.getDeclaredConstructor(Int::class.javaObjectType,
          String::class.java, EmployeeDetailsDto::class.java, Int::class.javaObjectType,
          String::class.java, String::class.java, String::class.java, List::class.java, List::class.java,
          Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also {
              this.constructorRef = it
          }
      // Arguments are the nine values, then mask0 so the constructor knows which ones to replace
      // with defaults, then null for the marker parameter; values whose bit is still set are
      // ignored.
      return localConstructor.newInstance(
          employeeId,
          suggestedTransferDate,
          employeeDetails,
          reasonId,
          requestedRemarks,
          allowance,
          reasonName,
          transferChangeType,
          requestApproval,
          mask0,
          null
      )
    }
  }

  /**
   * A null DTO is rejected instead of being written as JSON null, so callers holding a possibly
   * null value need the nullSafe() wrapper.
   */
  override fun toJson(writer: JsonWriter, value_: TransferRequestDto?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    // Every member is named even when its value is null; whether such a member appears in the
    // output depends on the writer's serializeNulls setting.
    writer.name("employeeId")
    nullableIntAdapter.toJson(writer, value_.employeeId)
    writer.name("suggestedTransferDate")
    nullableStringAdapter.toJson(writer, value_.suggestedTransferDate)
    writer.name("employeeDetails")
    nullableEmployeeDetailsDtoAdapter.toJson(writer, value_.employeeDetails)
    writer.name("reasonId")
    nullableIntAdapter.toJson(writer, value_.reasonId)
    writer.name("requestedRemarks")
    nullableStringAdapter.toJson(writer, value_.requestedRemarks)
    writer.name("allowance")
    nullableStringAdapter.toJson(writer, value_.allowance)
    writer.name("reasonName")
    nullableStringAdapter.toJson(writer, value_.reasonName)
    writer.name("transferChangeType")
    nullableListOfTransferChangeTypeDtoAdapter.toJson(writer, value_.transferChangeType)
    writer.name("requestApproval")
    nullableListOfRequestApprovalDtoAdapter.toJson(writer, value_.requestApproval)
    writer.endObject()
  }
}
