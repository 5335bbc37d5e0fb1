/*
 * Contract for navigation data. Remote calls fetch the navigate state and the tag settings wrapped
 * in common responses. Local operations count, read back and save a navigate response, all as Rx
 * streams.
 */
package app.navigate

import com.torritra.models.common.CommonResponse
import com.torritra.models.common.Request
import com.torritra.models.navigate.NavigateCallRequest
import com.torritra.models.navigate.NavigateCallResponse
import com.torritra.models.tagging.TagSettingsResponse
import io.reactivex.Maybe
import io.reactivex.Single
interface NavigateRepository {

  fun navigate(body: Request<NavigateCallRequest>): Single<CommonResponse<NavigateCallResponse>>

  fun getCount(): Single<Int>

  fun observeNavigate(): Maybe<NavigateCallResponse>

  fun saveNavigate(response: NavigateCallResponse): Maybe<Long>

  fun getTagSettings(): Single<CommonResponse<TagSettingsResponse>>
}
