/*
 * Dialog action that only cancels the MaterialDialog it is handed.
 */
package com.quariria.nokey.ui.user

import com.afollestad.materialdialogs.MaterialDialog

class ShowPaymentDialogCancelAction1 : Function1<MaterialDialog, Unit> {
    override fun invoke(it: MaterialDialog) {
        it.cancel()
    }
}
