/*
 * Turns a language-loading status into UI state. A status of zero shows the empty state and clears
 * loading. Any other value shows the shimmer placeholder and sets loading on the dialog.
 */
package app.ui

import extensions.hide
import extensions.show

class LanguagesLoadingListener(val fragment: LanguageTimeZoneDialog) :
    Function1<Int, Unit> {
    override fun invoke(status: Int) {
        // An empty result (0) swaps the language list for the empty screen
        if (status == 0) {
            fragment.layoutBottomSheetBinding.apply {
                shimmerList.hide()
                emptyStateInclude.root.show()
            }
            fragment.setLoading(false)
        } else {
            fragment.layoutBottomSheetBinding.apply {
                emptyStateInclude.root.hide()
                shimmerList.show()
            }
            // Every nonzero status counts as still loading, including negative values.
            fragment.setLoading(true)
        }
    }
}
