/*
 * Reads and writes HrHandbookDto as a JSON object with the keys companyPolicyId, policySubject,
 * inboxRequestTypeId and inboxRequestTypeName. fromJson fills local variables in any key order and
 * marks each key it sees by clearing a bit in mask. When all four keys were seen, it calls the
 * primary constructor; otherwise it calls a reflective default-argument constructor cached in
 * constructorRef. toJson writes the four keys in the same fixed order.
 */
package com.ellavia.data.model.more

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class HrHandbookDtoJsonAdapter(
    moshi: Moshi
) : JsonAdapter<HrHandbookDto>() {

    /**
     * selectName returns the position of a key in this list, and the when branches in fromJson
     * rely on that position.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "companyPolicyId",
        "policySubject",
        "inboxRequestTypeId",
        "inboxRequestTypeName"
    )

    /**
     * This adapter is shared by both Int? properties, and the String? adapter below serves the two
     * string properties.
     */
    private val nullableIntAdapter: JsonAdapter<Int?> =
        moshi.adapter(
            Int::class.javaObjectType, emptySet(),
            "companyPolicyId"
        )

    private val nullableStringAdapter: JsonAdapter<String?> =
        moshi.adapter(
            String::class.java, emptySet(),
            "policySubject"
        )

    @Volatile
    private var constructorRef: Constructor<HrHandbookDto>? = null

    public override fun fromJson(reader: JsonReader): HrHandbookDto {

        var companyPolicyId: Int? = null
        var policySubject: String? = null
        var inboxRequestTypeId: Int? = null
        var inboxRequestTypeName: String? = null
        // Each bit still set marks a property absent from the JSON, so its default is used
        var mask = -1
        reader.beginObject()

        while (reader.hasNext()) {
            // Unknown keys return -1 and are skipped together with their values, and a duplicated
            // key keeps its last value.
            when (reader.selectName(options)) {
                0 -> {
                    companyPolicyId = nullableIntAdapter.fromJson(reader)
                    mask = mask and 0x01.inv()
                }

                1 -> {
                    policySubject = nullableStringAdapter.fromJson(reader)
                    mask = mask and 0x02.inv()
                }

                2 -> {
                    inboxRequestTypeId = nullableIntAdapter.fromJson(reader)
                    mask = mask and 0x04.inv()
                }

                3 -> {
                    inboxRequestTypeName = nullableStringAdapter.fromJson(reader)
                    mask = mask and 0x08.inv()
                }

                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }

        reader.endObject()

        // 0xFFFFFFF0 is -1 with bits 0x01 through 0x08 cleared, meaning all four keys were seen.
        // Since every default is null, a missing key and an explicit null give equal objects, and
        // only the constructor used differs.
        if (mask == 0xfffffff0.toInt()) {
            return HrHandbookDto(
                companyPolicyId,
                policySubject,
                inboxRequestTypeId,
                inboxRequestTypeName
            )
        }

        // The signature is the four properties followed by an int mask and the default-constructor
        // marker, as Kotlin's default-argument constructor takes them. It is found once and then
        // reused from constructorRef.
        val localConstructor: Constructor<HrHandbookDto> = constructorRef ?: HrHandbookDto::class.java.getDeclaredConstructor(
            Int::class.javaObjectType,
            String::class.java,
            Int::class.javaObjectType,
            String::class.java, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER
        ).also {
            this.constructorRef = it
        }

        return localConstructor.newInstance(
            companyPolicyId,
            policySubject,
            inboxRequestTypeId,
            inboxRequestTypeName,
            mask, null
        )
    }

    public override fun toJson(writer: JsonWriter, value_: HrHandbookDto?) {

        // Writing null requires wrapping this adapter with nullSafe, so a bare null is rejected.
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }

        writer.beginObject()
        writer.name("companyPolicyId")
        nullableIntAdapter.toJson(writer, value_.companyPolicyId)
        writer.name("policySubject")
        nullableStringAdapter.toJson(writer, value_.policySubject)
        writer.name("inboxRequestTypeId")
        nullableIntAdapter.toJson(writer, value_.inboxRequestTypeId)
        writer.name("inboxRequestTypeName")
        nullableStringAdapter.toJson(writer, value_.inboxRequestTypeName)
        writer.endObject()
    }

    public override fun toString(): String = "GeneratedJsonAdapter(HrHandbookDto)"
}
