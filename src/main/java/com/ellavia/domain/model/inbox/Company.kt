/*
 * Plain data holder for a company's codes, address, currency, industry and report flags, with only
 * generated data-class equality, copy and toString.
 */
package com.ellavia.domain.model.inbox

data class Company(
    val activeStatus: String,
    val cityCode: String,
    val companyAddress: String,
    val companyCode: String,
    val companyName: String,
    val countryCode: String,
    val currencyCode: String,
    val legalEntity: Boolean,
    val natureOfIndustryId: Int,
    val natureOfIndustryName: String,
    val pinCode: String,
    val showOnReports: Boolean,
    val stateCode: String
)
