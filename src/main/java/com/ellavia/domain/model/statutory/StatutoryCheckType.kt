/*
 * Pairs each statutory check with a string id, which does not always equal the constant name; for
 * example, PT maps to ProfessionalTax.
 */
package com.ellavia.domain.model.statutory

enum class StatutoryCheckType(val id : String) {
    PF("PF"),
    PENSION("Pension"),
    ESI("ESI"),
    LWF("LWF"),
    PT("ProfessionalTax"),
    BONUS("Bonus"),
    GT("Gratuity"),
    VPF("VPF"),
    ECNPS("ECNPS"),
    ABRY("ABRY"),
    TAX("taxRegime")
}
