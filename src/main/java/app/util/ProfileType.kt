package app.util

import com.torritra.models.navigate.Profile
import types.TypeHolder

/**
 * Subclass keeps Profile? in the class file so reflection can read it despite erasure.
 */
class ProfileType : TypeHolder<Profile?>()
