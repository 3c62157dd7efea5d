package com.ellavia.domain.usecase.dataversion

import com.google.gson.Gson

object JsonHelper {

    /**
     * One shared Gson instance, created when JsonHelper is first accessed.
     */
    val gson = Gson()

}
