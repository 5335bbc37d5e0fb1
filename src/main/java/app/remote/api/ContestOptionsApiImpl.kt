/*
 * Implements ContestOptionsApi by passing each request, unchanged, to the matching EventApiService
 * call of the tracker's apiService, cast on every call. No threading, retry or error mapping is
 * added here.
 */
package app.remote.api

import api.EventApiService
import app.analytics.AnalyticsTracker
import com.torritra.models.common.CommonResponse
import com.torritra.models.common.Request
import com.torritra.models.contest.ContestFeedLikesResponse
import com.torritra.models.contest.ContestRequest
import com.torritra.models.feeds.FeedLikeResponse
import com.torritra.models.feeds.FeedRequest
import io.reactivex.Single

/**
 * Sends the contest entry calls through the tracker's EventApiService.
 */
class ContestOptionsApiImpl(private val client: AnalyticsTracker) : ContestOptionsApi {

    /**
     * Entry likes and comment likes use different endpoints, but both answer with
     * ContestFeedLikesResponse.
     */
    override fun getFeedLikes(request: Request<FeedRequest>): Single<CommonResponse<ContestFeedLikesResponse>> =
        (client.apiService as EventApiService).listContestEntryLikes(request)

    override fun getCommentLikes(request: Request<FeedRequest>): Single<CommonResponse<ContestFeedLikesResponse>> =
        (client.apiService as EventApiService).listContestCommentLikes(request)

    override fun likeFeed(request: Request<FeedRequest>): Single<CommonResponse<FeedLikeResponse>> =
        (client.apiService as EventApiService).likeContestFeed(request)

    /**
     * Delete and report take a ContestRequest rather than a FeedRequest, and their answer body is
     * untyped (Any?).
     */
    override fun deleteFeed(request: Request<ContestRequest>): Single<CommonResponse<Any?>> =
        (client.apiService as EventApiService).deleteContestFeed(request)

    /**
     * Reporting goes to reportContest, not to a feed-named call.
     */
    override fun reportFeed(request: Request<ContestRequest>): Single<CommonResponse<Any?>> =
        (client.apiService as EventApiService).reportContest(request)
}
