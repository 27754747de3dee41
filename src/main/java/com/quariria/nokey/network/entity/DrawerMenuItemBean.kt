/*
 * Holds one drawer menu entry: icon and title resource ids plus a boolean flag.
 */
package com.quariria.nokey.network.entity

import com.dkey.patonkey.R

data class DrawerMenuItemBean(var iconRes: Int = R.drawable.menu_key_icon,
                              var tittleRes: Int = R.string.key_manage,
                              var tag: Boolean = false)
