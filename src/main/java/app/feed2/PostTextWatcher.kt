/*
 * Watches the post text field. On each change it cancels any pending link preview and recomputes
 * whether posting is allowed, using a rule per feed type. After the change it updates the
 * remaining-character count and may schedule a link preview or switch back to the discussion type.
 */
package app.feed2

import android.text.Editable
import android.text.TextWatcher
import android.view.View
import android.webkit.URLUtil
import com.torritra.enumeration.FeedType
import com.torritra.ui.activity.feed.FeedCreateActivity

class PostTextWatcher(private val activity: FeedCreateActivity) : TextWatcher {

    override fun afterTextChanged(editable: Editable?) {
        // Shows the characters left out of 1000; for example, 120 typed characters display 880.
        activity.binding?.txtTitle?.text = (1000 - (editable?.length ?: 0)).toString()

        if (activity.feedType.equals(FeedType.DISCUSSION.toString(), true)) {
            if (editable.toString().startsWith("http") || editable.toString().startsWith("https")) {
                if (URLUtil.isValidUrl(editable.toString())) {
                    activity.lastTextChangeTime = System.currentTimeMillis()
                    // onTextChanged removes this runnable on every edit, so the preview only runs
                    // once typing pauses for linkPreviewDelay.
                    activity.linkHandler.postDelayed(activity.linkPreviewRunnable, activity.linkPreviewDelay)
                }
            } else {
                // Text that does not start like a URL drops any earlier preview and keeps the
                // discussion type.
                activity.linkPreview = null
                activity.feedType = FeedType.DISCUSSION.toString()
            }
        } else if (activity.feedType.equals(FeedType.LINKS.toString(), true) &&
            editable.toString().isEmpty()
        ) {
            // Emptying the field in links mode hides the action row and returns to discussion.
            activity.binding?.linActions?.visibility = View.GONE
            activity.feedType = FeedType.DISCUSSION.toString()
        }
    }

    override fun beforeTextChanged(
        charSequence: CharSequence?,
        start: Int,
        count: Int,
        after: Int
    ) {
    }

    override fun onTextChanged(
        charSequence: CharSequence?,
        start: Int,
        before: Int,
        count: Int
    ) {
        activity.linkHandler.removeCallbacks(activity.linkPreviewRunnable)
        // Trimming makes whitespace-only text count as empty for every rule below.
        val text = charSequence.toString().trim()
        val hasText = text.isNotEmpty()
        if (activity.feedType.equals(FeedType.DISCUSSION.toString(), true)) {
            // Discussion posts need non-blank text and a community post flag equal to YES,
            // compared ignoring case.
            if (hasText && activity.navigateResponse?.communityFunctionality?.post.equals("YES", true)) {
                activity.setPostEnabled(true)
            } else {
                activity.setPostEnabled(false)
            }
        } else if (activity.feedType.equals(FeedType.LINKS.toString(), true)) {
            if (hasText && activity.linkPreview != null) {
                activity.setPostEnabled(true)
            } else {
                activity.setPostEnabled(false)
            }
        } else if (activity.feedType.equals(FeedType.PHOTO.toString(), true) ||
            activity.feedType.equals(FeedType.VIDEO.toString(), true)
        ) {
            // Photo and video posts need text or an uploaded file, and stay disabled while an
            // upload is running.
            if ((hasText || activity.uploadedFileName != null) && !activity.isUploading) {
                activity.setPostEnabled(true)
            } else {
                activity.setPostEnabled(false)
            }
        } else if (activity.feedType.equals(FeedType.INTRO.toString(), true)) {
            activity.setPostEnabled(hasText)
        } else if (activity.feedType.equals(FeedType.POLLS.toString(), true)) {
            activity.validatePoll(text)
        }
    }
}
