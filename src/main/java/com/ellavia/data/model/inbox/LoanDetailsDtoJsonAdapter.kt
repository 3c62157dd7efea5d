/*
 * Converts LoanDetailsDto to and from JSON objects with Moshi. Each value goes through an adapter
 * for its type, fetched once from the Moshi instance. Reading collects the nineteen known keys
 * into local variables and records in a bitmask which keys appeared. When all of them appeared,
 * the constructor is called directly; otherwise Kotlin's default-argument constructor is called
 * through reflection, so absent fields take their declared defaults. That constructor is looked up
 * on first need and cached in a shared field, and writing emits every field under its key in one
 * fixed order.
 */
package com.ellavia.data.model.inbox

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

/**
 * Note: this class has been automatically generated, and should not
 * be modified directly since any changes will be lost on rebuild.
 */
class LoanDetailsDtoJsonAdapter(
  moshi: Moshi
) : JsonAdapter<LoanDetailsDto>() {
  /**
   * The position of each name fixes the index selectName returns, so name n must match branch n
   * and mask bit n in fromJson. Inserting a name anywhere but the end shifts every later branch
   * and bit.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("employeeId", "employeeInformation",
      "equatedMonthlyInstallments", "existingLoan", "interestRate", "interestType", "isLoanEdit",
      "isLoanEditApplicable", "isLoanInterestEdit", "loanAmount", "loanCode", "loanRequestId",
      "loanType", "outstandingAmount", "payCode", "remarks", "requireDate", "uploadedFileName",
      "uploadedFilePath")

  /**
   * There is one adapter per value type, shared by every field of that type; the name argument is
   * just the first such field. Int::class.javaObjectType gives the boxed Integer, so a JSON null
   * reads as null.
   */
  private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType,
      emptySet(), "employeeId")

  private val nullableEmployeeInformationDtoAdapter:
      JsonAdapter<EmployeeInformationDto?> = moshi.adapter(EmployeeInformationDto::class.java,
      emptySet(), "employeeInformation")

  private val nullableDoubleAdapter: JsonAdapter<Double?> = moshi.adapter(Double::class.javaObjectType,
      emptySet(), "interestRate")

  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "interestType")

  private val nullableBooleanAdapter: JsonAdapter<Boolean?> = moshi.adapter(Boolean::class.javaObjectType,
      emptySet(), "isLoanEdit")

  @Volatile
  private var constructorRef: Constructor<LoanDetailsDto>? = null

  override fun fromJson(reader: JsonReader): LoanDetailsDto? = reader.run {
    var employeeId: Int? = null
    var employeeInformation: EmployeeInformationDto? = null
    var equatedMonthlyInstallments: Int? = null
    var existingLoan: Int? = null
    var interestRate: Double? = null
    var interestType: String? = null
    var isLoanEdit: Boolean? = null
    var isLoanEditApplicable: Boolean? = null
    var isLoanInterestEdit: Boolean? = null
    var loanAmount: String? = null
    var loanCode: String? = null
    var loanRequestId: Int? = null
    var loanType: String? = null
    var outstandingAmount: Double? = null
    var payCode: String? = null
    var remarks: String? = null
    var requireDate: String? = null
    var uploadedFileName: String? = null
    var uploadedFilePath: String? = null
    // Bit n stands for key n of options. Starting at -1 sets all 32 bits, and each key read clears
    // its own bit, so any bit still set after the loop marks a key absent from the JSON.
    var mask0 = -1
    beginObject()
    while (hasNext()) {
      when (selectName(options)) {
        0 -> {
          employeeId = nullableIntAdapter.fromJson(this)
          // The bit is cleared even when the value is JSON null, so an explicit null reaches the
          // DTO as null while only an absent key gets the default. A repeated key overwrites the
          // earlier value and leaves the bit cleared.
          mask0 = mask0 and 0xfffffffe.toInt()
        }
        1 -> {
          employeeInformation = nullableEmployeeInformationDtoAdapter.fromJson(this)
          mask0 = mask0 and 0xfffffffd.toInt()
        }
        2 -> {
          equatedMonthlyInstallments = nullableIntAdapter.fromJson(this)
          mask0 = mask0 and 0xfffffffb.toInt()
        }
        3 -> {
          existingLoan = nullableIntAdapter.fromJson(this)
          mask0 = mask0 and 0xfffffff7.toInt()
        }
        4 -> {
          interestRate = nullableDoubleAdapter.fromJson(this)
          mask0 = mask0 and 0xffffffef.toInt()
        }
        5 -> {
          interestType = nullableStringAdapter.fromJson(this)
          mask0 = mask0 and 0xffffffdf.toInt()
        }
        6 -> {
          isLoanEdit = nullableBooleanAdapter.fromJson(this)
          mask0 = mask0 and 0xffffffbf.toInt()
        }
        7 -> {
          isLoanEditApplicable = nullableBooleanAdapter.fromJson(this)
          mask0 = mask0 and 0xffffff7f.toInt()
        }
        8 -> {
          isLoanInterestEdit = nullableBooleanAdapter.fromJson(this)
          mask0 = mask0 and 0xfffffeff.toInt()
        }
        9 -> {
          loanAmount = nullableStringAdapter.fromJson(this)
          mask0 = mask0 and 0xfffffdff.toInt()
        }
        10 -> {
          loanCode = nullableStringAdapter.fromJson(this)
          mask0 = mask0 and 0xfffffbff.toInt()
        }
        11 -> {
          loanRequestId = nullableIntAdapter.fromJson(this)
          mask0 = mask0 and 0xfffff7ff.toInt()
        }
        12 -> {
          loanType = nullableStringAdapter.fromJson(this)
          mask0 = mask0 and 0xffffefff.toInt()
        }
        13 -> {
          outstandingAmount = nullableDoubleAdapter.fromJson(this)
          mask0 = mask0 and 0xffffdfff.toInt()
        }
        14 -> {
          payCode = nullableStringAdapter.fromJson(this)
          mask0 = mask0 and 0xffffbfff.toInt()
        }
        15 -> {
          remarks = nullableStringAdapter.fromJson(this)
          mask0 = mask0 and 0xffff7fff.toInt()
        }
        16 -> {
          requireDate = nullableStringAdapter.fromJson(this)
          mask0 = mask0 and 0xfffeffff.toInt()
        }
        17 -> {
          uploadedFileName = nullableStringAdapter.fromJson(this)
          mask0 = mask0 and 0xfffdffff.toInt()
        }
        18 -> {
          uploadedFilePath = nullableStringAdapter.fromJson(this)
          mask0 = mask0 and 0xfffbffff.toInt()
        }
        -1 -> {
          // Unknown name, skip it.
          skipName()
          // selectName returns -1 without consuming the name, hence skipName first. skipValue then
          // discards the whole value, nested objects included, so the loop resumes at the next
          // key.
          skipValue()
        }
      }
    }
    endObject()

    // 0xfff80000 has bits 0 to 18 clear and is reached only when all nineteen keys appeared. For
    // example, missing just remarks (bit 15) leaves 0xfff88000, which fails this test and takes
    // the reflective path.
    if (mask0 == 0xfff80000.toInt()) {
      LoanDetailsDto(
          employeeId = employeeId,
          employeeInformation = employeeInformation,
          equatedMonthlyInstallments = equatedMonthlyInstallments,
          existingLoan = existingLoan,
          interestRate = interestRate,
          interestType = interestType,
          isLoanEdit = isLoanEdit,
          isLoanEditApplicable = isLoanEditApplicable,
          isLoanInterestEdit = isLoanInterestEdit,
          loanAmount = loanAmount,
          loanCode = loanCode,
          loanRequestId = loanRequestId,
          loanType = loanType,
          outstandingAmount = outstandingAmount,
          payCode = payCode,
          remarks = remarks,
          requireDate = requireDate,
          uploadedFileName = uploadedFileName,
          uploadedFilePath = uploadedFilePath
      )
    } else {
      // The list must give the nineteen field types in declaration order, then a primitive int for
      // the mask and the marker class, which together select the default-argument constructor. Any
      // drift from the DTO makes getDeclaredConstructor throw NoSuchMethodException.
      val localConstructor: Constructor<LoanDetailsDto> = this@LoanDetailsDtoJsonAdapter.constructorRef ?:
          LoanDetailsDto::class.java.getDeclaredConstructor(Int::class.javaObjectType,
          EmployeeInformationDto::class.java, Int::class.javaObjectType, Int::class.javaObjectType,
          Double::class.javaObjectType, String::class.java, Boolean::class.javaObjectType,
          Boolean::class.javaObjectType, Boolean::class.javaObjectType, String::class.java,
          String::class.java, Int::class.javaObjectType, String::class.java,
          Double::class.javaObjectType, String::class.java, String::class.java, String::class.java,
          String::class.java, String::class.java, Int::class.javaPrimitiveType,
          Util.DEFAULT_CONSTRUCTOR_MARKER).also {
        this@LoanDetailsDtoJsonAdapter.constructorRef = it
      }
      // Each set bit in mask0 tells the constructor to ignore the passed value for that parameter
      // and use its default; bits above 18 match no parameter. The trailing null fills the marker
      // slot.
      localConstructor.newInstance(
          employeeId,
          employeeInformation,
          equatedMonthlyInstallments,
          existingLoan,
          interestRate,
          interestType,
          isLoanEdit,
          isLoanEditApplicable,
          isLoanInterestEdit,
          loanAmount,
          loanCode,
          loanRequestId,
          loanType,
          outstandingAmount,
          payCode,
          remarks,
          requireDate,
          uploadedFileName,
          uploadedFilePath,
          mask0,
          null
      )
    }
  }

  /**
   * A null value throws instead of writing JSON null, so nullable callers wrap the adapter with
   * nullSafe(). Null fields are still passed to the writer, and its serializeNulls setting decides
   * whether they appear.
   */
  override fun toJson(writer: JsonWriter, value_: LoanDetailsDto?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("employeeId")
    nullableIntAdapter.toJson(writer, value_.employeeId)

    writer.name("employeeInformation")
    nullableEmployeeInformationDtoAdapter.toJson(writer, value_.employeeInformation)

    writer.name("equatedMonthlyInstallments")
    nullableIntAdapter.toJson(writer, value_.equatedMonthlyInstallments)

    writer.name("existingLoan")
    nullableIntAdapter.toJson(writer, value_.existingLoan)

    writer.name("interestRate")
    nullableDoubleAdapter.toJson(writer, value_.interestRate)

    writer.name("interestType")
    nullableStringAdapter.toJson(writer, value_.interestType)

    writer.name("isLoanEdit")
    nullableBooleanAdapter.toJson(writer, value_.isLoanEdit)

    writer.name("isLoanEditApplicable")
    nullableBooleanAdapter.toJson(writer, value_.isLoanEditApplicable)

    writer.name("isLoanInterestEdit")
    nullableBooleanAdapter.toJson(writer, value_.isLoanInterestEdit)

    writer.name("loanAmount")
    nullableStringAdapter.toJson(writer, value_.loanAmount)

    writer.name("loanCode")
    nullableStringAdapter.toJson(writer, value_.loanCode)

    writer.name("loanRequestId")
    nullableIntAdapter.toJson(writer, value_.loanRequestId)

    writer.name("loanType")
    nullableStringAdapter.toJson(writer, value_.loanType)

    writer.name("outstandingAmount")
    nullableDoubleAdapter.toJson(writer, value_.outstandingAmount)

    writer.name("payCode")
    nullableStringAdapter.toJson(writer, value_.payCode)

    writer.name("remarks")
    nullableStringAdapter.toJson(writer, value_.remarks)

    writer.name("requireDate")
    nullableStringAdapter.toJson(writer, value_.requireDate)

    writer.name("uploadedFileName")
    nullableStringAdapter.toJson(writer, value_.uploadedFileName)

    writer.name("uploadedFilePath")
    nullableStringAdapter.toJson(writer, value_.uploadedFilePath)

    writer.endObject()
  }

  /**
   * 43 is only the builder's starting capacity; the result is
   * GeneratedJsonAdapter(LoanDetailsDto).
   */
  override fun toString(): String = buildString(43) {
      append("GeneratedJsonAdapter(").append("LoanDetailsDto").append(')') }
}
