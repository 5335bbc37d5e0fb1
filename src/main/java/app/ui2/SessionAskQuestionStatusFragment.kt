/*
 * Shows one Q&A status tab as a bare vertical RecyclerView fed by GetQnAQuestionsViewModel.
 * onViewCreated builds the adapter over the questions list, starts observing the view model's
 * response and then issues the first load through refreshStatus. Each later refreshStatus asks for
 * page 0 again, and a successful response replaces the whole list in place.
 */
package app.ui2

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.ui.adapters.QnaAdapter
import com.torritra.models.common.Payload
import com.torritra.models.common.Request
import com.torritra.models.dorteRex.ListItem
import com.torritra.models.dorteRex.QnARequest
import com.torritra.viewmodels.exhibitor.GetQnAQuestionsViewModel

/**
 * One moderation tab of the Q&A page: the questions with status QUESTION_STATUS (1 pending,
 * 2 accepted, 3 rejected) of the module EXHIBITOR_ID.
 */
class SessionAskQuestionStatusFragment : Fragment() {

    private val questionsViewModel: GetQnAQuestionsViewModel by viewModels()
    /**
     * Reused across responses: each success clears and refills this same list rather than
     * replacing the object.
     */
    private val questions = ArrayList<ListItem>()
    private var adapter: QnaAdapter? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val list = RecyclerView(inflater.context)
        list.layoutManager = LinearLayoutManager(inflater.context)
        return list
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // A missing EXHIBITOR_ID becomes an empty string for the adapter, while refreshStatus
        // sends it to the server as null.
        val exhibitorId = arguments?.getString("EXHIBITOR_ID") ?: ""
        adapter = QnaAdapter(
            0, "", true, questions, requireActivity(), requireContext(),
            exhibitorId, arguments?.getBoolean("IS_HOST") ?: false
        )
        (view as RecyclerView).adapter = adapter
        questionsViewModel.response.observe(viewLifecycleOwner) { response ->
            if (response.error == null) {
                questions.clear()
                questions.addAll(response.success?.data?.list.orEmpty())
                adapter?.notifyDataSetChanged()
            } else if (isAdded) {
                // isAdded is checked because requireActivity throws once the fragment is detached;
                // the toast text is empty when the error carries no message.
                Toast.makeText(requireActivity(), response.error?.message.orEmpty(), Toast.LENGTH_SHORT).show()
            }
        }
        refreshStatus()
    }

    /** Reloads this tab's questions. */
    fun refreshStatus() {
        // Without a view no request is sent; onViewCreated calls this again once the view exists.
        if (view == null) return
        val request = QnARequest().apply {
            moduleId = arguments?.getString("EXHIBITOR_ID")
            channelId = arguments?.getString("ROOM_CHANNEL_ID")
            feedId = arguments?.getString("FEED_ID")
            // With arguments present but no QUESTION_STATUS key, getInt gives 0.
            action = arguments?.getInt("QUESTION_STATUS")
            current_page = 0
        }
        questionsViewModel.fetchQnAQuestions(true, Request(Payload(request)))
    }
}
