/*
 * Handles taps and colouring for one clickable region of a MentionTextView (a mention, a read-more
 * marker or a read-less marker), chosen by a numeric action; MentionTextView.setTotalText creates
 * these spans and supplies the builder used for read less.
 */
package com.torritra.theme.views

import android.text.SpannableStringBuilder
import android.text.TextPaint
import android.text.style.ClickableSpan
import android.view.View
import com.torritra.amcoe2023.R
import com.torritra.hdscomponents.util.HDSThemeColorHelper

 class MentionSpan(
     private val action: Int,
     private val view: MentionTextView,
     private val builder: SpannableStringBuilder,
     private val mentionData: MentionTextView.MentionData
 ) : ClickableSpan() {

     /**
      * Action 0 notifies the listener if one is set, 1 expands to the view's totalText, 2 shows
      * the builder passed in, and any other value does nothing.
      */
     override fun onClick(widget: View) {
         when (action) {
             0 -> { // mention
                 view.mentionClickListener?.onMentionClick(mentionData)
             }

             1 -> { // read more
                 view.setText(view.totalText)
             }

             2 -> {
                 view.setText(builder)
             }
         }
     }

     /**
      * Only the colour is set and super is not called, so no underline is applied; the disabled
      * check wins over the highlighted one.
      */
     override fun updateDrawState(ds: TextPaint) {
         if (mentionData.disabled) {
             ds.color = HDSThemeColorHelper.getColorForKey(
                 view.context,
                 view.context.getString(R.string.STATE_DISABLE_50)
             )
         } else {
             if (view.highlighted) ds.color = HDSThemeColorHelper.getColorForKey(
                 view.context,
                 view.context.getString(R.string.TERTIARY_FONT_COLOR)
             ) else ds.color = HDSThemeColorHelper.getColorForKey(
                 view.context,
                 view.context.getString(R.string.ACCENT_COLOR)
             )
         }
     }
 }
