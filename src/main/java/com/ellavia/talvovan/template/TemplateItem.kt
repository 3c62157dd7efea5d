/*
 * Row models for the template grid: a heading row, or a template row with selection and saved
 * flags.
 */
package com.ellavia.talvovan.template

import com.ellavia.domain.model.talvovan.Template

sealed class TemplateItem {
    data class Heading(val heading: Int) : TemplateItem()
    data class TemplateDesc(
        val template: Template,
        val isSelected: Boolean = false,
        val isSavedTemp: Boolean = false
    ) : TemplateItem() {
        /**
         * Returns a copy with only the selection flag changed.
         */
        fun withSelected(isSelected: Boolean) =
            TemplateDesc(this.template, isSelected, this.isSavedTemp)
    }
}
