/*
 * Runs when the confirmation for a comment is accepted. It saves the list position, builds a
 * request carrying the feed and comment ids, and sends it through the repository's
 * fetchCommentItem. The result reaches a FeedActionConsumer bound to the view model as a stream of
 * states. The subscription is added to the view model's composite disposable. A result observer is
 * registered on the activity only once, guarded by a flag kept on the activity.
 */
package app.feed2

import android.content.Context
import app.feed.data.FeedRepository
import app.feed.handlers.FeedActionConsumer
import app.util.PreferenceStore
import callbacks.PermissionCallback
import com.torritra.di.Store
import com.torritra.models.common.Payload
import com.torritra.models.common.Request
import com.torritra.models.feeds.CommentsItem
import com.torritra.models.feeds.FeedRequest
import com.torritra.ui.activity.feed.FeedDetailActivity
import io.agora.rtc.R
import app.network.NetworkUtils
import app.rx.DisposableUtils
import io.reactivex.schedulers.Schedulers
import io.reactivex.android.schedulers.AndroidSchedulers

class CommentSubmitTask(
    private val activity: FeedDetailActivity,
    private val comment: CommentsItem,
    private val position: Int
) : PermissionCallback {

    override fun onDismiss() {
        // No implementation needed
    }

    override fun onConfirm() {
        // Creates the shared PreferenceStore on first use, backed by a per-app, per-event-type
        // preferences file opened in private mode, so the write below has a store.
        if (PreferenceStore.instance == null) {
            PreferenceStore.instance = PreferenceStore()
            PreferenceStore.instance?.preferences = activity
                .getSharedPreferences(
                    "TORRITRA_APP_" + activity.getString(R.string.app_name) + "_" + Store.defaultEventType,
                    Context.MODE_PRIVATE
                )
        }
        PreferenceStore.instance?.putInt("itemPosition", position)
        val feedRequest = FeedRequest()
        // feedItem may be null, in which case the request goes out with a null feedId.
        feedRequest.feedId = activity.feedItem?.id
        feedRequest.commentId = comment.id
        val parser = Payload(feedRequest)
        val request = Request(parser)
        val viewModel = activity.getFeedViewModel()
        NetworkUtils.checkNetwork(activity)
        val repository = viewModel.feedRepository
        // Sends the delete request and hands the result to the view model
        DisposableUtils.addTo(
            repository.repository.fetchCommentItem(request).toObservable()
                .map<FeedRepository.CommentsState> { FeedRepository.CommentsState.Success(it) }
                .onErrorReturn { FeedRepository.CommentsState.Failure(it) }
                .startWith(FeedRepository.CommentsState.Loading)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(FeedActionConsumer(viewModel, 7)),
            viewModel.compositeDisposable
        )
        // Without this flag, every confirm would add another observer to commentDeleteResult, and
        // each result would then be handled once per observer.
        if (!activity.isDeleteObserverAdded) {
            activity.isDeleteObserverAdded = true
            activity.getFeedViewModel()
                .commentDeleteResult.observe(activity, ResponseObserver(activity, position))
        }
    }
}
