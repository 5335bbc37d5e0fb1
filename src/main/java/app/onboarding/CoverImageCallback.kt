/*
 * Copies the picked cover image's name and template flag into the fragment's profile settings,
 * then has the fragment reload the cover.
 */
package app.onboarding

import app.listeners.ResultCallback
import com.torritra.models.onboarding.CoverImage

class CoverImageCallback(private val fragment: PersonalInfoFragment) : ResultCallback {

    override fun onResult(result: Any?) {
        val image = result as CoverImage
        fragment.profileSettings?.coverImage = image.name
        fragment.profileSettings?.coverImageType = image.isTemplateType
        fragment.loadCoverImage()
    }
}
