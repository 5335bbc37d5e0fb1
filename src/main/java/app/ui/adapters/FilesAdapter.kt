/*
 * Shows a list of files in a RecyclerView for one of three screens, picked by exact match on
 * screenName: the profile and files-and-documents screens read documents, and the session screen
 * reads sessionFiles. onBindViewHolder fills each row's title, subtitle and type icon, makes a row
 * tap call currentCallbacks.onFileAction with action 0, and makes the badge open
 * showDownloadPopup. That popup offers download plus add-to or remove-from-briefcase and sends the
 * choice to onOptionClick with the file at the row position. On the session screen,
 * FileActionClickListener takes actions 2 and 3 instead. Opening a non-hidden popup also logs an
 * analytics download event tagged by screen.
 */
package app.ui.adapters

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.ViewGroup.LayoutParams.WRAP_CONTENT
import android.widget.ImageView
import android.widget.PopupWindow
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.RecyclerView
import app.analytics.AnalyticsTracker
import app.context.ContextHelper
import app.databinding.ImageTextBinding
import app.databinding.PopupMenuBinding
import app.ui.base.EventBaseActivity
import app.util.AppUtils
import com.torritra.amcoe2023.R
import com.torritra.analytics.AnalyticsEnum
import com.torritra.enumeration.FileFormatEnum
import com.torritra.hdscomponents.util.HDSThemeColorHelper
import com.torritra.models.session.MultipleFileItemDetail
import com.torritra.models.dorteRex.ProductFilesModel
import org.json.JSONObject
import java.util.Locale

class FilesAdapter(
    @JvmField
    val documents: ArrayList<ProductFilesModel>,
    val activity: Activity,
    @JvmField
    val context: Context,
    @JvmField
    val screenName: String,
    @JvmField
    var sessionFiles: List<MultipleFileItemDetail>?,
    val onOptionClick: (ProductFilesModel, View) -> Unit,
    @JvmField
    var fileActionListener: FileActionListener? = null,
    @JvmField
    var exhibitorId: String
) :
    RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    // The rows below name the files, the screen and the listener as these; FileActionClickListener
    // (the popup's actions) reads the fields above.
    val arrayListProductFiles: ArrayList<ProductFilesModel>
        get() = documents
    /**
     * Compared by exact string against "ViewProfileScreen", "SessionDetailActivity" and
     * "FILES_AND_DOCUMENTS_SCREEN"; any other value gives rows that show only the badge, and a
     * popup with no analytics event.
     */
    val screenFrom: String
        get() = screenName
    var fileDetails: List<MultipleFileItemDetail>?
        get() = sessionFiles
        set(value) {
            sessionFiles = value
        }
    var callbacks: FileActionListener?
        get() = fileActionListener
        set(value) {
            fileActionListener = value
        }

    /**
     * Copied from callbacks once, when the adapter is built; setting callbacks or
     * fileActionListener later does not change it, and every row tap reads only this field.
     */
    var currentCallbacks: FileActionListener? = callbacks

    /**
     * Row taps in this adapter pass action 0, with the real name, the stored file name and the
     * format as strings.
     */
    interface FileActionListener {
        fun onFileAction(
            realName: String,
            fileName: String,
            format: String,
            action: Int
        )

    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): RecyclerView.ViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        // Inflated without a parent, so the row root's layout attributes get no layout params from
        // the RecyclerView.
        return FileViewHolder(
            ImageTextBinding.inflate(
                inflater
            )
        )


    }

    override fun getItemCount(): Int {
        // The profile and files screens count documents; every other screen counts sessionFiles,
        // and this throws NullPointerException when sessionFiles is null.
        return if (screenFrom == "ViewProfileScreen" || screenFrom == "FILES_AND_DOCUMENTS_SCREEN") {
            arrayListProductFiles.size
        } else {
            fileDetails!!.size
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        holder as FileViewHolder
        // Click lambdas capture itemPos at bind time, while the badge popup gets the position
        // parameter; both indexes stay fixed until the row is bound again.
        val itemPos = holder.bindingAdapterPosition
        val binding = holder.layoutFilesBroucherItemBinding

        // Profile rows take their subtitle and icon from format, and fall back to the extension of
        // real_filename when format is null or empty.
        if (screenFrom == "ViewProfileScreen") {
            binding!!.apply {
                badgeImage.visibility = View.VISIBLE
                badgeImage.setOnClickListener {
                    showDownloadPopup(badgeImage, position, arrayListProductFiles[itemPos].isHidden ?: "")
                }
                titleText.setText(arrayListProductFiles[itemPos].real_filename)
                // Cleared first, so a format that setFileIcon does not know shows no icon.
                imageView.setImageDrawable(null)
                if (arrayListProductFiles[itemPos].format.isNullOrEmpty()) {
                    // No format given: take the extension from the real file name
                    val realFilename = arrayListProductFiles[itemPos].real_filename
                    // Example: "deck.v2.pdf" gives "pdf", so the subtitle reads "PDF" plus the
                    // FILE string and setFileIcon compares "pdf"; a name with no dot gives an
                    // empty extension.
                    val extension = if (realFilename == null) {
                        null
                    } else {
                        realFilename.substringAfterLast(".", "").replace(".", "")
                    }
                    // When real_filename is null, the template prints the text "null" before the
                    // FILE string, and setFileIcon gets "null".
                    subtitleText.setText(
                        "${
                            extension?.uppercase(
                                Locale.ROOT
                            )
                        } ${context.resources.getString(R.string.FILE)}"
                    )

                    setFileIcon(
                        imageView,
                        "$extension"
                    )
                } else {
                    subtitleText.setText(
                        "${
                            arrayListProductFiles[itemPos].format?.uppercase(
                                Locale.ROOT
                            )
                        } ${context.resources.getString(R.string.FILE)}"
                    )


                    setFileIcon(
                        imageView,
                        "${arrayListProductFiles[itemPos].format}"
                    )
                }
            }

            // The tap sends action 0; a null field reaches the listener as the text "null",
            // because each value goes through a string template.
            holder.itemView.setOnClickListener {

                currentCallbacks?.onFileAction(
                    "${arrayListProductFiles[itemPos].real_filename}", "${arrayListProductFiles[itemPos].filename}",
                    "${arrayListProductFiles[itemPos].format}", 0
                )

            }

        } else if (screenFrom == "SessionDetailActivity") {
            // Only this branch reads fileDetails, and the !! throws if sessionFiles is null.
            binding!!.apply {
                badgeImage.visibility = View.VISIBLE

                titleText.setText(fileDetails!![itemPos].realFilename)
                // An empty or missing format gives an empty subtitle, and setFileIcon then gets
                // "null" or an empty string and shows no icon, because the image is cleared just
                // before.
                if (fileDetails?.get(itemPos)?.format.isNullOrEmpty()
                        .not()
                ) {
                    subtitleText.setText(
                        "${
                            fileDetails?.get(itemPos)?.format?.uppercase(
                                Locale.ROOT
                            )
                        } ${context.resources.getString(R.string.FILE)}"
                    )
                } else {
                    subtitleText.setText("")
                }

                badgeImage.setOnClickListener {
                    // Always "NO", so session files get the non-hidden popup, with its analytics
                    // event and the add-to-briefcase option.
                    showDownloadPopup(
                        badgeImage,
                        position, "NO"
                    )
                }
                holder.itemView.setOnClickListener {

                    currentCallbacks?.onFileAction(
                        "${fileDetails?.get(itemPos)?.realFilename}",
                        "${fileDetails?.get(itemPos)?.filename}",
                        "${fileDetails?.get(itemPos)?.format}", 0
                    )

                }
                imageView.setImageDrawable(null)
                setFileIcon(
                    imageView,
                    "${fileDetails?.get(itemPos)?.format}"
                )
            }
        } else if (screenFrom == "FILES_AND_DOCUMENTS_SCREEN") {
            // Hidden files (isHidden "YES") are drawn at half opacity. Both branches set alpha
            // because a recycled row keeps the value from its last item, and the size check keeps
            // the read inside the list.
            if (arrayListProductFiles.size > itemPos && arrayListProductFiles[itemPos].isHidden.equals("YES")) {
                holder.itemView.alpha = 0.5f
            } else {
                holder.itemView.alpha = 1.0f
            }
            binding?.apply {
                badgeImage.visibility = View.VISIBLE
                badgeImage.setOnClickListener {
                    showDownloadPopup(
                        badgeImage,
                        position,
                        arrayListProductFiles[itemPos].isHidden ?: ""
                    )
                }
                titleText.setText(arrayListProductFiles[itemPos].real_filename)
                // The icon is chosen by file name first; setFileIcon below replaces it only when
                // format is one it knows, so any other format keeps this icon.
                imageView.setImageResource(
                    AppUtils.getFileIcon(
                        arrayListProductFiles[itemPos].filename
                            ?: ""
                    )
                )
                if (arrayListProductFiles[itemPos].typeName.isNullOrEmpty()
                        .not()
                ) {
                    subtitleText.setText(arrayListProductFiles[itemPos].typeName)
                } else {
                    subtitleText.setText("")
                }
            }
            holder.itemView.setOnClickListener {
                currentCallbacks?.onFileAction(
                    "${arrayListProductFiles[itemPos].real_filename}",
                    "${arrayListProductFiles[itemPos].filename}",
                    "${arrayListProductFiles[itemPos].format}", 0
                )
            }
            setFileIcon(
                binding!!.imageView,
                "${arrayListProductFiles[itemPos].format}"
            )
        } else {
            // Other screens show only the badge: this branch sets no text, icon, row tap or badge
            // listener.
            binding!!.badgeImage.visibility = View.VISIBLE
        }



        ContextHelper.getColorCompat(context, R.color.color_e0e0e0)
        if ((activity as EventBaseActivity<*>).isMultiskinSupported()) {
            HDSThemeColorHelper.getPrimaryFontColor(
                context
            )
        }
    }

    /**
     * Matches format case-insensitively against FileFormatEnum values: PDF, XLS or XLSX, DOC or
     * DOCX, and PPT or PPTX each map to one drawable. Any other text, including "null", leaves the
     * view as it is, which is why the session and profile rows clear the image first.
     */
    fun setFileIcon(
        view: ImageView,
        format: String
    ) {
        if (format.equals(FileFormatEnum.PDF.toString(), ignoreCase = true)) {
            view.setImageResource(R.drawable.ic_pdf)
        } else if (format.equals(
                FileFormatEnum.XLS.toString(),
                ignoreCase = true
            )
            || format.equals(FileFormatEnum.XLSX.toString(), ignoreCase = true)
        ) {
            view.setImageResource(R.drawable.ic_xls)
        } else if (format.equals(
                FileFormatEnum.DOC.toString(),
                ignoreCase = true
            )
            || format.equals(FileFormatEnum.DOCX.toString(), ignoreCase = true)
        ) {
            view.setImageResource(R.drawable.ic_doc)
        } else if (format.equals(
                FileFormatEnum.PPT.toString(),
                ignoreCase = true
            )
            || format.equals(FileFormatEnum.PPTX.toString(), ignoreCase = true)
        ) {
            view.setImageResource(R.drawable.ic_ppt)
        }
    }

    @SuppressLint("RestrictedApi")
    fun showDownloadPopup(view: ImageView, position: Int, isHidden: String) {
        // "YES" builds a popup with Download and Remove-from-briefcase and logs no analytics
        // event; any other value takes the else branch. The window is focusable and is anchored
        // below the badge.
        if (isHidden == "YES") {
            val popupBinding =
                PopupMenuBinding.inflate(activity.layoutInflater)
            val options = popupBinding.root

            val window = PopupWindow(options, WRAP_CONTENT, WRAP_CONTENT, true)
            window.showAsDropDown(view)
            popupBinding.apply {
                textTwo.setText(context.resources.getString(R.string.DOWNLOAD))
                optionLayoutTwo.visibility = View.VISIBLE
                imageTwo.visibility = View.VISIBLE

                optionLayoutTwo.setOnClickListener {
                    // Both options call onOptionClick with the same file, so the callback can tell
                    // them apart only by the clicked view it receives; the window closes after the
                    // callback returns.
                    onOptionClick(
                        arrayListProductFiles[position], it
                    )
                    window.dismiss()
                }


                textOne.setText(context.resources.getString(R.string.REMOVE_FROM_BRIEFCASE))
                imageOne.visibility = View.VISIBLE

                optionLayoutOne.setOnClickListener {
                    onOptionClick(
                        arrayListProductFiles[position], it
                    )
                    window.dismiss()
                }

            }
        } else {

            // The event is logged when the popup opens, before the user picks anything, with a
            // source value for each screen.
            if (screenFrom == "ViewProfileScreen") {
                val bundle = Bundle()
                val jsonObject = JSONObject().apply {
                    put("source", "booth")
                }
                AnalyticsTracker(16).trackEvent(
                    activity,
                    AnalyticsEnum.AnalyticsModeEnum.AMPLITUDE.toString(),
                    "download",
                    "ViewProfileScreen",
                    bundle,
                    jsonObject
                )
            } else if (screenFrom == "SessionDetailActivity") {
                val bundle = Bundle()
                val jsonObject = JSONObject().apply {
                    put("source", "session")
                }
                AnalyticsTracker(16).trackEvent(
                    activity,
                    AnalyticsEnum.AnalyticsModeEnum.AMPLITUDE.toString(),
                    "download",
                    "SessionDetailActivity",
                    bundle,
                    jsonObject
                )
            } else if (screenFrom == "FILES_AND_DOCUMENTS_SCREEN") {
                val bundle = Bundle()
                val jsonObject = JSONObject().apply {
                    put("source", "briefcase")
                }
                AnalyticsTracker(16).trackEvent(
                    activity,
                    AnalyticsEnum.AnalyticsModeEnum.AMPLITUDE.toString(),
                    "download",
                    "FILES_AND_DOCUMENTS_SCREEN",
                    bundle,
                    jsonObject
                )
            }
            val popupBinding =
                PopupMenuBinding.inflate(activity.layoutInflater)
            val options = popupBinding.root

            val window = PopupWindow(options, WRAP_CONTENT, WRAP_CONTENT, true)
            window.showAsDropDown(view)
            popupBinding.apply {
                textTwo.setText(context.resources.getString(R.string.DOWNLOAD))
                optionLayoutTwo.visibility = View.VISIBLE
                imageTwo.visibility = View.VISIBLE

                optionLayoutTwo.setOnClickListener {
                    // On the session screen the choice goes to FileActionClickListener, with
                    // action 2 for download and 3 for briefcase, because session rows are built
                    // from fileDetails rather than arrayListProductFiles; other screens call
                    // onOptionClick with arrayListProductFiles[position].
                    if (screenFrom == "SessionDetailActivity") FileActionClickListener(this@FilesAdapter, position, window, 2).onClick(it)
                    else onOptionClick(
                        arrayListProductFiles[position], it
                    )
                    window.dismiss()
                }


                textOne.setText(context.resources.getString(R.string.ADD_TO_BRIEFCASE))
                imageOne.setImageResource(
                    R.drawable.ic_brifcase
                )
                imageOne.visibility = View.VISIBLE

                optionLayoutOne.setOnClickListener {
                    if (screenFrom == "SessionDetailActivity") FileActionClickListener(this@FilesAdapter, position, window, 3).onClick(it)
                    else onOptionClick(
                        arrayListProductFiles[position], it
                    )
                    window.dismiss()
                }

            }
        }

    }

    /**
     * This is an inner class, so each holder keeps a reference to its adapter. The binding must be
     * a ImageTextBinding, or the cast throws.
     */
    inner class FileViewHolder(binding: ViewDataBinding) :
        RecyclerView.ViewHolder(binding.root) {

        /**
         * Nullable, but the cast always sets it; onBindViewHolder mostly dereferences it with !!.
         */
        var layoutFilesBroucherItemBinding: ImageTextBinding? =
            binding as ImageTextBinding
    }
}
