/*
 * Extension functions that turn a MaterialDialog into a styled custom-layout dialog and show it at
 * once. Each one can tie the dialog to a LifecycleOwner, installs a scrollable custom view with no
 * padding, sets whether it can be cancelled and gives it 6dp corners. The prebuilt layouts then
 * have their views looked up through getCustomView, which works only after customView has been
 * called. Every button handler passes the dialog to the caller's optional callback before closing
 * it, so the callback still sees an open dialog.
 */
package com.quariria.nokey.utils

import android.text.SpannableStringBuilder
import android.text.method.LinkMovementMethod
import android.view.Gravity
import android.view.View
import androidx.annotation.StringRes
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.lifecycle.LifecycleOwner
import com.blankj.utilcode.util.StringUtils
import com.afollestad.materialdialogs.MaterialDialog
import com.afollestad.materialdialogs.customview.customView
import com.afollestad.materialdialogs.customview.getCustomView
import com.afollestad.materialdialogs.lifecycle.lifecycleOwner
import com.dkey.patonkey.R

/*
* create custom view dialog
* */
fun MaterialDialog.createCustomX(
    viewRes: Int? = null,
    view: View? = null,
    cancelable: Boolean = true,
    owner: LifecycleOwner? = null
): MaterialDialog {
    // With an owner given, the library dismisses the dialog when that owner is destroyed; with
    // null, nothing is bound.
    owner?.run {
        this@createCustomX.lifecycleOwner(this)
    }
    // The caller supplies the content through viewRes or view; both default to null here.
    this@createCustomX.customView(
        viewRes = viewRes,
        view = view,
        scrollable = true,
        noVerticalPadding = true,
        horizontalPadding = false
    )
        .cancelable(cancelable)
        .cancelOnTouchOutside(cancelable)
        .noAutoDismiss()
        .cornerRadius(literalDp = 6F)
    show()
    // Returning the shown dialog lets the caller reach the custom view's widgets afterwards.
    return this
}

/**
 * Back presses and outside taps are ignored, so the dialog closes only through the ok or close
 * button.
 */
fun MaterialDialog.createMapHint(
    okAction: ((MaterialDialog) -> Unit)? = null,
    closeAction: ((MaterialDialog) -> Unit)? = null,
    privacyAction: View.OnClickListener? = null,
    owner: LifecycleOwner? = null,
) {
    owner?.run {
        this@createMapHint.lifecycleOwner(this)
    }
    this@createMapHint.customView(
        viewRes = R.layout.dialog_map_hint,
        scrollable = true,
        noVerticalPadding = true,
        horizontalPadding = false
    )
        .cancelable(cancelable = false)
        .cancelOnTouchOutside(cancelable = false)
        .cornerRadius(literalDp = 6F)
    this@createMapHint.getCustomView().let { dialog ->
        val okBTN = dialog.findViewById<AppCompatTextView>(R.id.map_dialog_ok)
        val closeBTN = dialog.findViewById<AppCompatImageView>(R.id.map_dialog_close)
        val nameTextView = dialog.findViewById<AppCompatTextView>(R.id.map_dialog_content)
        val htmlStringBuilder =
            StringUtils.getString(R.string.map_hint_content).highlight(privacyAction)
        // Without LinkMovementMethod, clickable spans in the text are drawn but do not react to
        // taps.
        nameTextView.movementMethod = LinkMovementMethod.getInstance()
        nameTextView.text = htmlStringBuilder
        okBTN.setOnClickListener {
            okAction?.invoke(this@createMapHint)
            // dismiss() closes the dialog without running its cancel listeners, unlike the
            // cancel() used by the other builders.
            dismiss()
        }
        closeBTN.setOnClickListener {
            closeAction?.invoke(this@createMapHint)
            dismiss()
        }
    }
    show()
}

/*
* create optional view dialog
* */
fun MaterialDialog.createOptionalX(
    title: String,
    message: String,
    @StringRes positiveTitleRes: Int = R.string.dialog_sure,
    positiveAction: ((MaterialDialog) -> Unit)? = null,
    @StringRes negativeTitleRes: Int = R.string.dialog_cancel,
    negativeAction: ((MaterialDialog) -> Unit)? = null,
    cancelable: Boolean = true,
    owner: LifecycleOwner? = null
) {
    owner?.run {
        this@createOptionalX.lifecycleOwner(this)
    }
    this@createOptionalX.customView(
        viewRes = R.layout.dialog_optional_layout,
        scrollable = true,
        noVerticalPadding = true,
        horizontalPadding = false
    ).cancelable(cancelable)
        .cancelOnTouchOutside(cancelable)
        .cornerRadius(literalDp = 6F)

    // The lookup is keyed to ids in dialog_optional_layout, which createSpannable also uses.
    this@createOptionalX.getCustomView().let { dialog ->
        val okBTN = dialog.findViewById<AppCompatTextView>(R.id.optional_dialog_ok)
        val cancelBTN = dialog.findViewById<AppCompatTextView>(R.id.optional_dialog_cancel)
        val nameTextView = dialog.findViewById<AppCompatTextView>(R.id.optional_dialog_title)
        val messageTextView = dialog.findViewById<AppCompatTextView>(R.id.optional_dialog_content)
        okBTN.setText(positiveTitleRes)
        okBTN.setOnClickListener {
            // `this` is the MaterialDialog receiver, because a SAM lambda has no receiver of its
            // own.
            positiveAction?.invoke(this)
            // cancel() runs any cancel listener before the dialog is dismissed.
            cancel()
        }
        cancelBTN.setText(negativeTitleRes)
        cancelBTN.setOnClickListener {
            negativeAction?.invoke(this)
            cancel()
        }
        nameTextView.text = title
        // GONE also removes the title's space, so an empty title leaves no gap above the message.
        nameTextView.visibility = if (title.isEmpty()) View.GONE else View.VISIBLE
        // Two-character backslash-n sequences become real line breaks, so a message written as
        // A\nB shows on two lines.
        messageTextView.text = message.replace("\\n", "\n")
        // The line count is taken from the message before replacement: two or more real lines
        // align START, a single line is centred.
        if (message.lines().size > 1) {
            messageTextView.gravity = Gravity.START
        } else {
            messageTextView.gravity = Gravity.CENTER
        }
    }
    show()
}

/*
* create single view dialog
* */
fun MaterialDialog.createSingleX(
    title: String,
    message: String,
    @StringRes btnTitleRest: Int = R.string.dialog_i_know,
    singleAction: ((MaterialDialog) -> Unit)? = null,
    cancelable: Boolean = true,
    owner: LifecycleOwner? = null
) {
    owner?.run {
        this@createSingleX.lifecycleOwner(this)
    }
    this@createSingleX.customView(
        viewRes = R.layout.dialog_single_layout,
        scrollable = true,
        noVerticalPadding = true,
        horizontalPadding = false
    )
        .cancelable(cancelable)
        .cancelOnTouchOutside(cancelable)
        .cornerRadius(literalDp = 6F)

    // Built the same way as createOptionalX, but with one button and no alignment change for the
    // message.
    this@createSingleX.getCustomView().let { dialog ->
        val iknowBTN = dialog.findViewById<AppCompatTextView>(R.id.single_dialog_button)
        val titleTextView = dialog.findViewById<AppCompatTextView>(R.id.single_dialog_title)
        val messageTextView = dialog.findViewById<AppCompatTextView>(R.id.single_dialog_content)
        iknowBTN.setText(btnTitleRest)
        iknowBTN.setOnClickListener {
            singleAction?.invoke(this)
            // The callback runs first, then cancel() fires any cancel listener and closes the
            // dialog.
            cancel()
        }
        titleTextView.setText(title)
        // An empty title is hidden with GONE, so the message moves up into its place.
        titleTextView.visibility = if (title.isEmpty()) View.GONE else View.VISIBLE
        // Only the escaped backslash-n sequence is rewritten; real line breaks already in the
        // message stay as they are.
        messageTextView.text = message.replace("\\n", "\n")
    }
    show()
}

/*
* create optional dialog with a spannable, clickable message
* */

fun MaterialDialog.createSpannable(
    title: String,
    message: SpannableStringBuilder,
    @StringRes positiveTitleRes: Int = R.string.dialog_sure,
    positiveAction: ((MaterialDialog) -> Unit)? = null,
    @StringRes negativeTitleRes: Int = R.string.dialog_cancel,
    negativeAction: ((MaterialDialog) -> Unit)? = null,
    cancelable: Boolean = true,
    owner: LifecycleOwner? = null
) {
    owner?.run {
        this@createSpannable.lifecycleOwner(this)
    }
    this@createSpannable.customView(
        viewRes = R.layout.dialog_optional_layout,
        scrollable = true,
        noVerticalPadding = true,
        horizontalPadding = false
    ).cancelable(cancelable)
        .cancelOnTouchOutside(cancelable)
        .cornerRadius(literalDp = 6F)
    this@createSpannable.getCustomView().let { dialog ->
        val okBTN = dialog.findViewById<AppCompatTextView>(R.id.optional_dialog_ok)
        val cancelBTN = dialog.findViewById<AppCompatTextView>(R.id.optional_dialog_cancel)
        val nameTextView = dialog.findViewById<AppCompatTextView>(R.id.optional_dialog_title)
        val messageTextView = dialog.findViewById<AppCompatTextView>(R.id.optional_dialog_content)
        okBTN.setText(positiveTitleRes)
        okBTN.setOnClickListener {
            positiveAction?.invoke(this)
            cancel()
        }
        cancelBTN.setText(negativeTitleRes)
        cancelBTN.setOnClickListener {
            negativeAction?.invoke(this)
            cancel()
        }
        nameTextView.text = title
        nameTextView.visibility = if (title.isEmpty()) View.GONE else View.VISIBLE
        // The builder goes in unchanged, keeping its spans; no escape replacement is done on it.
        messageTextView.text = message
        // lines() on the CharSequence splits on real line breaks; one line centres the text, more
        // align it START.
        if (message.lines().size > 1) {
            messageTextView.gravity = Gravity.START
        } else {
            messageTextView.gravity = Gravity.CENTER
        }
        messageTextView.isClickable = true
        // LinkMovementMethod delivers taps to any ClickableSpan in the message.
        messageTextView.movementMethod = LinkMovementMethod.getInstance();
    }
    show()
}
