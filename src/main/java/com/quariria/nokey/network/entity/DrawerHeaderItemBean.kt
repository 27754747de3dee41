/*
 * Holds the drawer header's avatar drawable id and the shown user name.
 */
package com.quariria.nokey.network.entity

import com.dkey.patonkey.R

data class DrawerHeaderItemBean(
    var avatar: Int = R.drawable.menu_key_icon,
    var userName: String = "",
)
