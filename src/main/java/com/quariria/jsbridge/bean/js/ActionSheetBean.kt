/*
 * Serializable action-sheet data; all three text fields default to empty strings.
 */
package com.quariria.jsbridge.bean.js

import java.io.Serializable

data class ActionSheetBean(var title: String = "", var content: String = "", var otherButtonTitle: String = "") :
    Serializable
