/*
 * Stores the chosen cover image's name and template flag on the activity, using empty strings when
 * nothing is chosen, then refreshes the cover.
 */
package app.onboarding3

import com.torritra.models.onboarding.CoverImage
import com.torritra.ui.activity.onboarding.OnBoardingActivity

class CoverImageSelectedHandler(private val activity: OnBoardingActivity) : Function1<CoverImage?, Unit> {
    override fun invoke(image: CoverImage?) {
        activity.coverImageName = image?.name ?: ""
        activity.coverImageTemplateType = image?.isTemplateType ?: ""
        activity.refreshCoverImage(false)
    }
}
