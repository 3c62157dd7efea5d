/*
 * Holds one form entry as Moshi parses it from JSON and turns it into a FormType domain model
 * through the BaseDto contract. Every property is nullable and defaults to null. The conversion
 * replaces each missing value with 0, an empty string or false. It carries nine of the fourteen
 * properties; the candidate, hiring manager, reporting manager, HR and other visibility flags stay
 * on the DTO only.
 */
package com.ellavia.data.model.profile

import com.ellavia.data.base.BaseDto
import com.ellavia.domain.model.profile.FormType
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * Because every constructor parameter has a default, a key missing from the JSON leaves that
 * property null rather than failing the parse.
 */
@JsonClass(generateAdapter = true)
data class CandidateFormListDto(
	@Json(name = "formId")
	val formId: Int? = null,
	@Json(name = "subscribedModuleId")
	val subscribedModuleId: Int? = null,
	@Json(name = "formName")
	val formName: String? = null,
	@Json(name = "isDynamicForm")
	val isDynamicForm: Boolean? = null,
	@Json(name = "isActive")
	val isActive: Boolean? = null,
	@Json(name = "displaySequence")
	val displaySequence: Int? = null,
	@Json(name = "isVisibleCandidate")
	val isVisibleCandidate: Boolean? = null,
	@Json(name = "isVisibleRecruiter")
	val isVisibleRecruiter: Boolean? = null,
	@Json(name = "isVisibleHiringManager")
	val isVisibleHiringManager: Boolean? = null,
	@Json(name = "isVisibleReportingManager")
	val isVisibleReportingManager: Boolean? = null,
	@Json(name = "isVisibleHR")
	val isVisibleHR: Boolean? = null,
	@Json(name = "isVisibleOfferApprover")
	val isVisibleOfferApprover: Boolean? = null,
	@Json(name = "isVisibleOther")
	val isVisibleOther: Boolean? = null,
	@Json(name = "isVisibleShortListing")
	val isVisibleShortListing: Boolean? = null) : BaseDto<FormType>{
	/**
	 * Each null becomes a neutral value, so a response with no formName and no isActive gives a
	 * FormType whose formName is "" and whose isActive is false.
	 */
	override fun toDomainModel(): FormType {
		return FormType(
			formId = this.formId?:0,
			subscribedModuleId =  this.subscribedModuleId?:0,
			formName =  this.formName?:"",
			isDynamicForm =  this.isDynamicForm?:false,
			isActive =  this.isActive?:false,
			displaySequence =  this.displaySequence?:0,
			isVisibleRecruiter =  this.isVisibleRecruiter?:false,
			isVisibleOfferApprover =  this.isVisibleOfferApprover?:false,
			isVisibleShortListing =  this.isVisibleShortListing?:false,
		)
	}

}
