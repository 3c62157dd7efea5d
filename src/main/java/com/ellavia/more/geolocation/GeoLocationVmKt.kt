/*
 * Page size for geo location requests and the hasMore check.
 */
package com.ellavia.more.geolocation

const val ITEMS_PER_PAGE = 15
