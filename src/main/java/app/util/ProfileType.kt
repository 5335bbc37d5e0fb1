/*
 * Gson TypeToken subclass that captures the nullable Profile type for parsing.
 */
package app.util

import com.torritra.models.navigate.Profile
import com.google.gson.reflect.TypeToken

class ProfileType : TypeToken<Profile?>()
