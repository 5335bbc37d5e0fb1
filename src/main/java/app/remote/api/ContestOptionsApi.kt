package app.remote.api

import com.torritra.models.common.CommonResponse
import com.torritra.models.common.Request
import com.torritra.models.contest.ContestFeedLikesResponse
import com.torritra.models.contest.ContestRequest
import com.torritra.models.feeds.FeedLikeResponse
import com.torritra.models.feeds.FeedRequest
import io.reactivex.Single

/**
 * Server calls on one contest entry: its likes and its comments' likes, liking it, and deleting or
 * reporting it.
 */
interface ContestOptionsApi {

    fun getFeedLikes(request: Request<FeedRequest>): Single<CommonResponse<ContestFeedLikesResponse>>

    fun getCommentLikes(request: Request<FeedRequest>): Single<CommonResponse<ContestFeedLikesResponse>>

    fun likeFeed(request: Request<FeedRequest>): Single<CommonResponse<FeedLikeResponse>>

    fun deleteFeed(request: Request<ContestRequest>): Single<CommonResponse<Any?>>

    fun reportFeed(request: Request<ContestRequest>): Single<CommonResponse<Any?>>
}
