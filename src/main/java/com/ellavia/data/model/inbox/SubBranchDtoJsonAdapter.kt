/*
 * Reads and writes SubBranchDto as a JSON object with five keys, and one nullable Int adapter
 * serves all three counters. fromJson tracks only subBranchModel in its mask, because it is the
 * one constructor parameter with a default. When that key is absent, the cached defaults
 * constructor is called reflectively so the field takes its default. Other absent keys simply stay
 * null. toJson writes every key in a fixed order.
 */
package com.ellavia.data.model.inbox

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class SubBranchDtoJsonAdapter(
    moshi: Moshi
) : JsonAdapter<SubBranchDto>() {

    override fun toString(): String = "GeneratedJsonAdapter(SubBranchDto)"

    private val options: JsonReader.Options = JsonReader.Options.of("pageNumber",
        "pageSize",
        "status",
        "subBranchModel",
        "totalCount")

    private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter<Int?>(Int::class.javaObjectType,
        emptySet(), "pageNumber")

    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter<String?>(String::class.java,
        emptySet(), "status")

    /**
     * Types.newParameterizedType builds the List<SubBranchModelDto> type so Moshi can find an
     * adapter for the element class.
     */
    private val nullableListOfSubBranchModelDtoAdapter:
            JsonAdapter<List<SubBranchModelDto>?> = moshi.adapter<List<SubBranchModelDto>?>(Types.newParameterizedType(List::class.java,
        SubBranchModelDto::class.java), emptySet(), "subBranchModel")

    @Volatile
    private var constructorRef: Constructor<SubBranchDto>? = null

    override fun fromJson(reader: JsonReader): SubBranchDto {
        var pageNumber: Int? = null
        var pageSize: Int? = null
        var status: String? = null
        var subBranchModel: List<SubBranchModelDto>? = null
        var totalCount: Int? = null
        // Only bit 3 ever changes here; the defaults constructor ignores the bits for parameters
        // without defaults.
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }

                // Keys without defaults leave the mask alone; if they are missing they end up
                // null, which their nullable types allow.
                0 -> pageNumber = nullableIntAdapter.fromJson(reader)
                1 -> pageSize = nullableIntAdapter.fromJson(reader)
                2 -> status = nullableStringAdapter.fromJson(reader)
                3 -> {
                    subBranchModel = nullableListOfSubBranchModelDtoAdapter.fromJson(reader)
                    mask0 = mask0 and (1 shl 3).inv()
                }

                4 -> totalCount = nullableIntAdapter.fromJson(reader)
            }
        }
        reader.endObject()
        // -9 is every bit set except bit 3, which happens exactly when subBranchModel was read,
        // even as JSON null. Without that key mask0 stays -1 and the reflective branch runs.
        if (mask0 == -9) {
            // All parameters with defaults are set, invoke the constructor directly
            return SubBranchDto(
                pageNumber = pageNumber,
                pageSize = pageSize,
                status = status,
                subBranchModel = subBranchModel,
                totalCount = totalCount)
        } else {
            // Reflectively invoke the synthetic defaults constructor
            @Suppress("UNCHECKED_CAST")
            val localConstructor: Constructor<SubBranchDto> =
                this.constructorRef ?: SubBranchDto::class.java.getDeclaredConstructor(Int::class.javaObjectType,
                    Int::class.javaObjectType,
                    String::class.java,
                    List::class.java,
                    Int::class.javaObjectType,
                    Int::class.javaPrimitiveType,
                    Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
            // The nullable Int parameters are looked up as boxed types, the mask as a primitive
            // int. The arguments must follow that same order: the five fields, then mask0, then
            // null for the marker.
            return localConstructor.newInstance(pageNumber,
                pageSize,
                status,
                subBranchModel,
                totalCount,
                mask0,
                /* DefaultConstructorMarker */ null)
        }
    }

    override fun toJson(writer: JsonWriter, value_: SubBranchDto?) {
        if (value_ == null) {
            // Properties may be null, but the object passed in may not.
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("pageNumber")
        nullableIntAdapter.toJson(writer, value_.pageNumber)

        writer.name("pageSize")
        nullableIntAdapter.toJson(writer, value_.pageSize)

        writer.name("status")
        nullableStringAdapter.toJson(writer, value_.status)

        writer.name("subBranchModel")
        nullableListOfSubBranchModelDtoAdapter.toJson(writer, value_.subBranchModel)

        writer.name("totalCount")
        nullableIntAdapter.toJson(writer, value_.totalCount)

        writer.endObject()
    }
}
