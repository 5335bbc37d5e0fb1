/*
 * Handles one androidx Observer emission on the create-post screen, and the type passed at
 * construction picks the branch. 0 fills the tag search field's dropdown with suggestions, 1
 * stores the navigation response and disables or auto-clicks action buttons, 2 shows a link
 * preview and marks the post as a link post, and any other value builds the horizontal template
 * list. Each branch casts the untyped value to the response class it expects and writes into
 * FeedCreateActivity through activity.run, so the activity's fields and view binding are the
 * shared state. FeedCreateResultHandler later reads the feedType that branch 2 sets.
 */
package app.feed2

import android.view.View
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.ui.adapters.TagSuggestionsAdapter
import app.ui.adapters.TemplateAdapter
import app.util.AppUtils
import com.torritra.models.common.CommonArrayResponse
import com.torritra.models.common.CommonResponse
import com.torritra.models.feeds.PreviewLinkResponse
import com.torritra.models.feeds.TemplateVo
import com.torritra.models.navigate.NavigateCallResponse
import com.torritra.models.tagging.DataX
import com.torritra.models.tagging.TagSuggestionsResponse
import com.torritra.ui.activity.feed.FeedCreateActivity
import com.torritra.enumeration.FeedType
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.Glide

class FeedCreateDataHandler(private val type: Int, private val activity: FeedCreateActivity) :
    Observer<Any?> {
    /**
     * A value of another class makes the cast in the chosen branch throw ClassCastException. The
     * generic argument is not checked at runtime, so only the outer response class is verified.
     */
    override fun onChanged(it: Any?) {
        when (type) {

            0 -> {
                val response =
                    it as CommonResponse<TagSuggestionsResponse?>
                activity.run {
                    // Suggestions are shown only when the nested data is a list; a null or
                    // non-list payload leaves the current dropdown as it is.
                    if (response.success?.data?.data is MutableList<*>) {
                        val list =
                            response.success?.data?.data as MutableList<DataX>
                        // A new adapter is built for every emission, so it replaces the previous
                        // suggestion list rather than merging with it.
                        val adapter =
                            TagSuggestionsAdapter(this, list)
                        adapter.stateCallResponse = stateCallResponse
                        binding?.edtSearch?.setAdapter(adapter)
                        // Opens the suggestion list at once rather than waiting for further
                        // typing.
                        binding?.edtSearch?.showDropDown()
                    }
                }
            }
            1 -> {
                val response = it as
                        CommonResponse<NavigateCallResponse?>
                activity.run {
                    // On an error nothing changes, so navigateCallResponse keeps its previous
                    // value.
                    if (response.error == null) {
                        // Overwritten before the button checks; it becomes null when success or
                        // its data is null.
                        navigateCallResponse =
                            response.success?.data
                        // Without communityFunctionality the buttons keep whatever state they
                        // already had.
                        if ((response.success?.data as NavigateCallResponse?)?.communityFunctionality != null) {

                            // Each disallowed button is disabled. Allowed buttons are not
                            // re-enabled here, so a button disabled earlier stays disabled.
                            if (!isSecondaryAllowed()) {
                                binding?.btnSecondary?.updateEnabledState(
                                    false
                                )
                            }
                            if (!isShareAllowed()) {
                                binding?.btnShare?.updateEnabledState(false)
                            }
                            if (!isLeaveAllowed()) {
                                binding?.btnLeave?.updateEnabledState(false)
                            }
                            if (!isJoinAllowed()) {
                                binding?.btnJoin?.updateEnabledState(false)
                            }
                            // When default is not allowed and exactly one of secondary, leave,
                            // join and share is allowed, that button is clicked in code. Example:
                            // default false, leave true and the other three false matches the
                            // second branch, which clicks btnLeave. With two of them allowed, no
                            // branch matches and nothing is clicked.
                            if (!isDefaultAllowed() && isSecondaryAllowed() && !isLeaveAllowed() && !isJoinAllowed() && !isShareAllowed()) {
                                binding?.btnSecondary?.performClick()
                            } else if (!isDefaultAllowed() && !isSecondaryAllowed() && isLeaveAllowed() && !isJoinAllowed() && !isShareAllowed()) {
                                binding?.btnLeave?.performClick()
                            } else if (!isDefaultAllowed() && !isSecondaryAllowed() && !isLeaveAllowed() && isJoinAllowed() && !isShareAllowed()) {
                                binding?.btnJoin?.performClick()
                            } else if (!isDefaultAllowed() && !isSecondaryAllowed() && !isLeaveAllowed() && !isJoinAllowed() && isShareAllowed()) {
                                binding?.btnShare?.performClick()
                            }
                        }
                    }
                }
            }

            2 -> {
                activity.run {
                    val response =
                        it as CommonResponse<PreviewLinkResponse?>
                    // Both a null error and a present success are required; otherwise the preview
                    // area and the post button are left unchanged.
                    if (response!!.error == null && response!!.success != null) {
                        if (response.success?.data as PreviewLinkResponse? != null) {
                            // Switches the post to a link post; FeedCreateResultHandler later logs
                            // this value as the analytics type text.
                            feedType =
                                FeedType.LINKS.toString()
                            val data =
                                response.success?.data
                                        as PreviewLinkResponse?
                            previewLinkResponse = data
                            data?.let { preview ->
                                binding?.linActions?.visibility = View.VISIBLE
                                binding?.txtFooter?.text = preview.title
                                // The subtitle row is hidden when the description is null or
                                // empty.
                                if (!preview.description.isNullOrEmpty()) {
                                    binding?.txtSubtitle?.text = preview.description
                                    binding?.txtSubtitle?.visibility = View.VISIBLE
                                } else {
                                    binding?.txtSubtitle?.visibility = View.GONE
                                }
                                // Image source order is ogImage first, otherwise the first entry
                                // of images; with neither, imgLogo keeps whatever it showed
                                // before.
                                if (!preview.ogImage.isNullOrEmpty()) {
                                    binding?.imgLogo?.let { view ->
                                        val context = view.context
                                        val ogImage = preview.ogImage
                                        if (context != null && ogImage != null) {
                                            // DiskCacheStrategy.ALL keeps both the downloaded
                                            // original and the decoded result in Glide's disk
                                            // cache.
                                            Glide.with(context).asBitmap()
                                                .load(ogImage)
                                                .diskCacheStrategy(DiskCacheStrategy.ALL)
                                                .into(view)
                                        }
                                    }
                                } else if (!preview.images.isNullOrEmpty()) {
                                    binding?.imgLogo?.let { view ->
                                        val context = view.context
                                        // Only the first image is used, and an element that is not
                                        // a String makes this cast throw.
                                        val image = preview.images!![0] as String?
                                        if (context != null && image != null) {
                                            Glide.with(context).asBitmap()
                                                .load(image)
                                                .diskCacheStrategy(DiskCacheStrategy.ALL)
                                                .into(view)
                                        }
                                    }
                                }
                                // The post button is enabled only after a preview was bound; a
                                // failed or empty preview does not enable it.
                                setPostEnabled(true)
                            }
                        }
                    }
                }
            }

            else -> {
                // Every type other than 0, 1 and 2 lands here.
                val response = it as
                        CommonArrayResponse<*>
                activity.run {

                    if (response.error == null) {
                        // A response with no success or no data does nothing, and no error is
                        // shown.
                        if (response.success != null) {
                            if (response.success?.data != null) {
                                // This cast checks the runtime class, so a data list that is not
                                // an ArrayList throws ClassCastException.
                                val templates =
                                    response.success?.data as ArrayList<TemplateVo>
                                // Inserts a blank TemplateVo at the front of the response's own
                                // list. For example, [A, B] from the server becomes [blank, A, B]
                                // in the adapter.
                                templates.add(0, TemplateVo())
                                val templateLoader = TemplateLoader(this)
                                val mTemplateAdapter =
                                    TemplateAdapter(
                                        this,
                                        templates,
                                        templateLoader
                                    )
                                // The list is horizontal and not reversed, so the inserted blank
                                // entry is the leftmost item.
                                binding?.recyclerList?.layoutManager =
                                    LinearLayoutManager(
                                        this,
                                        RecyclerView.HORIZONTAL,
                                        false
                                    )
                                binding?.recyclerList?.adapter = mTemplateAdapter
                            }
                        }
                    } else {
                        // Errors go to AppUtils.handleApiError together with the error's message
                        // text.
                        AppUtils.handleApiError(
                            this,
                            response.error!!,
                            """${response.error!!.message}"""
                        )
                    }
                }
            }
        }
    }
}
