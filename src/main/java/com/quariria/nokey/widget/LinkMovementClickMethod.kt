/*
 * Link movement method that fires a clickable span only on a quick tap. A down touch on a span
 * selects that span and records the time, and an up touch on a span within 500 ms of it calls that
 * span's onClick. The companion hands out one shared instance, so every text view that uses it
 * shares the recorded time.
 */
package com.quariria.nokey.widget

import android.text.Selection
import android.text.Spannable
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.view.MotionEvent
import android.widget.TextView

class LinkMovementClickMethod : LinkMovementMethod() {

    /**
     * Time of the last down touch on a link, in milliseconds, checked by the following up touch.
     */
    private var lastClickTime: Long = 0L

    override fun initialize(widget: TextView?, text: Spannable?) {
        // Clears any selection without calling the superclass, so no link starts out highlighted.
        Selection.removeSelection(text)
    }

    override fun onTouchEvent(widget: TextView?, buffer: Spannable?, event: MotionEvent?): Boolean {

        val action = event?.action

        if (action == MotionEvent.ACTION_UP || action == MotionEvent.ACTION_DOWN) {
            var x = event!!.x.toInt()
            var y = event.y.toInt()

            // Turns view coordinates into layout coordinates by removing the padding and adding
            // the scroll offset, so the offset lookup matches the text.
            x -= widget!!.totalPaddingStart
            y -= widget.totalPaddingTop
            x += widget.scrollX
            y += widget.scrollY

            val layout = widget.layout
            val line = layout.getLineForVertical(y)
            val off = layout.getOffsetForHorizontal(line, x.toFloat())

            val link = buffer!!.getSpans(off, off, ClickableSpan::class.java)

            if (link.isNotEmpty()) {
                if (action == null || action != MotionEvent.ACTION_UP) {
                    Selection.setSelection(buffer, buffer.getSpanStart(link[0]), buffer.getSpanEnd(link[0]))
                    lastClickTime = System.currentTimeMillis()
                } else {
                    // Example: a down at 1000 ms and an up at 1400 ms gives 400, which clicks; an
                    // up at 1600 ms gives 600, which does nothing, yet the event is still
                    // consumed.
                    if ((System.currentTimeMillis() - lastClickTime) < 500) {
                        link[0].onClick(widget)
                    }
                }
                return true
            } else {
                // A touch outside any link clears the highlight, and the event then goes to the
                // default handling.
                Selection.removeSelection(buffer)
            }
        }
        return super.onTouchEvent(widget, buffer, event)

    }

    companion object {
        @Volatile
        private var INSTANCE: LinkMovementClickMethod? = null

        val instance: LinkMovementClickMethod
            get() {
                if (INSTANCE == null) {
                    // Double-checked lock on the companion over a volatile field, so concurrent
                    // first calls create only one instance.
                    synchronized(this) {
                        if (INSTANCE == null) {
                            INSTANCE = LinkMovementClickMethod()
                        }
                    }
                }
                return INSTANCE!!
            }
    }

}
