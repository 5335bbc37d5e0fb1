/*
 * Lists leaderboard point rules as rows of two texts: each entry of points fills bodyText with its
 * rule and headingText with its score. Rows are inflated from leaderboard_point_list_item through
 * TextPairBinding. The list passed to the constructor is read directly, so changes to it need an
 * adapter notification.
 */
package app.ui.adapters

import android.app.Activity
import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.RecyclerView
import app.databinding.TextPairBinding
import com.torritra.amcoe2023.R
import com.torritra.models.leaderboard.LeaderBoardPointsResponse
import com.torritra.viewmodels.leaderboard.LeaderBoardPointViewModel

class LeaderboardPointsAdapter(viewModel: LeaderBoardPointViewModel, val points: ArrayList<LeaderBoardPointsResponse>, label : String, activity: Activity, context: Context) : RecyclerView.Adapter<RecyclerView.ViewHolder>(){

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val binding: TextPairBinding = DataBindingUtil.inflate(LayoutInflater.from(parent.context),
            R.layout.leaderboard_point_list_item,null,false)
        return LeaderBoardViewHolder(binding)
    }

    override fun getItemCount(): Int {
        return points.size
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val viewHolder = holder as LeaderBoardViewHolder
        viewHolder.setIsRecyclable(false)
        // position indexes points directly, so it stays in range only while points matches the
        // count last reported.
        val response = points[position]
        viewHolder.binding?.bodyText?.text = response.rule
        viewHolder.binding?.headingText?.text = response.score

    }

    /**
     * The cast requires the binding to be a TextPairBinding, which onCreateViewHolder supplies.
     */
    inner class LeaderBoardViewHolder(viewBinding: ViewDataBinding) : RecyclerView.ViewHolder(viewBinding.root) {
        var binding: TextPairBinding?

        init {
            binding = viewBinding as TextPairBinding
        }
    }

}
