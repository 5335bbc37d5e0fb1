/*
 * Binds a list of strings to card rows, one per item. Each bind stretches the card to full width,
 * sets its bottom margin and changes which inner views are visible.
 */
package app.ui.adapters

import android.app.Activity
import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.RecyclerView
import app.databinding.CardLayoutBinding

class ReceptionFeaturedSessionAdapter(
    internal val items: ArrayList<String>, activity: Activity,
    private val context: Context
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    override fun getItemCount(): Int {
        return items.size
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val binding = (holder as FeaturedSessionViewHolder).binding
        // The cast below throws if the binding or its container params are null, or if the params
        // are not margin params.
        binding?.cardContainer?.layoutParams
                ?.apply { width = RecyclerView.LayoutParams.MATCH_PARENT }
        (binding?.cardContainer?.layoutParams as ViewGroup.MarginLayoutParams)
                .apply {
                    rightMargin = 0
                    // The _16sdp dimension is converted to pixels and then truncated by toInt.
                    bottomMargin =
                        context.resources.getDimension(com.torritra.amcoe2023.R.dimen._16sdp).toInt()
                }
        binding?.linearSecond?.visibility = View.GONE
        binding?.titleText?.visibility = View.VISIBLE


    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        return FeaturedSessionViewHolder(
            CardLayoutBinding.inflate(inflater)
        )
    }


    inner class FeaturedSessionViewHolder(binding: ViewDataBinding) :
        RecyclerView.ViewHolder(binding.root) {
        internal var binding: CardLayoutBinding? = null

        init {
            // Only a CardLayoutBinding is accepted; any other binding makes the cast throw.
            this.binding = binding as CardLayoutBinding
        }
    }
}
