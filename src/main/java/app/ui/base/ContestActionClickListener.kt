/*
 * Handles clicks on a contest screen's action buttons. Mode 0 pops the activity's fragment stack;
 * any other mode logs a contest action analytics event, posts the text from the current
 * PostContestFragment and hides the soft keyboard. Posting builds either a ResponseContestItem or
 * a ContestRequest from the fragment's fields and sends it through the view model's API. The reply
 * becomes a Loading result followed by Success or Failure, delivered to a ViewModelObserver built
 * on that view model. The fragment's view lifecycle is then re-subscribed to the matching view
 * model stream so it receives those results.
 */
package app.ui.base

import android.content.Context
import android.os.Bundle
import android.view.View
import android.view.inputmethod.InputMethodManager
import app.analytics.AnalyticsTracker
import app.contest.CreateResponseObserver
import app.contest.PostContestFragment
import app.feed.data.ContestItemRepository
import app.util.ViewModelObserver
import com.torritra.analytics.AnalyticsEnum
import com.torritra.enumeration.ContestType
import com.torritra.enumeration.FeedType
import com.torritra.models.common.Payload
import com.torritra.models.common.Request
import com.torritra.models.contest.ContestRequest
import com.torritra.models.contest.ResponseContestItem
import com.torritra.ui.activity.ContestNavigationActivity
import org.json.JSONObject
import io.reactivex.schedulers.Schedulers
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.rxkotlin.addTo

/**
 * mode selects the behaviour: 0 navigates back, and every other value posts the current entry.
 */
class ContestActionClickListener(
        private val activity: ContestNavigationActivity,
        private val mode: Int
) : View.OnClickListener {
    override fun onClick(v: View) {
        when (mode) {
            // back button
            0 -> {
                activity.fragmentStack?.popFragment(true)
            }
            else -> {
                // The bundle stays empty; the event properties travel in the JSON object instead.
                val bundle = Bundle()
                val data = JSONObject()
                data.put("action", "post")
                // org.json removes a key whose value is null, so a missing contest item leaves out
                // both id and name.
                data.put("contest id", activity.contestItem?.id)
                data.put("contest name", activity.contestItem?.contestName)
                // Only the three known contest types add a contest type property, with RESPONSE
                // labelled topic; any other type, or null, adds none.
                when (activity.contestItem?.contestType) {
                    "QUIZ" -> {
                        data.put("contest type", "quiz")
                    }
                    "ENTRY" -> {
                        data.put("contest type", "entry")
                    }
                    "RESPONSE" -> {
                        data.put("contest type", "topic")
                    }
                }
                AnalyticsTracker(16)
                        .trackEvent(activity, AnalyticsEnum.AnalyticsModeEnum.AMPLITUDE.toString(), "contest action",
                                "ContestNavigationActivity", bundle, data)
                val fragment = activity.fragmentStack?.getCurrentFragment()
                // Nothing is posted unless the current fragment is a PostContestFragment, but the
                // keyboard is still hidden below.
                if (fragment is PostContestFragment) {
                    // This match is case-sensitive: only the exact RESPONSE name takes the
                    // response path, and every other type posts a contest entry.
                    if (fragment.contestType.equals(ContestType.RESPONSE.toString())) {
                        val responseContestItem = ResponseContestItem()
                        responseContestItem.feedId = fragment.contestDetail?.feedId
                        responseContestItem.comment = fragment.binding?.commentInput?.text.toString().trim()
                        val model = fragment.createContestViewModel
                        val repository = model.createContestUseCase
                        val source = repository.api.createResponse(Request(Payload(responseContestItem))).toObservable()
                        // Loading is emitted first, then Success wrapping the reply; an error
                        // becomes Failure instead of ending the stream with an error. The request
                        // runs on the io scheduler, results arrive on the main thread, and the
                        // subscription is kept in the model's disposables.
                        source.map<ContestItemRepository.CreateContestResult> { ContestItemRepository.CreateContestResult.Success(it) }
                                        .onErrorReturn { ContestItemRepository.CreateContestResult.Failure(it) }
                                        .startWith(ContestItemRepository.CreateContestResult.Loading)
                                        .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(ViewModelObserver(model)).addTo(
                                model.disposables
                        )
                        // Each click replaces the observer bound to the fragment's view
                        // lifecycle.
                        fragment.createContestViewModel.createResponse.removeObservers(fragment.viewLifecycleOwner)
                        fragment.createContestViewModel.createResponse.observe(fragment.viewLifecycleOwner, CreateResponseObserver(fragment))
                    } else {
                        // The contest id comes from contestListItem here, while the response path
                        // reads its feed id from contestDetail.
                        val contestRequest = ContestRequest()
                        contestRequest.contestId = fragment.contestListItem?.id
                        contestRequest.info = fragment.binding?.commentInput?.text.toString().trim()
                        contestRequest.feedType = fragment.feedType
                        // Discussion posts carry only the text; other feed types also send image
                        // size fields and the uploaded file.
                        if (!fragment.feedType.equals(FeedType.DISCUSSION.toString(), ignoreCase = true)) {
                            contestRequest.imageWidth = fragment.uploadedWidth.toString()
                            contestRequest.imageHeight = fragment.uploadedWidth.toString()
                            // Video posts send the uploaded file as video and its thumbnail as
                            // imageUrl; any other media sends the file as imageFileName.
                            if (fragment.feedType.equals(FeedType.VIDEO.toString(), ignoreCase = true)) {
                                contestRequest.video = fragment.uploadedFileName
                                contestRequest.imageUrl = fragment.uploadedThumbName
                                contestRequest.videoSubType = "NATIVE"
                            } else {
                                contestRequest.imageFileName = fragment.uploadedFileName
                            }
                        }
                        val model = fragment.createContestViewModel
                        val repository = model.createContestUseCase
                        val source = repository.api.createContest(Request(Payload(contestRequest))).toObservable()
                        // Same Loading, Success or Failure pipeline as the response path, mapped
                        // to ResponseContestItemResult.
                        source.map<ContestItemRepository.ResponseContestItemResult> { ContestItemRepository.ResponseContestItemResult.Success(it) }
                                        .onErrorReturn { ContestItemRepository.ResponseContestItemResult.Failure(it) }
                                        .startWith(ContestItemRepository.ResponseContestItemResult.Loading)
                                        .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(app.dorterex.ViewModelObserver(model)).addTo(
                                model.disposables
                        )
                        // As with responses, the observer is replaced on each click.
                        fragment.createContestViewModel.responseContestItem.removeObservers(fragment.viewLifecycleOwner)
                        fragment.createContestViewModel.responseContestItem.observe(fragment.viewLifecycleOwner, ApiResponseObserver(fragment))
                    }
                }
                // Runs for every non-zero mode, whether or not anything was posted, and hides the
                // keyboard attached to the clicked view's window.
                val inputManager: InputMethodManager = v.context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
                inputManager.hideSoftInputFromWindow(v.windowToken, 0)
            }

        }
    }
}
