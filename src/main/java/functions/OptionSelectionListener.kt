package functions

import com.torritra.models.onboarding.Gender

/**
 * Told when a single-select option list changes its pick: the option now selected and the id of
 * the option that was selected before (null when none was).
 */
fun interface OptionSelectionListener {
    fun onOptionChanged(option: Gender, previousOptionId: String?)
}
