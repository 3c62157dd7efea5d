package com.ellavia.investment.propose

import com.ellavia.essentials.widget.EllaViaInputTextField2

/** A field's typed text, as the investment dialogs read it. */
internal val EllaViaInputTextField2.value: String get() = getValue()
