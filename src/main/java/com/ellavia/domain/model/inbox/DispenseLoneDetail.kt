/*
 * Holds the details of a loan request, with a default for every field, and carries it between
 * Android components as a Parcelable. The Parcel constructor reads the fields in exactly the order
 * writeToParcel writes them, so any field change must be made in both places. CREATOR hands each
 * incoming parcel to that constructor. Four getters return numeric fields as their decimal text.
 */
package com.ellavia.domain.model.inbox

import android.os.Parcel
import android.os.Parcelable

data class DispenseLoneDetail(
	val employeeInformation: EmployeeInfo? = null,
	val loanRequestId: Int = 0,
	val isLoanEdit: Boolean = false,
	val isLoanInterestEdit: Boolean = false,
	val isLoanEditApplicable: Boolean = false,
	val employeeId: Int = 0,
	val loanAmount: Long = 0,
	val payCode: String = "",
	val loanType: String = "",
	val equatedMonthlyInstallments: Int = 0,
	val requireDate: String = "",
	val remarks: String = "",
	val outstandingAmount: Double = 0.0,
	val existingLoan: Int = 0,
	val loanCode: String = "",
	val interestType: String = "",
	val interestRate: Double = 0.0,
	val uploadedFileName: String = "",
	val uploadedFilePath: String = ""
) : Parcelable {
	/**
	 * Reads in writeToParcel's order: an int flag (0 means no employee information), then booleans
	 * stored as ints where any nonzero value is true. Strings are asserted non-null, so a parcel
	 * holding a null string throws here.
	 */
	constructor(source: Parcel) : this(
		if (source.readInt() == 0) null else EmployeeInfo.CREATOR.createFromParcel(source),
		source.readInt(),
		source.readInt() != 0,
		source.readInt() != 0,
		source.readInt() != 0,
		source.readInt(),
		source.readLong(),
		source.readString()!!,
		source.readString()!!,
		source.readInt(),
		source.readString()!!,
		source.readString()!!,
		source.readDouble(),
		source.readInt(),
		source.readString()!!,
		source.readString()!!,
		source.readDouble(),
		source.readString()!!,
		source.readString()!!
	)

	/**
	 * Concatenation with an empty string yields the decimal text, so a loanAmount of 25000 gives
	 * "25000".
	 */
	fun getLoanAm(): String {
		return "" + loanAmount
	}

	fun getNoEmi(): String {
		return "" + equatedMonthlyInstallments
	}

	fun getNoLoan(): String {
		return "" + existingLoan
	}

	/**
	 * Double text always keeps a fractional part, so 1500.0 gives "1500.0" rather than "1500".
	 */
	fun getOutstandingAmountValue(): String {
		return "" + outstandingAmount
	}
	override fun describeContents(): Int {
		return 0
	}

	override fun writeToParcel(dest: Parcel, flags: Int) = with(dest) {
		// Presence flag precedes the optional employee information
		if (employeeInformation == null) {
			writeInt(0)
		} else {
			writeInt(1)
			employeeInformation.writeToParcel(this, flags)
		}
		writeInt(loanRequestId)
		// Booleans go out as 1 or 0 because the constructor reads them back with readInt.
		writeInt((if (isLoanEdit) 1 else 0))
		writeInt((if (isLoanInterestEdit) 1 else 0))
		writeInt((if (isLoanEditApplicable) 1 else 0))
		writeInt(employeeId)
		writeLong(loanAmount)
		writeString(payCode)
		writeString(loanType)
		writeInt(equatedMonthlyInstallments)
		writeString(requireDate)
		writeString(remarks)
		writeDouble(outstandingAmount)
		writeInt(existingLoan)
		writeString(loanCode)
		writeString(interestType)
		writeDouble(interestRate)
		writeString(uploadedFileName)
		writeString(uploadedFilePath)
	}

	companion object {
		@JvmField
		val CREATOR: Parcelable.Creator<DispenseLoneDetail> =
			object : Parcelable.Creator<DispenseLoneDetail> {
				override fun createFromParcel(source: Parcel): DispenseLoneDetail =
					DispenseLoneDetail(source)

				// The array starts filled with nulls for the framework to populate.
				override fun newArray(size: Int): Array<DispenseLoneDetail?> = arrayOfNulls(size)
			}
	}
}
