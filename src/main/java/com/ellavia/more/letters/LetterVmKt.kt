/*
 * Page size for letter requests, shared across this package.
 */
@file:JvmName("LetterVmKt")

package com.ellavia.more.letters

const val ITEMS_PER_PAGE = 20
