/*
 * Implements FeedService by forwarding each request unchanged to one method of the API object held
 * by an AnalyticsTracker. The exception is getFeeds, which reads the local FeedCache. No override
 * transforms, retries or schedules its Single, so threading and error handling are left to
 * callers. getFeedLikes is inherited from the interface and runs on top of fetchLikes here.
 */
package app.feed

import app.analytics.AnalyticsTracker
import api.EventApiService
import com.torritra.models.common.CommonArrayResponse
import com.torritra.models.common.CommonResponse
import com.torritra.models.common.Request
import com.torritra.models.contest.ContestCommentResponse
import com.torritra.models.feeds.CommentResponse
import com.torritra.models.feeds.CommentsItem
import com.torritra.models.feeds.FeedDetailsRequst
import com.torritra.models.feeds.FeedItem
import com.torritra.models.feeds.FeedLikeResponse
import com.torritra.models.feeds.FeedRequest
import com.torritra.models.feeds.FeedResponse
import com.torritra.models.feeds.FeedsItem
import com.torritra.models.feeds.InterestsResponse
import com.torritra.models.feeds.LikesResponse
import com.torritra.models.feeds.UserResponseVo
import com.torritra.models.feeds.VoteResponse
import app.dao.FeedCache
import io.reactivex.Maybe
import io.reactivex.Single
class FeedServiceImpl(
    val client: AnalyticsTracker,
    val feedSource: FeedCache
) : FeedService {

    /**
     * This is a getter, not a stored value: client.api is read and cast on every access, so an api
     * object of another type throws ClassCastException at the call.
     */
    private val api: EventApiService get() = client.api as EventApiService

    /**
     * Several overrides call an endpoint whose name differs from their own, so trace behaviour by
     * the call made. fetchComment calls addFeedComment, postComment calls getFeedComments and
     * fetchCommentItem calls deleteFeedComment. fetchContestComments calls deleteContestComment,
     * fetchFeed calls reportFeed, unlikeFeed calls deleteFeed and fetchHashtags calls
     * listFeedReportOptions.
     */
    override fun fetchComment(request: Request<FeedRequest>): Single<CommonResponse<CommentsItem>> {
        return api.addFeedComment(request)
    }

    override fun fetchInterests(request: Request<FeedRequest>): Single<CommonResponse<InterestsResponse>> {
        return api.getFeedInterests(request)
    }

    override fun getFeeds(): Maybe<List<FeedsItem>> {
        return feedSource.getFeeds()
    }

    /**
     * This result feeds FeedService.getFeedLikes, which maps it into a LikesObject.
     */
    override fun fetchLikes(request: Request<FeedRequest>): Single<CommonResponse<LikesResponse>> {
        return api.listFeedLikes(request)
    }

    override fun postComment(request: Request<FeedRequest>): Single<CommonResponse<CommentResponse>> {
        return api.getFeedComments(request)
    }

    override fun likeFeed(request: Request<FeedRequest>): Single<CommonResponse<FeedLikeResponse>> {
        return api.likeFeed(request)
    }

    override fun fetchCommentItem(request: Request<FeedRequest>): Single<CommonResponse<CommentsItem>> {
        return api.deleteFeedComment(request)
    }

    override fun fetchContestComments(request: Request<FeedRequest>): Single<CommonResponse<ContestCommentResponse>> {
        return api.deleteContestComment(request)
    }

    override fun getFeedDetails(request: Request<FeedDetailsRequst>): Single<CommonResponse<FeedsItem>> {
        return api.getFeedDetail(request)
    }

    override fun postContestComment(request: Request<FeedRequest>): Single<CommonResponse<ContestCommentResponse>> {
        return api.addContestComment(request)
    }

    override fun fetchUsers(request: Request<FeedRequest>): Single<CommonArrayResponse<UserResponseVo>> {
        return api.listFeedIntroductionInterests(request)
    }

    override fun fetchFeed(request: Request<FeedRequest>): Single<CommonResponse<FeedItem>> {
        return api.reportFeed(request)
    }

    override fun unlikeFeed(request: Request<FeedRequest>): Single<CommonResponse<FeedLikeResponse>> {
        return api.deleteFeed(request)
    }

    override fun voteOnPoll(request: Request<FeedRequest>): Single<CommonResponse<VoteResponse>> {
        return api.votePoll(request)
    }

    /**
     * Feed pages come from listFeeds over the network, separate from the cached list returned by
     * getFeeds.
     */
    override fun fetchFeedPage(request: Request<FeedRequest>): Single<CommonResponse<FeedResponse>> {
        return api.listFeeds(request)
    }

    override fun fetchHashtags(request: Request<FeedRequest>): Single<CommonArrayResponse<String>> {
        return api.listFeedReportOptions(request)
    }
}
