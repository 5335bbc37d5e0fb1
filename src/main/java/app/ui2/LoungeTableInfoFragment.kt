/*
 * Shows the details of one lounge table that is passed in the fragment arguments. onCreateView
 * inflates the layout and reads the serialized item. onViewCreated copies the item's non-empty
 * type, name, topic and image into fields. It then shows or hides views by table type and loads
 * the image from a CDN path that differs for exhibitor and attendee tables. The button always gets
 * a ClickHandler built with this fragment.
 */
package app.ui2

import android.content.res.Configuration
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import app.config.AppConfig
import app.databinding.ListItemBinding3
import app.base2.ImageLoader
import app.belvavia.ClickHandler
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.torritra.amcoe2023.R
import com.torritra.di.Store
import com.torritra.models.lounge.LoungeTablesItem

class LoungeTableInfoFragment : Fragment() {

    companion object {
        const val DEFAULT_INDEX = 0
    }

    lateinit var binding : ListItemBinding3
    /**
     * Starts as an empty item and is replaced by the argument in onCreateView; onViewCreated
     * requires it to be non-null by then.
     */
    var tableItem: LoungeTablesItem? = LoungeTablesItem()
    /**
     * These fields keep "" unless the item holds a non-empty value for them.
     */
    var tableName = ""
    var topic = ""
    var topicDescription = ""
    var tableType = ""
    var loungeImage = ""

    override fun onConfigurationChanged(newConfig: Configuration) {
        super.onConfigurationChanged(newConfig)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // The layout is inflated with no parent and not attached, so the container parameter goes
        // unused.
        binding = DataBindingUtil.inflate(
            LayoutInflater.from(
                context
            ), R.layout.lounge_table_info, null, false
        )

        if (arguments != null) {
            // A missing "lounge_table_item" key gives null here, replacing the default empty item.
            tableItem = arguments!!.getSerializable("lounge_table_item") as LoungeTablesItem?
        }

        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val orientation = resources.configuration.orientation
        val tableItem = this.tableItem!!


            // Each value is copied only when it is non-null and non-empty; otherwise its field
            // keeps its earlier value.
            if (tableItem.tableType != null && tableItem.tableType!!.isNotEmpty()) {
                tableType = tableItem.tableType.toString()
            }

            if (tableItem.tableName != null && tableItem.tableName!!.isNotEmpty()) {
                tableName = tableItem.tableName.toString()
            }

            if (tableItem.topic != null && tableItem.topic!!.isNotEmpty()) {
                topic = tableItem.topic.toString()
                // The caption and the sub-caption both get the topic text.
                topicDescription = tableItem.topic.toString()
            }

            // Both branches copy the image name in the same way, so the table type does not change
            // this step.
            if (tableType == "EXHIBITOR") {
                if (tableItem.loungeImage != null && tableItem.loungeImage!!.isNotEmpty()) {
                    loungeImage = tableItem.loungeImage.toString()
                }
            } else {
                if (tableItem.loungeImage != null && tableItem.loungeImage!!.isNotEmpty()) {
                    loungeImage = tableItem.loungeImage.toString()
                }
            }

            // The comparison is exact and case-sensitive, so any other type leaves the container,
            // button and card as the layout sets them.
            if (tableType == "EXHIBITOR") {
                binding.container.visibility = View.VISIBLE
                binding.button.visibility = View.VISIBLE

                if (loungeImage != null && loungeImage!!.isNotEmpty()) {
                    // The exhibitor image sits under "exhibitor/", then the app id, then "300/";
                    // the attendee branch uses "logo/" in its place.
                    val url = Store.cdnUrl + "exhibitor/${AppConfig.appId}/300/" + loungeImage
                    val view: ImageView = binding.image
                    val context = binding.image.context
                    if (context != null && view != null && url != null) {
                        // DiskCacheStrategy.ALL keeps both the source and the resized image on
                        // disk, so reopening the same table can skip the download.
                        ImageLoader.load(context, url).diskCacheStrategy(DiskCacheStrategy.ALL).into(view)
                    }
                    binding.card.visibility = View.VISIBLE
                }
            } else if (tableType == "ATTENDEE") {
                // For attendees the container stays hidden unless an image exists, and is shown
                // again below when one does.
                binding.container.visibility = View.GONE
                binding.subCaption.visibility = View.VISIBLE
                if (loungeImage != null && loungeImage!!.isNotEmpty()) {
                    val url = Store.cdnUrl + "logo/${AppConfig.appId}/300/" + loungeImage
                    val view: ImageView = binding.image
                    val context = binding.image.context
                    if (context != null && view != null && url != null) {
                        ImageLoader.load(context, url).diskCacheStrategy(DiskCacheStrategy.ALL).into(view)
                    }
                    binding.card.visibility = View.VISIBLE
                    binding.container.visibility = View.VISIBLE
                }
            }

            if (tableName != null && tableName.isNotEmpty()) {
                binding.subHeading.text = tableName
                // The name goes into both text views, but only the heading stays visible.
                binding.subHeading.visibility = View.GONE
                binding.heading.text = tableName
            }

            if (topic != null && topic.isNotEmpty()) {
                binding.subCaption.text = topic
                binding.caption.text = topicDescription
            }

            // The listener is set for every table type, although only the exhibitor branch makes
            // the button visible.
            binding.button.setOnClickListener(ClickHandler(this@LoungeTableInfoFragment))

    }
}
