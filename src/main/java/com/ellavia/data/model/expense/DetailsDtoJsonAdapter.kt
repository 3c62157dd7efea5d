/*
 * Converts `DetailsDto` to and from a JSON object with Moshi, using four shared adapters for
 * nullable `Double`, `String`, `Int` and `Boolean` values. `fromJson` matches each key against the
 * `options` table, stores the value in a local variable and clears that key's bit in one of two
 * `Int` masks. After the object closes, the masks choose the path. If every key was seen, the
 * primary constructor is called directly. Otherwise a reflectively found defaults constructor
 * receives the masks so that the Kotlin defaults fill in the absent properties. `toJson` writes
 * all 36 properties back in the same order as the table.
 */
package com.ellavia.data.model.expense

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

/**
 * The supplied `Moshi` instance is only used while the adapter is built, to resolve the four value
 * adapters. After that, the instance state is the immutable `options` table plus the lazily cached
 * constructor.
 */
class DetailsDtoJsonAdapter(moshi: Moshi) : JsonAdapter<DetailsDto>() {
    /**
     * `selectName` returns a name's position in this list, and that position is both the `when`
     * branch and the mask bit in `fromJson`. Inserting, removing or reordering a name shifts every
     * later index, so the branches, mask bits and `mask1` check must change with it. For example,
     * "newfieldNine" is index 32 and so becomes bit 0 of `mask1`.
     */
    private val options: JsonReader.Options =
        JsonReader.Options.of(
            "amount",
            "description",
            "distance",
            "mapDistance",
            "documentFileName",
            "tripId",
            "expensePolicyCategoryKilometerId",
            "expensePolicyId",
            "expenseReceiptKilometerCloneId",
            "fileVirtualPath",
            "fromCoordinate",
            "fromLocation",
            "isReimbursable",
            "locationType",
            "otherParticipant",
            "preapprovalReferenceCode",
            "projectId",
            "purpose",
            "rate",
            "receiptCode",
            "receiptDate",
            "toCoordinate",
            "toLocation",
            "uploadedFileName",
            "newfieldOne",
            "newfieldTwo",
            "newfieldThree",
            "newfieldFour",
            "newfieldFive",
            "newfieldSix",
            "newfieldSeven",
            "newfieldEight",
            "newfieldNine",
            "newfieldTen",
            "fromOdometer",
            "toOdometer",
        )
    /**
     * `javaObjectType` requests the boxed `java.lang.Double`, so the adapter can return and accept
     * null. This single instance serves `amount`, `distance`, `mapDistance` and `rate`. The
     * trailing string is the field name handed to Moshi with the request.
     */
    private val nullableDoubleAdapter: JsonAdapter<Double?> =
        moshi.adapter(
            Double::class.javaObjectType,
            emptySet(),
            "amount",
        )
    /**
     * Shared by every `String?` property, which covers most of the fields.
     */
    private val nullableStringAdapter: JsonAdapter<String?> =
        moshi.adapter(
            String::class.java,
            emptySet(),
            "description",
        )
    /**
     * Boxed `Integer`, so a JSON null yields a Kotlin null rather than failing. Used for the two
     * policy ids and `projectId`.
     */
    private val nullableIntAdapter: JsonAdapter<Int?> =
        moshi.adapter(
            Int::class.javaObjectType,
            emptySet(),
            "expensePolicyCategoryKilometerId",
        )
    /**
     * Boxed `Boolean`, used only for `isReimbursable`.
     */
    private val nullableBooleanAdapter: JsonAdapter<Boolean?> =
        moshi.adapter(
            Boolean::class.javaObjectType,
            emptySet(),
            "isReimbursable",
        )
    @Volatile
    private var constructorRef: Constructor<DetailsDto>? = null
    /**
     * A key that appears twice keeps its last value, because each branch simply reassigns the
     * local variable. Key order in the input does not matter.
     */
    override fun fromJson(reader: JsonReader): DetailsDto {
        var amount: Double? = null
        var description: String? = null
        var distance: Double? = null
        var mapDistance: Double? = null
        var documentFileName: String? = null
        var tripId: String? = null
        var expensePolicyCategoryKilometerId: Int? = null
        var expensePolicyId: Int? = null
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
        var fromOdometer: String? = null
        var toOdometer: String? = null
        // Both masks start as all ones (-1). A cleared bit means "a value was read for this
        // parameter", and a set bit means "let the constructor use its default". `mask0` holds
        // indices 0–31 and `mask1` holds indices 32–35.
        var mask0 = -1
        var mask1 = -1

        // A non-object at this position makes the reader throw before any field is read.
        reader.beginObject()
        while (reader.hasNext()) {
            // Unknown names yield -1. No other value is possible, since the table has exactly 36
            // entries matching the branches.
            when (reader.selectName(options)) {
                0 -> {
                    // A JSON null still clears the bit. An explicit null therefore overrides the
                    // property's default, while a missing key keeps it.
                    amount = nullableDoubleAdapter.fromJson(reader)
                    mask0 = mask0 and (1 shl 0).inv()
                }
                1 -> {
                    description = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and (1 shl 1).inv()
                }
                2 -> {
                    distance = nullableDoubleAdapter.fromJson(reader)
                    mask0 = mask0 and (1 shl 2).inv()
                }
                3 -> {
                    mapDistance = nullableDoubleAdapter.fromJson(reader)
                    mask0 = mask0 and (1 shl 3).inv()
                }
                4 -> {
                    documentFileName = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and (1 shl 4).inv()
                }
                5 -> {
                    tripId = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and (1 shl 5).inv()
                }
                6 -> {
                    expensePolicyCategoryKilometerId = nullableIntAdapter.fromJson(reader)
                    mask0 = mask0 and (1 shl 6).inv()
                }
                7 -> {
                    expensePolicyId = nullableIntAdapter.fromJson(reader)
                    mask0 = mask0 and (1 shl 7).inv()
                }
                8 -> {
                    expenseReceiptKilometerCloneId = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and (1 shl 8).inv()
                }
                9 -> {
                    fileVirtualPath = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and (1 shl 9).inv()
                }
                10 -> {
                    fromCoordinate = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and (1 shl 10).inv()
                }
                11 -> {
                    fromLocation = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and (1 shl 11).inv()
                }
                12 -> {
                    isReimbursable = nullableBooleanAdapter.fromJson(reader)
                    mask0 = mask0 and (1 shl 12).inv()
                }
                13 -> {
                    locationType = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and (1 shl 13).inv()
                }
                14 -> {
                    otherParticipant = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and (1 shl 14).inv()
                }
                15 -> {
                    preapprovalReferenceCode = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and (1 shl 15).inv()
                }
                16 -> {
                    projectId = nullableIntAdapter.fromJson(reader)
                    mask0 = mask0 and (1 shl 16).inv()
                }
                17 -> {
                    purpose = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and (1 shl 17).inv()
                }
                18 -> {
                    rate = nullableDoubleAdapter.fromJson(reader)
                    mask0 = mask0 and (1 shl 18).inv()
                }
                19 -> {
                    receiptCode = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and (1 shl 19).inv()
                }
                20 -> {
                    receiptDate = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and (1 shl 20).inv()
                }
                21 -> {
                    toCoordinate = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and (1 shl 21).inv()
                }
                22 -> {
                    toLocation = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and (1 shl 22).inv()
                }
                23 -> {
                    uploadedFileName = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and (1 shl 23).inv()
                }
                24 -> {
                    newfieldOne = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and (1 shl 24).inv()
                }
                25 -> {
                    newfieldTwo = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and (1 shl 25).inv()
                }
                26 -> {
                    newfieldThree = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and (1 shl 26).inv()
                }
                27 -> {
                    newfieldFour = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and (1 shl 27).inv()
                }
                28 -> {
                    newfieldFive = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and (1 shl 28).inv()
                }
                29 -> {
                    newfieldSix = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and (1 shl 29).inv()
                }
                30 -> {
                    newfieldSeven = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and (1 shl 30).inv()
                }
                31 -> {
                    newfieldEight = nullableStringAdapter.fromJson(reader)
                    // `1 shl 31` is the sign bit, so its inverse is `Int.MAX_VALUE`, and clearing
                    // it turns `mask0` non-negative.
                    mask0 = mask0 and (1 shl 31).inv()
                }
                32 -> {
                    newfieldNine = nullableStringAdapter.fromJson(reader)
                    // An `Int` has only 32 bits, so indices from 32 onward restart at bit 0 of the
                    // second mask.
                    mask1 = mask1 and (1 shl 0).inv()
                }
                33 -> {
                    newfieldTen = nullableStringAdapter.fromJson(reader)
                    mask1 = mask1 and (1 shl 1).inv()
                }
                34 -> {
                    fromOdometer = nullableStringAdapter.fromJson(reader)
                    mask1 = mask1 and (1 shl 2).inv()
                }
                35 -> {
                    toOdometer = nullableStringAdapter.fromJson(reader)
                    mask1 = mask1 and (1 shl 3).inv()
                }
                -1 -> {
                    // Keys that are not in the table are consumed together with their whole value,
                    // nested or not, so extra server fields do not break decoding.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        // Consumes the closing brace so the reader is positioned after this object for whoever
        // called it.
        reader.endObject()
        // `((1 shl 4) - 1).inv()` is -16: the low four bits are clear and the 28 unused upper bits
        // remain set, because no branch touches them. For example, if every key except
        // "toOdometer" arrived, `mask1` is -16 with bit 3 still set, which is -8, so the check
        // fails and the reflective path runs.
        if (mask0 == 0 && mask1 == ((1 shl 4) - 1).inv()) {
            // Every one of the 36 keys was present, so no default is needed and the ordinary
            // constructor is called without reflection.
            return DetailsDto(
                amount = amount,
                description = description,
                distance = distance,
                mapDistance = mapDistance,
                documentFileName = documentFileName,
                tripId = tripId,
                expensePolicyCategoryKilometerId = expensePolicyCategoryKilometerId,
                expensePolicyId = expensePolicyId,
                expenseReceiptKilometerCloneId = expenseReceiptKilometerCloneId,
                fileVirtualPath = fileVirtualPath,
                fromCoordinate = fromCoordinate,
                fromLocation = fromLocation,
                isReimbursable = isReimbursable,
                locationType = locationType,
                otherParticipant = otherParticipant,
                preapprovalReferenceCode = preapprovalReferenceCode,
                projectId = projectId,
                purpose = purpose,
                rate = rate,
                receiptCode = receiptCode,
                receiptDate = receiptDate,
                toCoordinate = toCoordinate,
                toLocation = toLocation,
                uploadedFileName = uploadedFileName,
                newfieldOne = newfieldOne,
                newfieldTwo = newfieldTwo,
                newfieldThree = newfieldThree,
                newfieldFour = newfieldFour,
                newfieldFive = newfieldFive,
                newfieldSix = newfieldSix,
                newfieldSeven = newfieldSeven,
                newfieldEight = newfieldEight,
                newfieldNine = newfieldNine,
                newfieldTen = newfieldTen,
                fromOdometer = fromOdometer,
                toOdometer = toOdometer,
            )
        } else {
            // Looks up the synthetic constructor Kotlin emits for default arguments. Its
            // parameters are the 36 declared parameters in order, then one `Int` mask per 32
            // parameters, then the marker. The types must match `DetailsDto`'s declared parameter
            // list exactly, boxed types included. If a property is added or changed there without
            // updating this list, the lookup throws `NoSuchMethodException`.
            @Suppress("UNCHECKED_CAST")
            val localConstructor: Constructor<DetailsDto> =
                this.constructorRef ?:
                DetailsDto::class.java.getDeclaredConstructor(
                    Double::class.javaObjectType,
                    String::class.java,
                    Double::class.javaObjectType,
                    Double::class.javaObjectType,
                    String::class.java,
                    String::class.java,
                    Int::class.javaObjectType,
                    Int::class.javaObjectType,
                    String::class.java,
                    String::class.java,
                    String::class.java,
                    String::class.java,
                    Boolean::class.javaObjectType,
                    String::class.java,
                    String::class.java,
                    String::class.java,
                    Int::class.javaObjectType,
                    String::class.java,
                    Double::class.javaObjectType,
                    String::class.java,
                    String::class.java,
                    String::class.java,
                    String::class.java,
                    String::class.java,
                    String::class.java,
                    String::class.java,
                    String::class.java,
                    String::class.java,
                    String::class.java,
                    String::class.java,
                    String::class.java,
                    String::class.java,
                    String::class.java,
                    String::class.java,
                    String::class.java,
                    String::class.java,
                    Int::class.javaPrimitiveType,
                    Int::class.javaPrimitiveType,
                    Util.DEFAULT_CONSTRUCTOR_MARKER,
                ).also { this.constructorRef = it }
            // The masks go in as the two trailing `Int` arguments: each set bit makes the
            // constructor ignore the passed null and compute that parameter's default. For
            // example, `{"amount": 12.5}` clears only bit 0, so `mask0` is -2 and `mask1` is -1,
            // and the other 35 parameters take their defaults. The final null fills the marker
            // slot, which exists only to make the signature unique.
            return localConstructor.newInstance(
                amount,
                description,
                distance,
                mapDistance,
                documentFileName,
                tripId,
                expensePolicyCategoryKilometerId,
                expensePolicyId,
                expenseReceiptKilometerCloneId,
                fileVirtualPath,
                fromCoordinate,
                fromLocation,
                isReimbursable,
                locationType,
                otherParticipant,
                preapprovalReferenceCode,
                projectId,
                purpose,
                rate,
                receiptCode,
                receiptDate,
                toCoordinate,
                toLocation,
                uploadedFileName,
                newfieldOne,
                newfieldTwo,
                newfieldThree,
                newfieldFour,
                newfieldFive,
                newfieldSix,
                newfieldSeven,
                newfieldEight,
                newfieldNine,
                newfieldTen,
                fromOdometer,
                toOdometer,
                mask0,
                mask1,
                /* DefaultConstructorMarker */ null,
            )
        }
    }

    /**
     * A null `DetailsDto` is rejected outright, while null properties inside it are written
     * through the nullable adapters. Whether a null property's name/value pair actually appears is
     * decided by the writer's `serializeNulls` setting.
     */
    override fun toJson(writer: JsonWriter, value: DetailsDto?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        // Keys are written in the same order as the `options` table. Nothing in `fromJson` depends
        // on that order, but keeping it makes output stable across runs.
        writer.beginObject()
        writer.name("amount")
        nullableDoubleAdapter.toJson(writer, value.amount)
        writer.name("description")
        nullableStringAdapter.toJson(writer, value.description)
        writer.name("distance")
        nullableDoubleAdapter.toJson(writer, value.distance)
        writer.name("mapDistance")
        nullableDoubleAdapter.toJson(writer, value.mapDistance)
        writer.name("documentFileName")
        nullableStringAdapter.toJson(writer, value.documentFileName)
        writer.name("tripId")
        nullableStringAdapter.toJson(writer, value.tripId)
        writer.name("expensePolicyCategoryKilometerId")
        nullableIntAdapter.toJson(writer, value.expensePolicyCategoryKilometerId)
        writer.name("expensePolicyId")
        nullableIntAdapter.toJson(writer, value.expensePolicyId)
        writer.name("expenseReceiptKilometerCloneId")
        nullableStringAdapter.toJson(writer, value.expenseReceiptKilometerCloneId)
        writer.name("fileVirtualPath")
        nullableStringAdapter.toJson(writer, value.fileVirtualPath)
        writer.name("fromCoordinate")
        nullableStringAdapter.toJson(writer, value.fromCoordinate)
        writer.name("fromLocation")
        nullableStringAdapter.toJson(writer, value.fromLocation)
        writer.name("isReimbursable")
        nullableBooleanAdapter.toJson(writer, value.isReimbursable)
        writer.name("locationType")
        nullableStringAdapter.toJson(writer, value.locationType)
        writer.name("otherParticipant")
        nullableStringAdapter.toJson(writer, value.otherParticipant)
        writer.name("preapprovalReferenceCode")
        nullableStringAdapter.toJson(writer, value.preapprovalReferenceCode)
        writer.name("projectId")
        nullableIntAdapter.toJson(writer, value.projectId)
        writer.name("purpose")
        nullableStringAdapter.toJson(writer, value.purpose)
        writer.name("rate")
        nullableDoubleAdapter.toJson(writer, value.rate)
        writer.name("receiptCode")
        nullableStringAdapter.toJson(writer, value.receiptCode)
        writer.name("receiptDate")
        nullableStringAdapter.toJson(writer, value.receiptDate)
        writer.name("toCoordinate")
        nullableStringAdapter.toJson(writer, value.toCoordinate)
        writer.name("toLocation")
        nullableStringAdapter.toJson(writer, value.toLocation)
        writer.name("uploadedFileName")
        nullableStringAdapter.toJson(writer, value.uploadedFileName)
        writer.name("newfieldOne")
        nullableStringAdapter.toJson(writer, value.newfieldOne)
        writer.name("newfieldTwo")
        nullableStringAdapter.toJson(writer, value.newfieldTwo)
        writer.name("newfieldThree")
        nullableStringAdapter.toJson(writer, value.newfieldThree)
        writer.name("newfieldFour")
        nullableStringAdapter.toJson(writer, value.newfieldFour)
        writer.name("newfieldFive")
        nullableStringAdapter.toJson(writer, value.newfieldFive)
        writer.name("newfieldSix")
        nullableStringAdapter.toJson(writer, value.newfieldSix)
        writer.name("newfieldSeven")
        nullableStringAdapter.toJson(writer, value.newfieldSeven)
        writer.name("newfieldEight")
        nullableStringAdapter.toJson(writer, value.newfieldEight)
        writer.name("newfieldNine")
        nullableStringAdapter.toJson(writer, value.newfieldNine)
        writer.name("newfieldTen")
        nullableStringAdapter.toJson(writer, value.newfieldTen)
        writer.name("fromOdometer")
        nullableStringAdapter.toJson(writer, value.fromOdometer)
        writer.name("toOdometer")
        nullableStringAdapter.toJson(writer, value.toOdometer)
        writer.endObject()
    }

    /**
     * Gives the adapter a readable label in Moshi error messages and debugging output.
     */
    override fun toString(): String = "GeneratedJsonAdapter(DetailsDto)"
}
