/*
 * Extension functions that read options and values from an Intent, where most accept a null Intent
 * and then return false or an empty string. The boolean checks read options from
 * XActivity.IntentOptions, and some also require non-empty sn or roleId values. readContact takes
 * the Intent's data URI and passes it to getPhoneContacts, which queries the name and phone
 * number. It then removes +86 forms, dashes and spaces from the number.
 */
package com.quariria.nokey.architecture.utils

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.provider.ContactsContract

import com.quariria.nokey.architecture.base.XActivity
import com.quariria.nokey.architecture.base.XActivity.IntentOptions.finishToHome
import com.quariria.nokey.architecture.base.XActivity.IntentOptions.fromPageName
import com.quariria.nokey.architecture.base.XActivity.IntentOptions.insert
import com.quariria.nokey.architecture.base.XActivity.IntentOptions.pushSelect
import com.quariria.nokey.architecture.base.XActivity.IntentOptions.roleId
import com.quariria.nokey.architecture.base.XActivity.IntentOptions.shortcuts
import com.quariria.nokey.architecture.base.XActivity.IntentOptions.sn
import com.quariria.nokey.architecture.base.XActivity.IntentOptions.sso

/**
 * Returns a two-slot array of name then number, or null only when the first query gives no cursor.
 * Any exception is printed and the partly filled array is still returned, so the name can be set
 * while the number stays null.
 */
private fun getPhoneContacts(context: Context, uri: Uri): Array<String?>? {
    val contact = arrayOf<String?>(null, null)
    try {

        val resolver = context.contentResolver

        val cursor = resolver.query(uri, null, null, null, null) ?: return null
        cursor.moveToFirst()

        contact[0] = cursor.getString(cursor.getColumnIndex(ContactsContract.Contacts.DISPLAY_NAME))                   //获取联系人姓名

        val hasPhone = cursor.getString(cursor.getColumnIndex(ContactsContract.Contacts.HAS_PHONE_NUMBER))

        // HAS_PHONE_NUMBER is read as a string, and only "1" triggers the number lookup. A null
        // value compares false, so contact[1] stays null.
        if (hasPhone.equals("1", ignoreCase = true)) {
            // The picker returns a phone row, so the phone query reads only that picked row.
            val phoneId = cursor.getString(cursor.getColumnIndex(ContactsContract.CommonDataKinds.Phone._ID))
            // The picked row's _ID is bound as a selection argument rather than joined into the
            // SQL text.
            val phones = resolver.query(ContactsContract.CommonDataKinds.Phone.CONTENT_URI, arrayOf(ContactsContract.CommonDataKinds.Phone.NUMBER, ContactsContract.CommonDataKinds.Phone.DISPLAY_NAME), ContactsContract.CommonDataKinds.Phone._ID + " = ?", arrayOf(phoneId), null)
            phones?.moveToFirst()
            // The safe calls leave contact[1] null when the phone query returns no cursor.
            contact[1] = phones?.getString(phones.getColumnIndex(ContactsContract.CommonDataKinds.Phone.NUMBER))
            phones?.close()
        }

        // 添加Cursor对象操作完毕后，关闭cursor
        cursor.close()
    } catch (ex: Exception) {
        ex.printStackTrace()
    }
    return contact
}

fun Intent?.isFromPage(pageName: String): Boolean {
    // For a null Intent this compares pageName with null, which is false for any pageName.
    return pageName == if (this == null) null else this.fromPageName
}

fun Intent?.isInsertVehicle(): Boolean {
    if (this == null) {
        return false
    }
    val sn = this.sn ?: ""
    val roleId = this.roleId ?: ""
    // Null sn or roleId become "" and fail the length check. For example, insert true with sn "A1"
    // but roleId null gives false.
    return this.insert == true && sn.count() > 0 && roleId.count() > 0
}

fun Intent?.isPushSelected(): Boolean {
    if (this == null) {
        return false
    }
    val sn = this.sn ?: ""
    return this.pushSelect == true && sn.count() > 0
}

fun Intent?.isSSO(): Boolean {
    return if (this != null) this.sso ?: false else false
}

fun Intent?.isShortcuts(): Boolean {
    return if (this != null) this.shortcuts ?: false else false
}

fun Intent.readContact(context: Context): String {
    // Without a data URI no query runs and "" is returned.
    val uri = this.data ?: return ""
    val contacts = getPhoneContacts(context, uri)
    // Only a non-empty number is cleaned. For example, "+86 123-4567-890" loses "+86", then the
    // dashes, then the spaces, giving "1234567890".
    return if (contacts != null && contacts.size > 1 && !contacts[1].isNullOrEmpty()) {
        contacts[1]!!
                .replace("(\\+86)", "")
                .replace("(86)", "")
                .replace("+86", "")
                .replace("-", "")
                .replace(" ", "")
                .trim()
    } else {
        ""
    }
}

fun Intent?.readFinishToHome(): Boolean {
    if (null == this) {
        return false
    }
    return this.finishToHome
}

fun Intent?.readSn(): String {
    if (null == this) {
        return ""
    }
    // Null and empty sn both come back as "".
    return this.sn.takeUnless { it.isNullOrEmpty() } ?: ""
}
