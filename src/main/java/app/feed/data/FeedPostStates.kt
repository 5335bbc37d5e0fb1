package app.feed.data

import app.feed.FeedPostService
import com.torritra.models.common.CommonArrayResponse
import com.torritra.models.common.CommonResponse
import com.torritra.models.feeds.FeedsItem
import com.torritra.models.feeds.PreviewLinkResponse
import com.torritra.models.feeds.TemplateVo

/**
 * The post-composing use case: the calls of [feedService] and the states one call goes through
 * (loading, then success with the reply or failure with the throwable).
 */
class FeedPostStates(@JvmField val feedService: FeedPostService) {

    /** link-preview. */
    sealed class PostLoadState {
        object PostLoadingState : PostLoadState()
        class PostSuccessState(@JvmField val result: CommonResponse<PreviewLinkResponse>) : PostLoadState()
        class PostErrorState(@JvmField val throwable: Throwable) : PostLoadState()
    }

    /** feed/templates. */
    sealed class PostActionState {
        object PostActionLoadingState : PostActionState()
        class PostActionSuccessState(@JvmField val result: CommonArrayResponse<TemplateVo>) : PostActionState()
        class PostActionErrorState(@JvmField val throwable: Throwable) : PostActionState()
    }

    /** feed/create, feed/introduction and poll/create: the new post. */
    sealed class FeedPostState {
        object FeedPostLoading : FeedPostState()
        class FeedPostSuccess(@JvmField val response: CommonResponse<FeedsItem>) : FeedPostState()
        class FeedPostFailure(@JvmField val throwable: Throwable) : FeedPostState()
    }
}
