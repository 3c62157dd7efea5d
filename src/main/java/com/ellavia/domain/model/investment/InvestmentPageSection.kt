/*
 * Names investment form blocks: six on the first page and one on the second.
 */
package com.ellavia.domain.model.investment

enum class InvestmentPageSection {
    PAGE_1_OLD_NEW_REGIME, PAGE_1_HRA_80GG, PAGE_1_CHAPTER_6A_80C,
    PAGE_1_CHAPTER_6A_OTHERS_RADIO , PAGE_1_CHAPTER_6A_OTHERS, PAGE_1_INCOME_FROM_OTHER, PAGE2_SECTION
}
