package app.weldetec

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import app.databinding.ProductListBinding
import app.exhibitor.engage.ProductAdapter2
import app.feed2.ResponseObserver
import com.torritra.amcoe2023.R
import com.torritra.common.AppFragmentState
import com.torritra.models.common.Payload
import com.torritra.models.common.Request
import com.torritra.models.dorteRex.ExhibitorListRequest
import com.torritra.models.dorteRex.ProductImagesModel
import com.torritra.models.weldetec.ExhibitorResponse
import com.torritra.ui.activity.weldetec.WeldeTecActivity
import com.torritra.viewmodels.weldetec.WeldeTecViewModel
import org.json.JSONArray
import org.json.JSONObject

/**
 * Exhibitor central "Products and services" page: the booth's products (the productImages JSON of
 * its profile, read by ProductImagesObserver), each opening its editor; the add frame opens an
 * empty editor, and a product's delete button (after the question) saves the list without it.
 */
class ErrorFragment4 : HiltBaseFragmentC(), ProductAdapter2.ProductActionListener {

    val viewModel: WeldeTecViewModel by viewModels()
    lateinit var binding: ProductListBinding

    /** The booth's profile as last loaded. */
    @JvmField
    var exhibitorResponse = ExhibitorResponse()

    /** The productImages text the list was last built from, so an unchanged answer keeps it. */
    @JvmField
    var loadedProductImages: String? = null

    @JvmField
    val productImagesList = ArrayList<ProductImagesModel>()

    @JvmField
    var productAdapter: ProductAdapter2? = null

    companion object {
        /** Request code of this page's results. */
        const val REQUEST_CODE = 301
        /** The value taken when a product has no id. */
        const val DEFAULT_INT = 0
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = DataBindingUtil.inflate(
            LayoutInflater.from(context),
            R.layout.fragment_exhibitor_central_product_and_service,
            null,
            false
        )
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.productsList.layoutManager = LinearLayoutManager(requireContext())
        binding.frame.setOnClickListener { openEditor(null) }
        viewModel.exhibitorResult.observe(viewLifecycleOwner, ProductImagesObserver(this, 0))
        viewModel.error.observe(viewLifecycleOwner, ProductImagesObserver(this, 1))
        viewModel.fetchExhibitors(true)
    }

    /**
     * Shows the products read from the profile (the empty state gives way to the list).
     */
    fun showProductImages(activity: FragmentActivity) {
        loadedProductImages = exhibitorResponse.productImages
        binding.emptyStateLayout.visibility = View.GONE
        binding.productsList.visibility = View.VISIBLE
        productAdapter = ProductAdapter2(productImagesList, activity, exhibitorResponse, this)
        binding.productsList.adapter = productAdapter
    }

    /**
     * Opens the product editor: with a position, for that product of the list; without, for a new
     * one.
     */
    private fun openEditor(position: Int?) {
        val bundle = Bundle()
        bundle.putBoolean("EC_IMAGE_ADD", position == null)
        if (position != null) {
            bundle.putInt("EC_PRODUCT_POSITION", position)
            bundle.putSerializable("EC_PRODUCT_ITEM", productImagesList)
        }
        bundle.putString("EXHIBITOR_DATA", com.google.gson.Gson().toJson(exhibitorResponse))
        (requireActivity() as? WeldeTecActivity)?.navigator?.navigate(AppFragmentState.EXHIBITOR_CENTRAL_ADD_PRODUCT, bundle, true)
    }

    /**
     * The delete question was answered: the product leaves the list, and the list without it is
     * saved; the answer (app.feed2.ResponseObserver) updates the rows.
     */
    override fun onItemAction(isSelected: Boolean, position: Int) {
        if (!isSelected || position !in productImagesList.indices) return
        productImagesList.removeAt(position)
        val productArray = JSONArray()
        for (item in productImagesList) {
            val json = JSONObject()
            json.put("id", item.id ?: DEFAULT_INT)
            json.put("title", item.title)
            json.put("description", item.description)
            json.put("button_label", item.button_label)
            json.put("link", item.link)
            json.put("img_file_name", item.img_file_name)
            productArray.put(json)
        }
        val request = ExhibitorListRequest()
        request.productImages = productArray.toString()
        loadedProductImages = request.productImages
        exhibitorResponse.productImages = request.productImages
        viewModel.requestResult.removeObservers(viewLifecycleOwner)
        viewModel.requestResult.observe(viewLifecycleOwner, ResponseObserver(this, position))
        viewModel.saveExhibitorInfo(Request(Payload(request)))
    }
}
