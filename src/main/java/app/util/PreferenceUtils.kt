package app.util

import com.google.gson.Gson
import com.torritra.models.login.LoginResponse

/**
 * The signed-in user as the likes sheet reads it: [getLoginResponse] gives the login stored under
 * "LoggedInUserData" as data.userDetails (event user id, display name, photo); null when no one is
 * signed in or the preferences were never opened.
 */
object PreferenceUtils {

    class UserDetails(val eventUserId: String?, val displayName: String?, val profilePhoto: String?)

    class LoginData(val userDetails: UserDetails?)

    class StoredLogin(val data: LoginData?)

    @JvmStatic
    fun getLoginResponse(): StoredLogin? {
        val json = PreferenceStore.instance?.getString("LoggedInUserData", "") ?: return null
        if (json.isEmpty()) return null
        val login = Gson().fromJson(json, LoginResponse::class.java) ?: return null
        val name = "${login.firstName.orEmpty()} ${login.lastName.orEmpty()}".trim()
        return StoredLogin(LoginData(UserDetails(login.id, name, login.profilePictures?.thumb)))
    }
}
