/*
 * Requests the exchange rate between two currencies for an integer date, returned as a
 * RequestResult.
 */
package com.ellavia.data.service

suspend fun ExpenseService.getCurrencyRate(
    fromCurrency: String,
    toCurrency: String,
    rateDate: Int
) = ellaViaAPI.getCurrencyExchangeRate(fromCurrency, toCurrency, rateDate).extractResult()
