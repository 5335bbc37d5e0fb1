/*
 * Handles two kinds of tap on a ContestDetailFragment, and flag picks the branch. The like branch
 * opens a bottom sheet of likers when the item has any likes. The comment branch hides the
 * keyboard, records an analytics event and sends the trimmed comment through the view model's
 * repository as an Rx stream. It registers a CommentObserver on the result LiveData only once, and
 * that observer adds the reply to the comment list.
 */
package app.contest

import android.content.Context
import android.os.Bundle
import android.view.View
import android.view.inputmethod.InputMethodManager
import app.analytics.AnalyticsTracker
import app.dispatch.CursorAndErrorMapper
import app.feed.data.ApiStateResponseMapper
import app.feed.data.FeedRepository
import app.feed.handlers.FeedActionConsumer
import app.rx.DisposableUtils
import app.ui.LikesBottomSheet
import com.torritra.analytics.AnalyticsEnum
import com.torritra.models.common.Payload
import com.torritra.models.common.Request
import com.torritra.models.feeds.FeedRequest
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import org.json.JSONObject

class ContestClickListener(
    val fragment: ContestDetailFragment,
    val flag: Int // 0 -> like, other -> comment
) : View.OnClickListener {

    override fun onClick(v: View?) {
        when (flag) {
            0 -> {
                // like
                if (fragment.contestItem?.likes!! > 0) {
                    val sheet = LikesBottomSheet.newInstance(
                        fragment.contestItem?.id!!, true, fragment.navigateResponse
                    )
                    fragment.fragmentManager?.let {
                        sheet.show(it, LikesBottomSheet.TAG)
                    }
                }
            }

            else -> {
                // comment
                fragment.binding?.rootView?.let { view ->
                    val inputMethodManager =
                        view.context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
                    // The keyboard is hidden on every comment tap, even when the input turns out
                    // to be blank.
                    inputMethodManager.hideSoftInputFromWindow(view.windowToken, 0)
                }
                // Because the text is trimmed, whitespace-only input such as three spaces posts
                // nothing.
                if (fragment.binding?.commentInput?.text.toString().trim().isNotEmpty()) {
                    val bundle = Bundle()
                    val firebaseProperties = JSONObject().apply { put("action", "comment") }
                    // With org.json, putting a null id removes the key, so the event is then sent
                    // without a post id.
                    firebaseProperties.put("post id", fragment.contestItem?.id)
                    AnalyticsTracker(16).trackEvent(
                        fragment.requireActivity(),
                        AnalyticsEnum.AnalyticsModeEnum.AMPLITUDE.toString(),
                        "enagage with post",
                        ContestDetailFragment::class.java.simpleName,
                        bundle,
                        firebaseProperties
                    )
                    with(fragment) {
                        // The text is trimmed again for the request, so "  hi " is sent as "hi".
                        val comment = binding?.commentInput?.text.toString().trim()
                        val postCommentRequest = FeedRequest().apply {
                            feedId = contestItem?.id
                            feedComment = comment
                        }
                        val request = Request(Payload(postCommentRequest))
                        val vm = feedViewModel
                        // loading state first, then the mapped result or error, delivered on the main thread
                        val disposable = vm.feedUseCase.repository.postContestComment(request).toObservable()
                            .map<FeedRepository.CommentListState> { FeedRepository.CommentListState.Success(it) }
                            .onErrorReturn { FeedRepository.CommentListState.Failure(it) }
                            .startWith(FeedRepository.CommentListState.Loading)
                            .subscribeOn(Schedulers.io())
                            .observeOn(AndroidSchedulers.mainThread())
                            .subscribe(FeedActionConsumer(vm, 4))
                        // Adding the disposable to the view model's composite ties this request to
                        // that composite, so disposing the composite stops delivery.
                        DisposableUtils.addTo(disposable, vm.compositeDisposable)
                        // isRefreshing guards the registration: each observe call adds a new
                        // CommentObserver, and every registered observer would insert the same
                        // posted comment again.
                        if (!isRefreshing) {
                            isRefreshing = true
                            feedViewModel.contestCommentResult.observe(
                                viewLifecycleOwner,
                                CommentObserver(fragment, 1)
                            )
                        }
                    }
                }
            }
        }
    }
}
