/*
 * Converts ShiftDetailsDto to and from JSON with Moshi, using 33 fixed property names. Three
 * shared nullable adapters, one each for Boolean, String and Int, handle every property value. As
 * a result, a JSON null and an absent key both end up as null in the object. fromJson matches each
 * key to an index in the options table, fills one local per property and builds the DTO once the
 * object closes. toJson writes every property in that same name order, and it rejects a null DTO
 * unless the adapter is wrapped with nullSafe().
 */
package com.ellavia.data.model.teams

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class ShiftDetailsDtoJsonAdapter(
	moshi: Moshi
) : JsonAdapter<ShiftDetailsDto>() {

	/**
	 * The position of each name here is the index selectName returns, so the when branches in
	 * fromJson depend on this exact order. Inserting or moving a name shifts every later index.
	 * For example, graceToComeLate is index 8 and must stay paired with the Int adapter in branch
	 * 8. Keys are matched exactly and case-sensitively.
	 */
	private val options: JsonReader.Options = JsonReader.Options.of("allowBreakRuleDeduction",
	      "allowMarkAttendanceFutureToAdmin", "allowMarkAttendanceFutureToReportingManager", "allowOutDeductionTimeBeforeShiftStart",
	      "allowOutpunchConsiderTime", "canEmployeeChangeTheShift", "checkPunchForFullDayAbsentHours",
	      "firstShiftEndTime", "graceToComeLate", "graceTogoEarly",
	      "inPunchForFirstHalfAbsentHours", "isActive", "isShiftAllowance", "isWeeklyOffBasedOnShift",
	      "markAttendanceDaysForAdmin", "markAttendanceDaysForReportingManager", "markAttendanceHoursForAdmin",
	      "markAttendanceHoursForReportingManager", "minimumMinuteForFullDay", "minimumMinuteForHalfDay",
	      "outpunchConsiderTime", "outpunchForSecondHalfAbsentHours", "restrictMarkAttendanceForAdmin",
	      "restrictMarkAttendanceForReportingManager", "secondShiftEndTime", "secondShiftStartTime",
	      "shiftCode", "shiftColor", "shiftEndTime", "shiftId","shiftInMargin",
	      "shiftName", "shiftStartTime")

	/**
	 * Asking for the boxed Boolean type gives an adapter that reads and writes JSON null as null.
	 * This one instance is shared by every Boolean property, and the name passed is just the first
	 * property that uses it.
	 */
	private val nullableBooleanAdapter: JsonAdapter<Boolean?> = moshi.adapter(Boolean::class.javaObjectType,
	      emptySet(), "allowBreakRuleDeduction")

	/**
	 * This adapter is shared by all String properties. JsonReader.nextString also accepts a JSON
	 * number and returns its text, so a value sent as 480 is stored as "480".
	 */
	private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(),
	      "checkPunchForFullDayAbsentHours")

	/**
	 * This adapter is shared by the Int properties. A value that is not a whole number fitting in
	 * Int makes the read throw, which aborts the whole fromJson call.
	 */
	private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType, emptySet(),
	      "graceToComeLate")

	/**
	 * Reads one JSON object into a ShiftDetailsDto. Every property starts as null and stays null
	 * if its key never appears. If a key appears twice, the last value wins, because each match
	 * simply overwrites the local.
	 */
	override fun fromJson(reader: JsonReader): ShiftDetailsDto {
		var allowBreakRuleDeduction: Boolean? = null
		var allowMarkAttendanceFutureToAdmin: Boolean? = null
		var allowMarkAttendanceFutureToReportingManager: Boolean? = null
		var allowOutDeductionTimeBeforeShiftStart: Boolean? = null
		var allowOutpunchConsiderTime: Boolean? = null
		var canEmployeeChangeTheShift: Boolean? = null
		var checkPunchForFullDayAbsentHours: String? = null
		var firstShiftEndTime: String? = null
		var graceToComeLate: Int? = null
		var graceTogoEarly: Int? = null
		var inPunchForFirstHalfAbsentHours: String? = null
		var isActive: Boolean? = null
		var isShiftAllowance: Boolean? = null
		var isWeeklyOffBasedOnShift: Boolean? = null
		var markAttendanceDaysForAdmin: String? = null
		var markAttendanceDaysForReportingManager: String? = null
		var markAttendanceHoursForAdmin: String? = null
		var markAttendanceHoursForReportingManager: String? = null
		var minimumMinuteForFullDay: String? = null
		var minimumMinuteForHalfDay: String? = null
		var outpunchConsiderTime: String? = null
		var outpunchForSecondHalfAbsentHours: String? = null
		var restrictMarkAttendanceForAdmin: Boolean? = null
		var restrictMarkAttendanceForReportingManager: Boolean? = null
		var secondShiftEndTime: String? = null
		var secondShiftStartTime: String? = null
		var shiftCode: String? = null
		var shiftColor: String? = null
		var shiftEndTime: String? = null
		var shiftId: Int? = null
		var shiftInMargin: Int? = null
		var shiftName: String? = null
		var shiftStartTime: String? = null
		// Throws if the next token is not the start of an object, for example a bare array or a
		// string.
		reader.beginObject()
		while (reader.hasNext()) {
			// When the key matches an options entry, selectName consumes it and returns its index.
			// On no match it returns -1 without consuming the name, which is why the -1 branch has
			// to call skipName before skipValue.
			when (reader.selectName(options)) {
				0 -> allowBreakRuleDeduction = nullableBooleanAdapter.fromJson(reader)
				1 -> allowMarkAttendanceFutureToAdmin = nullableBooleanAdapter.fromJson(reader)
				2 -> allowMarkAttendanceFutureToReportingManager = nullableBooleanAdapter.fromJson(reader)
				3 -> allowOutDeductionTimeBeforeShiftStart = nullableBooleanAdapter.fromJson(reader)
				4 -> allowOutpunchConsiderTime = nullableBooleanAdapter.fromJson(reader)
				5 -> canEmployeeChangeTheShift = nullableBooleanAdapter.fromJson(reader)
				6 -> checkPunchForFullDayAbsentHours = nullableStringAdapter.fromJson(reader)
				7 -> firstShiftEndTime = nullableStringAdapter.fromJson(reader)
				8 -> graceToComeLate = nullableIntAdapter.fromJson(reader)
				9 -> graceTogoEarly = nullableIntAdapter.fromJson(reader)
				10 -> inPunchForFirstHalfAbsentHours = nullableStringAdapter.fromJson(reader)
				11 -> isActive = nullableBooleanAdapter.fromJson(reader)
				12 -> isShiftAllowance = nullableBooleanAdapter.fromJson(reader)
				13 -> isWeeklyOffBasedOnShift = nullableBooleanAdapter.fromJson(reader)
				14 -> markAttendanceDaysForAdmin = nullableStringAdapter.fromJson(reader)
				15 -> markAttendanceDaysForReportingManager = nullableStringAdapter.fromJson(reader)
				16 -> markAttendanceHoursForAdmin = nullableStringAdapter.fromJson(reader)
				17 -> markAttendanceHoursForReportingManager = nullableStringAdapter.fromJson(reader)
				18 -> minimumMinuteForFullDay = nullableStringAdapter.fromJson(reader)
				19 -> minimumMinuteForHalfDay = nullableStringAdapter.fromJson(reader)
				20 -> outpunchConsiderTime = nullableStringAdapter.fromJson(reader)
				21 -> outpunchForSecondHalfAbsentHours = nullableStringAdapter.fromJson(reader)
				22 -> restrictMarkAttendanceForAdmin = nullableBooleanAdapter.fromJson(reader)
				23 -> restrictMarkAttendanceForReportingManager =
				      nullableBooleanAdapter.fromJson(reader)
				24 -> secondShiftEndTime = nullableStringAdapter.fromJson(reader)
				25 -> secondShiftStartTime = nullableStringAdapter.fromJson(reader)
				26 -> shiftCode = nullableStringAdapter.fromJson(reader)
				27 -> shiftColor = nullableStringAdapter.fromJson(reader)
				28 -> shiftEndTime = nullableStringAdapter.fromJson(reader)
				29 -> shiftId = nullableIntAdapter.fromJson(reader)
				30 -> shiftInMargin = nullableIntAdapter.fromJson(reader)
				31 -> shiftName = nullableStringAdapter.fromJson(reader)
				32 -> shiftStartTime = nullableStringAdapter.fromJson(reader)
				- 1 -> {
					// Unknown name, skip it.
					reader.skipName()
					// skipValue discards the whole value, including any nested object or array, so
					// extra keys are ignored. The exception is a reader configured to fail on
					// unknown names, where skipName throws instead.
					reader.skipValue()
				}
			}
		}
		// endObject consumes the closing brace, leaving the reader positioned after this object
		// for whoever called fromJson.
		reader.endObject()
		// There is no required-field check here. Each local is nullable and is passed straight to
		// the constructor, so a missing key produces a DTO with that property null rather than an
		// error.
		return ShiftDetailsDto(
		      allowBreakRuleDeduction = allowBreakRuleDeduction,
		      allowMarkAttendanceFutureToAdmin = allowMarkAttendanceFutureToAdmin,
		      allowMarkAttendanceFutureToReportingManager =
		            allowMarkAttendanceFutureToReportingManager,
		      allowOutDeductionTimeBeforeShiftStart = allowOutDeductionTimeBeforeShiftStart,
		      allowOutpunchConsiderTime = allowOutpunchConsiderTime,
		      canEmployeeChangeTheShift = canEmployeeChangeTheShift,
		      checkPunchForFullDayAbsentHours = checkPunchForFullDayAbsentHours,
		      firstShiftEndTime = firstShiftEndTime,
		      graceToComeLate = graceToComeLate,
		      graceTogoEarly = graceTogoEarly,
		      inPunchForFirstHalfAbsentHours = inPunchForFirstHalfAbsentHours,
		      isActive = isActive,
		      isShiftAllowance = isShiftAllowance,
		 		isWeeklyOffBasedOnShift = isWeeklyOffBasedOnShift,
		      markAttendanceDaysForAdmin = markAttendanceDaysForAdmin,
		      markAttendanceDaysForReportingManager = markAttendanceDaysForReportingManager,
		      markAttendanceHoursForAdmin = markAttendanceHoursForAdmin,
		      markAttendanceHoursForReportingManager = markAttendanceHoursForReportingManager,
		      minimumMinuteForFullDay = minimumMinuteForFullDay,
		      minimumMinuteForHalfDay = minimumMinuteForHalfDay,
		      outpunchConsiderTime = outpunchConsiderTime,
		      outpunchForSecondHalfAbsentHours = outpunchForSecondHalfAbsentHours,
		      restrictMarkAttendanceForAdmin = restrictMarkAttendanceForAdmin,
		      restrictMarkAttendanceForReportingManager =
		            restrictMarkAttendanceForReportingManager,
		      secondShiftEndTime = secondShiftEndTime,
		      secondShiftStartTime = secondShiftStartTime,
		      shiftCode = shiftCode,
		      shiftColor = shiftColor,
		      shiftEndTime = shiftEndTime,
		      shiftId = shiftId,
		      shiftInMargin = shiftInMargin,
		      shiftName = shiftName,
		      shiftStartTime = shiftStartTime
		)
	}

	/**
	 * Writes all 33 names in options order, each through the same adapter used for reading.
	 * Reading the output back yields the same property values.
	 */
	override fun toJson(writer: JsonWriter, value_: ShiftDetailsDto?) {
		// A null DTO has no object form in this method, so it fails here instead of emitting
		// anything.
		if (value_ == null) {
			throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
		}
		writer.beginObject()
		// Each name is written even when its value is null. Whether the name and null pair reaches
		// the output depends on the writer's serializeNulls setting, and by default the pair is
		// dropped.
		writer.name("allowBreakRuleDeduction")
		nullableBooleanAdapter.toJson(writer, value_.allowBreakRuleDeduction)
		writer.name("allowMarkAttendanceFutureToAdmin")
		nullableBooleanAdapter.toJson(writer, value_.allowMarkAttendanceFutureToAdmin)
		writer.name("allowMarkAttendanceFutureToReportingManager")
		nullableBooleanAdapter.toJson(writer, value_.allowMarkAttendanceFutureToReportingManager)
		writer.name("allowOutDeductionTimeBeforeShiftStart")
		nullableBooleanAdapter.toJson(writer, value_.allowOutDeductionTimeBeforeShiftStart)
		writer.name("allowOutpunchConsiderTime")
		nullableBooleanAdapter.toJson(writer, value_.allowOutpunchConsiderTime)
		writer.name("canEmployeeChangeTheShift")
		nullableBooleanAdapter.toJson(writer, value_.canEmployeeChangeTheShift)
		writer.name("checkPunchForFullDayAbsentHours")
		nullableStringAdapter.toJson(writer, value_.checkPunchForFullDayAbsentHours)
		writer.name("firstShiftEndTime")
		nullableStringAdapter.toJson(writer, value_.firstShiftEndTime)
		writer.name("graceToComeLate")
		nullableIntAdapter.toJson(writer, value_.graceToComeLate)
		writer.name("graceTogoEarly")
		nullableIntAdapter.toJson(writer, value_.graceTogoEarly)
		writer.name("inPunchForFirstHalfAbsentHours")
		nullableStringAdapter.toJson(writer, value_.inPunchForFirstHalfAbsentHours)
		writer.name("isActive")
		nullableBooleanAdapter.toJson(writer, value_.isActive)
		writer.name("isShiftAllowance")
		nullableBooleanAdapter.toJson(writer, value_.isShiftAllowance)
		writer.name("isWeeklyOffBasedOnShift")
		nullableBooleanAdapter.toJson(writer, value_.isWeeklyOffBasedOnShift)
		writer.name("markAttendanceDaysForAdmin")
		nullableStringAdapter.toJson(writer, value_.markAttendanceDaysForAdmin)
		writer.name("markAttendanceDaysForReportingManager")
		nullableStringAdapter.toJson(writer, value_.markAttendanceDaysForReportingManager)
		writer.name("markAttendanceHoursForAdmin")
		nullableStringAdapter.toJson(writer, value_.markAttendanceHoursForAdmin)
		writer.name("markAttendanceHoursForReportingManager")
		nullableStringAdapter.toJson(writer, value_.markAttendanceHoursForReportingManager)
		writer.name("minimumMinuteForFullDay")
		nullableStringAdapter.toJson(writer, value_.minimumMinuteForFullDay)
		writer.name("minimumMinuteForHalfDay")
		nullableStringAdapter.toJson(writer, value_.minimumMinuteForHalfDay)
		writer.name("outpunchConsiderTime")
		nullableStringAdapter.toJson(writer, value_.outpunchConsiderTime)
		writer.name("outpunchForSecondHalfAbsentHours")
		nullableStringAdapter.toJson(writer, value_.outpunchForSecondHalfAbsentHours)
		writer.name("restrictMarkAttendanceForAdmin")
		nullableBooleanAdapter.toJson(writer, value_.restrictMarkAttendanceForAdmin)
		writer.name("restrictMarkAttendanceForReportingManager")
		nullableBooleanAdapter.toJson(writer, value_.restrictMarkAttendanceForReportingManager)
		writer.name("secondShiftEndTime")
		nullableStringAdapter.toJson(writer, value_.secondShiftEndTime)
		writer.name("secondShiftStartTime")
		nullableStringAdapter.toJson(writer, value_.secondShiftStartTime)
		writer.name("shiftCode")
		nullableStringAdapter.toJson(writer, value_.shiftCode)
		writer.name("shiftColor")
		nullableStringAdapter.toJson(writer, value_.shiftColor)
		writer.name("shiftEndTime")
		nullableStringAdapter.toJson(writer, value_.shiftEndTime)
		writer.name("shiftId")
		nullableIntAdapter.toJson(writer, value_.shiftId)
		writer.name("shiftInMargin")
		nullableIntAdapter.toJson(writer, value_.shiftInMargin)
		writer.name("shiftName")
		nullableStringAdapter.toJson(writer, value_.shiftName)
		writer.name("shiftStartTime")
		nullableStringAdapter.toJson(writer, value_.shiftStartTime)
		writer.endObject()
	}

	/**
	 * Returns the fixed text GeneratedJsonAdapter(ShiftDetailsDto); the 36 only sets the builder's
	 * starting capacity.
	 */
	override fun toString(): String = buildString(36) {
		append("GeneratedJsonAdapter(").append("ShiftDetailsDto").append(')')
	}
}
