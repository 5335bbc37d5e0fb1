package app.navigate

import com.torritra.models.common.CommonResponse
import com.torritra.models.common.Request
import com.torritra.models.navigate.NavigateCallRequest
import com.torritra.models.navigate.NavigateCallResponse
import com.torritra.models.tagging.TagSettingsResponse
import reactive.core.d_2
import reactive.core.k_2

/**
 * Remote calls (navigate, tag settings) sit beside local storage and observation of the navigate
 * response.
 */
interface NavigateRepository {

  fun navigate(body: Request<NavigateCallRequest>): k_2<CommonResponse<NavigateCallResponse>>

  fun getCount(): k_2<Int>

  fun observeNavigate(): d_2<NavigateCallResponse>

  fun saveNavigate(response: NavigateCallResponse): d_2<Long>

  fun getTagSettings(): k_2<CommonResponse<TagSettingsResponse>>
}
