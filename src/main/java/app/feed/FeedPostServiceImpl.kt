/*
 * Implements FeedPostService over the API object held by an AnalyticsTracker, cast to
 * EventApiService on each call. previewLink and getTemplates forward the request unchanged.
 * postFeed chooses the endpoint from the payload's feedType, sending INTRO to
 * createFeedIntroduction, POLLS to createPoll and everything else to createFeed.
 */
package app.feed

import app.analytics.AnalyticsTracker
import api.EventApiService
import com.torritra.enumeration.FeedType
import com.torritra.models.common.CommonArrayResponse
import com.torritra.models.common.CommonResponse
import com.torritra.models.common.Request
import com.torritra.models.feeds.FeedPostRequest
import com.torritra.models.feeds.FeedsItem
import com.torritra.models.feeds.PreviewLinkResponse
import com.torritra.models.feeds.TemplateVo
import io.reactivex.Single
class FeedPostServiceImpl(val client: AnalyticsTracker) : FeedPostService {

    override fun previewLink(request: Request<FeedPostRequest>)
        : Single<CommonResponse<PreviewLinkResponse>> {
        // The cast is checked only at run time, so if client.api is not an EventApiService this
        // throws ClassCastException instead of returning a Single.
        return (client.api as EventApiService).getLinkPreview(request)
    }

    override fun postFeed(request: Request<FeedPostRequest>)
            : Single<CommonResponse<FeedsItem>> {
        // Feed types match by exact, case-sensitive equality with the enum's toString(). A null
        // payload, data or feedType makes every equals false, so the request falls to else and
        // feed/create. PHOTO and VIDEO also end up in feed/create.
        return when {
            // Branches are tried top to bottom and the first equal one wins, so a feedType equal
            // to INTRO never reaches the later checks.
            request.payload?.data?.feedType.equals(FeedType.INTRO.toString()) -> {
                (client.api as EventApiService).createFeedIntroduction(request)
            }
            request.payload?.data?.feedType.equals(FeedType.PHOTO.toString()) -> {
                (client.api as EventApiService).createFeed(request)
            }
            request.payload?.data?.feedType.equals(FeedType.VIDEO.toString()) -> {
                (client.api as EventApiService).createFeed(request)
            }
            request.payload?.data?.feedType.equals(FeedType.POLLS.toString()) -> {
                (client.api as EventApiService).createPoll(request)
            }
            else -> (client.api as EventApiService).createFeed(request)
        }
    }

    override fun getTemplates(request: Request<FeedPostRequest>)
            : Single<CommonArrayResponse<TemplateVo>> {
        return (client.api as EventApiService).listFeedTemplates(request)
    }
}
