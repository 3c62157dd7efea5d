/*
 * Default paging values, status filter and a prefix string for profile requests.
 */
package com.ellavia.domain.model.profile

const val ITEMS_PER_PAGE = 99999

const val PER_NUMBER = 0

const val STATUS = "0,1"

const val PROFILE = "profile/"
