package app.lounge

import android.os.Bundle
import app.feed.data.UserInteractionResult
import app.ui.base.EventBaseActivity
import com.torritra.ui.activity.main.MainActivity
import com.torritra.viewmodels.userinteraction.UserInteractionViewModel
import io.reactivex.functions.Consumer

/**
 * Receives the states of a lounge leave (LOUNGE_LEAVE). The reply goes to
 * userInteractionSubmitResponse, whose observer clears the stored lounge keys; when the lounge is
 * to be restarted, the main screen then opens the lounge tab again.
 */
class LoungeLeaveConsumer(
    private val viewModel: UserInteractionViewModel,
    private val activity: EventBaseActivity<*>,
    private val restartLounge: Boolean
) : Consumer<UserInteractionResult.Result> {

    override fun accept(result: UserInteractionResult.Result) {
        when (result) {
            is UserInteractionResult.Result.Success -> {
                viewModel.userInteractionSubmitResponse.setValue(result.response)
                if (restartLounge && activity is MainActivity) {
                    activity.navigateToTab("LOUNGE", Bundle())
                }
            }

            else -> viewModel.handleState(result)
        }
    }
}
