/*
 * Shows and edits a list of files parsed from an ExhibitorResponse. onViewCreated turns the stored
 * multipleFile JSON into products and binds a ProductAdapter to it. A click passes a
 * storage-permission check and opens a document picker; the picked document becomes a local file,
 * is appended to products, and is handed to TaskRunnable after 500 ms. Removing an item through
 * the adapter calls submitFiles, which sends the whole remaining list through WeldeTecViewModel as
 * a JSON string. Results and errors come back through two LiveData observers that are registered
 * once per fragment instance.
 */
package app.weldetec

import android.Manifest
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.viewModels
import app.context.ContextHelper
import app.databinding.ScrollableListBinding
import app.exhibitor.engage.ProductAdapter
import app.fragments.TaskRunnable
import app.listeners.GalleryListener
import app.network.NetworkUtils
import app.ui.ResponseObserver
import app.util.FilePathResolver
import app.util.AppUtils
import com.google.gson.Gson
import com.torritra.amcoe2023.R
import com.torritra.models.common.Payload
import com.torritra.models.common.Request
import com.torritra.models.weldetec.ExhibitorResponse
import com.torritra.models.dorteRex.ExhibitorListRequest
import com.torritra.models.dorteRex.ProductFilesModel
import com.torritra.viewmodels.weldetec.WeldeTecViewModel
import org.json.JSONArray
import org.json.JSONException
import org.json.JSONObject
import java.io.File

class WeldeTecBrochureFragment: HiltBaseFragmentFour(),
    View.OnClickListener, GalleryListener {

    companion object {
        const val defaultCode = 0
    }

    /**
     * Guard flags that make submitFiles register each LiveData observer at most once for this
     * fragment instance.
     */
    private var uploadObserved = false
    private var statusObserved = false
    /** The one upload observer; each submitFiles call gives it that call's delete flag and position. */
    private var uploadObserver: ResponseObserver? = null

    /**
     * Inflated in onCreateView; reading it before then throws
     * UninitializedPropertyAccessException.
     */
    lateinit var binding: ScrollableListBinding

    private var layoutManager: androidx.recyclerview.widget.LinearLayoutManager? = null
    /**
     * Null until setupAdapter runs; onActivityResult dereferences it once products holds more than
     * one item.
     */
    @JvmField
    var adapter: ProductAdapter? = null
    /**
     * Replaced from the EXHIBITOR_DATA argument when that key is present; otherwise it stays a
     * default-constructed response.
     */
    @JvmField
    var exhibitorData = com.torritra.models.weldetec.ExhibitorResponse()
    /**
     * The same list object is handed to ProductAdapter, so adding to or removing from it changes
     * what the adapter holds.
     */
    @JvmField
    var products = java.util.ArrayList<ProductFilesModel>()
    /**
     * Scratch list holding only the file just picked before it is appended to products.
     */
    private var newFiles = java.util.ArrayList<ProductFilesModel>()
    /**
     * A stored multipleFile equal to this text is treated as having no files, just like an empty
     * string.
     */
    private val EMPTY_FILES_JSON = "[[]]"

    private val viewModel: WeldeTecViewModel by viewModels()
    /**
     * Set on each pick: realFileName takes the local file's name, and fileName is reset to empty
     * and stored as the new product's filename.
     */
    var fileName: String? = ""
    @JvmField
    var realFileName: String? = ""
    /**
     * Request codes that route picker results and permission results back to their handlers.
     */
    private val OPEN_DOCUMENT_CODE = 1001
    private val STORAGE_PERMISSION_CODE = 101

    /**
     * openFilePicker refuses to open the picker once products holds this many entries.
     */
    private var maxUploadLimit=10

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Inflated with a null parent and attachToRoot false, so the returned root is attached by
        // the fragment machinery.
        binding = DataBindingUtil.inflate(
            LayoutInflater.from(context),
            R.layout.fragment_exhibitor_central_broucher,
            null,
            false
        )
        return binding.root
    }


    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Arguments are optional; without EXHIBITOR_DATA the default response is kept.
        if (arguments != null) {
            if (requireArguments().containsKey("EXHIBITOR_DATA")) {
                // Gson maps the argument string onto ExhibitorResponse; malformed JSON makes Gson
                // throw JsonSyntaxException here.
                exhibitorData = Gson().fromJson(
                    requireArguments().getString("EXHIBITOR_DATA"),
                    ExhibitorResponse::class.java
                )
            }
        }

        // The 50 shown here matches the megabyte cap that onActivityResult checks.
        binding.emptyText.setText(
            getString(R.string.BROCHURE_STATUS, AppUtils.formatIntegerNumber(50))
        )

        layoutManager = androidx.recyclerview.widget.LinearLayoutManager(requireContext())
        binding.list.setLayoutManager(layoutManager)

        // Clicks on frame go to onClick, which acts only for the llUploadBroucherBottomView id.
        binding.frame.setOnClickListener(this)
        binding.frame.isEnabled = true

        // Parsing runs only for a non-empty value other than [[]]. Example:
        // [{"filename":"a.pdf","real_filename":"b.pdf"}] yields one product with format left at
        // the model default and progress 0.
        if (exhibitorData.multipleFile!!.isNotEmpty() && exhibitorData.multipleFile != EMPTY_FILES_JSON) {
            try {
                // A JSONException, for instance from an element that is not an object, ends the
                // loop, and products parsed before it stay in the list.
                val jsonArray = JSONArray(exhibitorData.multipleFile!!)
                if (jsonArray.length() > 0) {
                    var i = 0
                    val len = jsonArray.length()
                    while (i < len) {
                        val productObj = ProductFilesModel()
                        val jsonObject = jsonArray.getJSONObject(i)
                        // Each key is copied only when present, so missing keys leave the model's
                        // defaults in place.
                        if (jsonObject.has("filename")) {
                            productObj.filename = jsonObject.getString("filename")
                        }
                        if (jsonObject.has("format")) {
                            productObj.format = jsonObject.getString("format")
                        }
                        if (jsonObject.has("real_filename")) {
                            productObj.real_filename = jsonObject.getString("real_filename")
                        }
                        productObj.progress = 0
                        products.add(productObj)
                        i++
                    }
                }
            } catch (e: JSONException) {
                e.printStackTrace()
            }
            // An adapter is created only when at least one product was parsed; otherwise it stays
            // null until the first pick.
            if (products.isNotEmpty()) {
                setupAdapter(requireContext())
            }
        }
    }

    /**
     * Opens a file picker using Intent.ACTION_OPEN_DOCUMENT
     */
    private fun openFilePicker() {
        // At the limit, a three-second toast is shown instead of the picker; with 10 products
        // nothing opens.
        if (products.size >= maxUploadLimit) {
            AppUtils.showCustomToast(
                requireActivity(),
                requireContext().getString(R.string.MAX_LIMIT_UPLOAD, AppUtils.formatIntegerNumber(10)),
                (requireActivity().window.decorView as ViewGroup),
                3000
            )
        } else {
            val intent = Intent(Intent.ACTION_OPEN_DOCUMENT).apply {
                addCategory(Intent.CATEGORY_OPENABLE)
                addFlags(Intent.FLAG_GRANT_WRITE_URI_PERMISSION)
                addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
                type = "*/*"  // Allows all file types
                val mimeTypes = arrayOf(
                    "application/msword",
                    "application/vnd.openxmlformats-officedocument.wordprocessingml.document",  //.doc & .docx
                    "application/vnd.ms-powerpoint",
                    "application/vnd.openxmlformats-officedocument.presentationml.presentation",  //.ppt & .pptx
                    "application/vnd.ms-excel",
                    "application/vnd.openxmlformats-officedocument.spreadsheetml.sheet",  //.xls & .xlsx
                    "application/pdf",  //.pdf
                    "application/zip"
                )
                putExtra(Intent.EXTRA_MIME_TYPES, mimeTypes)
                putExtra(Intent.EXTRA_ALLOW_MULTIPLE, true)
            }

            // The result returns to onActivityResult under code 1001.
            startActivityForResult(intent, OPEN_DOCUMENT_CODE)
        }
    }


    /**
     * Handles the result of the file picker
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)

        if (requestCode == OPEN_DOCUMENT_CODE) {
            var path = ""

            // Takes the single returned URI or, when several are picked, the first clipData item;
            // any further items are ignored.
            val pickedUri: Uri? = data?.data ?: data?.clipData?.takeIf { it.itemCount > 0 }?.getItemAt(0)?.uri
            // From API 24 a persistable read grant is taken and the document is copied into the
            // app cache; older versions resolve a filesystem path through FilePathResolver
            // instead.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                if (pickedUri != null) {
                    val uri: Uri = pickedUri
                    // Persist access permission
                    activity?.contentResolver?.takePersistableUriPermission(uri, Intent.FLAG_GRANT_READ_URI_PERMISSION)
                    path = AppUtils.copyUriToCache(requireActivity(), uri).toString()
                }
            } else if (pickedUri != null) {
                path = FilePathResolver.resolvePath(requireContext(), pickedUri).toString()
            }

            // An empty path, as from a cancelled pick, ends handling without any message.
            if (path.isNotEmpty()) {
                val file = File(path)
                // The size is in binary megabytes: 52,428,800 bytes is exactly 50.0 and is
                // rejected, while 10,485,760 bytes gives 10.0 and passes.
                val fileSizeInMB = file.length().toFloat() / (1024 * 1024).toFloat()
                if (fileSizeInMB < 50) {
                    fileName = ""
                    realFileName = ""

                    realFileName = File(path).name

                    // Cleared so that it carries only this pick when appended to products.
                    newFiles.clear()

                    val productObj = ProductFilesModel()
                    productObj.real_filename = realFileName
                    productObj.filename = fileName
                    productObj.progress = 0
                    newFiles.add(productObj)

                    // Update product list
                    if (newFiles.isNotEmpty()) products.addAll(newFiles)
                    // With two or more items, the existing adapter is told of one insertion at the
                    // last index (size 3 gives index 2). With exactly one item, a new adapter is
                    // built, which also covers the case where none existed yet.
                    if (products.size > 1) {
                        val productAdapter = adapter!!
                        val size = products.size
                        newFiles.addAll(newFiles)
                        productAdapter.notifyItemRangeInserted(size - 1, 1)
                    } else {
                        setupAdapter(requireContext())
                    }

                    // TaskRunnable receives this fragment and the local path and runs on the main
                    // thread 500 ms later.
                    Handler(Looper.getMainLooper()).postDelayed(
                        TaskRunnable(this, path),
                        500
                    )
                } else {
                    // Files of 50 MB or more are rejected with a three-second toast and are not
                    // added.
                    AppUtils.showCustomToast(
                        requireActivity(),
                        requireContext().getString(R.string.IMAGE_VALIDATION),
                        (requireActivity().window.decorView as ViewGroup),
                        3000
                    )
                }
            }
        }
    }


    // Initialize adapter
    private fun setupAdapter(context: Context) {
        // Each call replaces the adapter. Its remove callback deletes the item at the given index
        // and resubmits the remaining list through submitFiles.
        adapter = ProductAdapter(
            products, context, requireActivity(), this,
            object : ProductAdapter.OnRemoveListener {
                override fun onRemove(index: Int) {
                    submitFiles(index, true)
                }
            }
        )
        binding.list.setAdapter(adapter)
    }

    override fun onClick(v: View) {
        when (v.id) {
            R.id.llUploadBroucherBottomView -> {
                // Below API 23 permissions are granted at install, so the picker opens directly.
                // From API 23, a denied READ_EXTERNAL_STORAGE is requested first, and the picker
                // then opens from onRequestPermissionsResult.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                    if (ContextHelper.checkSelfPermission(
                            requireActivity(),
                            Manifest.permission.READ_EXTERNAL_STORAGE
                        ) == PackageManager.PERMISSION_DENIED
                    ) {
                        requestPermissions(
                            arrayOf(Manifest.permission.READ_EXTERNAL_STORAGE),
                            STORAGE_PERMISSION_CODE
                        )
                    } else {
                        openFilePicker()
                    }
                } else {
                    openFilePicker()
                }
            }
        }
    }


    override fun onRequestPermissionsResult(
        requestCode: Int, permissions: Array<out String?>, grantResults: IntArray
    ) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        // Only the storage request code is handled. An empty grantResults, as from a cancelled
        // request, counts as a denial and shows the settings alert.
        if (requestCode == STORAGE_PERMISSION_CODE) {
            // grantResults[0] is the result for READ_EXTERNAL_STORAGE, the only one requested.
            if (grantResults.isNotEmpty() && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                openFilePicker()
            } else {
                // The alert's confirm action, through AppSettingsPermissionListener, opens this
                // app's system settings page.
                AppUtils.showAlertDialog(
                    requireActivity(),
                    requireActivity(),
                    resources.getString(R.string.PERMISSION_TITLE),
                    resources.getString(R.string.STORAGE_PERMISSION_FOR_PHOTO_MSG),
                    resources.getString(R.string.SETTINGS),
                    resources.getString(R.string.CANCEL),
                    AppSettingsPermissionListener(this)
                )
            }
        }
    }


    /**
     * Rebuilds the full file list as JSON and sends it. When isDeleted is true, position must be a
     * valid index into products, or removeAt throws IndexOutOfBoundsException.
     */
    fun submitFiles(position: Int, isDeleted: Boolean) {
        val request = ExhibitorListRequest()
        var multipleFile = JSONArray()
        if (isDeleted) {
            if (products.isNotEmpty()) {
                products.removeAt(position)
            }
        }

        // Each remaining product becomes an object with real_filename and filename; format and
        // progress are not sent. Two products give a two-element array, and none gives []. With
        // org.json, putting a null value leaves that key out.
        if (products.isNotEmpty()) {
            var i = 0
            val len = products.size - 1
            if (len > -1) {
                do {
                    val data = JSONObject()
                    try {
                        data.put("real_filename", products[i].real_filename)
                        data.put("filename", products[i].filename)
                    } catch (e: JSONException) {
                        e.printStackTrace()
                    }
                    multipleFile.put(data)
                    i++
                } while (i <= len)
            }
        }
        request.multipleFile = multipleFile.toString()

        val payload = Payload(request)
        val requestPayload = Request(payload)
        NetworkUtils.checkNetwork(requireContext())
        // The outcome arrives later on requestResult or on error, not as a return value.
        viewModel.fetchAnalytics(requestPayload)

        // Registration is tied to viewLifecycleOwner, so submitFiles must run while the view
        // exists; the getter throws otherwise.
        if (!uploadObserved) {
            uploadObserved = true
            viewModel.requestResult.observe(viewLifecycleOwner, ResponseObserver(this, isDeleted, position).also { uploadObserver = it })
        }
        // If a second submit starts before the first result arrives, that first result is handled
        // with the second call's flag and position.
        uploadObserver?.fromList = isDeleted
        uploadObserver?.position = position

        if (!statusObserved) {
            statusObserved = true
            // This ResponseObserver is the app.weldetec class, written out in full because the
            // short name refers to the imported app.ui.ResponseObserver.
            viewModel.error.observe(viewLifecycleOwner, app.weldetec.ResponseObserver(this))
        }
    }

}
