/*
 * Three fixed constants, DETAIL, DESCRIPTION and ORGANIZATION, and no others.
 */
package com.ellavia.talvovan.model

enum class EditTalvoVanType{
    DETAIL,
    DESCRIPTION,
    ORGANIZATION
}
