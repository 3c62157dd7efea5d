/*
 * Converts InvestmentUserRequestDto to and from a JSON object with Moshi. fromJson matches each
 * key against the options table and decodes its value with one of the delegate adapters built in
 * the constructor. It records which keys appeared in a bit mask and skips unknown keys. When every
 * key appeared, the primary constructor is called directly. Otherwise a reflected constructor that
 * takes the mask fills the missing parameters with their declared defaults, and that constructor
 * is cached in constructorRef for later calls. toJson writes the same 22 keys in a fixed order and
 * rejects a null top-level value.
 */
package com.ellavia.data.model.investment

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

/**
 * The delegate adapters are all resolved from the same Moshi instance when this adapter is
 * created, so reading and writing reuse them instead of looking them up on each call; fields of
 * the same type share one adapter.
 */
class InvestmentUserRequestDtoJsonAdapter(moshi: Moshi) : JsonAdapter<InvestmentUserRequestDto>() {

    /**
     * Caches the reflective constructor lookup done in fromJson and stays null until the first
     * input that leaves out a key. It is volatile so one thread sees a constructor published by
     * another; two threads racing may each do the lookup, but both store the same constructor.
     */
    @Volatile
    private var constructorRef: Constructor<InvestmentUserRequestDto>? = null

    /**
     * Key order here fixes the index selectName returns, and each index must match both the when
     * branch and the bit it clears in fromJson. Inserting a key in the middle shifts every later
     * case. The keys doneWithFund, doneWithoutFund, lender, otherIncome, rent, section and
     * subsection are read into variables with a List suffix.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "investmentDate", "requestStatus", "source", "remarks", "rentRemarks",
        "investmentAmount", "qualifyAmount", "edited", "employeeId", "investmentType",
        "investRequestId", "validationData", "doneWithFund", "doneWithoutFund", "lender",
        "otherIncome", "rent", "section", "subsection",
        "uploadFileName", "uploadFullFilePath", "uploadFilePath"
    )

    private val nullableStringAdapter: JsonAdapter<String?> =
        moshi.adapter(String::class.java, emptySet(), "investmentDate")

    /**
     * javaObjectType asks for the boxed Integer adapter, so a JSON null decodes to null instead of
     * failing as it would for a primitive int; the Double and Boolean adapters below follow the
     * same pattern.
     */
    private val nullableIntAdapter: JsonAdapter<Int?> =
        moshi.adapter(Int::class.javaObjectType, emptySet(), "requestStatus")

    private val nullableDoubleAdapter: JsonAdapter<Double?> =
        moshi.adapter(Double::class.javaObjectType, emptySet(), "investmentAmount")

    private val nullableBooleanAdapter: JsonAdapter<Boolean?> =
        moshi.adapter(Boolean::class.javaObjectType, emptySet(), "edited")

    private val nullableValidationDataDtoAdapter: JsonAdapter<ValidationDataDto?> =
        moshi.adapter(ValidationDataDto::class.java, emptySet(), "validationData")

    /**
     * Types.newParameterizedType builds the List<InvestmentDoneWithFundDto> type at runtime,
     * because a class literal alone cannot carry the element type; each list adapter below is
     * built the same way.
     */
    private val nullableListOfInvestmentDoneWithFundDtoAdapter: JsonAdapter<List<InvestmentDoneWithFundDto>?> =
        moshi.adapter(
            Types.newParameterizedType(List::class.java, InvestmentDoneWithFundDto::class.java),
            emptySet(),
            "doneWithFundList"
        )

    private val nullableListOfInvestmentRequestDoneWithoutFundDtoAdapter: JsonAdapter<List<InvestmentRequestDoneWithoutFundDto>?> =
        moshi.adapter(
            Types.newParameterizedType(List::class.java, InvestmentRequestDoneWithoutFundDto::class.java),
            emptySet(),
            "doneWithoutFundList"
        )

    private val nullableListOfInvestmentRequestLenderDtoAdapter: JsonAdapter<List<InvestmentRequestLenderDto>?> =
        moshi.adapter(
            Types.newParameterizedType(List::class.java, InvestmentRequestLenderDto::class.java),
            emptySet(),
            "lenderList"
        )

    private val nullableListOfOtherIncomeDtoAdapter: JsonAdapter<List<OtherIncomeDto>?> =
        moshi.adapter(
            Types.newParameterizedType(List::class.java, OtherIncomeDto::class.java),
            emptySet(), "otherIncomeList"
        )

    private val nullableListOfRentModelDtoAdapter: JsonAdapter<List<RentModelDto>?> =
        moshi.adapter(
            Types.newParameterizedType(List::class.java, RentModelDto::class.java),
            emptySet(), "rentList"
        )

    private val nullableListOfSectionModelDtoAdapter: JsonAdapter<List<SectionModelDto>?> =
        moshi.adapter(
            Types.newParameterizedType(List::class.java, SectionModelDto::class.java),
            emptySet(), "sectionList"
        )

    private val nullableListOfSubSectionModelDtoAdapter: JsonAdapter<List<SubSectionModelDto>?> =
        moshi.adapter(
            Types.newParameterizedType(List::class.java, SubSectionModelDto::class.java),
            emptySet(), "subsectionList"
        )

    /**
     * Reads one JSON object into locals, then chooses between the direct constructor and the
     * mask-taking one. For example, the input {"source":"x","edited":true} clears bits 2 and 7,
     * leaving mask0 = 0xFFFFFF7B, so the reflective path runs and every other parameter receives
     * its default.
     */
    override fun fromJson(reader: JsonReader): InvestmentUserRequestDto {
        reader.beginObject()

        // Each bit cleared marks a field that was present in the JSON; set bits fall back to defaults.
        var mask0 = -1
        // All locals start null. A key present with a JSON null value still clears its bit, so an
        // explicit null overrides a constructor default, while a missing key does not.
        var investmentDate: String? = null
        var requestStatus: Int? = null
        var source: String? = null
        var remarks: String? = null
        var rentRemarks: String? = null
        var investmentAmount: Double? = null
        var qualifyAmount: Double? = null
        var edited: Boolean? = null
        var employeeId: Int? = null
        var investmentType: String? = null
        var investRequestId: Int? = null
        var validationData: ValidationDataDto? = null
        var doneWithFundList: List<InvestmentDoneWithFundDto>? = null
        var doneWithoutFundList: List<InvestmentRequestDoneWithoutFundDto>? = null
        var lenderList: List<InvestmentRequestLenderDto>? = null
        var otherIncomeList: List<OtherIncomeDto>? = null
        var rentList: List<RentModelDto>? = null
        var sectionList: List<SectionModelDto>? = null
        var subsectionList: List<SubSectionModelDto>? = null
        var uploadFileName: String? = null
        var uploadFullFilePath: String? = null
        var uploadFilePath: String? = null

        // Consumes name/value pairs until the object closes. Keys may arrive in any order, and a
        // repeated key overwrites the earlier value.
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    investmentDate = nullableStringAdapter.fromJson(reader)
                    // (1 shl 0).inv() has every bit set except bit 0, so the and clears only this
                    // field's bit; each branch below uses its own option index as the bit number.
                    mask0 = mask0 and (1 shl 0).inv()
                }
                1 -> {
                    requestStatus = nullableIntAdapter.fromJson(reader)
                    mask0 = mask0 and (1 shl 1).inv()
                }
                2 -> {
                    source = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and (1 shl 2).inv()
                }
                3 -> {
                    remarks = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and (1 shl 3).inv()
                }
                4 -> {
                    rentRemarks = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and (1 shl 4).inv()
                }
                5 -> {
                    investmentAmount = nullableDoubleAdapter.fromJson(reader)
                    mask0 = mask0 and (1 shl 5).inv()
                }
                6 -> {
                    qualifyAmount = nullableDoubleAdapter.fromJson(reader)
                    mask0 = mask0 and (1 shl 6).inv()
                }
                7 -> {
                    edited = nullableBooleanAdapter.fromJson(reader)
                    mask0 = mask0 and (1 shl 7).inv()
                }
                8 -> {
                    employeeId = nullableIntAdapter.fromJson(reader)
                    mask0 = mask0 and (1 shl 8).inv()
                }
                9 -> {
                    investmentType = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and (1 shl 9).inv()
                }
                10 -> {
                    investRequestId = nullableIntAdapter.fromJson(reader)
                    mask0 = mask0 and (1 shl 10).inv()
                }
                11 -> {
                    validationData = nullableValidationDataDtoAdapter.fromJson(reader)
                    mask0 = mask0 and (1 shl 11).inv()
                }
                12 -> {
                    doneWithFundList =
                        nullableListOfInvestmentDoneWithFundDtoAdapter.fromJson(reader)
                    mask0 = mask0 and (1 shl 12).inv()
                }

                13 -> {
                    doneWithoutFundList =
                        nullableListOfInvestmentRequestDoneWithoutFundDtoAdapter.fromJson(reader)
                    mask0 = mask0 and (1 shl 13).inv()
                }

                14 -> {
                    lenderList = nullableListOfInvestmentRequestLenderDtoAdapter.fromJson(reader)
                    mask0 = mask0 and (1 shl 14).inv()
                }
                15 -> {
                    otherIncomeList = nullableListOfOtherIncomeDtoAdapter.fromJson(reader)
                    mask0 = mask0 and (1 shl 15).inv()
                }
                16 -> {
                    rentList = nullableListOfRentModelDtoAdapter.fromJson(reader)
                    mask0 = mask0 and (1 shl 16).inv()
                }
                17 -> {
                    sectionList = nullableListOfSectionModelDtoAdapter.fromJson(reader)
                    mask0 = mask0 and (1 shl 17).inv()
                }
                18 -> {
                    subsectionList = nullableListOfSubSectionModelDtoAdapter.fromJson(reader)
                    mask0 = mask0 and (1 shl 18).inv()
                }
                19 -> {
                    uploadFileName = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and (1 shl 19).inv()
                }
                20 -> {
                    uploadFullFilePath = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and (1 shl 20).inv()
                }
                21 -> {
                    uploadFilePath = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and (1 shl 21).inv()
                }
                -1 -> {
                    // For a name not in options, selectName returns -1 without consuming it, so
                    // both the name and its whole value, nested objects included, must be skipped
                    // to leave the reader at the next key.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()

        // All 22 fields were present
        if (mask0 == 0xffc00000.toInt()) {
            // 0xffc00000 has bits 22 to 31 set and bits 0 to 21 clear, which is exactly -1 after
            // clearing all 22 field bits. The upper bits are never touched, so this path needs no
            // defaults and avoids reflection.
            return InvestmentUserRequestDto(
                investmentDate, requestStatus, source, remarks, rentRemarks,
                investmentAmount, qualifyAmount, edited, employeeId, investmentType,
                investRequestId, validationData, doneWithFundList, doneWithoutFundList,
                lenderList, otherIncomeList, rentList, sectionList, subsectionList,
                uploadFileName, uploadFullFilePath, uploadFilePath
            )
        }

        // For a class with default arguments, Kotlin provides a synthetic constructor that takes
        // the normal parameters plus an Int mask and a DefaultConstructorMarker. This type list
        // must match that signature exactly, in field order, or getDeclaredConstructor throws
        // NoSuchMethodException. The elvis reuses the cached constructor, and also stores a fresh
        // lookup.
        val localConstructor: Constructor<InvestmentUserRequestDto> = this.constructorRef
            ?: InvestmentUserRequestDto::class.java.getDeclaredConstructor(
                String::class.java, Int::class.javaObjectType, String::class.java, String::class.java,
                String::class.java, Double::class.javaObjectType, Double::class.javaObjectType,
                Boolean::class.javaObjectType, Int::class.javaObjectType, String::class.java,
                Int::class.javaObjectType, ValidationDataDto::class.java, List::class.java,
                List::class.java, List::class.java, List::class.java, List::class.java,
                List::class.java, List::class.java, String::class.java, String::class.java,
                String::class.java, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER
            ).also { this.constructorRef = it }

        // A set bit in mask0 tells the synthetic constructor to ignore the passed value and use
        // that parameter's default, while a cleared bit keeps the value read, even if it is null.
        // The trailing null fills the marker parameter. Any exception thrown inside the
        // constructor arrives wrapped in InvocationTargetException.
        return localConstructor.newInstance(
            investmentDate, requestStatus, source, remarks, rentRemarks,
            investmentAmount, qualifyAmount, edited, employeeId, investmentType,
            investRequestId, validationData, doneWithFundList, doneWithoutFundList,
            lenderList, otherIncomeList, rentList, sectionList, subsectionList,
            uploadFileName, uploadFullFilePath, uploadFilePath,
            mask0, null
        )
    }

    /**
     * Writes the keys in the same order as the options table. Whether a null property appears as a
     * JSON null or is dropped along with its name depends on the writer's serializeNulls setting.
     */
    override fun toJson(writer: JsonWriter, value: InvestmentUserRequestDto?) {
        // A null top-level value is refused rather than written as null; wrapping the adapter with
        // nullSafe() handles null before this method is reached.
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("investmentDate")
        nullableStringAdapter.toJson(writer, value.investmentDate)
        writer.name("requestStatus")
        nullableIntAdapter.toJson(writer, value.requestStatus)
        writer.name("source")
        nullableStringAdapter.toJson(writer, value.source)
        writer.name("remarks")
        nullableStringAdapter.toJson(writer, value.remarks)
        writer.name("rentRemarks")
        nullableStringAdapter.toJson(writer, value.rentRemarks)
        writer.name("investmentAmount")
        nullableDoubleAdapter.toJson(writer, value.investmentAmount)
        writer.name("qualifyAmount")
        nullableDoubleAdapter.toJson(writer, value.qualifyAmount)
        writer.name("edited")
        nullableBooleanAdapter.toJson(writer, value.edited)
        writer.name("employeeId")
        nullableIntAdapter.toJson(writer, value.employeeId)
        writer.name("investmentType")
        nullableStringAdapter.toJson(writer, value.investmentType)
        writer.name("investRequestId")
        nullableIntAdapter.toJson(writer, value.investRequestId)
        writer.name("validationData")
        nullableValidationDataDtoAdapter.toJson(writer, value.validationData)
        // The list properties are written under the same short keys that options maps back to the
        // List-suffixed variables in fromJson.
        writer.name("doneWithFund")
        nullableListOfInvestmentDoneWithFundDtoAdapter.toJson(writer, value.doneWithFundList)
        writer.name("doneWithoutFund")
        nullableListOfInvestmentRequestDoneWithoutFundDtoAdapter.toJson(
            writer,
            value.doneWithoutFundList
        )
        writer.name("lender")
        nullableListOfInvestmentRequestLenderDtoAdapter.toJson(writer, value.lenderList)
        writer.name("otherIncome")
        nullableListOfOtherIncomeDtoAdapter.toJson(writer, value.otherIncomeList)
        writer.name("rent")
        nullableListOfRentModelDtoAdapter.toJson(writer, value.rentList)
        writer.name("section")
        nullableListOfSectionModelDtoAdapter.toJson(writer, value.sectionList)
        writer.name("subsection")
        nullableListOfSubSectionModelDtoAdapter.toJson(writer, value.subsectionList)
        writer.name("uploadFileName")
        nullableStringAdapter.toJson(writer, value.rentAmountFileName)
        writer.name("uploadFullFilePath")
        nullableStringAdapter.toJson(writer, value.rentAmountFullFilePath)
        writer.name("uploadFilePath")
        nullableStringAdapter.toJson(writer, value.rentAmountFilePath)
        writer.endObject()
    }

    override fun toString(): String = "GeneratedJsonAdapter(InvestmentUserRequestDto)"
}
