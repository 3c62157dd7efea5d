/*
 * Reads and writes SubBranchModelDto as a JSON object through Moshi. fromJson matches each key
 * against a fixed options table and hands the value to one of three delegate adapters, which are
 * fetched once from the Moshi instance when the adapter is built. Only links has a default value,
 * so fromJson records in a bitmask whether that key appeared. It then calls the primary
 * constructor when links was present, or a cached reflective constructor that applies the default
 * when it was not. toJson writes the same ten keys in the same order.
 */
package com.ellavia.data.model.inbox

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class SubBranchModelDtoJsonAdapter(
    moshi: Moshi
) : JsonAdapter<SubBranchModelDto>() {
    /**
     * The position of each name is the index selectName returns, so this order must match the when
     * branches in fromJson. A name that is not listed gives -1.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("activeStatus",
        "address", "branchCode", "branchName", "maximumWorkforce", "minimumWorkforce", "pin",
        "subBranchCode", "subBranchName", "links")

    /**
     * One nullable String adapter serves all seven string fields.
     */
    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
        emptySet(), "activeStatus")

    /**
     * Uses the boxed Int type, so a JSON null reads as null instead of failing. Both workforce
     * fields share this adapter.
     */
    private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType,
        emptySet(), "maximumWorkforce")

    /**
     * Built from a parameterized List<LinkDto> type, so that Moshi resolves the element adapter
     * for LinkDto.
     */
    private val nullableListOfLinkDtoAdapter: JsonAdapter<List<LinkDto>?> =
            moshi.adapter(Types.newParameterizedType(List::class.java,
            LinkDto::class.java), emptySet(), "links")

    @Volatile
    private var constructorRef: Constructor<SubBranchModelDto>? = null

    override fun fromJson(reader: JsonReader): SubBranchModelDto {
        var result: SubBranchModelDto
        // A set bit i means parameter i takes its default value. Starting at -1 marks every
        // parameter as defaulted, and only the links bit is ever cleared.
        var mask0 = -1
        var activeStatus: String? = null
        var address: String? = null
        var branchCode: String? = null
        var branchName: String? = null
        var maximumWorkforce: Int? = null
        var minimumWorkforce: Int? = null
        var pin: String? = null
        var subBranchCode: String? = null
        var subBranchName: String? = null
        var links: List<LinkDto>? = null
        reader.beginObject()
        while (reader.hasNext()) {
            // A repeated key overwrites the earlier value, while keys absent from the object leave
            // their locals null.
            when (reader.selectName(options)) {
                0 -> activeStatus = nullableStringAdapter.fromJson(reader)
                1 -> address = nullableStringAdapter.fromJson(reader)
                2 -> branchCode = nullableStringAdapter.fromJson(reader)
                3 -> branchName = nullableStringAdapter.fromJson(reader)
                4 -> maximumWorkforce = nullableIntAdapter.fromJson(reader)
                5 -> minimumWorkforce = nullableIntAdapter.fromJson(reader)
                6 -> pin = nullableStringAdapter.fromJson(reader)
                7 -> subBranchCode = nullableStringAdapter.fromJson(reader)
                8 -> subBranchName = nullableStringAdapter.fromJson(reader)
                9 -> {
                    links = nullableListOfLinkDtoAdapter.fromJson(reader)
                    // Clears bit 9 (0x200), which belongs to links as the tenth parameter. This
                    // records that the key was present even when its value was null.
                    mask0 = mask0 and 0x200.inv()
                }
                -1 -> {
                    // Unknown keys are skipped together with their values, so extra fields do not
                    // fail parsing.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Every defaulted parameter was present, so the primary constructor can be used directly
        if (mask0 == 0xFFFFFDFF.toInt()) {
            @Suppress("UNCHECKED_CAST")
            result = SubBranchModelDto(
                activeStatus = activeStatus,
                address = address,
                branchCode = branchCode,
                branchName = branchName,
                maximumWorkforce = maximumWorkforce,
                minimumWorkforce = minimumWorkforce,
                pin = pin,
                subBranchCode = subBranchCode,
                subBranchName = subBranchName,
                links = links
            )
        } else {
            @Suppress("UNCHECKED_CAST")
            var localConstructor = constructorRef
            if (localConstructor == null) {
                // The lookup lists the ten property types, then the Int mask and the
                // default-constructor marker. That is the parameter list Kotlin gives the
                // synthetic constructor that fills in default values.
                localConstructor = SubBranchModelDto::class.java.getDeclaredConstructor(String::class.java,
                    String::class.java, String::class.java, String::class.java, Int::class.javaObjectType,
                    Int::class.javaObjectType, String::class.java, String::class.java, String::class.java,
                    MutableList::class.java,
                    Int::class.javaPrimitiveType,
                    Util.DEFAULT_CONSTRUCTOR_MARKER)
                this.constructorRef = localConstructor
            }
            // With mask0 still at -1, this constructor sets links to its default null. The
            // trailing null fills the marker slot.
            result = localConstructor.newInstance(activeStatus, address, branchCode, branchName, maximumWorkforce,
                minimumWorkforce, pin, subBranchCode, subBranchName, links, mask0, null)
        }
        return result
    }

    override fun toJson(writer: JsonWriter, value: SubBranchModelDto?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        // Nulls pass through the nullable adapters, so the writer's own null setting decides
        // whether those keys appear in the output.
        writer.beginObject()
        writer.name("activeStatus")
        nullableStringAdapter.toJson(writer, value.activeStatus)
        writer.name("address")
        nullableStringAdapter.toJson(writer, value.address)
        writer.name("branchCode")
        nullableStringAdapter.toJson(writer, value.branchCode)
        writer.name("branchName")
        nullableStringAdapter.toJson(writer, value.branchName)
        writer.name("maximumWorkforce")
        nullableIntAdapter.toJson(writer, value.maximumWorkforce)
        writer.name("minimumWorkforce")
        nullableIntAdapter.toJson(writer, value.minimumWorkforce)
        writer.name("pin")
        nullableStringAdapter.toJson(writer, value.pin)
        writer.name("subBranchCode")
        nullableStringAdapter.toJson(writer, value.subBranchCode)
        writer.name("subBranchName")
        nullableStringAdapter.toJson(writer, value.subBranchName)
        writer.name("links")
        nullableListOfLinkDtoAdapter.toJson(writer, value.links)
        writer.endObject()
    }

    override fun toString(): String = "GeneratedJsonAdapter(SubBranchModelDto)"
}
