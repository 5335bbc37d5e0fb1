package com.torritra.theme.views

import io.reactivex.functions.Consumer

/**
 * The mention kind (14) of the merged callback (app.dispatch.BottomSheetFlagsClear): each text
 * change that outlives the typing pause goes to CustomThemeMultiAutoCompleteTextView.handleEvent,
 * which asks the tag listener for suggestions when the word at the cursor starts with "@".
 */
class BottomSheetFlagsClear(private val textView: CustomThemeMultiAutoCompleteTextView) :
    Consumer<Triple<String, Int, Int>> {

    override fun accept(event: Triple<String, Int, Int>) {
        CustomThemeMultiAutoCompleteTextView.handleEvent(textView, event)
    }
}
