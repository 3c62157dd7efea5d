/*
 * Lists section codes, each paired with the string used for matching. InvestmentPageSectionKt
 * compares sectionNumber against value, so the strings must match exactly, including parentheses
 * as in 80CCD(2).
 */
package com.ellavia.domain.model.investment

enum class ITSection(val value: String) {
    SECTION_80C("80C"),
    SECTION_80TTB("80TTB"),
    SECTION_80TTA("80TTA"),
    SECTION_80CCD2("80CCD(2)"),
    SECTION_80CCD1B("80CCD1(B)"),
    SECTION_80E("80E"),
    SECTION_80RRB("80RRB"),
    SECTION_80GGC("80GGC"),
    SECTION_80D("80D"),
    SECTION_80DD("80DD"),
    SECTION_80U("80U"),
    SECTION_80EE("80EE"),
    SECTION_80EEA("80EEA"),
    SECTION_80EEB("80EEB"),
    SECTION_80DDB("80DDB"),
    SECTION_80GGA("80GGA"),
    SECTION_80G("80G")
}
