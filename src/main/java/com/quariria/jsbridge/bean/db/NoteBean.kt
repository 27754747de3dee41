/*
 * Holds a note as a title and content pair, both defaulting to empty strings.
 */
package com.quariria.jsbridge.bean.db

data class NoteBean(
    var title:String="",
    var content:String=""
)
