/*
 * Handles taps on the feed detail screen, with the constructor's mode choosing the action. Modes
 * 0, 1 and 2 all open the likes bottom sheet for the current feed item, and any other mode posts
 * the text in the comment input. Posting logs an analytics event, hides the keyboard, wraps the
 * trimmed text in a FeedRequest inside a Payload and a Request, and streams Loading and then
 * Success or Failure to the view model on the main thread. The saved comment reaches the screen
 * through a FeedDetailObserver in mode 2, which this listener attaches to commentsItemResult only
 * while the activity's observerAttached flag is false.
 */
package app.feed2

import android.content.Context
import android.os.Bundle
import android.view.View
import android.view.inputmethod.InputMethodManager
import app.analytics.AnalyticsTracker
import app.feed.data.FeedRepository
import app.feed.handlers.FeedLoadConsumer
import app.network.NetworkUtils
import app.rx.DisposableUtils
import app.text.StringUtils2
import app.ui.LikesBottomSheet
import com.torritra.analytics.AnalyticsEnum.AnalyticsModeEnum
import com.torritra.models.common.Payload
import com.torritra.models.common.Request
import com.torritra.models.feeds.FeedRequest
import com.torritra.models.dorteRex.MetaBlocks
import com.torritra.ui.activity.feed.FeedDetailActivity
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import org.json.JSONObject

class FeedDetailActionClickListener(private val activity: FeedDetailActivity, private val mode: Int) : View.OnClickListener {
    override fun onClick(v: View) {

        when (mode) {
            0 -> {
                // A missing feed item counts as zero likes, so the sheet opens only when there is
                // at least one like to list.
                val likeCount: Int = activity.feedsItem?.likeCount ?: 0
                if (likeCount > 0) {
                    val likesBottomSheetDialogFragment = LikesBottomSheet.newInstance(activity.feedsItem?.id ?: "", false, activity.navigateResponse)
                    likesBottomSheetDialogFragment.show(activity.supportFragmentManager, LikesBottomSheet.TAG)
                }
                return
            }

            1 -> {
                // Same rule as mode 0: no sheet unless the item has a positive like count.
                val likeCount: Int = activity.feedsItem?.likeCount ?: 0
                if (likeCount > 0) {
                    val likesBottomSheetDialogFragment = LikesBottomSheet.newInstance(activity.feedsItem?.id ?: "", false, activity.navigateResponse)
                    likesBottomSheetDialogFragment.show(activity.supportFragmentManager, LikesBottomSheet.TAG)
                }
                return
            }

            2 -> {
                // Same rule again, and the same sheet arguments, including the navigation response
                // stored by FeedDetailObserver mode 0.
                val likeCount: Int = activity.feedsItem?.likeCount ?: 0
                if (likeCount > 0) {
                    val likesBottomSheetDialogFragment = LikesBottomSheet.newInstance(activity.feedsItem?.id ?: "", false, activity.navigateResponse)
                    likesBottomSheetDialogFragment.show(activity.supportFragmentManager, LikesBottomSheet.TAG)
                }
                return
            }

            else -> {
                // The input must hold at least one character before anything happens;
                // whitespace-only text still passes here and is rejected only after trimming
                // below.
                if (activity.binding?.commentInput?.text != null && activity.binding?.commentInput?.text!!.isNotEmpty()) {
                    var bundle = Bundle()
                    var jsonObject = JSONObject()
                    jsonObject.put("action","comment")
                    jsonObject.put("post id",activity.feedsItem?.id)
                    // Mentions are read before the request is built, and an empty list stands in
                    // when there are none, so the addAll on the request never receives null.
                    val metaBlocks = activity.binding?.commentInput?.editTextView?.mentionText ?: arrayListOf<MetaBlocks>()
                    // The "has tag" flag follows metaBlocksEntity, not the mention list above, and
                    // the tagged entities are added only when that collection is non-empty.
                    if (activity.binding?.commentInput?.editTextView?.metaBlocksEntity.isNullOrEmpty()){
                        jsonObject.put("has tag","N")
                    }else{
                        jsonObject.put("has tag","Y")
                        jsonObject.put("entity tagged",activity.binding?.commentInput?.editTextView?.metaBlocksEntity as List<String>)
                    }
                    AnalyticsTracker(16).trackEvent(activity, AnalyticsModeEnum.AMPLITUDE.toString(), "enagage with post", "FeedDetailActivity", bundle, jsonObject)
                    // The keyboard is hidden with the comment layout's window token before the
                    // trimmed text is checked, so it closes even when nothing is sent.
                    activity.binding?.commentLayout?.let { view ->
                        val imm = view.context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
                        imm.hideSoftInputFromWindow(view.windowToken, 0)
                    }
                    val comment = StringUtils2.trim(activity.binding?.commentInput?.text.toString()).toString()
                    // Example: input "  " passes the earlier length check but trims to "", so no
                    // request is sent, though the analytics event has already been logged.
                    if (comment.isNotEmpty()) {
                        val request = FeedRequest()
                        request.feedId = activity.feedsItem?.id
                        request.feedComment = comment
                        request.metaBlocks.addAll(metaBlocks)
                        val payload = Payload(request)
                        val commonRequest = Request(payload)

                        val feedViewModel = activity.getFeedViewModel()
                        NetworkUtils.checkNetwork(activity)
                        // The stream starts with Loading so the consumer sees it before the
                        // network result, errors become a Failure value instead of ending the
                        // stream, and the subscription is added to the view model's
                        // compositeDisposable.
                        val feedRepository = feedViewModel.feedRepository
                        // Posts the comment and hands each result to the view model
                        DisposableUtils.addTo(
                            feedRepository.repository.fetchComment(commonRequest).toObservable()
                                .map<FeedRepository.CommentsState> { FeedRepository.CommentsState.Success(it) }
                                .onErrorReturn { FeedRepository.CommentsState.Failure(it) }
                                .startWith(FeedRepository.CommentsState.Loading)
                                .subscribeOn(Schedulers.io())
                                .observeOn(AndroidSchedulers.mainThread())
                                .subscribe(FeedLoadConsumer(feedViewModel, 4)),
                            feedViewModel.compositeDisposable
                        )
                        // commentsItemResult is observed only on the first post; without the flag
                        // each further comment would add another observer, and every one of them
                        // would insert the new comment again.
                        if (!activity.observerAttached) {
                            activity.observerAttached = true
                            activity.getFeedViewModel().commentsItemResult.observe(activity, FeedDetailObserver(activity, 2))
                        }
                    }
                }
                return
            }
        }
    }

}
