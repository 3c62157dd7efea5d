/*
 * Converts VariableRequestDetailDto to and from JSON objects using Moshi. fromJson matches each
 * key to its index in options and reads the value with a nullable adapter for its type. It also
 * keeps a bitmask of which of the sixteen properties appeared, and that mask decides whether the
 * primary constructor or Kotlin's default-argument constructor builds the result. toJson writes
 * all sixteen properties in the same order as options. The reflective constructor is looked up the
 * first time it is needed and kept in constructorRef for later calls.
 */
package com.ellavia.data.model.inbox

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

public class VariableRequestDetailDtoJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<VariableRequestDetailDto>() {
  /**
   * Each name's position here is both the index selectName returns and the bit cleared in mask0.
   * Reordering or inserting a name means changing the when branches and their masks to match.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("salaryDate", "componentName",
      "payCode", "remarks", "fileName", "uploadedFileName", "payDate", "employeeId", "payAmount",
      "eligibilityAmount", "alreadyPaidAmount", "balanceAmount", "isFormulaPay",
      "payAfterRequestApproval", "isPartOfCostToCompany", "documentRequiredOnRequest")

  /**
   * Each adapter is shared by every property of its value type: the string adapter serves seven
   * properties, the double and boolean adapters four each.
   */
  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "salaryDate")

  private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType,
      emptySet(), "employeeId")

  private val nullableDoubleAdapter: JsonAdapter<Double?> = moshi.adapter(Double::class.javaObjectType,
      emptySet(), "payAmount")

  private val nullableBooleanAdapter: JsonAdapter<Boolean?> = moshi.adapter(Boolean::class.javaObjectType,
      emptySet(), "isFormulaPay")

  /**
   * fromJson fills this lazily. Two threads may both do the lookup, and each just stores an
   * equivalent constructor.
   */
  @Volatile
  private var constructorRef: Constructor<VariableRequestDetailDto>? = null

  public override fun fromJson(reader: JsonReader): VariableRequestDetailDto? {
    var salaryDate: String? = null
    var componentName: String? = null
    var payCode: String? = null
    var remarks: String? = null
    var fileName: String? = null
    var uploadedFileName: String? = null
    var payDate: String? = null
    var employeeId: Int? = null
    var payAmount: Double? = null
    var eligibilityAmount: Double? = null
    var alreadyPaidAmount: Double? = null
    var balanceAmount: Double? = null
    var isFormulaPay: Boolean? = null
    var payAfterRequestApproval: Boolean? = null
    var isPartOfCostToCompany: Boolean? = null
    var documentRequiredOnRequest: Boolean? = null
    // All bits start set. Bit i is cleared when the name at options index i is read, even if its
    // value is JSON null. So an explicit null overrides a parameter default, while an absent key
    // keeps it.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      // A repeated known name matches again, and its later value replaces the earlier one.
      when (reader.selectName(options)) {
        0 -> {
          salaryDate = nullableStringAdapter.fromJson(reader)
          // Clears bit 0. Each later branch clears the bit equal to its index; for example, index
          // 7 clears 0x80 and index 15 clears 0x8000.
          mask0 = mask0 and 0xfffffffe.toInt()
        }
        1 -> {
          componentName = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffffd.toInt()
        }
        2 -> {
          payCode = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffffb.toInt()
        }
        3 -> {
          remarks = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffff7.toInt()
        }
        4 -> {
          fileName = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0xffffffef.toInt()
        }
        5 -> {
          uploadedFileName = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0xffffffdf.toInt()
        }
        6 -> {
          payDate = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0xffffffbf.toInt()
        }
        7 -> {
          employeeId = nullableIntAdapter.fromJson(reader)
          mask0 = mask0 and 0xffffff7f.toInt()
        }
        8 -> {
          payAmount = nullableDoubleAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffeff.toInt()
        }
        9 -> {
          eligibilityAmount = nullableDoubleAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffdff.toInt()
        }
        10 -> {
          alreadyPaidAmount = nullableDoubleAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffbff.toInt()
        }
        11 -> {
          balanceAmount = nullableDoubleAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffff7ff.toInt()
        }
        12 -> {
          isFormulaPay = nullableBooleanAdapter.fromJson(reader)
          mask0 = mask0 and 0xffffefff.toInt()
        }
        13 -> {
          payAfterRequestApproval = nullableBooleanAdapter.fromJson(reader)
          mask0 = mask0 and 0xffffdfff.toInt()
        }
        14 -> {
          isPartOfCostToCompany = nullableBooleanAdapter.fromJson(reader)
          mask0 = mask0 and 0xffffbfff.toInt()
        }
        15 -> {
          documentRequiredOnRequest = nullableBooleanAdapter.fromJson(reader)
          mask0 = mask0 and 0xffff7fff.toInt()
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          // skipName and then skipValue drop both the key and its whole value, including nested
          // arrays or objects. Unknown keys therefore never fail the read.
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Equality holds only when all sixteen low bits are cleared, meaning every property appeared
    // in the input. The primary constructor can then take every value directly, with no
    // reflection.
    if (mask0 == 0xffff0000.toInt()) {
      return VariableRequestDetailDto(
        salaryDate = salaryDate,
        componentName = componentName,
        payCode = payCode,
        remarks = remarks,
        fileName = fileName,
        uploadedFileName = uploadedFileName,
        payDate = payDate,
        employeeId = employeeId,
        payAmount = payAmount,
        eligibilityAmount = eligibilityAmount,
        alreadyPaidAmount = alreadyPaidAmount,
        balanceAmount = balanceAmount,
        isFormulaPay = isFormulaPay,
        payAfterRequestApproval = payAfterRequestApproval,
        isPartOfCostToCompany = isPartOfCostToCompany,
        documentRequiredOnRequest = documentRequiredOnRequest
      )
    } else {
      // Otherwise the synthetic constructor receives the sixteen values, the mask and a marker. It
      // uses the declared default for each parameter whose bit is still set. Example: JSON with
      // only salaryDate and employeeId leaves mask 0xffffff7e, so bits 1 to 6 and 8 to 15 stay
      // set, and those fourteen properties take their defaults.
      @Suppress("UNCHECKED_CAST")
      val localConstructor: Constructor<VariableRequestDetailDto> =
          this.constructorRef ?: VariableRequestDetailDto::class.java.getDeclaredConstructor(
          String::class.java, String::class.java, String::class.java, String::class.java,
          String::class.java, String::class.java, String::class.java, Int::class.javaObjectType,
          Double::class.javaObjectType, Double::class.javaObjectType, Double::class.javaObjectType,
          Double::class.javaObjectType, Boolean::class.javaObjectType, Boolean::class.javaObjectType,
          Boolean::class.javaObjectType, Boolean::class.javaObjectType, Int::class.javaPrimitiveType,
          Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
      // The final null fills the marker parameter, whose only job is to make this constructor's
      // signature distinct.
      return localConstructor.newInstance(
          salaryDate,
          componentName,
          payCode,
          remarks,
          fileName,
          uploadedFileName,
          payDate,
          employeeId,
          payAmount,
          eligibilityAmount,
          alreadyPaidAmount,
          balanceAmount,
          isFormulaPay,
          payAfterRequestApproval,
          isPartOfCostToCompany,
          documentRequiredOnRequest,
          mask0,
          null
      )
    }
  }

  public override fun toJson(writer: JsonWriter, value_: VariableRequestDetailDto?) {
    // This adapter never writes a null for the whole object. Wrapping it with nullSafe deals with
    // a null value before this method is reached.
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    // Every property name is written, including those whose value is null, in the same order as
    // options. Whether pairs with null values appear in the output depends on the writer's
    // serializeNulls setting.
    writer.beginObject()
    writer.name("salaryDate")
    nullableStringAdapter.toJson(writer, value_.salaryDate)
    writer.name("componentName")
    nullableStringAdapter.toJson(writer, value_.componentName)
    writer.name("payCode")
    nullableStringAdapter.toJson(writer, value_.payCode)
    writer.name("remarks")
    nullableStringAdapter.toJson(writer, value_.remarks)
    writer.name("fileName")
    nullableStringAdapter.toJson(writer, value_.fileName)
    writer.name("uploadedFileName")
    nullableStringAdapter.toJson(writer, value_.uploadedFileName)
    writer.name("payDate")
    nullableStringAdapter.toJson(writer, value_.payDate)
    writer.name("employeeId")
    nullableIntAdapter.toJson(writer, value_.employeeId)
    writer.name("payAmount")
    nullableDoubleAdapter.toJson(writer, value_.payAmount)
    writer.name("eligibilityAmount")
    nullableDoubleAdapter.toJson(writer, value_.eligibilityAmount)
    writer.name("alreadyPaidAmount")
    nullableDoubleAdapter.toJson(writer, value_.alreadyPaidAmount)
    writer.name("balanceAmount")
    nullableDoubleAdapter.toJson(writer, value_.balanceAmount)
    writer.name("isFormulaPay")
    nullableBooleanAdapter.toJson(writer, value_.isFormulaPay)
    writer.name("payAfterRequestApproval")
    nullableBooleanAdapter.toJson(writer, value_.payAfterRequestApproval)
    writer.name("isPartOfCostToCompany")
    nullableBooleanAdapter.toJson(writer, value_.isPartOfCostToCompany)
    writer.name("documentRequiredOnRequest")
    nullableBooleanAdapter.toJson(writer, value_.documentRequiredOnRequest)
    writer.endObject()
  }

  /**
   * The capacity of 50 is only the builder's initial buffer size.
   */
  public override fun toString(): String = buildString(50) {
      append("GeneratedJsonAdapter(").append("VariableRequestDetailDto").append(')') }
}
