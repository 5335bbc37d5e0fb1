package app.blockedusers

import android.view.View
import androidx.lifecycle.Observer
import app.base.LoadNextPageAction
import app.base.NewChatLauncher
import app.base.OpenProfileAction
import app.base.OptionsSheetLauncher
import app.chat.conversation.ChatUsersAdapter
import app.databinding.AbstractShimmerListBinding
import com.torritra.models.chat.ChatUserResponse
import com.torritra.ui.activity.chat.MessageListActivity
import com.torritra.ui.activity.splash.SplashScreenActivity
import com.torritra.ui.activity.profile.ProfileActivity
import com.torritra.ui.activity.profile.ProfileSectionsActivity
import app.ui.LanguageTimeZoneDialog
import app.util.AppUtils
import com.torritra.models.error.Error
import com.torritra.models.profile.WebSettings

/**
 * One observer class serves several screens. Each public constructor fixes a kind code and the
 * screen, and onChanged acts for that screen.
 */
class ResponseObserver private constructor(val kind: Int, val target: Any) : Observer<Any?> {

    constructor(b1: SplashScreenActivity) : this(0, b1)
    constructor(b1: MessageListActivity) : this(1, b1)
    constructor(b1: ProfileSectionsActivity) : this(2, b1)
    constructor(b1: ProfileActivity) : this(3, b1)
    constructor(b1: LanguageTimeZoneDialog) : this(4, b1)

    override fun onChanged(o: Any?) {
        when (kind) {
            // The state call has answered, so the splash moves on to the next screen.
            0 -> (target as SplashScreenActivity).openNextScreen()
            // A page of the inbox: the first page replaces the list, later pages are appended.
            1 -> {
                val activity = target as MessageListActivity
                val response = o as ChatUserResponse?
                if (activity.pageNumber == MessageListActivity.DEFAULT_INDEX) activity.chatList.clear()
                response?.list?.let { activity.chatList.addAll(it) }
                activity.loadedCount = response?.totalPages ?: 0
                (activity.binding as AbstractShimmerListBinding).apply {
                    shimmerList.hideShimmerAdapter()
                    if (shimmerList.adapter == null) {
                        activity.chatStore = ChatUsersAdapter(activity, activity.chatList, NewChatLauncher(activity),
                            OpenProfileAction(activity), OptionsSheetLauncher(activity), LoadNextPageAction(activity))
                        shimmerList.adapter = activity.chatStore
                    }
                    shimmerList.adapter?.notifyDataSetChanged()
                    listLayout.visibility = View.VISIBLE
                    searchInclude.rootLayout.visibility = if (activity.chatList.isEmpty()) View.VISIBLE else View.GONE
                }
            }
            // The language and time zone section saved its settings; that fragment applies them.
            2 -> (target as ProfileSectionsActivity).dismissProgress()
            // The profile could not be loaded.
            3 -> (target as ProfileActivity).let {
                it.dismissProgress()
                AppUtils.handleApiError(it, o as Error?, "")
            }
            // The language and time zone picked in the sheet are saved: keep them and close it.
            4 -> (target as LanguageTimeZoneDialog).onSettingsSaved(o as WebSettings?)
        }
    }
}
