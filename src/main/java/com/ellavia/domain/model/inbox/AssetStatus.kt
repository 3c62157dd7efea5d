/*
 * Pairs each asset availability state with the chip background, colour and label resources that
 * show it.
 */
package com.ellavia.domain.model.inbox

import com.ellavia.domain.R

enum class AssetStatus(val drawable: Int, val color: Int, val textId: Int) {
    IN_USE(R.drawable.bg_red_chip, R.color.red, R.string.in_use),
    IN_STOCK(R.drawable.bg_green_chip, R.color.green, R.string.in_stock);
}
