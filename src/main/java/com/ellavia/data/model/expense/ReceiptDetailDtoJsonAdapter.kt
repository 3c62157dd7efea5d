/*
 * Converts ReceiptDetailDto to and from a JSON object with thirteen named properties, handing each
 * value to a Moshi adapter for Int, Boolean, String or one of three element lists. Reading
 * collects the properties into locals while a bit mask records which names appeared. It then calls
 * the full constructor, or, when some names were absent, calls the Kotlin defaults constructor
 * through reflection so those parameters take their declared defaults. The reflected constructor
 * is cached in a volatile field shared across calls, and writing emits every property in the same
 * order as the read options.
 */
package com.ellavia.data.model.expense

import com.ellavia.data.model.inbox.EmployeeDto
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class ReceiptDetailDtoJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<ReceiptDetailDto>() {
    /**
     * selectName returns the position of a name in this list, so the order here fixes both the
     * when branch and the mask bit for each property; "receiptCode" is index 8 and clears bit 8.
     * Inserting or reordering a name means renumbering the branches and masks together.
     */
    private val options = JsonReader.Options.of(
        "actionId",
        "employeeId",
        "expenseReceiptAmountId",
        "expenseCategoryKilometerId",
        "expenseGroupId",
        "expenseReceiptKilometerId",
        "isCloneReceipt",
        "otherParticipantDetails",
        "receiptCode",
        "receiptDetails",
        "receiptSource",
        "ticketBookedBy",
        "receiptAmountDetails",
    )

    /**
     * One nullable Int adapter serves all six Int properties, so a JSON null becomes a Kotlin null
     * instead of a read error.
     */
    private val nullableIntAdapter = moshi.adapter<Int?>(
        Int::class.javaObjectType,
        emptySet(),
        "actionId",
    )

    private val nullableBooleanAdapter = moshi.adapter<Boolean?>(
        Boolean::class.javaObjectType,
        emptySet(),
        "isCloneReceipt",
    )

    private val nullableListOfEmployeeDtoAdapter = moshi.adapter<List<EmployeeDto>?>(
        Types.newParameterizedType(
            List::class.java,
            EmployeeDto::class.java,
        ),
        emptySet(),
        "otherParticipantDetails",
    )

    /**
     * Shared by receiptCode, receiptSource and ticketBookedBy.
     */
    private val nullableStringAdapter = moshi.adapter<String?>(
        String::class.java,
        emptySet(),
        "receiptCode",
    )

    private val nullableListOfDetailsDtoAdapter = moshi.adapter<List<DetailsDto>?>(
        Types.newParameterizedType(
            List::class.java,
            DetailsDto::class.java,
        ),
        emptySet(),
        "receiptDetails",
    )

    private val nullableListOfReceiptAmountDetailDtoAdapter =
        moshi.adapter<List<ReceiptAmountDetailDto>?>(
            Types.newParameterizedType(
                List::class.java,
                ReceiptAmountDetailDto::class.java,
            ),
            emptySet(),
            "receiptAmountDetails",
        )

    @Volatile
    private var constructorRef: Constructor<ReceiptDetailDto>? = null

    override fun fromJson(reader: JsonReader): ReceiptDetailDto {
        // Each cleared bit marks a field read from JSON; set bits let the defaults constructor fill the rest.
        var mask0 = -1
        // Every local starts as null, so a property missing from the JSON reaches the constructor
        // as null with its mask bit still set, and that set bit makes the defaults constructor use
        // the declared default instead.
        var actionId: Int? = null
        var employeeId: Int? = null
        var expenseReceiptAmountId: Int? = null
        var expenseCategoryKilometerId: Int? = null
        var expenseGroupId: Int? = null
        var expenseReceiptKilometerId: Int? = null
        var isCloneReceipt: Boolean? = null
        var otherParticipantDetails: List<EmployeeDto>? = null
        var receiptCode: String? = null
        var receiptDetails: List<DetailsDto>? = null
        var receiptSource: String? = null
        var ticketBookedBy: String? = null
        var receiptAmountDetails: List<ReceiptAmountDetailDto>? = null

        reader.beginObject()
        while (reader.hasNext()) {
            // A name that appears twice runs its branch twice, so the later value wins and the bit
            // stays cleared.
            when (reader.selectName(options)) {
                -1 -> {
                    // Names outside options are consumed along with their values, whatever their
                    // shape, so unexpected properties are ignored rather than failing the read.
                    reader.skipName()
                    reader.skipValue()
                }

                0 -> {
                    actionId = nullableIntAdapter.fromJson(reader)
                    // The bit is cleared even when the value is JSON null, so an explicit null
                    // replaces the property's default while an absent name keeps it.
                    mask0 = mask0 and 0xFFFFFFFE.toInt()
                }

                1 -> {
                    employeeId = nullableIntAdapter.fromJson(reader)
                    mask0 = mask0 and 0xFFFFFFFD.toInt()
                }

                2 -> {
                    expenseReceiptAmountId = nullableIntAdapter.fromJson(reader)
                    mask0 = mask0 and 0xFFFFFFFB.toInt()
                }

                3 -> {
                    expenseCategoryKilometerId = nullableIntAdapter.fromJson(reader)
                    mask0 = mask0 and 0xFFFFFFF7.toInt()
                }

                4 -> {
                    expenseGroupId = nullableIntAdapter.fromJson(reader)
                    mask0 = mask0 and 0xFFFFFFEF.toInt()
                }

                5 -> {
                    expenseReceiptKilometerId = nullableIntAdapter.fromJson(reader)
                    mask0 = mask0 and 0xFFFFFFDF.toInt()
                }

                6 -> {
                    isCloneReceipt = nullableBooleanAdapter.fromJson(reader)
                    mask0 = mask0 and 0xFFFFFFBF.toInt()
                }

                7 -> {
                    otherParticipantDetails =
                        nullableListOfEmployeeDtoAdapter.fromJson(reader)
                    mask0 = mask0 and 0xFFFFFF7F.toInt()
                }

                8 -> {
                    receiptCode = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0xFFFFFEFF.toInt()
                }

                9 -> {
                    receiptDetails = nullableListOfDetailsDtoAdapter.fromJson(reader)
                    mask0 = mask0 and 0xFFFFFDFF.toInt()
                }

                10 -> {
                    receiptSource = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0xFFFFFBFF.toInt()
                }

                11 -> {
                    ticketBookedBy = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0xFFFFF7FF.toInt()
                }

                12 -> {
                    receiptAmountDetails =
                        nullableListOfReceiptAmountDetailDtoAdapter.fromJson(reader)
                    mask0 = mask0 and 0xFFFFEFFF.toInt()
                }
            }
        }
        reader.endObject()

        // 0xFFFFE000 is -1 with only the low thirteen bits cleared, meaning all thirteen
        // properties appeared; the higher bits are never touched. JSON holding only actionId and
        // receiptCode leaves mask0 at 0xFFFFFEFE, so this test fails and the defaults path runs
        // with bits 1 to 7 and 9 to 12 still set.
        if (mask0 == 0xFFFFE000.toInt()) {
            return ReceiptDetailDto(
                actionId,
                employeeId,
                expenseReceiptAmountId,
                expenseCategoryKilometerId,
                expenseGroupId,
                expenseReceiptKilometerId,
                isCloneReceipt,
                otherParticipantDetails,
                receiptCode,
                receiptDetails,
                receiptSource,
                ticketBookedBy,
                receiptAmountDetails,
            )
        } else {
            // The thirteen parameter types followed by a primitive int mask and the marker type
            // match the extra constructor Kotlin emits for a class with default parameter values;
            // ReceiptDetailDto must declare at least one default or getDeclaredConstructor throws
            // NoSuchMethodException.
            val localConstructor = constructorRef ?: ReceiptDetailDto::class.java.getDeclaredConstructor(
                Int::class.javaObjectType,
                Int::class.javaObjectType,
                Int::class.javaObjectType,
                Int::class.javaObjectType,
                Int::class.javaObjectType,
                Int::class.javaObjectType,
                Boolean::class.javaObjectType,
                List::class.java,
                String::class.java,
                List::class.java,
                String::class.java,
                String::class.java,
                List::class.java,
                Int::class.javaPrimitiveType,
                Util.DEFAULT_CONSTRUCTOR_MARKER,
            ).also { constructorRef = it }

            // mask0 fills the mask slot and null fills the marker slot, whose value the
            // constructor does not use.
            val instance = localConstructor.newInstance(
                actionId,
                employeeId,
                expenseReceiptAmountId,
                expenseCategoryKilometerId,
                expenseGroupId,
                expenseReceiptKilometerId,
                isCloneReceipt,
                otherParticipantDetails,
                receiptCode,
                receiptDetails,
                receiptSource,
                ticketBookedBy,
                receiptAmountDetails,
                mask0,
                null,
            )
            return instance
        }

    }

    override fun toJson(writer: JsonWriter, value_: ReceiptDetailDto?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }


        // Every property is written, null or not, in the same order as options; a null goes
        // through its nullable adapter as a JSON null, and whether its name is kept then depends
        // on the writer's serializeNulls setting.
        writer.beginObject()
        writer.name("actionId")
        nullableIntAdapter.toJson(writer, value_.actionId)

        writer.name("employeeId")
        nullableIntAdapter.toJson(writer, value_.employeeId)

        writer.name("expenseReceiptAmountId")
        nullableIntAdapter.toJson(writer, value_.expenseReceiptAmountId)

        writer.name("expenseCategoryKilometerId")
        nullableIntAdapter.toJson(writer, value_.expenseCategoryKilometerId)

        writer.name("expenseGroupId")
        nullableIntAdapter.toJson(writer, value_.expenseGroupId)

        writer.name("expenseReceiptKilometerId")
        nullableIntAdapter.toJson(writer, value_.expenseReceiptKilometerId)

        writer.name("isCloneReceipt")
        nullableBooleanAdapter.toJson(writer, value_.isCloneReceipt)

        writer.name("otherParticipantDetails")
        nullableListOfEmployeeDtoAdapter.toJson(writer, value_.otherParticipantDetails)

        writer.name("receiptCode")
        nullableStringAdapter.toJson(writer, value_.receiptCode)

        writer.name("receiptDetails")
        nullableListOfDetailsDtoAdapter.toJson(writer, value_.receiptDetails)

        writer.name("receiptSource")
        nullableStringAdapter.toJson(writer, value_.receiptSource)

        writer.name("ticketBookedBy")
        nullableStringAdapter.toJson(writer, value_.ticketBookedBy)

        writer.name("receiptAmountDetails")
        nullableListOfReceiptAmountDetailDtoAdapter.toJson(writer, value_.receiptAmountDetails)
        writer.endObject()
    }

    /**
     * Names the target type when the adapter is printed.
     */
    override fun toString(): String =
        "GeneratedJsonAdapter(ReceiptDetailDto)"
}
