/*
 * Handles the outcome of creating a post, with the type given at construction picking the branch.
 * Type 0 reports a failed request and hides progress. Any other type treats the emission as a
 * CommonResponse. On success it logs a create post analytics event describing the post type and
 * tags, then broadcasts the created FeedsItem and closes the screen. A WAIT_MODERATOR_APPROVE
 * error broadcasts a pending-approval message the same way, and other errors go to
 * AppUtils.handleApiError. The post type comes from the activity's feedType, which
 * FeedCreateDataHandler sets when a link preview loads.
 */
package app.feed2

import android.content.Intent
import android.os.Bundle
import androidx.lifecycle.Observer
import com.torritra.analytics.AnalyticsEnum.AnalyticsModeEnum
import com.torritra.enumeration.FeedType
import com.torritra.models.common.CommonResponse
import com.torritra.models.feeds.FeedsItem
import com.torritra.ui.activity.feed.FeedCreateActivity
import app.util.AppUtils
import app.analytics.AnalyticsTracker
import org.json.JSONObject

class FeedCreateResultHandler(private val type: Int, private val activity: FeedCreateActivity) :
    Observer<Any?> {
    override fun onChanged(it: Any?) {
        when (type) {
            // The emitted value is ignored; this branch only reports a failed request and hides
            // progress.
            0 -> {
                activity.run {
                    onRequestError()
                    showProgress(false)
                }
            }
            else -> {
                val response = it as CommonResponse<*>
                activity.run {
                    if (response!!.error == null) {
                        // The bundle stays empty and is passed to logEvent alongside the JSON
                        // properties.
                        val bundle = Bundle()
                        val json = JSONObject()
                        // Re-enabled on the success path as on the error path, so the user can
                        // post again if the screen stays open.
                        setPostEnabled(true)
                        // feedType is compared ignoring case against each FeedType's toString.
                        // Discussion and links become text, photo and video become media, intro
                        // becomes intro and polls becomes poll. Any other value writes neither
                        // type nor post id.
                        if (feedType.equals(
                                FeedType.DISCUSSION.toString(),
                                true
                            )
                        ) {

                            json.put("type", "text")
                            // If the data or its id is null, org.json's put with a null value
                            // removes the key, so the event carries no post id.
                            json.put("post id", (response.success?.data as FeedsItem?)?.id)
                        } else if (feedType.equals(
                                FeedType.LINKS.toString(),
                                true
                            )
                        ) {

                            json.put("type", "text")
                            json.put("post id", (response.success?.data as FeedsItem?)?.id)
                        } else if (feedType.equals(
                                FeedType.PHOTO.toString(),
                                true
                            )
                        ) {

                            json.put("type", "media")
                            json.put("post id", (response.success?.data as FeedsItem?)?.id)
                        } else if (feedType.equals(
                                FeedType.VIDEO.toString(),
                                true
                            )
                        ) {

                            json.put("type", "media")
                            json.put("post id", (response.success?.data as FeedsItem?)?.id)
                        } else if (feedType.equals(
                                FeedType.INTRO.toString(),
                                true
                            )
                        ) {

                            json.put("type", "intro")
                            json.put("post id", (response.success?.data as FeedsItem?)?.id)
                        } else if (feedType.equals(
                                FeedType.POLLS.toString(),
                                true
                            )
                        ) {

                            json.put("type", "poll")
                            json.put("post id", (response.success?.data as FeedsItem?)?.id)
                        }

                        // has tag is N when the field's tag list is null or empty. Otherwise it is
                        // Y and the list itself is added as entity tagged.
                        if (binding?.edtSearch?.getMetaBlocksEntity()
                                .isNullOrEmpty()
                        ) {
                            json.put(
                                "has tag",
                                "N"
                            )
                        } else {

                            json.put(
                                "has tag",
                                "Y"
                            )
                            json.put(
                                "entity tagged",
                                binding?.edtSearch?.getMetaBlocksEntity() as List<String>
                            )
                        }
                        // Logged before the data check below, so the event is sent even when the
                        // response carries no FeedsItem.
                        AnalyticsTracker(16).logEvent(
                            this,
                            AnalyticsModeEnum.AMPLITUDE.toString(),
                            "create post",
                            "FeedCreateActivity",
                            bundle,
                            json
                        )

                        showProgress(false)
                        if (response.success != null) {
                            // Broadcast and close happen only with a non-null FeedsItem; otherwise
                            // the screen stays open with progress hidden.
                            if (response.success?.data as FeedsItem? != null
                            ) {

                                // For intro posts the selected intro type is written onto the
                                // returned item before it goes into the intent, so receivers see
                                // it.
                                if (feedType.equals(
                                        FeedType.INTRO.toString(),
                                        true
                                    )
                                ) {
                                    (response.success?.data as FeedsItem?)?.introType =
                                        selectedIntroType
                                }
                                val intent =
                                    Intent()
                                // Both outcomes use this action and are told apart by
                                // ModeratorDataFeed: false here with the created item, true below
                                // with only a message.
                                intent.action = "com.example.ACTION_SOMETHING"
                                intent.putExtra("ModeratorDataFeed", false)
                                intent.putExtra(
                                    "CreateFeedData",
                                    response.success?.data as FeedsItem?
                                )
                                intent.putExtra(
                                    "FeedMessage",
                                    """${response.success?.message}"""
                                )
                                // The broadcast is sent before onBackPressed, while the activity
                                // is still running.
                                sendBroadcast(intent)
                                onBackPressed()
                            }
                        }
                    } else {
                        setPostEnabled(true)
                        showProgress(false)
                        // The code is compared ignoring case; any other code, including a null
                        // one, falls through to handleApiError.
                        if (response.error!!.code.equals(
                                "WAIT_MODERATOR_APPROVE",
                                true
                            )
                        ) {
                            val intent = Intent()
                            intent.action = "com.example.ACTION_SOMETHING"
                            intent.putExtra("ModeratorDataFeed", true)
                            intent.putExtra(
                                "ModeratorMessage",
                                response!!.error!!.message
                            )
                            sendBroadcast(intent)
                            // As on success, a post waiting for moderator approval closes the
                            // screen instead of showing an error.
                            onBackPressed()
                        } else {
                            AppUtils.handleApiError(
                                this,
                                response!!.error!!,
                                """${response!!.error!!.message}"""
                            )
                        }
                    }
                }
            }
        }
    }
}
