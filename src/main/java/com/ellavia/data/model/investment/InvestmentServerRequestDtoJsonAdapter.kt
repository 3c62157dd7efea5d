/*
 * Converts between JSON objects and InvestmentServerRequestDto for Moshi, delegating each property
 * to a child adapter obtained from the Moshi instance at construction. fromJson collects up to 21
 * properties into locals and records in a bitmask which defaultable ones were seen. It then builds
 * the object either through the plain constructor, when every defaultable property was present, or
 * through Kotlin's synthetic defaults constructor found by reflection and cached in
 * constructorRef. toJson writes all 21 properties back in a fixed order, reusing the same JSON
 * names, including those that differ from the property names.
 */
package com.ellavia.data.model.investment

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonDataException
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

@Suppress("DEPRECATION", "unused")
class InvestmentServerRequestDtoJsonAdapter(
  moshi: Moshi
) : JsonAdapter<InvestmentServerRequestDto>() {
  /**
   * The position of each name here is the index that selectName returns, so the order must match
   * the when branches in fromJson. Several names differ from the properties they fill: "Source"
   * fills source, "subsectionList" fills subSectionList, and the three "rentAmount…File…" keys
   * fill the upload file properties.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("remarks", "Source",
      "rentRemarks", "investmentAmount", "rentAmount", "employeeId", "investmentType",
      "investRequestId", "rentList", "sectionList", "subsectionList", "lenderList",
      "doneWithFundList", "doneWithoutFundList", "otherIncomeList", "rentAmountFileName",
      "rentAmountFullFilePath", "rentAmountFilePath", "taxRegime", "device", "requestBy")

  /**
   * Shared by every non-null String property; a JSON null read through it returns null, which
   * fromJson turns into an unexpectedNull error.
   */
  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "remarks")

  /**
   * Backs both investmentAmount and rentAmount, so a JSON null is kept as null rather than
   * rejected.
   */
  private val nullableDoubleAdapter: JsonAdapter<Double?> =
      moshi.adapter(Double::class.javaObjectType, emptySet(), "investmentAmount")

  /**
   * Reads employeeId and investRequestId; a JSON null comes back as null and fromJson reports it
   * as unexpected.
   */
  private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java,
      emptySet(), "employeeId")

  private val listOfRentModelDtoAdapter: JsonAdapter<List<RentModelDto>> =
      moshi.adapter(Types.newParameterizedType(List::class.java, RentModelDto::class.java),
      emptySet(), "rentList")

  private val listOfSectionModelDtoAdapter: JsonAdapter<List<SectionModelDto>> =
      moshi.adapter(Types.newParameterizedType(List::class.java, SectionModelDto::class.java),
      emptySet(), "sectionList")

  private val listOfSubSectionModelDtoAdapter: JsonAdapter<List<SubSectionModelDto>> =
      moshi.adapter(Types.newParameterizedType(List::class.java, SubSectionModelDto::class.java),
      emptySet(), "subSectionList")

  private val listOfInvestmentRequestLenderDtoAdapter:
      JsonAdapter<List<InvestmentRequestLenderDto>> =
      moshi.adapter(Types.newParameterizedType(List::class.java,
      InvestmentRequestLenderDto::class.java), emptySet(), "lenderList")

  private val listOfInvestmentDoneWithFundDtoAdapter: JsonAdapter<List<InvestmentDoneWithFundDto>> =
      moshi.adapter(Types.newParameterizedType(List::class.java,
      InvestmentDoneWithFundDto::class.java), emptySet(), "doneWithFundList")

  private val
      listOfInvestmentRequestDoneWithoutFundDtoAdapter:
      JsonAdapter<List<InvestmentRequestDoneWithoutFundDto>> =
      moshi.adapter(Types.newParameterizedType(List::class.java,
      InvestmentRequestDoneWithoutFundDto::class.java), emptySet(), "doneWithoutFundList")

  private val listOfOtherIncomeDtoAdapter: JsonAdapter<List<OtherIncomeDto>> =
      moshi.adapter(Types.newParameterizedType(List::class.java, OtherIncomeDto::class.java),
      emptySet(), "otherIncomeList")

  /**
   * Used only for the three upload file properties, which are the only Strings allowed to be null.
   */
  private val nullableStringAdapter: JsonAdapter<String?> =
      moshi.adapter(String::class.java, emptySet(), "uploadFileName")

  @Volatile
  private var constructorRef: Constructor<InvestmentServerRequestDto>? = null

  /**
   * Every local starts null so a key absent from the JSON can be told apart from one that was
   * read. Duplicate keys simply overwrite the earlier value.
   */
  override fun fromJson(reader: JsonReader): InvestmentServerRequestDto {
    var remarks: String? = null
    var source: String? = null
    var rentRemarks: String? = null
    var investmentAmount: Double? = null
    var rentAmount: Double? = null
    var employeeId: Int? = null
    var investmentType: String? = null
    var investRequestId: Int? = null
    var rentList: List<RentModelDto>? = null
    var sectionList: List<SectionModelDto>? = null
    var subSectionList: List<SubSectionModelDto>? = null
    var lenderList: List<InvestmentRequestLenderDto>? = null
    var doneWithFundList: List<InvestmentDoneWithFundDto>? = null
    var doneWithoutFundList: List<InvestmentRequestDoneWithoutFundDto>? = null
    var otherIncomeList: List<OtherIncomeDto>? = null
    var uploadFileName: String? = null
    var uploadFullFilePath: String? = null
    var uploadFilePath: String? = null
    var taxRegime: String? = null
    var device: String? = null
    var requestBy: String? = null
    // Starts with all bits set; each defaultable property clears its own bit when read, and a set
    // bit later tells the defaults constructor to use that parameter's default.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      // selectName matches the next key against options without allocating a String and returns -1
      // when the key is not listed.
      when (reader.selectName(options)) {
        0 -> {
          remarks = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("remarks",
              "remarks", reader)
          // Clears bit 0, so reading remarks turns -1 into 0xfffffffe; each later branch clears
          // the bit at its parameter position.
          mask0 = mask0 and 0xfffffffe.toInt()
        }
        1 -> {
          source = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("Source", "Source",
              reader)
          mask0 = mask0 and 0xfffffffd.toInt()
        }
        2 -> {
          rentRemarks = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("rentRemarks",
              "rentRemarks", reader)
          mask0 = mask0 and 0xfffffffb.toInt()
        }
        3 -> {
          investmentAmount = nullableDoubleAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffff7.toInt()
        }
        // rentAmount, employeeId, investRequestId and taxRegime never clear a bit, so bits 4, 5, 7
        // and 18 stay set whatever the input holds.
        4 -> rentAmount = nullableDoubleAdapter.fromJson(reader)
        // The first name given to unexpectedNull is the Kotlin property and the second is the JSON
        // key; they differ only for subSectionList.
        5 -> employeeId = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("employeeId",
            "employeeId", reader)
        6 -> {
          investmentType = stringAdapter.fromJson(reader) ?:
              throw Util.unexpectedNull("investmentType", "investmentType", reader)
          mask0 = mask0 and 0xffffffbf.toInt()
        }
        7 -> investRequestId = intAdapter.fromJson(reader) ?:
            throw Util.unexpectedNull("investRequestId", "investRequestId", reader)
        8 -> {
          rentList = listOfRentModelDtoAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
              "rentList", "rentList", reader)
          mask0 = mask0 and 0xfffffeff.toInt()
        }
        9 -> {
          sectionList = listOfSectionModelDtoAdapter.fromJson(reader) ?:
              throw Util.unexpectedNull("sectionList", "sectionList", reader)
          mask0 = mask0 and 0xfffffdff.toInt()
        }
        10 -> {
          subSectionList = listOfSubSectionModelDtoAdapter.fromJson(reader) ?:
              throw Util.unexpectedNull("subSectionList", "subsectionList", reader)
          mask0 = mask0 and 0xfffffbff.toInt()
        }
        11 -> {
          lenderList = listOfInvestmentRequestLenderDtoAdapter.fromJson(reader) ?:
              throw Util.unexpectedNull("lenderList", "lenderList", reader)
          mask0 = mask0 and 0xfffff7ff.toInt()
        }
        12 -> {
          doneWithFundList = listOfInvestmentDoneWithFundDtoAdapter.fromJson(reader) ?:
              throw Util.unexpectedNull("doneWithFundList", "doneWithFundList", reader)
          mask0 = mask0 and 0xffffefff.toInt()
        }
        13 -> {
          doneWithoutFundList = listOfInvestmentRequestDoneWithoutFundDtoAdapter.fromJson(reader) ?:
              throw Util.unexpectedNull("doneWithoutFundList", "doneWithoutFundList", reader)
          mask0 = mask0 and 0xffffdfff.toInt()
        }
        14 -> {
          otherIncomeList = listOfOtherIncomeDtoAdapter.fromJson(reader) ?:
              throw Util.unexpectedNull("otherIncomeList", "otherIncomeList", reader)
          mask0 = mask0 and 0xffffbfff.toInt()
        }
        15 -> {
          // A JSON null here is kept, and the bit is still cleared because the key was present.
          uploadFileName = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0xffff7fff.toInt()
        }
        16 -> {
          uploadFullFilePath = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffeffff.toInt()
        }
        17 -> {
          uploadFilePath = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffdffff.toInt()
        }
        // taxRegime clears no bit, so its absence is caught only by the missingProperty checks
        // when the object is built.
        18 -> taxRegime = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("taxRegime",
            "taxRegime", reader)
        19 -> {
          device = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("device", "device",
              reader)
          mask0 = mask0 and 0xfff7ffff.toInt()
        }
        20 -> {
          requestBy = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("requestBy",
              "requestBy", reader)
          mask0 = mask0 and 0xffefffff.toInt()
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          // The value of an unknown key is consumed too, so the reader stays aligned on the next
          // name.
          reader.skipValue()
        }
      }
    }
    // Fails if the object is not properly closed, after all names have been read.
    reader.endObject()
    // 0xffe400b0 has only bits 4, 5, 7, 18 and 21–31 set, which is the value mask0 reaches when
    // all 17 defaultable properties were read. If only remarks is missing, bit 0 stays set, the
    // mask is 0xffe400b1, and the reflective path is taken.
    if (mask0 == 0xffe400b0.toInt()) {
      // The casts hold here because each cleared bit means the matching non-null adapter returned
      // a value; the three Ints still need their null checks since they have no bit.
      return InvestmentServerRequestDto(
          remarks = remarks as String,
          Source = source as String,
          rentRemarks = rentRemarks as String,
          investmentAmount = investmentAmount,
          rentAmount = rentAmount,
          employeeId = employeeId ?: throw Util.missingProperty("employeeId", "employeeId", reader),
          investmentType = investmentType as String,
          investRequestId = investRequestId ?: throw Util.missingProperty("investRequestId",
              "investRequestId", reader),
          rentList = rentList as List<RentModelDto>,
          sectionList = sectionList as List<SectionModelDto>,
          subSectionList = subSectionList as List<SubSectionModelDto>,
          lenderList = lenderList as List<InvestmentRequestLenderDto>,
          doneWithFundList = doneWithFundList as List<InvestmentDoneWithFundDto>,
          doneWithoutFundList = doneWithoutFundList as List<InvestmentRequestDoneWithoutFundDto>,
          otherIncomeList = otherIncomeList as List<OtherIncomeDto>,
          uploadFileName = uploadFileName,
          uploadFullFilePath = uploadFullFilePath,
          uploadFilePath = uploadFilePath,
          taxRegime = taxRegime ?: throw Util.missingProperty("taxRegime", "taxRegime", reader),
          device = device as String,
          requestBy = requestBy as String
      )
    }
    // The parameter list is the 21 property types followed by an Int mask and the marker type,
    // which is how Kotlin lays out the constructor that applies default values.
    val localConstructor: Constructor<InvestmentServerRequestDto> = this.constructorRef ?:
        InvestmentServerRequestDto::class.java.getDeclaredConstructor(String::class.java,
            String::class.java, String::class.java, Double::class.javaObjectType,
            Double::class.javaObjectType, Int::class.javaPrimitiveType, String::class.java,
            Int::class.javaPrimitiveType, List::class.java, List::class.java, List::class.java,
            List::class.java, List::class.java, List::class.java, List::class.java, String::class.java,
            String::class.java, String::class.java, String::class.java, String::class.java,
            String::class.java, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
    // Properties that were never read are passed as null; their set bits in mask0 make the
    // constructor substitute defaults instead. The final null fills the marker parameter.
    return localConstructor.newInstance(
        remarks,
        source,
        rentRemarks,
        investmentAmount,
        rentAmount,
        employeeId ?: throw Util.missingProperty("employeeId", "employeeId", reader),
        investmentType,
        investRequestId ?: throw Util.missingProperty("investRequestId", "investRequestId", reader),
        rentList,
        sectionList,
        subSectionList,
        lenderList,
        doneWithFundList,
        doneWithoutFundList,
        otherIncomeList,
        uploadFileName,
        uploadFullFilePath,
        uploadFilePath,
        taxRegime ?: throw Util.missingProperty("taxRegime", "taxRegime", reader),
        device,
        requestBy,
        mask0,
        null
    )
  }

  /**
   * Writes every property, including nulls, through the same adapters fromJson uses, so a written
   * object reads back with the same key mapping.
   */
  override fun toJson(writer: JsonWriter, value_: InvestmentServerRequestDto?) {
    // Null cannot be written by this adapter itself; callers needing it must wrap the adapter with
    // nullSafe.
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("remarks")
    stringAdapter.toJson(writer, value_.remarks)
    writer.name("Source")
    stringAdapter.toJson(writer, value_.Source)
    writer.name("rentRemarks")
    stringAdapter.toJson(writer, value_.rentRemarks)
    writer.name("investmentAmount")
    nullableDoubleAdapter.toJson(writer, value_.investmentAmount)
    writer.name("rentAmount")
    nullableDoubleAdapter.toJson(writer, value_.rentAmount)
    writer.name("employeeId")
    intAdapter.toJson(writer, value_.employeeId)
    writer.name("investmentType")
    stringAdapter.toJson(writer, value_.investmentType)
    writer.name("investRequestId")
    intAdapter.toJson(writer, value_.investRequestId)
    writer.name("rentList")
    listOfRentModelDtoAdapter.toJson(writer, value_.rentList)
    writer.name("sectionList")
    listOfSectionModelDtoAdapter.toJson(writer, value_.sectionList)
    // Written with a lowercase "s" to match the key fromJson accepts, not the property name.
    writer.name("subsectionList")
    listOfSubSectionModelDtoAdapter.toJson(writer, value_.subSectionList)
    writer.name("lenderList")
    listOfInvestmentRequestLenderDtoAdapter.toJson(writer, value_.lenderList)
    writer.name("doneWithFundList")
    listOfInvestmentDoneWithFundDtoAdapter.toJson(writer, value_.doneWithFundList)
    writer.name("doneWithoutFundList")
    listOfInvestmentRequestDoneWithoutFundDtoAdapter.toJson(writer, value_.doneWithoutFundList)
    writer.name("otherIncomeList")
    listOfOtherIncomeDtoAdapter.toJson(writer, value_.otherIncomeList)
    // The upload file properties go out under the rentAmount file keys that fromJson maps back to
    // them.
    writer.name("rentAmountFileName")
    nullableStringAdapter.toJson(writer, value_.uploadFileName)
    writer.name("rentAmountFullFilePath")
    nullableStringAdapter.toJson(writer, value_.uploadFullFilePath)
    writer.name("rentAmountFilePath")
    nullableStringAdapter.toJson(writer, value_.uploadFilePath)
    writer.name("taxRegime")
    stringAdapter.toJson(writer, value_.taxRegime)
    writer.name("device")
    stringAdapter.toJson(writer, value_.device)
    writer.name("requestBy")
    stringAdapter.toJson(writer, value_.requestBy)
    writer.endObject()
  }

  /**
   * Gives a readable name to the adapter in logs and error messages; 58 is just the initial buffer
   * capacity.
   */
  override fun toString(): String = buildString(58) {
      append("GeneratedJsonAdapter(").append("InvestmentServerRequestDto").append(')') }
}
