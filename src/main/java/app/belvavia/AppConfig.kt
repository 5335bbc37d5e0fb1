package app.belvavia

import android.app.Dialog
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import androidx.databinding.DataBindingUtil
import app.base.BaseBottomSheetDialogFragment
import app.base2.ImageLoader
import app.databinding.ProductDetailsBinding
import app.ui.BottomSheetShowListener
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.torritra.amcoe2023.R
import com.torritra.di.Store
import com.torritra.models.dorteRex.ProductImagesModel

/**
 * Bottom sheet with one booth product: its image, title and description. When the product has a
 * button label and link, BottomSheetShowListener adds a button at the bottom that opens the link
 * (ClickHandler).
 */
class AppConfig() : BaseBottomSheetDialogFragment(AppConfig::class.java.simpleName) {

    constructor(productDetail: ProductImagesModel) : this() {
        this.productDetail = productDetail
        // Kept in the arguments too, so that a sheet the system recreates (rotation, process restore) shows the product.
        arguments = Bundle().apply { putSerializable(PRODUCT, productDetail) }
    }

    lateinit var bottomSheet: BottomSheetDialog
    lateinit var binding: ProductDetailsBinding
    var productDetail: ProductImagesModel = ProductImagesModel()

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        productDetail = arguments?.getSerializable(PRODUCT) as? ProductImagesModel ?: productDetail
        bottomSheet = super.onCreateDialog(savedInstanceState) as BottomSheetDialog
        bottomSheet.setOnShowListener(BottomSheetShowListener(this))
        binding = DataBindingUtil.inflate(
            LayoutInflater.from(context), R.layout.fragment_virtual_booth_product_detail, null, false
        )
        bottomSheet.setContentView(binding.root)

        // In this layout txtViewName is the product title, txtPopupHeader the description,
        // ivHeaderBg the product image and frAvatar the close button.
        binding.txtViewName.text = productDetail.title ?: ""
        binding.txtPopupHeader.text = productDetail.description ?: ""
        val fileName = productDetail.img_file_name
        if (!fileName.isNullOrEmpty()) {
            val imageUrl = Store.cdnUrl + "exhibitor/products/" + app.config.AppConfig.appId + "/400/" + fileName
            ImageLoader.load(requireContext(), imageUrl)
                .diskCacheStrategy(DiskCacheStrategy.ALL)
                .into(binding.ivHeaderBg)
        } else {
            binding.ivHeaderBg.visibility = View.GONE
        }
        binding.frAvatar.setOnClickListener { dismiss() }
        return bottomSheet
    }

    companion object {
        const val TAG = "ProductDetailBottomSheet"
        private const val PRODUCT = "PRODUCT"
    }
}
