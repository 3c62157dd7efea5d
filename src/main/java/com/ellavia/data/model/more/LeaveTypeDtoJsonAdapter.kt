/*
 * Reads and writes LeaveTypeDto as a JSON object with nine named properties. fromJson walks the
 * object once, matching each key to its index in options and storing the value in a local. Each
 * matched key also clears that property's bit in a presence mask, and unknown keys are skipped. If
 * every key appeared, the normal constructor runs. Otherwise the class's defaults constructor is
 * called through reflection, cached in constructorRef, with the mask so that absent properties
 * take their declared defaults.
 */
package com.ellavia.data.model.more

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class LeaveTypeDtoJsonAdapter(moshi: Moshi) : JsonAdapter<LeaveTypeDto>() {
    /**
     * The index order here is the contract with the when branches in fromJson. selectName returns
     * the position of the matched key, so reordering these names without renumbering the branches
     * would put values in the wrong fields.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("leaveId", "leavePaidUnpaid",
            "isActive", "leaveCycle", "leaveCode", "leaveName", "isEncashmentAllowed",
            "allowLeaveDonate", "calsaBexBalance")

    /**
     * One nullable adapter per value type is shared by every property of that type.
     * Int::class.javaObjectType asks for the boxed Integer so that a JSON null is accepted.
     */
    private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType,
            emptySet(), "leaveId")

    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
            emptySet(), "leavePaidUnpaid")

    private val nullableBooleanAdapter: JsonAdapter<Boolean?> = moshi.adapter(Boolean::class.javaObjectType,
            emptySet(), "isActive")

    /**
     * Caches the reflective constructor lookup across calls. Volatile makes a stored reference
     * visible to other threads, and two threads racing here just both perform the same lookup.
     */
    @Volatile
    private var constructorRef: Constructor<LeaveTypeDto>? = null

    override fun toString(): String = buildString(38) {
        append("GeneratedJsonAdapter(").append("LeaveTypeDto").append(')') }

    override fun fromJson(reader: JsonReader): LeaveTypeDto {
        var leaveId: Int? = null
        var leavePaidUnpaid: String? = null
        var isActive: Boolean? = null
        var leaveCycle: String? = null
        var leaveCode: String? = null
        var leaveName: String? = null
        var isEncashmentAllowed: Boolean? = null
        var allowLeaveDonate: Boolean? = null
        var calsaBexBalance: Int? = null
        // Each bit that stays set marks a property absent from the JSON
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    leaveId = nullableIntAdapter.fromJson(reader)
                    mask0 = mask0 and 0x1.inv()
                }
                1 -> {
                    leavePaidUnpaid = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0x2.inv()
                }
                2 -> {
                    isActive = nullableBooleanAdapter.fromJson(reader)
                    mask0 = mask0 and 0x4.inv()
                }
                3 -> {
                    leaveCycle = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0x8.inv()
                }
                4 -> {
                    leaveCode = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0x10.inv()
                }
                5 -> {
                    leaveName = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0x20.inv()
                }
                6 -> {
                    isEncashmentAllowed = nullableBooleanAdapter.fromJson(reader)
                    mask0 = mask0 and 0x40.inv()
                }
                7 -> {
                    allowLeaveDonate = nullableBooleanAdapter.fromJson(reader)
                    mask0 = mask0 and 0x80.inv()
                }
                8 -> {
                    calsaBexBalance = nullableIntAdapter.fromJson(reader)
                    mask0 = mask0 and 0x100.inv()
                }
                -1 -> {
                    // A key not in options yields -1. Its name and its whole value, including any
                    // nested object or array, are consumed so that the loop can move to the next
                    // key.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // When all nine bits from 0x1 to 0x100 are cleared, mask0 equals 0x1ff.inv() and the
        // primary constructor is enough. Example: if the JSON holds only leaveId and leaveName,
        // mask0 keeps bits 0x1de set, so this branch is skipped.
        if (mask0 == 0x1ff.inv()) {
            return LeaveTypeDto(
                    leaveId = leaveId,
                    leavePaidUnpaid = leavePaidUnpaid,
                    isActive = isActive,
                    leaveCycle = leaveCycle,
                    leaveCode = leaveCode,
                    leaveName = leaveName,
                    isEncashmentAllowed = isEncashmentAllowed,
                    allowLeaveDonate = allowLeaveDonate,
                    calsaBexBalance = calsaBexBalance
                    )
        }
        // Absent properties get their defaults through the synthetic defaults constructor
        val localConstructor: Constructor<LeaveTypeDto> = this.constructorRef
                ?: LeaveTypeDto::class.java.getDeclaredConstructor(Int::class.javaObjectType,
                        String::class.java, Boolean::class.javaObjectType, String::class.java,
                        String::class.java, String::class.java, Boolean::class.javaObjectType,
                        Boolean::class.javaObjectType, Int::class.javaObjectType,
                        Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER)
                        .also { this.constructorRef = it }
        // The arguments follow the parameter list looked up above: the nine values, then mask0,
        // then null in the marker position. The set bits in mask0 tell the constructor which
        // parameters to replace with their defaults.
        return localConstructor.newInstance(leaveId, leavePaidUnpaid, isActive, leaveCycle,
                leaveCode, leaveName, isEncashmentAllowed, allowLeaveDonate, calsaBexBalance,
                mask0, null)
    }

    override fun toJson(writer: JsonWriter,
            value_: LeaveTypeDto?) {
        // This adapter never writes a JSON null for the whole object. A nullSafe wrapper has to
        // handle that case before this point.
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        // Every property name is written, even when its value is null. Whether that null is then
        // emitted or dropped depends on the writer's serializeNulls setting.
        writer.beginObject()
        writer.name("leaveId")
        nullableIntAdapter.toJson(writer, value_.leaveId)
        writer.name("leavePaidUnpaid")
        nullableStringAdapter.toJson(writer, value_.leavePaidUnpaid)
        writer.name("isActive")
        nullableBooleanAdapter.toJson(writer, value_.isActive)
        writer.name("leaveCycle")
        nullableStringAdapter.toJson(writer, value_.leaveCycle)
        writer.name("leaveCode")
        nullableStringAdapter.toJson(writer, value_.leaveCode)
        writer.name("leaveName")
        nullableStringAdapter.toJson(writer, value_.leaveName)
        writer.name("isEncashmentAllowed")
        nullableBooleanAdapter.toJson(writer, value_.isEncashmentAllowed)
        writer.name("allowLeaveDonate")
        nullableBooleanAdapter.toJson(writer, value_.allowLeaveDonate)
        writer.name("calsaBexBalance")
        nullableIntAdapter.toJson(writer, value_.calsaBexBalance)
        writer.endObject()
    }
}
