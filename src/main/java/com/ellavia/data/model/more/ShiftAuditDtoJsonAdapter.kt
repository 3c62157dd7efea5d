/*
 * Converts between JSON objects and ShiftAuditDto, with one nullable string adapter serving all
 * ten keys. fromJson reads keys into locals while a bit mask records which keys were present. It
 * then builds the object through the plain constructor when all ten appeared, or otherwise through
 * the constructor that fills defaults for the rest, which is looked up by reflection and cached.
 * toJson writes all ten keys in the same order as the options list.
 */
package com.ellavia.data.model.more

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class ShiftAuditDtoJsonAdapter(moshi: Moshi) : JsonAdapter<ShiftAuditDto>() {

    /**
     * Index order here sets both the selectName branch numbers and the bit each key clears in
     * fromJson: index i clears bit 1 shl i.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "attendanceDate",
        "codeDescription",
        "createdByEmployeeCode",
        "createdByEmployeeFullName",
        "createdByFirstName",
        "createdByLastName",
        "createdByMiddleName",
        "createdDate",
        "shiftCode",
        "shiftName"
    )

    private val nullableStringAdapter: JsonAdapter<String?> =
        moshi.adapter(String::class.java, emptySet(), "attendanceDate")

    @Volatile
    private var constructorRef: Constructor<ShiftAuditDto>? = null

    /**
     * Expects the reader to be positioned at an object, since beginObject throws otherwise.
     */
    override fun fromJson(reader: JsonReader): ShiftAuditDto {
        reader.beginObject()
        // Each cleared bit marks a property that was present in the JSON
        var mask = -1
        var attendanceDate: String? = null
        var codeDescription: String? = null
        var createdByEmployeeCode: String? = null
        var createdByEmployeeFullName: String? = null
        var createdByFirstName: String? = null
        var createdByLastName: String? = null
        var createdByMiddleName: String? = null
        var createdDate: String? = null
        var shiftCode: String? = null
        var shiftName: String? = null
        while (reader.hasNext()) {
            // A JSON null still counts as present and clears its bit. A repeated key overwrites
            // the value and clears the same bit again, and unknown keys give -1 and are skipped.
            when (reader.selectName(options)) {
                0 -> {
                    attendanceDate = nullableStringAdapter.fromJson(reader)
                    mask = mask and 0x1.inv()
                }
                1 -> {
                    codeDescription = nullableStringAdapter.fromJson(reader)
                    mask = mask and 0x2.inv()
                }
                2 -> {
                    createdByEmployeeCode = nullableStringAdapter.fromJson(reader)
                    mask = mask and 0x4.inv()
                }
                3 -> {
                    createdByEmployeeFullName = nullableStringAdapter.fromJson(reader)
                    mask = mask and 0x8.inv()
                }
                4 -> {
                    createdByFirstName = nullableStringAdapter.fromJson(reader)
                    mask = mask and 0x10.inv()
                }
                5 -> {
                    createdByLastName = nullableStringAdapter.fromJson(reader)
                    mask = mask and 0x20.inv()
                }
                6 -> {
                    createdByMiddleName = nullableStringAdapter.fromJson(reader)
                    mask = mask and 0x40.inv()
                }
                7 -> {
                    createdDate = nullableStringAdapter.fromJson(reader)
                    mask = mask and 0x80.inv()
                }
                8 -> {
                    shiftCode = nullableStringAdapter.fromJson(reader)
                    mask = mask and 0x100.inv()
                }
                9 -> {
                    shiftName = nullableStringAdapter.fromJson(reader)
                    mask = mask and 0x200.inv()
                }
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // When all ten keys were seen, bits 0 to 9 are cleared: -1 and not 0x3FF is -1024, so only
        // this exact value takes the direct constructor.
        if (mask == -1024) {
            return ShiftAuditDto(
                attendanceDate,
                codeDescription,
                createdByEmployeeCode,
                createdByEmployeeFullName,
                createdByFirstName,
                createdByLastName,
                createdByMiddleName,
                createdDate,
                shiftCode,
                shiftName
            )
        }
        // Some properties were missing: use the synthetic defaults constructor
        val localConstructor: Constructor<ShiftAuditDto> = this.constructorRef
            ?: ShiftAuditDto::class.java.getDeclaredConstructor(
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
                Util.DEFAULT_CONSTRUCTOR_MARKER
            ).also { this.constructorRef = it }
        // The mask is passed as the Int parameter, and each bit still set tells the defaults
        // constructor to use that property's default. For example, without attendanceDate and
        // shiftName the mask is -1024 or 0x1 or 0x200, which is -511, so those two get their
        // declared default of null. The trailing null fills the DefaultConstructorMarker slot.
        return localConstructor.newInstance(
            attendanceDate,
            codeDescription,
            createdByEmployeeCode,
            createdByEmployeeFullName,
            createdByFirstName,
            createdByLastName,
            createdByMiddleName,
            createdDate,
            shiftCode,
            shiftName,
            mask,
            null
        )
    }

    /**
     * Writes every key even when its value is null, and whether a null entry survives in the
     * output depends on the writer's serializeNulls setting. A null value_ itself throws.
     */
    override fun toJson(writer: JsonWriter, value_: ShiftAuditDto?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("attendanceDate")
        nullableStringAdapter.toJson(writer, value_.attendanceDate)
        writer.name("codeDescription")
        nullableStringAdapter.toJson(writer, value_.codeDescription)
        writer.name("createdByEmployeeCode")
        nullableStringAdapter.toJson(writer, value_.createdByEmployeeCode)
        writer.name("createdByEmployeeFullName")
        nullableStringAdapter.toJson(writer, value_.createdByEmployeeFullName)
        writer.name("createdByFirstName")
        nullableStringAdapter.toJson(writer, value_.createdByFirstName)
        writer.name("createdByLastName")
        nullableStringAdapter.toJson(writer, value_.createdByLastName)
        writer.name("createdByMiddleName")
        nullableStringAdapter.toJson(writer, value_.createdByMiddleName)
        writer.name("createdDate")
        nullableStringAdapter.toJson(writer, value_.createdDate)
        writer.name("shiftCode")
        nullableStringAdapter.toJson(writer, value_.shiftCode)
        writer.name("shiftName")
        nullableStringAdapter.toJson(writer, value_.shiftName)
        writer.endObject()
    }

    /**
     * The capacity of 36 is only a size hint for the builder. The resulting text is
     * GeneratedJsonAdapter(ShiftAuditDto).
     */
    override fun toString(): String = buildString(36) {
        append("GeneratedJsonAdapter(").append("ShiftAuditDto").append(')')
    }
}
