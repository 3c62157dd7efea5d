/*
 * Converts ApplicabilityDetail to and from a JSON object with three keys, using a presence-mask
 * scheme. Each recognised key clears one bit and unknown keys are skipped. The mask then picks
 * between the primary constructor and a cached reflective defaults constructor. The
 * organizationMap list goes through a Moshi List<OrganizationMap> adapter, which decodes each
 * element with the adapter for OrganizationMap.
 */
package com.ellavia.data.model.inbox

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class ApplicabilityDetailJsonAdapter(
    moshi: Moshi
) : JsonAdapter<ApplicabilityDetail>() {
    private val options: JsonReader.Options = JsonReader.Options.of("organizationKey",
            "organizationValue", "organizationMap")

    private val nullableIntAdapter: JsonAdapter<Int?> =
            moshi.adapter(Int::class.javaObjectType, emptySet(), "organizationKey")

    private val nullableStringAdapter: JsonAdapter<String?> =
            moshi.adapter(String::class.java, emptySet(), "organizationValue")

    /**
     * Built from a parameterized List type so the element type survives erasure when Moshi looks
     * up the adapter.
     */
    private val nullableListOfOrganizationMapAdapter: JsonAdapter<List<OrganizationMap>?> =
            moshi.adapter(Types.newParameterizedType(List::class.java, OrganizationMap::class.java),
            emptySet(), "organizationMap")

    @Volatile
    private var constructorRef: Constructor<ApplicabilityDetail>? = null

    override fun fromJson(reader: JsonReader): ApplicabilityDetail {
        var organizationKey: Int? = null
        var organizationValue: String? = null
        var organizationMap: List<OrganizationMap>? = null
        // Starts with all bits set. Bits 0 to 2 are cleared as organizationKey, organizationValue
        // and organizationMap are read.
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(this.options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    organizationKey = this.nullableIntAdapter.fromJson(reader)
                    mask0 = mask0 and (1.inv())
                }
                1 -> {
                    organizationValue = this.nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and (2.inv())
                }
                2 -> {
                    organizationMap = this.nullableListOfOrganizationMapAdapter.fromJson(reader)
                    mask0 = mask0 and (4.inv())
                }
            }
        }
        reader.endObject()
        // -8 is -1 with bits 0 to 2 cleared, which is reached only when all three keys appeared.
        // Example: {"organizationKey":5} leaves mask0 = -2. The defaults constructor then fills
        // organizationValue and organizationMap with their declared null defaults.
        return if (mask0 == -8) {
            ApplicabilityDetail(
                    organizationKey = organizationKey,
                    organizationValue = organizationValue,
                    organizationMap = organizationMap
            )
        } else {
            // List::class.java is the erased parameter type of organizationMap. The trailing int
            // and marker select the defaults constructor, cached in constructorRef after the first
            // lookup.
            val localConstructor: Constructor<ApplicabilityDetail> =
                    this.constructorRef ?: ApplicabilityDetail::class.java.getDeclaredConstructor(
                            Int::class.javaObjectType,
                            String::class.java,
                            List::class.java,
                            Int::class.javaPrimitiveType,
                            Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
            // The mask and a null marker follow the three values in declaration order, as the
            // looked-up signature requires.
            localConstructor.newInstance(
                    organizationKey,
                    organizationValue,
                    organizationMap,
                    mask0,
                    null
            )
        }
    }

    /**
     * Emits the three keys in table order, delegating each value to its type adapter. A null
     * ApplicabilityDetail itself is rejected.
     */
    override fun toJson(writer: JsonWriter, value_: ApplicabilityDetail?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("organizationKey")
        this.nullableIntAdapter.toJson(writer, value_.organizationKey)
        writer.name("organizationValue")
        this.nullableStringAdapter.toJson(writer, value_.organizationValue)
        writer.name("organizationMap")
        this.nullableListOfOrganizationMapAdapter.toJson(writer, value_.organizationMap)
        writer.endObject()
    }

    override fun toString(): String = "GeneratedJsonAdapter(ApplicabilityDetail)"
}
