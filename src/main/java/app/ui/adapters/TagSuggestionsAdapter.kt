/*
 * Supplies dropdown rows for tag suggestions through ArrayAdapter. Each row shows the suggestion's
 * name, a type label and an avatar. The label comes from subContext for PEOPLE and otherwise from
 * a tab in stateCallResponse whose eventSectionMetaName starts with the context. The image URL is
 * built from Store.cdnUrl and AppConfig.appId according to the context. stateCallResponse has to
 * be set before rows are drawn, otherwise every tab label is empty.
 */
package app.ui.adapters

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ArrayAdapter
import app.config.AppConfig
import app.util.AppUtils
import com.torritra.amcoe2023.R
import com.torritra.di.Store
import com.torritra.hdscomponents.imageview.HDSCustomAvatarCircularImageView
import com.torritra.hdscomponents.textview.HDSBodyTextView
import com.torritra.models.statecall.StateCallResponse
import com.torritra.models.statecall.WebTabItem
import com.torritra.models.tagging.DataX
import com.torritra.utils.GlideHelper

class TagSuggestionsAdapter(context: Context, objects: List<DataX>) :
    ArrayAdapter<DataX>(context, 0, objects) {

    /**
     * Keeps the constructor list, but getView reads rows through getItem rather than this field.
     */
    var items: List<DataX> = objects
    var stateCallResponse: StateCallResponse? = null;

    /**
     * Told when a suggestion is picked from the dropdown; the host screen forwards its input's item
     * clicks here.
     */
    var listener: android.widget.AdapterView.OnItemClickListener? = null

    fun getTabLabel(context: String): String {
        // Returns the first match, compared by case-insensitive prefix, so "VIRTUAL_BOOTH" matches
        // any section name starting with it. With no response or no match, the result is "".
        var label = getWebTabs(stateCallResponse)?.find { it?.eventSectionMetaName?.startsWith(context, ignoreCase = true) == true }?.label ?: ""
        if(label.isEmpty()) {
            // The second pass searches webTab directly, which covers the case where mobileWebTab
            // exists but holds no match.
            label = stateCallResponse?.webTab?.find { it?.eventSectionMetaName?.startsWith(context, ignoreCase = true) == true }?.label ?: ""
        }
        val logInfo = "Tab name fetched - "
        println(logInfo + label)
        return label
    }

    // Mobile tabs take precedence; the web tabs are the fallback
    fun getWebTabs(response: StateCallResponse?): List<WebTabItem>? {
        // A non-null mobileWebTab is used even when it is an empty list; only null falls through
        // to webTab.
        return response?.mobileWebTab ?: response?.webTab
    }

    override fun getCount(): Int = super.getCount()

    override fun getItem(position: Int): DataX? = super.getItem(position)

    override fun getPosition(item: DataX?): Int = super.getPosition(item)

    override fun getView(position: Int, convertView: View?, parent: ViewGroup): View {
        // A convertView is reused only if its tag is this ViewHolder; anything else gets a freshly
        // inflated row.
        val (view, holder) = if (convertView != null && convertView.tag is ViewHolder) {
            convertView to convertView.tag as ViewHolder
        } else {
            val inflatedView = LayoutInflater.from(parent.context)
                .inflate(R.layout.tag_suggestion_item, parent, false)
            val newHolder = ViewHolder(inflatedView)
            inflatedView?.tag = newHolder
            inflatedView to newHolder
        }

        // Use holder for fast access
        holder.nameText?.text = getItem(position)?.name

        // For PEOPLE, a subContext of "SPEAKER" becomes "Speaker". V_BOOTH is looked up under the
        // tab name "VIRTUAL_BOOTH", and every other context is looked up under its own name.
        val entityTypeText = when {
            getItem(position)?.context == "PEOPLE" -> getItem(position)?.subContext?.lowercase()
                ?.replaceFirstChar { it.uppercase() } ?: ""
            getItem(position)?.context == "V_BOOTH" -> getTabLabel("VIRTUAL_BOOTH")
            else -> getTabLabel(getItem(position)?.context ?: "")
        }
        holder.entityTypeText?.text = entityTypeText

        // Each context has its own CDN path, and an unlisted context gets an empty URL.
        val postImage = when (getItem(position)?.context) {
            "PEOPLE" -> Store.cdnUrl + "profile/" +  getItem(position)?.meta?.profilePictures?.thumb
            "AGENDA" -> Store.cdnUrl + "sessionbanner/" + AppConfig.appId + "/" + getItem(position)?.meta?.agendaImage
            "V_BOOTH" -> {
                val thumb = getItem(position)?.meta?.profilePictures?.thumb
                // A null or empty thumb switches to the shared default exhibitor image.
                if (thumb.isNullOrEmpty())
                    Store.cdnUrl + "comm_v2/images/profile/exhibitor_default.png"
                else
                    Store.cdnUrl + "exhibitor/" + AppConfig.appId + "/300/" + thumb
            }
            "ROOM" -> Store.cdnUrl + "banner/breakout_room_poster/" + AppConfig.appId + "/120/" + getItem(position)?.meta?.banner
            "LOUNGE" -> {
                // Exhibitor lounges use the exhibitor path, and every other table type uses the
                // logo path.
                if (getItem(position)?.meta?.tableType == "EXHIBITOR") {
                    Store.cdnUrl + "exhibitor/" + AppConfig.appId + "/300/" + getItem(position)?.meta?.lounge_image
                } else {
                    Store.cdnUrl + "logo/" + AppConfig.appId + "/300/" + getItem(position)?.meta?.lounge_image
                }
            }
            else -> ""
        }

        val context = holder.avatarImage?.context
        // Passes the image view's own context and an initials avatar URL built from the name, or
        // from "" if the name is null.
        GlideHelper.loadImage(
            holder.avatarImage,
            context,
            postImage,
            AppUtils.getInitialAvatarUrl(getItem(position)?.name ?: "")
        )

        return view!!
    }

    // ViewHolder pattern
    class ViewHolder(view: View?) {
        var nameText: HDSBodyTextView? = view?.findViewById(R.id.tvName)
        var entityTypeText: HDSBodyTextView? = view?.findViewById(R.id.tvEntityType)
        var avatarImage: HDSCustomAvatarCircularImageView? = view?.findViewById(R.id.ivUserProfilePic)
    }


}
