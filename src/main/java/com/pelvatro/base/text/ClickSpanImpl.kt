/*
 * Wraps a View.OnClickListener as a ClickableSpan, so a click on the span text is passed on to the
 * listener.
 */
package com.pelvatro.base.text

import android.text.style.ClickableSpan
import android.view.View

class ClickSpanImpl(val listener: View.OnClickListener) : ClickableSpan() {
    override fun onClick(widget: View) {
        listener.onClick(widget)
    }
}
