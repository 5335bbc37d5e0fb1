/*
 * Picks the dialog's recommended highlight from a timezone's description: the local name selects
 * the first entry, the saved description the second, and any other value, null included, hides the
 * dividers.
 */
package app.ui

import com.torritra.models.onboarding.Timezone

class TimezoneChangeHandler(
    private val selectionController: LanguageTimeZoneDialog
) : (Timezone?) -> Unit {

    override fun invoke(timezone: Timezone?) {
        when (timezone?.description) {
            selectionController.localTimezoneName ->
                selectionController.selectRecommendedFirst()

            selectionController.savedTimezoneDescription ->
                selectionController.selectRecommendedSecond()

            else ->
                selectionController.hideRecommendedDividers()
        }
    }
}
