/*
 * Reads and writes ReceiptValidationErrorDto as a JSON object with Moshi. fromJson records in a
 * bit mask which of the two keys appeared and picks a constructor from that mask. toJson writes
 * messageType and then validationMessage.
 */
package com.ellavia.data.model.expense

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

public class ReceiptValidationErrorDtoJsonAdapter(moshi: Moshi) :
    JsonAdapter<ReceiptValidationErrorDto>() {
    /**
     * Index 0 is messageType and index 1 is validationMessage, matching the when branches in
     * fromJson.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("messageType", "validationMessage")

    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(),
            "messageType")

    @Volatile
    private var constructorRef: Constructor<ReceiptValidationErrorDto>? = null

    override fun fromJson(reader: JsonReader): ReceiptValidationErrorDto {
        var messageType: String? = null
        var validationMessage: String? = null
        // Bit 0 clears on messageType and bit 1 on validationMessage; unknown keys leave the mask
        // unchanged.
        var localVarargsSlot: Int = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(this.options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    messageType = this.nullableStringAdapter.fromJson(reader)
                    localVarargsSlot = localVarargsSlot and 0xFFFFFFFE.toInt()
                }
                1 -> {
                    validationMessage = this.nullableStringAdapter.fromJson(reader)
                    localVarargsSlot = localVarargsSlot and 0xFFFFFFFD.toInt()
                }
            }
        }
        reader.endObject()
        // 0xFFFFFFFC is -1 with the two low bits cleared, so the plain constructor runs only when
        // both keys were present, even if their values were null.
        if (localVarargsSlot == 0xFFFFFFFC.toInt()) {
            return ReceiptValidationErrorDto(messageType as String?, validationMessage as String?)
        } else {
            var localSyntheticConstructor: Constructor<ReceiptValidationErrorDto>?
            localSyntheticConstructor = this.constructorRef
            if (localSyntheticConstructor == null) {
                // Looked up once and then cached in constructorRef. For example, a payload with
                // only validationMessage leaves the mask at 0xFFFFFFFE, so messageType falls back
                // to its null default.
                localSyntheticConstructor = ReceiptValidationErrorDto::class.java.getDeclaredConstructor(java.lang.String::class.java,java.lang.String::class.java,Int::class.javaPrimitiveType,Util.DEFAULT_CONSTRUCTOR_MARKER).also {
                    constructorRef = it
                }
            }
            return localSyntheticConstructor!!.newInstance(messageType,validationMessage,localVarargsSlot,null)
        }
    }

    override fun toJson(writer: JsonWriter, value_: ReceiptValidationErrorDto?) {
        // A null DTO is rejected rather than written; wrap the adapter with nullSafe() to allow
        // it.
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        } else {
            writer.beginObject()
            writer.name("messageType")
            this.nullableStringAdapter.toJson(writer, value_.messageType)
            writer.name("validationMessage")
            this.nullableStringAdapter.toJson(writer, value_.validationMessage)
            writer.endObject()
        }
    }

    override fun toString(): String {
        val sb: StringBuilder = StringBuilder("GeneratedJsonAdapter")
        .append('(')
        .append("ReceiptValidationErrorDto")
        .append(')')
        return sb.toString()
    }
}
