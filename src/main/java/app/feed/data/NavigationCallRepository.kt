package app.feed.data

import app.navigate.NavigateRepository
import com.torritra.models.common.CommonResponse
import com.torritra.models.navigate.NavigateCallResponse
import com.torritra.models.tagging.TagSettingsResponse

/**
 * Navigation use case: the navigate and tag-settings calls of [api], and the states one load of
 * each goes through (Loading, then Success or Failure).
 */
class NavigationCallRepository(val api: NavigateRepository) {

    sealed class NavigationResult {
        object Loading : NavigationResult()
        class Success(@JvmField val response: CommonResponse<NavigateCallResponse>) : NavigationResult()
        class Failure(@JvmField val throwable: Throwable) : NavigationResult()
    }

    sealed class TagSettingsResult {
        object Loading : TagSettingsResult()
        class Success(@JvmField val response: CommonResponse<TagSettingsResponse>) : TagSettingsResult()
        class Failure(@JvmField val throwable: Throwable) : TagSettingsResult()
    }
}
