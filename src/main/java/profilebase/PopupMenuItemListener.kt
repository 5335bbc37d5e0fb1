package profilebase

import android.view.View
import android.widget.PopupWindow
import com.torritra.ui.activity.profile.ProfileSectionsActivity

/**
 * A row of the profile sections menu: closes the menu and opens the row's section. The rows are
 * numbered 0 to 7: edit profile, briefcase, bookmarks, tickets and invoices, session history,
 * settings, exhibitor central, language and time zone.
 */
class PopupMenuItemListener(
    private val popup: PopupWindow,
    private val activity: ProfileSectionsActivity,
    private val section: Int
) : View.OnClickListener {
    override fun onClick(v: View?) {
        popup.dismiss()
        when (section) {
            0 -> activity.showEditProfileSection()
            1 -> activity.showBriefcaseSection()
            2 -> activity.showBookmarkSection()
            3 -> activity.showTicketInvoicesSection()
            4 -> activity.showSessionHistorySection()
            5 -> activity.showSettingsSection()
            6 -> activity.showExhibitorSection()
            else -> activity.showLanguageTimezoneSection()
        }
    }
}
