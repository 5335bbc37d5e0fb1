/*
 * Applies a background template on the create screen. A non-empty resource is loaded as a bitmap
 * by Glide into TemplateTarget, which sets a custom background and re-checks whether posting is
 * allowed. An empty resource switches to the default template with a white background. A null
 * template name is stored as an empty string.
 */
package app.feed2

import android.graphics.Bitmap
import android.graphics.drawable.BitmapDrawable
import android.graphics.drawable.Drawable
import androidx.core.content.ContextCompat
import app.listeners.TemplateSelectionListener
import com.bumptech.glide.Glide
import com.bumptech.glide.request.target.CustomTarget
import com.bumptech.glide.request.transition.Transition
import com.torritra.amcoe2023.R
import com.torritra.ui.activity.feed.FeedCreateActivity

class TemplateLoader(private val activity: FeedCreateActivity) : TemplateSelectionListener {

    override fun applyTemplate(resource: String, templateName: String?) {
        if (resource.isNotEmpty()) {
            // If activityContext is null, nothing is loaded and the template state stays as it
            // was.
            activity.activityContext?.let {
                Glide.with(it)
                    .asBitmap()
                    .load(resource)
                    .into(TemplateTarget(activity, templateName))
            }
        } else {
            activity.templateType = FeedCreateActivity.TemplateType.DEFAULT.toString()
            activity.selectedTemplate = templateName ?: ""
            // The !! throws if activityContext is null in this branch.
            activity.binding?.rootConstraint?.setBackgroundColor(
                ContextCompat.getColor(activity.activityContext!!, R.color.white)
            )
        }
    }

    /**
     * Glide target that receives the decoded bitmap on the main thread and only then marks the
     * template as custom.
     */
    class TemplateTarget(
        private val activity: FeedCreateActivity,
        private val templateName: String?
    ) : CustomTarget<Bitmap>() {

        override fun onResourceReady(resource: Bitmap, transition: Transition<in Bitmap>?) {
            activity.templateType = FeedCreateActivity.TemplateType.CUSTOM.toString()
            activity.selectedTemplate = templateName ?: ""
            activity.binding?.rootConstraint?.background = BitmapDrawable(resource)

            // A null template name becomes empty, so posting stays disabled even when text is
            // present.
            if (activity.binding?.edtSearch?.text.toString().trim().isNotEmpty() &&
                activity.selectedTemplate.isNotEmpty()
            ) {
                activity.setPostEnabled(true)
            } else {
                activity.setPostEnabled(false)
            }
        }

        override fun onLoadCleared(placeholder: Drawable?) {
            // No implementation needed
        }
    }
}
