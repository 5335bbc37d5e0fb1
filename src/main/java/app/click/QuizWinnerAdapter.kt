/*
 * Shows one avatar card per QuizContestItem in quizList, with the item user's full name, profile
 * image and correctResponse text. The full name is built once and used for both the label and an
 * initials-avatar URL, which GlideHelper receives together with the thumbnail. Tapping an avatar
 * goes to a PairClickListener built from the item and this adapter.
 */
package app.click

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import app.databinding.CircularAvatarCardBinding
import app.util.AppUtils
import com.google.android.exoplayer2.ui.PairClickListener
import com.torritra.amcoe2023.R
import com.torritra.models.contest.QuizContestItem
import com.torritra.utils.GlideHelper

class QuizWinnerAdapter(
    var context: Context,
    val fragment: FragmentActivity
) : RecyclerView.Adapter<QuizWinnerAdapter.WinnerViewHolder>() {

    /**
     * No method here notifies the adapter, so code that changes this list must call a notify
     * method before the change appears.
     */
    var quizList: ArrayList<QuizContestItem> = arrayListOf()

    override fun getItemCount(): Int {
        return quizList.size
    }

    override fun onBindViewHolder(holder: WinnerViewHolder, position: Int) {
        if (quizList.isNotEmpty()) {
            val response = quizList[position]
            // The name, avatar and click listener are set when a user is present and cleared otherwise.
            // correctResponse is set for every row.
            if (response.user != null){
                // The first and last names are joined by one space; the same string feeds the
                // label and the initials-avatar URL below.
                val fullName = "${response.user!!.firstName} ${response.user!!.lastName}"
                holder.binding.bodyText.text = fullName
                GlideHelper.loadProfileImage(
                    holder.binding.avatar,
                    holder.binding.avatar.context,
                    response.user?.profilePictures?.thumb,
                    AppUtils.getInitialAvatarUrl(fullName)
                )
                holder.binding.avatar.setOnClickListener(PairClickListener(response, this))
            } else {
                // A recycled holder would otherwise keep the previous user's name, image and click
                // target.
                holder.binding.bodyText.text = ""
                holder.binding.avatar.setImageDrawable(null)
                holder.binding.avatar.setOnClickListener(null)
            }

            // bodyText carries the name while nameText carries correctResponse.
            holder.binding.nameText.text = response.correctResponse
        }
    }

    /**
     * Inflates quiz_winners_item without attaching it, because RecyclerView adds the row view
     * itself.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): WinnerViewHolder {
        val inflater: LayoutInflater = LayoutInflater.from(context)
        val binding: CircularAvatarCardBinding =
            DataBindingUtil.inflate(inflater, R.layout.quiz_winners_item, parent, false)
        return WinnerViewHolder(binding)
    }

    inner class WinnerViewHolder(val binding: CircularAvatarCardBinding) :
        RecyclerView.ViewHolder(binding.root)
}
