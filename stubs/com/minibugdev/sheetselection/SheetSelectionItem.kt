// Stand-in for SheetSelection (com.github.minibugdev:sheetselection, JitPack, not served): one item of
// the list, a key and the text shown.
package com.minibugdev.sheetselection

data class SheetSelectionItem(val key: String, val value: String)
