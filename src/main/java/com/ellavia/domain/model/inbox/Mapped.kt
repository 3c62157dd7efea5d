/*
 * Value type of three strings, each defaulting to empty, so Mapped() needs no arguments.
 */
package com.ellavia.domain.model.inbox

data class Mapped(val status: String = "", val code: String = "", val name: String = "")
