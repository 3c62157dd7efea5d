package com.ellavia.domain.model.menu

data class GlobalPermission(
    val logOnUserId:Int,
    val globalPermissions:List<GlobalMenuItem>,
    val innerMenusPermissions:List<GlobalMenuItem>
){
    // Global items followed by the inner menu items, which are marked as non-global.
    fun allPermissions(): List<GlobalMenuItem> = buildList {
            addAll(globalPermissions)
            for (item in this@GlobalPermission.innerMenusPermissions){
                // This changes the shared item itself, so the false flag stays on
                // innerMenusPermissions after the call.
                item.isGlobal = false
                add(item)
            }
        }
}
