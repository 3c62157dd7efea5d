/*
 * Moshi adapter for PointResponseDto, following the same scheme as the PointDto adapter. Known
 * keys are read through shared adapters while a two-bit mask tracks which keys appeared, and that
 * mask decides between the primary constructor and the cached default-argument constructor.
 */
package com.ellavia.data.model.more

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.io.IOException
import java.lang.reflect.Constructor

class PointResponseDtoJsonAdapter(moshi: Moshi) : JsonAdapter<PointResponseDto>() {

    private val options: JsonReader.Options = JsonReader.Options.of("pointsCount", "pointsList")

    private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType, emptySet(), "pointsCount")

    /**
     * Built from the parameterized type List<PointDto>, so each array element is read as a
     * PointDto.
     */
    private val nullableListOfPointDtoAdapter: JsonAdapter<List<PointDto>?> = moshi.adapter(Types.newParameterizedType(List::class.java,
        PointDto::class.java), emptySet(), "pointsList")

    @Volatile
    private var constructorRef: Constructor<PointResponseDto>? = null

    @Throws(IOException::class)
    override fun fromJson(reader: JsonReader): PointResponseDto {
        // Bit 0 tracks pointsCount and bit 1 tracks pointsList; the branches below clear them with
        // -2 and -3.
        var mask0 = -1
        reader.beginObject()
        var pointsCount: Int? = null
        var pointsList: List<PointDto>? = null
        while (reader.hasNext()) {
            when (reader.selectName(this.options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }

                0 -> {
                    pointsCount = this.nullableIntAdapter.fromJson(reader)
                    mask0 = mask0 and -2
                }

                1 -> {
                    pointsList = this.nullableListOfPointDtoAdapter.fromJson(reader)
                    mask0 = mask0 and -3
                }
            }
        }
        reader.endObject()
        // -4 leaves both low bits clear, meaning both keys appeared. If only pointsCount came,
        // mask0 is -2, and the missing list takes its default through the reflective constructor.
        if (mask0 == -4) {
            return PointResponseDto(pointsCount, pointsList)
        } else {
            var localConstructor: Constructor<PointResponseDto>? = this.constructorRef
            if (localConstructor == null) {
                // The lookup runs once and is then cached in constructorRef; its parameters are
                // the two fields, the Int mask and the marker type.
                localConstructor = PointResponseDto::class.java.getDeclaredConstructor(
                    Int::class.javaObjectType, List::class.java,
                    Int::class.java, Util.DEFAULT_CONSTRUCTOR_MARKER
                )
                this.constructorRef = localConstructor
            }
            return localConstructor.newInstance(pointsCount, pointsList, mask0, null)
        }
    }

    @Throws(IOException::class)
    override fun toJson(writer: JsonWriter, value: PointResponseDto?) {
        // A null value throws rather than being written as JSON null.
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        } else {
            writer.beginObject()
            writer.name("pointsCount")
            this.nullableIntAdapter.toJson(writer, value.pointsCount)
            writer.name("pointsList")
            this.nullableListOfPointDtoAdapter.toJson(writer, value.pointsList)
            writer.endObject()
        }
    }

    override fun toString(): String {
        return "GeneratedJsonAdapter(${"PointResponseDto"})"
    }
}
