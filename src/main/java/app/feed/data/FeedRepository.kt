package app.feed.data

import app.feed.FeedService
import com.torritra.models.common.CommonArrayResponse
import com.torritra.models.common.CommonResponse
import com.torritra.models.contest.ContestCommentResponse
import com.torritra.models.feeds.CommentResponse
import com.torritra.models.feeds.CommentsItem
import com.torritra.models.feeds.FeedItem
import com.torritra.models.feeds.FeedLikeResponse
import com.torritra.models.feeds.FeedResponse
import com.torritra.models.feeds.FeedsItem
import com.torritra.models.feeds.InterestsResponse
import com.torritra.models.feeds.PreviewLinkResponse
import com.torritra.models.feeds.UserResponseVo
import com.torritra.models.feeds.VoteResponse

/**
 * The feed use case: the feed calls of [repository] and the states one call goes through
 * (Loading, then Success with the reply or Failure with the throwable). FeedLoadConsumer,
 * FeedActionConsumer and FeedPostStateConsumer hand each state to FeedViewModel.
 */
class FeedRepository(@JvmField val repository: FeedService) {

    /** The feed service (repository), under the name screens call it by. */
    val api: FeedService
        get() = repository

    /**
     * States of a list a screen loads itself (the likes sheet): data is the reply, or for
     * ApiFailed the throwable. Open to further states, so observers take the ones they handle.
     */
    abstract class Event {
        object Loading : Event()
        class ApiSuccess<T>(val data: T) : Event()
        class ApiFailed<T>(val data: T) : Event()
    }

    /** feed/feeds: one page of the feed. */
    sealed class FeedState {
        object Loading : FeedState()
        class Success(@JvmField val result: CommonResponse<FeedResponse>) : FeedState()
        class Failure(@JvmField val throwable: Throwable) : FeedState()
    }

    /** feed/feed-detail: one post. */
    sealed class FeedPostFetchState {
        object Loading : FeedPostFetchState()
        class Success(@JvmField val result: CommonResponse<FeedsItem>) : FeedPostFetchState()
        class Failure(@JvmField val throwable: Throwable) : FeedPostFetchState()
    }

    /** feed/introduction/interest: the people of an interest. */
    sealed class FeedUsersState {
        object Loading : FeedUsersState()
        class Success(@JvmField val result: CommonArrayResponse<UserResponseVo>) : FeedUsersState()
        class Failure(@JvmField val throwable: Throwable) : FeedUsersState()
    }

    /** feed/reportOption: the reasons a post can be reported for. */
    sealed class TagsState {
        object Loading : TagsState()
        class Success(@JvmField val result: CommonArrayResponse<String>) : TagsState()
        class Failure(@JvmField val throwable: Throwable) : TagsState()
    }

    /** feed/report. */
    sealed class FeedItemState {
        object Loading : FeedItemState()
        class Success(@JvmField val result: CommonResponse<FeedItem>) : FeedItemState()
        class Failure(@JvmField val throwable: Throwable) : FeedItemState()
    }

    /** feed/comment/add and feed/comment/delete: one comment. */
    sealed class CommentsState {
        object Loading : CommentsState()
        class Success(@JvmField val result: CommonResponse<CommentsItem>) : CommentsState()
        class Failure(@JvmField val throwable: Throwable) : CommentsState()
    }

    /** feed/introduction/interests. */
    sealed class InterestsState {
        object Loading : InterestsState()
        class Success(@JvmField val result: CommonResponse<InterestsResponse>) : InterestsState()
        class Failure(@JvmField val throwable: Throwable) : InterestsState()
    }

    /** link-preview: the preview of a link in a post. */
    sealed class LinkValidateResponse {
        object Loading : LinkValidateResponse()
        class Success(@JvmField val result: CommonResponse<PreviewLinkResponse>) : LinkValidateResponse()
        class Failure(@JvmField val throwable: Throwable) : LinkValidateResponse()
    }

    /** The feed kept in the FeedCache. */
    sealed class FeedsState {
        object Loading : FeedsState()
        class Success(@JvmField val result: List<FeedsItem>) : FeedsState()
        class Failure(@JvmField val throwable: Throwable) : FeedsState()
    }

    /** feed/delete. */
    sealed class FeedUnlikeState {
        object Loading : FeedUnlikeState()
        class Success(@JvmField val result: CommonResponse<FeedLikeResponse>) : FeedUnlikeState()
        class Failure(@JvmField val throwable: Throwable) : FeedUnlikeState()
    }

    /** poll/vote. */
    sealed class VoteState {
        object Loading : VoteState()
        class Success(@JvmField val result: CommonResponse<VoteResponse>) : VoteState()
        class Failure(@JvmField val throwable: Throwable) : VoteState()
    }

    /** feed/like. */
    sealed class FeedLikeState {
        object Loading : FeedLikeState()
        class Success(@JvmField val result: CommonResponse<FeedLikeResponse>) : FeedLikeState()
        class Failure(@JvmField val throwable: Throwable) : FeedLikeState()
    }

    /** contests/feed-comment/create and contests/feed-comment/delete. */
    sealed class CommentListState {
        object Loading : CommentListState()
        class Success(@JvmField val result: CommonResponse<ContestCommentResponse>) : CommentListState()
        class Failure(@JvmField val throwable: Throwable) : CommentListState()
    }

    /** feed/comment: the comments of a post. */
    sealed class CommentState {
        object Loading : CommentState()
        class Success(@JvmField val result: CommonResponse<CommentResponse>) : CommentState()
        class Failure(@JvmField val throwable: Throwable) : CommentState()
    }
}
