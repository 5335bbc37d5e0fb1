package app.contest

import android.os.Bundle
import android.view.View
import com.torritra.common.AppFragmentState
import com.torritra.models.common.Payload
import com.torritra.models.common.Request
import com.torritra.models.contest.ContestRequest
import com.torritra.ui.activity.ContestNavigationActivity

/**
 * Clicks of the contest list screen. A flag of 0 is the back arrow; 1 (Play Now) and 2 (the
 * empty state's button) open the screen to take part, the post screen (an entry, or a response to a
 * RESPONSE contest); 3 (the quiz's Submit) sends the quiz answers.
 */
class ContestListClickListener(
    val fragment: ContestListFragment,
    val flag: Int // 0 -> back, other -> take part
) : View.OnClickListener {

    override fun onClick(v: View?) {
        val activity = fragment.hostActivity as ContestNavigationActivity
        when (flag) {
            0 -> activity.fragmentStack?.popFragment(true)
            // Submit of a quiz contest (tvSubmit): each question's chosen option goes to
            // contests/submit-quiz; ContestResponseObserver kind 2 shows the result.
            3 -> {
                val answers = HashMap<String, String>()
                fragment.quizAdapter?.quizList?.forEach { question ->
                    val chosen = question.options.firstOrNull { it?.isSelected == true }?.id
                    if (question.id != null && chosen != null) answers[question.id!!] = chosen
                }
                val request = ContestRequest(contestId = fragment.contestItem?.id)
                request.answers = answers
                fragment.contestViewModel.submitQuiz(Request(Payload(request)))
                if (!fragment.contestViewModel.quizContestItem.hasObservers()) {
                    fragment.contestViewModel.quizContestItem.observe(fragment.viewLifecycleOwner, ContestResponseObserver(fragment, 2))
                }
            }
            else -> {
                // PostContestFragment posts both: an entry, or (RESPONSE) a response on the contest's feed.
                val item = fragment.contestItem ?: return
                val bundle = Bundle().apply {
                    putSerializable("contestType", item)
                    putSerializable("contestDetail", fragment.contestDetail)
                }
                activity.fragmentStack?.navigate(AppFragmentState.POST_CONTEST, bundle, true)
            }
        }
    }
}

/** The list screen builds its click listeners under the detail screen's name. */
fun ContestClickListener(fragment: ContestListFragment, flag: Int): View.OnClickListener =
    ContestListClickListener(fragment, flag)
