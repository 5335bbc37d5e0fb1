/*
 * Shows each consent item of a Gdpr object as a row with an optional checkbox and a formatted
 * reason text. The init block takes the item list from gdpr.userConsent and builds one check tint
 * shared by all rows. Binding a row replaces the terms-and-conditions and privacy-policy
 * placeholders with their labels and renders the text as HTML. It then keeps HTML links without
 * underline and turns each label into a ConsentLinkSpan. Checkbox changes go to a
 * ConsentCheckListener that holds the consent item and this adapter.
 */
package app.ui.adapters

import android.app.Activity
import android.content.Context
import android.content.res.ColorStateList
import android.text.Html
import android.text.Spannable
import android.text.SpannableString
import android.text.Spanned
import android.text.method.LinkMovementMethod
import android.text.style.URLSpan
import android.text.util.Linkify
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import app.context.ContextHelper
import app.databinding.CheckableItemBinding
import app.text2.ListTagHandler
import app.util.ConsentLinkSpan
import com.torritra.amcoe2023.R
import com.torritra.hdscomponents.util.HDSThemeColorHelper
import com.torritra.models.statecall.Gdpr
import com.torritra.models.statecall.UserConsentItem
import com.torritra.utils.URLSpanNoUnderline
import java.util.regex.Pattern

class ConsentAdapter(
    @JvmField
    var context: Context,
    var gdpr: Gdpr,
    var isAccent: Boolean,
    var activity: Activity
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    var userConsents = ArrayList<UserConsentItem>()
    var checkTint: ColorStateList

    init {
        // The cast needs gdpr.userConsent to be an ArrayList at runtime, else a
        // ClassCastException; the adapter then works on that same list object.
        userConsents = gdpr.userConsent as ArrayList<UserConsentItem>
        userConsents = gdpr.userConsent as ArrayList<UserConsentItem>
        var color = 0
        if (isAccent)
            color = HDSThemeColorHelper.getColorForKey(context, context.getString(R.string.ACCENT_COLOR))
        else
            color = (ContextHelper.getColorCompat(context, R.color.white))
        // The negative attribute matches the unchecked state, so an unchecked box uses the accent
        // color and a checked one uses color, which is accent or white.
        val states = arrayOf(
            intArrayOf(-android.R.attr.state_checked),
            intArrayOf(android.R.attr.state_checked)
        )
        val colors = intArrayOf(
            HDSThemeColorHelper.getColorForKey(context, context.getString(R.string.ACCENT_COLOR)),
            color
        )
        checkTint = ColorStateList(states, colors)

    }

    override fun getItemCount(): Int {
        return userConsents.size
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val binding: CheckableItemBinding = DataBindingUtil.inflate(
            LayoutInflater.from(context),
            R.layout.item_user_consent,
            parent,
            false
        )
        return ConsentViewHolder(binding)
    }

    override fun onBindViewHolder(viewHolder: RecyclerView.ViewHolder, position: Int) {
        val holder = viewHolder as ConsentViewHolder
        if (userConsents.isNotEmpty()) {
            val consent = userConsents.get(position)
            var reason = consent.content

            // Labels and links of the placeholders, made clickable below
            val labels: MutableList<String> = java.util.ArrayList<String>()
            val linkUrls: MutableList<String> = java.util.ArrayList<String>()
            // Only single type id 2 gets a visible checkbox; a null id compares unequal and hides
            // it.
            if (consent.userConsentSingleTypeId?.toInt() == 2) {
                holder.binding.checkBox.visibility = View.VISIBLE
                holder.binding.checkBox.buttonTintList = checkTint
            }
            else
                holder.binding.checkBox.visibility = View.GONE
            if (reason!!.contains("<|terms_and_conditions|>")) {
                reason =
                    reason.replace(
                        "<|terms_and_conditions|>",
                        gdpr.termsAndConditions?.label.toString()
                    )
                labels.add(gdpr.termsAndConditions?.label.toString())
                linkUrls.add(gdpr.termsAndConditions?.link.toString())
            }
            if (reason.contains("<|privacy_policy|>")) {
                reason =
                    reason.replace("<|privacy_policy|>", gdpr.privacyPolicy?.label.toString())
                labels.add(gdpr.privacyPolicy?.label.toString())
                linkUrls.add(gdpr.privacyPolicy?.link.toString())
            }
            holder.binding.reasonText.setText(reason.trim().toString())
            if (isAccent){
                holder.binding.reasonText.setTextColor(HDSThemeColorHelper.getColorForKey(context,context.getString(R.string.PRIMARY_FONT_COLOR)))
            }
            val textView = holder.binding.reasonText
            // Html.fromHtml treats newlines as spaces, so they become <br>; paragraph tags are
            // dropped so no paragraph spacing is added, e.g. "<p>A\nB</p>" becomes "A<br>B".
            val completeText = reason.replace("\n", "<br>").replace("<p>", "").replace("</p>", "")
            textView.setLinkTextColor(HDSThemeColorHelper.getAccentColor(context, 0))
            val spannable = Html.fromHtml(completeText, null, ListTagHandler()) as Spannable
            // The HTML anchors are collected before Linkify runs, because addLinks with a nonzero
            // mask removes existing URLSpans from the buffer; the loop below puts them back.
            val currentSpans = spannable.getSpans(0, spannable.length, URLSpan::class.java)
            val buffer = SpannableString(spannable)
            Linkify.addLinks(buffer, Linkify.ALL)
            // Replace the HTML links by ones without underline
            for (span in currentSpans) {
                // Offsets from spannable are valid in buffer because the copy holds the same text.
                val end = spannable.getSpanEnd(span)
                val start = spannable.getSpanStart(span)
                buffer.setSpan(URLSpanNoUnderline(span.url), start, end, 0)
            }
            var linkColor = ContextHelper.getColorCompat(context, R.color.appColor)
            if (isAccent) {
                linkColor = HDSThemeColorHelper.getColorForKey(context, context.getString(R.string.ACCENT_COLOR))
            }
            for (i in 0 until labels.size) {
                // Pattern.quote makes the characters of a label match literally. Every occurrence
                // of the label is linked, not only the substituted one, and a label with an empty
                // link stays plain.
                val matcher = Pattern.compile(Pattern.quote(labels[i])).matcher(buffer)
                if (!linkUrls[i].isNullOrEmpty()) {
                    while (matcher.find()) {
                        buffer.setSpan(
                            ConsentLinkSpan(linkColor, context, linkUrls, i),
                            matcher.start(),
                            matcher.end(),
                            Spanned.SPAN_INCLUSIVE_INCLUSIVE
                        )
                    }
                }
            }
            // Needed so the clickable spans react to taps.
            textView.movementMethod = LinkMovementMethod.getInstance()
            textView.setText(buffer, TextView.BufferType.SPANNABLE)
            // A transparent highlight, so tapped links show no selection color.
            textView.highlightColor = 0
            holder.binding.checkBox.setOnCheckedChangeListener(
                ConsentCheckListener(
                    consent,
                    this
                )
            )
        }
    }


    inner class ConsentViewHolder(itemView: CheckableItemBinding) :
        RecyclerView.ViewHolder(itemView.root) {

        val binding = itemView
    }
}
