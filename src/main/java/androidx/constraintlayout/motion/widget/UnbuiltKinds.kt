// Kinds of merged classes in this package that no code builds and that name classes the first commit doesn't
// hold; moved here from their classes (a comment names each), kept out of the build (README).

package androidx.constraintlayout.motion.widget

import android.graphics.drawable.GradientDrawable
import android.text.Editable
import androidx.core.content.ContextCompat
import auth.AuthActivity
import com.torritra.models.common.Request
import com.torritra.models.image.UrlListsItem
import com.torritra.models.onboarding.Language
import com.torritra.models.session.Meta
import com.torritra.ui.activity.profile.ProfileActivity
import fragments.SearchFragment
import sheets.ImageSelectionSheet
import app.ui.LanguageTimeZoneDialog
import app.util.AppUtils

// from CallbackRunnable, kind 19
    constructor(activity: ProfileActivity, request: Request) : this(19, activity, request)
            19 -> {
                val activity = target as ProfileActivity
                val data = payload as Request
                // Kind 19: passes the request to the profile view model unchanged.
                activity.getProfileViewModel().submitRequest(data)
            }

// from CallbackRunnable, kind 20
    constructor(activity: SessionDetailActivity, meta: Meta) : this(20, activity, meta)
            20 -> {
                val activity = target as SessionDetailActivity
                val meta = payload as Meta
                val userId = meta.userId
                // Kind 20: the display name is the first and last name joined by one space, and it
                // is passed with the user id and profile pictures.
                val fullName = "${meta.firstName} ${meta.lastName}"
                val imageList = meta.profilePictures
                activity.openUserProfile(2, userId, fullName, imageList)
            }

// from CallbackRunnable, kind 21
    constructor(fragment: ImageSelectionSheet, image: UrlListsItem) : this(21, fragment, image)
            21 -> {
                val fragment = target as ImageSelectionSheet
                val image = payload as UrlListsItem
                // Kind 21: a missing file name becomes an empty string. Both selection fields are
                // set before refreshItems runs.
                fragment.selectedImage = image.fileName ?: ""
                fragment.selectedImageType = "CUSTOM"
                fragment.refreshItems()
            }

// from CallbackRunnable, kind 22
    constructor(languageList: ArrayList<*>, bottomSheet: LanguageTimeZoneDialog) : this(22, languageList, bottomSheet)
            22 -> {
                val languageList = target as ArrayList<Language>
                val bottomSheet = payload as LanguageTimeZoneDialog
                // Kind 22: an empty list leaves the dialog as it is; otherwise the dialog's
                // languages are replaced wholesale. When the caller is not the auth screen,
                // LoginActivity or MainActivity, this replacement is the only change.
                if (languageList.isNotEmpty()) {
                    bottomSheet.languages.clear()
                    bottomSheet.languages.addAll(languageList)
                    
                    val cameFrom = LanguageTimeZoneDialog.cameFrom
                    if (cameFrom == AuthActivity::class.java.simpleName || cameFrom == "LoginActivity") {
                        bottomSheet.populateLanguages(LanguageTimeZoneDialog.selectedLanguageArg)
                    } else if (cameFrom == "MainActivity") {
                        // From MainActivity, a single language shows the footer with that
                        // language's native name, disables search, and gives the search box a grey
                        // filled background with stroke width 0 and shape 0, a rectangle. With
                        // several languages the footer text is emptied, but its visibility is left
                        // unchanged.
                        if (bottomSheet.languages.size == 1) {
                            bottomSheet.layoutBottomSheetBinding.footerText.visibility = View.VISIBLE
                            bottomSheet.layoutBottomSheetBinding.footerText.text = bottomSheet.requireContext().getString(R.string.THIS_EVENT_AVAILABLE_ONLY_IN, bottomSheet.languages[0].nativeName)
                            bottomSheet.layoutBottomSheetBinding.searchEdit.isEnabled = false
                            
                            val searchEdit = bottomSheet.layoutBottomSheetBinding.searchEdit
                            val fillColor = ContextCompat.getColor(bottomSheet.requireContext(), R.color.color_909090)
                            val strokeColor = ContextCompat.getColor(bottomSheet.requireContext(), R.color.color_909090)
                            val roundValue = bottomSheet.resources.getDimension(R.dimen._500sdp)
                            val gradientDrawable = GradientDrawable()
                            gradientDrawable.setColor(fillColor)
                            gradientDrawable.cornerRadius = roundValue
                            gradientDrawable.setStroke(0, strokeColor)
                            gradientDrawable.shape = 0
                            searchEdit.background = gradientDrawable
                        } else {
                            bottomSheet.layoutBottomSheetBinding.footerText.text = ""
                        }
                        
                        val currentLang = AppUtils.getAppLanguageId(bottomSheet.requireContext())
                        // selectedLanguage becomes the first language whose id equals the app
                        // language id, ignoring case, or null when none matches.
                        val index = bottomSheet.languages.firstOrNull { it.id.equals(currentLang, ignoreCase = true) }
                        bottomSheet.selectedLanguage = index
                    }
                }
            }

// from CallbackRunnable, kind 29
    constructor(searchFragment: SearchFragment, searchText: Editable?) : this(29, searchFragment, searchText)
            else -> {  // kind 29 (the else branch of CallbackRunnable.run)
                val searchFragment = target as SearchFragment
                val searchText = payload as Editable?
                searchFragment.pageSize = 1
                // Kind 29: both paging fields are set back to 1 before loadAttendees runs with the
                // text.
                searchFragment.pageIndex = 1
                searchFragment.loadAttendees(searchText.toString())
            }

