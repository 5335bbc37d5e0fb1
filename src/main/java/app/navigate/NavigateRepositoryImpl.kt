/*
 * Fulfills the navigation contract by splitting work between two sources. navigate and
 * getTagSettings go to the tracker's API service, cast to EventApiService. Count, observe and save
 * delegate directly to the local source. Nothing is cached or merged here: each method returns the
 * underlying stream unchanged, so callers pick schedulers and subscribe themselves.
 */
package app.navigate

import api.EventApiService
import app.analytics.AnalyticsTracker
import app.dao.NavigateLocalSource
import com.torritra.models.common.CommonResponse
import com.torritra.models.common.Request
import com.torritra.models.navigate.NavigateCallRequest
import com.torritra.models.navigate.NavigateCallResponse
import com.torritra.models.tagging.TagSettingsResponse
import io.reactivex.Maybe
import io.reactivex.Single
class NavigateRepositoryImpl(
  val apiHolder: AnalyticsTracker,
  val localSource: NavigateLocalSource,
) : NavigateRepository {

  override fun navigate(body: Request<NavigateCallRequest>): Single<CommonResponse<NavigateCallResponse>> {
    return (apiHolder.apiService as EventApiService).getNavigateState(body)
  }

  override fun getCount(): Single<Int> {
    return localSource.getCount()
  }

  override fun observeNavigate(): Maybe<NavigateCallResponse> {
    return localSource.observeNavigate()
  }

  override fun saveNavigate(response: NavigateCallResponse): Maybe<Long> {
    return localSource.saveNavigate(response)
  }

  override fun getTagSettings(): Single<CommonResponse<TagSettingsResponse>> {
    return (apiHolder.apiService as EventApiService).getTaggingSettings()
  }
}
