/*
 * Declares the calls used to compose a feed post: link preview, posting and template listing. Each
 * takes a Request<FeedPostRequest> and returns one RxJava Single with the wrapped server response.
 */
package app.feed

import com.torritra.models.common.CommonArrayResponse
import com.torritra.models.common.CommonResponse
import com.torritra.models.common.Request
import com.torritra.models.feeds.FeedPostRequest
import com.torritra.models.feeds.FeedsItem
import com.torritra.models.feeds.PreviewLinkResponse
import com.torritra.models.feeds.TemplateVo
import io.reactivex.Single
interface FeedPostService {
    fun previewLink(request: Request<FeedPostRequest>): Single<CommonResponse<PreviewLinkResponse>>

    fun postFeed(request: Request<FeedPostRequest>): Single<CommonResponse<FeedsItem>>

    fun getTemplates(request: Request<FeedPostRequest>): Single<CommonArrayResponse<TemplateVo>>
}
