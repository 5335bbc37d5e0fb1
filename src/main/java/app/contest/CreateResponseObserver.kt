package app.contest

import androidx.lifecycle.Observer
import app.ui.base.ActionIntentHelper
import app.util.AppUtils
import com.torritra.models.common.CommonResponse
import com.torritra.models.contest.CreateResponseContest
import com.torritra.ui.activity.ContestNavigationActivity

/**
 * Takes the reply to a response posted to a response contest: the new response goes to the
 * contest's list (the ResponseBroadcastReceiver of ContestListFragment, under
 * "CreateResponseContestFeed") and the post screen closes; an error is shown instead.
 */
class CreateResponseObserver(private val fragment: PostContestFragment) : Observer<CommonResponse<CreateResponseContest>> {

    override fun onChanged(value: CommonResponse<CreateResponseContest>) {
        if (value.error == null) {
            val comment = value.success?.data?.comment
            if (comment != null) {
                val intent = ActionIntentHelper.createActionIntent("com.example.ACTION_SOMETHING")
                intent.setPackage(fragment.requireContext().packageName)
                intent.putExtra("CreateResponseContestFeed", comment)
                fragment.requireActivity().sendBroadcast(intent)
                (fragment.requireActivity() as ContestNavigationActivity).fragmentStack?.popFragment(true)
            }
        } else {
            AppUtils.handleApiError(fragment.requireActivity(), value.error, value.error?.message.toString())
        }
    }
}
