/*
 * Shows a list of file attachments in a RecyclerView and builds a per-row action popup. Each bound
 * row gets a themed rounded border, the file name, a format label and an icon chosen from the
 * format or from the file name's extension. A tap on the row's logo goes to an ItemClickListener
 * that holds the adapter, position and holder, and showFileMenu opens a two-option popup whose
 * click handlers are BrochureActionListener instances with action codes 0 to 3. The attachments
 * property reads and writes the files field, so assigning either one changes what getItemCount and
 * the rows use.
 */
package app.ui.adapters

import android.app.Activity
import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.PopupWindow
import androidx.constraintlayout.motion.widget.BackgroundDrawableBuilder
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.RecyclerView
import app.context.ContextHelper
import app.databinding.ItemInfoBinding
import app.databinding.PopupMenuBinding
import app.feed2.ItemClickListener
import app.ui.base.EventBaseActivity
import app.session3.ThemeColorResolver
import com.torritra.amcoe2023.R
import com.torritra.enumeration.FileFormatEnum
import com.torritra.hdscomponents.util.HDSThemeColorHelper
import com.torritra.models.FileAttachment

class FileAttachmentAdapter(
    @JvmField
    var context: Context,
    @JvmField
    var files: ArrayList<FileAttachment>,
    val activity: Activity, @JvmField var speakerId: String, @JvmField var listener: FileActionListener
) :
    RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    // The rows read the files as attachments; BrochureActionListener (the popup's actions) reads
    // the files field.
    var attachments: ArrayList<FileAttachment>
        get() = files
        set(value) {
            files = value
        }

    /**
     * Copied from listener once in init, so assigning a new listener later leaves this field
     * pointing at the old one.
     */
    lateinit var actionListener: FileActionListener

    init {
        actionListener = this.listener
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): RecyclerView.ViewHolder {
        // Inflated without a parent ViewGroup, so the root's XML layout parameters are not applied
        // here and the layout manager supplies defaults.
        val binding =
            ItemInfoBinding.inflate(
                LayoutInflater.from(parent.context)
            )
        return ViewHolder(
            binding
        )
    }

    override fun getItemCount(): Int {
        // Same list as files, so this count is also the range of positions handed to the popup
        // listeners.
        return attachments.size
    }


    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {

        // Holders only come from onCreateViewHolder, so this cast holds; any other holder type
        // would throw ClassCastException.
        val viewHolder = holder as ViewHolder

        if (attachments.isNotEmpty()) {
            // The border's second colour is grey by default and becomes the theme hover colour
            // only on multiskin screens.
            var colorSemantic =
                ContextHelper.getColorCompat(context, R.color.color_e0e0e0)
            // The adapter must be created with an EventBaseActivity, otherwise this cast throws on
            // the first bind.
            if ((activity as EventBaseActivity<*>).isMultiskinSupported())
                colorSemantic = ThemeColorResolver.resolveColor(
                    context, R.string.STATE_HOVER_90, "context.getString(R.string.STATE_HOVER_90)",
                    HDSThemeColorHelper, context
                )
            // The border takes the primary theme colour, an _8sdp corner dimension and the colour
            // chosen above.
            viewHolder.binding?.container?.background =
                BackgroundDrawableBuilder.build(
                    ThemeColorResolver.resolveColor(
                        context, R.string.PRIMARY_COLOR, "context.getString(R.string.PRIMARY_COLOR)",
                        HDSThemeColorHelper, context
                    ),
                    context.resources.getDimension(R.dimen._8sdp), 1, colorSemantic, 0
                )

            viewHolder.binding?.title?.text = attachments[position].realFileName

            // A non-empty format wins over the file name, e.g. format "pdf" gives the subtitle
            // "PDF" plus the FILE string and the PDF icon.
            if (attachments[position].format != null && attachments[position].format!!.length > 0) {
                viewHolder.binding?.subtitle?.text =
                    "${attachments[position].format?.uppercase()} ${context.resources.getString(R.string.FILE)}"
                setFileIcon(viewHolder.binding!!.profileImage, attachments[position].format.toString())
            } else {
                // Without a format, the extension is everything after the first dot with remaining
                // dots removed: "notes.pdf" gives "pdf", but "a.b.docx" gives "bdocx", which
                // matches no icon; a name with no dot gives "".
                val extType = attachments[position].realFileName?.substringAfter(".", "")
                    ?.replace(".", "")
                viewHolder.binding!!.subtitle.text =
                    "${extType?.uppercase()} ${context.resources.getString(R.string.FILE)}"
                setFileIcon(viewHolder.binding!!.profileImage, extType.toString())
            }
            // The position is captured at bind time and travels with the click to
            // ItemClickListener.
            viewHolder.binding!!.logo.setOnClickListener(
                ItemClickListener(
                    this, position,
                    viewHolder
                )
            )

        }//if size > 0
    }

    /**
     * Keeps the binding typed as ItemInfoBinding so onBindViewHolder can reach the row's views.
     */
    inner class ViewHolder(viewBinding: ViewDataBinding) :
        RecyclerView.ViewHolder(viewBinding.root) {

        var binding: ItemInfoBinding? = null

        init {
            this.binding = viewBinding as ItemInfoBinding?
        }


    }

    /**
     * Comparisons ignore case, so "Pdf" and "PDF" both match. Types not listed here clear the
     * image.
     */
    fun setFileIcon(image: ImageView, typeStr: String) {
        when {
            typeStr.equals(FileFormatEnum.PDF.toString(), true) ->
                image.setImageResource(R.drawable.ic_pdf)

            typeStr.equals(FileFormatEnum.XLS.toString(), true) ||
                    typeStr.equals(FileFormatEnum.XLSX.toString(), true)
            -> {
                image.setImageResource(R.drawable.ic_xls)
            }
            typeStr.equals(FileFormatEnum.DOC.toString(), true) ||
                    typeStr.equals(FileFormatEnum.DOCX.toString(), true) -> {
                image.setImageResource(R.drawable.ic_doc)
            }

            typeStr.equals(FileFormatEnum.PPT.toString(), true) ||
                    typeStr.equals(FileFormatEnum.PPTX.toString(), true) -> {

                image.setImageResource(R.drawable.ic_ppt)
            }

            else -> image.setImageDrawable(null)
        }

    }

    /**
     * Only the exact, case-sensitive status "YES" shows Remove; any other value shows Add.
     * Download is always option two, with action code 0 on the "YES" path and 2 on the other,
     * while option one gets code 1 for remove and 3 for add. The popup is focusable and anchored
     * below the view before its texts are filled in.
     */
    fun showFileMenu(view: ImageView, position: Int, status: String) {
        if (status == "YES") {
            val popUpBinding: PopupMenuBinding =
                PopupMenuBinding.inflate(activity.layoutInflater)
            val popupWindow =
                PopupWindow(popUpBinding.root, ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, true)
            popupWindow.showAsDropDown(view)

            popUpBinding.textTwo.text = context.getString(R.string.DOWNLOAD)
            popUpBinding.optionLayoutTwo.visibility = View.VISIBLE
            popUpBinding.imageTwo.visibility = View.VISIBLE
            popUpBinding.optionLayoutTwo.setOnClickListener(
                BrochureActionListener(
                    this, position, popupWindow, 0
                )
            )

            popUpBinding.textOne.text = context.getString(R.string.REMOVE_FROM_BRIEFCASE)
            popUpBinding.imageOne.visibility = View.VISIBLE
            popUpBinding.optionLayoutOne.setOnClickListener(
                BrochureActionListener(
                    this, position, popupWindow, 1
                )
            )

        } else {
            val popUpBinding: PopupMenuBinding =
                PopupMenuBinding.inflate(activity.layoutInflater)
            val popupWindow =
                PopupWindow(popUpBinding.root, ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, true)
            popupWindow.showAsDropDown(view)

            popUpBinding.textTwo.text = context.getString(R.string.DOWNLOAD)
            popUpBinding.optionLayoutTwo.visibility = View.VISIBLE
            popUpBinding.imageTwo.visibility = View.VISIBLE
            popUpBinding.optionLayoutTwo.setOnClickListener(
                BrochureActionListener(
                    this, position, popupWindow, 2
                )
            )

            popUpBinding.textOne.text = context.getString(R.string.ADD_TO_BRIEFCASE)
            popUpBinding.imageOne.visibility = View.VISIBLE
            popUpBinding.optionLayoutOne.setOnClickListener(
                BrochureActionListener(
                    this, position, popupWindow, 3
                )
            )
        }
    }

    // Interface to pass click events
    interface FileActionListener {
        /**
         * The type argument carries one of the numeric action codes that the popup options use.
         */
        fun onFileAction(fileName: String, filePath: String, action: String, type: Int)
    }


}
