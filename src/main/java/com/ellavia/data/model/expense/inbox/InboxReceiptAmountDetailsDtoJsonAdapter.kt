/*
 * Converts between JSON objects and InboxReceiptAmountDetailsDto, including the 13 fields from
 * newfieldOne to isInvalidTrip whose absence must leave the constructor's defaults in place.
 * fromJson reads each known key into a nullable local and records in two bit masks which of those
 * 13 keys appeared. If all 13 keys appeared, it calls the ordinary constructor. Otherwise it calls
 * Kotlin's synthetic defaults constructor through reflection, passing the masks so that missing
 * parameters get their defaults. That constructor is looked up once and cached. toJson writes all
 * 33 keys back out from the DTO's properties.
 */
package com.ellavia.data.model.expense.inbox

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class InboxReceiptAmountDetailsDtoJsonAdapter(moshi: Moshi) : JsonAdapter<InboxReceiptAmountDetailsDto>() {
    /**
     * Indices 0 through 32 follow this order and must match both the when branches and the bit
     * positions used in fromJson. Index 20 (newfieldOne) maps to bit 20 of mask0, and index 32
     * (isInvalidTrip) maps to bit 0 of mask1.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("description", "distance",
        "documentFileName", "expensePolicyId", "expenseReceiptKilometerCloneId",
        "fileVirtualPath", "fromCoordinate", "fromLocation", "isReimbursable",
        "locationType", "otherParticipant", "preapprovalReferenceCode", "projectId",
        "purpose", "rate", "receiptCode", "receiptDate", "toCoordinate", "toLocation",
        "uploadedFileName", "newfieldOne", "newfieldTwo", "newfieldThree", "newfieldFour",
        "newfieldFive", "newfieldSix", "newfieldSeven", "newfieldEight", "newfieldNine",
        "newfieldTen", "fromOdometer", "toOdometer", "isInvalidTrip")

    private val nullableStringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java,
        emptySet(), "description")

    /**
     * This Double adapter is shared by distance, rate, fromOdometer and toOdometer.
     */
    private val nullableDoubleAdapter: JsonAdapter<Double?> =
        moshi.adapter(Double::class.javaObjectType, emptySet(), "distance")

    /**
     * Uses the boxed Boolean type so that the result fits the Boolean? locals for isReimbursable
     * and isInvalidTrip.
     */
    private val nullableBooleanAdapter: JsonAdapter<Boolean> =
        moshi.adapter(Boolean::class.javaObjectType, emptySet(),"isReimbursable")

    private val nullableIntAdapter: JsonAdapter<Int> =
        moshi.adapter(Int::class.javaObjectType, emptySet(), "projectId")

    @Volatile
    private var constructorRef: Constructor<InboxReceiptAmountDetailsDto>? = null

    /**
     * Reads one JSON object. Indices 0–19 are plain nullable fields that are never tracked.
     * Indices 20–32 each clear a mask bit when their key is seen, even if the value is JSON null,
     * so an explicit null is passed through instead of the default.
     */
    override fun fromJson(reader: JsonReader): InboxReceiptAmountDetailsDto {
        var description: String? = null
        var distance: Double? = null
        var documentFileName: String? = null
        var expensePolicyId: String? = null
        var expenseReceiptKilometerCloneId: String? = null
        var fileVirtualPath: String? = null
        var fromCoordinate: String? = null
        var fromLocation: String? = null
        var isReimbursable: Boolean? = null
        var locationType: String? = null
        var otherParticipant: String? = null
        var preapprovalReferenceCode: String? = null
        var projectId: Int? = null
        var purpose: String? = null
        var rate: Double? = null
        var receiptCode: String? = null
        var receiptDate: String? = null
        var toCoordinate: String? = null
        var toLocation: String? = null
        var uploadedFileName: String? = null
        var newfieldOne: String? = null
        var newfieldTwo: String? = null
        var newfieldThree: String? = null
        var newfieldFour: String? = null
        var newfieldFive: String? = null
        var newfieldSix: String? = null
        var newfieldSeven: String? = null
        var newfieldEight: String? = null
        var newfieldNine: String? = null
        var newfieldTen: String? = null
        var fromOdometer: Double? = null
        var toOdometer: Double? = null
        var isInvalidTrip: Boolean? = null

        reader.beginObject()
        // All 32 bits start set. In Kotlin's defaults constructor, a set bit means that parameter
        // takes its default value. Bits 20–31 of mask0 belong to indices 20–31, and bits 0–19 are
        // never cleared.
        var mask0 = -1
        // Only bit 0 is used, for index 32 (isInvalidTrip), which is the 33rd parameter and so
        // falls past the 32 bits of mask0.
        var mask1 = -1
        while (reader.hasNext()) {
            // An unknown key returns -1, and that key is skipped.
            when (reader.selectName(this.options)) {
                0 -> description = this.nullableStringAdapter.fromJson(reader)
                1 -> distance = this.nullableDoubleAdapter.fromJson(reader)
                2 -> documentFileName = this.nullableStringAdapter.fromJson(reader)
                3 -> expensePolicyId = this.nullableStringAdapter.fromJson(reader)
                4 -> expenseReceiptKilometerCloneId = this.nullableStringAdapter.fromJson(reader)
                5 -> fileVirtualPath = this.nullableStringAdapter.fromJson(reader)
                6 -> fromCoordinate = this.nullableStringAdapter.fromJson(reader)
                7 -> fromLocation = this.nullableStringAdapter.fromJson(reader)
                8 -> isReimbursable = this.nullableBooleanAdapter.fromJson(reader)
                9 -> locationType = this.nullableStringAdapter.fromJson(reader)
                10 -> otherParticipant = this.nullableStringAdapter.fromJson(reader)
                11 -> preapprovalReferenceCode = this.nullableStringAdapter.fromJson(reader)
                12 -> projectId = this.nullableIntAdapter.fromJson(reader)
                13 -> purpose = this.nullableStringAdapter.fromJson(reader)
                14 -> rate = this.nullableDoubleAdapter.fromJson(reader)
                15 -> receiptCode = this.nullableStringAdapter.fromJson(reader)
                16 -> receiptDate = this.nullableStringAdapter.fromJson(reader)
                17 -> toCoordinate = this.nullableStringAdapter.fromJson(reader)
                18 -> toLocation = this.nullableStringAdapter.fromJson(reader)
                19 -> uploadedFileName = this.nullableStringAdapter.fromJson(reader)
                // -1048577 is ~(1 shl 20). ANDing with it clears bit 20, which marks newfieldOne
                // as supplied. Each following branch clears the next bit up in the same way.
                20 -> { newfieldOne = this.nullableStringAdapter.fromJson(reader); mask0 = mask0 and -1048577 }
                21 -> { newfieldTwo = this.nullableStringAdapter.fromJson(reader); mask0 = mask0 and -2097153 }
                22 -> { newfieldThree = this.nullableStringAdapter.fromJson(reader); mask0 = mask0 and -4194305 }
                23 -> { newfieldFour = this.nullableStringAdapter.fromJson(reader); mask0 = mask0 and -8388609 }
                24 -> { newfieldFive = this.nullableStringAdapter.fromJson(reader); mask0 = mask0 and -16777217 }
                25 -> { newfieldSix = this.nullableStringAdapter.fromJson(reader); mask0 = mask0 and -33554433 }
                26 -> { newfieldSeven = this.nullableStringAdapter.fromJson(reader); mask0 = mask0 and -67108865 }
                27 -> { newfieldEight = this.nullableStringAdapter.fromJson(reader); mask0 = mask0 and -134217729 }
                28 -> { newfieldNine = this.nullableStringAdapter.fromJson(reader); mask0 = mask0 and -268435457 }
                29 -> { newfieldTen = this.nullableStringAdapter.fromJson(reader); mask0 = mask0 and -536870913 }
                30 -> { fromOdometer = this.nullableDoubleAdapter.fromJson(reader); mask0 = mask0 and -1073741825 }
                // 0x7fffffff has only the sign bit clear, so this clears bit 31 for toOdometer.
                31 -> { toOdometer = this.nullableDoubleAdapter.fromJson(reader); mask0 = mask0 and 0x7fffffff }
                // -2 is ~1, which clears bit 0 of mask1.
                32 -> { isInvalidTrip = this.nullableBooleanAdapter.fromJson(reader); mask1 = mask1 and -2 }
                -1 -> {
                    // The name and the entire value of an unknown key are consumed so that the
                    // loop continues at the next key.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // The fast path needs every tracked key to have appeared. For example, if all 13 appear,
        // mask0 becomes 0x000fffff (bits 20–31 cleared) and mask1 becomes -2, so the ordinary
        // constructor runs. If only newfieldOne appears, mask0 is 0xFFEFFFFF and the reflective
        // path below is taken.
        if (mask0 == 0x000fffff && mask1 == -2) {
            @Suppress("UNCHECKED_CAST")
            return InboxReceiptAmountDetailsDto(description, distance, documentFileName,
                expensePolicyId, expenseReceiptKilometerCloneId, fileVirtualPath, fromCoordinate,
                fromLocation, isReimbursable, locationType, otherParticipant,
                preapprovalReferenceCode, projectId, purpose, rate, receiptCode, receiptDate,
                toCoordinate, toLocation, uploadedFileName, newfieldOne, newfieldTwo,
                newfieldThree, newfieldFour, newfieldFive, newfieldSix, newfieldSeven,
                newfieldEight, newfieldNine, newfieldTen, fromOdometer, toOdometer, isInvalidTrip)
        } else {
            // At least one tracked key was missing, so that parameter's default is needed. Only
            // Kotlin's synthetic constructor can apply it.
            var localConstructor = this.constructorRef
            if (localConstructor == null) {
                // This signature is the 33 boxed parameter types followed by two primitive int
                // mask parameters and the marker type. A change to the DTO's parameter list or
                // types must be mirrored here, or the lookup fails at runtime.
                localConstructor = InboxReceiptAmountDetailsDto::class.java.getDeclaredConstructor(
                    String::class.java, Double::class.javaObjectType, String::class.java,
                    String::class.java, String::class.java, String::class.java, String::class.java,
                    String::class.java, Boolean::class.javaObjectType, String::class.java,
                    String::class.java, String::class.java, Int::class.javaObjectType, String::class.java,
                    Double::class.javaObjectType, String::class.java, String::class.java, String::class.java,
                    String::class.java, String::class.java, String::class.java, String::class.java,
                    String::class.java, String::class.java, String::class.java, String::class.java,
                    String::class.java, String::class.java, String::class.java, String::class.java,
                    Double::class.javaObjectType, Double::class.javaObjectType, Boolean::class.javaObjectType,
                    Int::class.javaPrimitiveType!!, Int::class.javaPrimitiveType!!,
                    Util.DEFAULT_CONSTRUCTOR_MARKER
                )
                // The constructor is stored only after a successful lookup, so a failed lookup is
                // retried on the next call.
                this.constructorRef = localConstructor
            }
            // The masks follow the 33 values in order, and the final null fills the marker
            // parameter. Untracked indices 0–19 are always passed as read, with null for any that
            // were absent.
            @Suppress("UNCHECKED_CAST")
            return localConstructor.newInstance(description, distance, documentFileName, expensePolicyId,
                expenseReceiptKilometerCloneId, fileVirtualPath, fromCoordinate, fromLocation,
                isReimbursable, locationType, otherParticipant, preapprovalReferenceCode,
                projectId, purpose, rate, receiptCode, receiptDate, toCoordinate, toLocation,
                uploadedFileName, newfieldOne, newfieldTwo, newfieldThree, newfieldFour,
                newfieldFive, newfieldSix, newfieldSeven, newfieldEight, newfieldNine,
                newfieldTen, fromOdometer, toOdometer, isInvalidTrip, mask0, mask1, null) as InboxReceiptAmountDetailsDto
        }
    }

    /**
     * Writes all 33 keys in options order. A null DTO throws unless this adapter is wrapped with
     * nullSafe().
     */
    override fun toJson(writer: JsonWriter, value_: InboxReceiptAmountDetailsDto?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("description")
        this.nullableStringAdapter.toJson(writer, value_.description)
        writer.name("distance")
        this.nullableDoubleAdapter.toJson(writer, value_.distance)
        writer.name("documentFileName")
        this.nullableStringAdapter.toJson(writer, value_.documentFileName)
        writer.name("expensePolicyId")
        this.nullableStringAdapter.toJson(writer, value_.expensePolicyId)
        writer.name("expenseReceiptKilometerCloneId")
        this.nullableStringAdapter.toJson(writer, value_.expenseReceiptKilometerCloneId)
        writer.name("fileVirtualPath")
        this.nullableStringAdapter.toJson(writer, value_.fileVirtualPath)
        writer.name("fromCoordinate")
        this.nullableStringAdapter.toJson(writer, value_.fromCoordinate)
        writer.name("fromLocation")
        this.nullableStringAdapter.toJson(writer, value_.fromLocation)
        writer.name("isReimbursable")
        this.nullableBooleanAdapter.toJson(writer, value_.isReimbursable)
        writer.name("locationType")
        this.nullableStringAdapter.toJson(writer, value_.locationType)
        writer.name("otherParticipant")
        this.nullableStringAdapter.toJson(writer, value_.otherParticipant)
        writer.name("preapprovalReferenceCode")
        this.nullableStringAdapter.toJson(writer, value_.preapprovalReferenceCode)
        writer.name("projectId")
        this.nullableIntAdapter.toJson(writer, value_.projectId)
        writer.name("purpose")
        this.nullableStringAdapter.toJson(writer, value_.purpose)
        writer.name("rate")
        this.nullableDoubleAdapter.toJson(writer, value_.rate)
        writer.name("receiptCode")
        this.nullableStringAdapter.toJson(writer, value_.receiptCode)
        writer.name("receiptDate")
        this.nullableStringAdapter.toJson(writer, value_.receiptDate)
        writer.name("toCoordinate")
        this.nullableStringAdapter.toJson(writer, value_.toCoordinate)
        writer.name("toLocation")
        this.nullableStringAdapter.toJson(writer, value_.toLocation)
        writer.name("uploadedFileName")
        this.nullableStringAdapter.toJson(writer, value_.uploadedFileName)
        writer.name("newfieldOne")
        // The Kotlin property names from here on (newFieldOne, odoMeterStart and so on) differ
        // from the JSON keys. The key strings written here must stay identical to the options
        // table for output to read back in.
        this.nullableStringAdapter.toJson(writer, value_.newFieldOne)
        writer.name("newfieldTwo")
        this.nullableStringAdapter.toJson(writer, value_.newFieldTwo)
        writer.name("newfieldThree")
        this.nullableStringAdapter.toJson(writer, value_.newFieldThree)
        writer.name("newfieldFour")
        this.nullableStringAdapter.toJson(writer, value_.newFieldFour)
        writer.name("newfieldFive")
        this.nullableStringAdapter.toJson(writer, value_.newFieldFive)
        writer.name("newfieldSix")
        this.nullableStringAdapter.toJson(writer, value_.newFieldSix)
        writer.name("newfieldSeven")
        this.nullableStringAdapter.toJson(writer, value_.newFieldSeven)
        writer.name("newfieldEight")
        this.nullableStringAdapter.toJson(writer, value_.newFieldEight)
        writer.name("newfieldNine")
        this.nullableStringAdapter.toJson(writer, value_.newFieldNine)
        writer.name("newfieldTen")
        this.nullableStringAdapter.toJson(writer, value_.newFieldTen)
        writer.name("fromOdometer")
        // The odoMeterStart and odoMeterEnd properties are written under the fromOdometer and
        // toOdometer keys.
        this.nullableDoubleAdapter.toJson(writer, value_.odoMeterStart)
        writer.name("toOdometer")
        this.nullableDoubleAdapter.toJson(writer, value_.odoMeterEnd)
        writer.name("isInvalidTrip")
        // The invalidTrip property is written as isInvalidTrip, which is index 32 and therefore
        // bit 0 of mask1 when read back.
        this.nullableBooleanAdapter.toJson(writer, value_.invalidTrip)
        writer.endObject()
    }

    /**
     * This label identifies the adapter when it is printed, for example in Moshi's lookup and
     * error messages.
     */
    override fun toString(): String {
        return "GeneratedJsonAdapter(InboxReceiptAmountDetailsDto)"
    }
}
