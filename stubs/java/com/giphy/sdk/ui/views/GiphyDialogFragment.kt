// Stand-in for the Giphy UI SDK's GIF picker (com.giphy.sdk.ui.views.GiphyDialogFragment), which no
// registry serves. It shows the trending items of the selected content type, loaded through the
// served Giphy core client (Giphy.apiClient), and hands the tapped item to gifSelectionListener.
package com.giphy.sdk.ui.views

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.DialogFragment
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.StaggeredGridLayoutManager
import com.giphy.sdk.core.models.Media
import com.giphy.sdk.ui.GPHContentType
import com.giphy.sdk.ui.GPHSettings
import com.giphy.sdk.ui.Giphy

class GiphyDialogFragment : DialogFragment() {

    interface GifSelectionListener {
        fun onGifSelected(media: Media, searchTerm: String?, selectedContentType: GPHContentType)
        fun onSearchTermSelected(term: String)
        fun onContentTypeChanged(contentType: GPHContentType)
    }

    var gifSelectionListener: GifSelectionListener? = null
    private val medias = ArrayList<Media>()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val settings = requireArguments().getSerializable(KEY_SETTINGS) as GPHSettings
        val list = RecyclerView(requireContext())
        list.layoutManager = StaggeredGridLayoutManager(2, RecyclerView.VERTICAL)
        list.adapter = object : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
            override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
                object : RecyclerView.ViewHolder(GPHMediaView(parent.context).apply {
                    adjustViewBounds = true
                    layoutParams = ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
                }) {}

            override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
                val media = medias[position]
                (holder.itemView as GPHMediaView).setMedia(media)
                holder.itemView.setOnClickListener {
                    // The search term is always null here and onSearchTermSelected and
                    // onContentTypeChanged are never called: this stub has no search bar or
                    // content-type tabs, unlike Giphy's picker, which has both.
                    gifSelectionListener?.onGifSelected(media, null, settings.selectedContentType)
                    dismiss()
                }
            }

            override fun getItemCount() = medias.size
        }
        // One request for 50 trending items, with no more pages loaded on scroll, unlike Giphy's
        // grid.
        Giphy.apiClient.trending(settings.selectedContentType.mediaType, 50, 0, null) { response, _ ->
            response?.data?.let {
                medias.addAll(it)
                list.adapter?.notifyDataSetChanged()
            }
        }
        return list
    }

    override fun onStart() {
        super.onStart()
        dialog?.window?.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
    }

    companion object {
        private const val KEY_SETTINGS = "gph_settings"

        fun newInstance(settings: GPHSettings) = GiphyDialogFragment().apply {
            arguments = Bundle().apply { putSerializable(KEY_SETTINGS, settings) }
        }
    }
}
