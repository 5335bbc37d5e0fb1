package com.torritra.utils

import android.content.Context
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.graphics.drawable.GradientDrawable
import android.graphics.drawable.ShapeDrawable
import android.view.View
import android.widget.ImageView

import androidx.annotation.DrawableRes
import androidx.core.content.ContextCompat
import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.request.RequestOptions
import com.torritra.amcoe2023.R

import com.torritra.di.Store


import app.util.AppUtils

object GlideHelper {

    /**
     * isImageUrl passes these names as plain strings to i_2.x.
     */
    private enum class ImageExtensions {
        JPEG, JPG, PNG;
    }

    /**
     * Creates request options for an image load.
     *
     * @param placeholderRes Placeholder drawable res id.
     * @param errorRes Error drawable res id.
     * @param width image width, used together with [height].
     * @param height image height, used together with [width].
     * @param size image width and height.
     * */
    fun createRequestOptions(
        @DrawableRes placeholderRes : Int? = null,
        @DrawableRes errorRes : Int? = null,
        width: Int? = null,
        height: Int? = null,
        size: Int ?= null
    ) : RequestOptions {
        // Each argument is applied only when non-null; when width, height and size are all given,
        // the size call runs last.
        return RequestOptions().apply {
            placeholderRes?.let {
                placeholder(it)
            }
            errorRes?.let {
                error(it)
            }
            if (width != null && height != null){
                override(width, height)
            }
            size?.let {
                override(it, it)
            }
        }
    }

    /**
     * Request options that show [imageRes] on error and, when [placeholderColor] is given, that
     * colour while loading (otherwise [imageRes] as placeholder too).
     */
    fun buildRequestOptions(@DrawableRes imageRes: Int, placeholderColor: Int? = null): RequestOptions {
        val options = createRequestOptions(placeholderRes = imageRes, errorRes = imageRes)
        placeholderColor?.let { options.placeholder(ColorDrawable(it)) }
        return options
    }

    enum class ImageType {
        PROFILE, PROFILE_FULL, OTHER, NONE
    }

    /**
     * Only PROFILE changes the value: "a.png" becomes Store.cdnUrl + "profile/a.png", joined
     * without a separator, so cdnUrl must end with "/". Every other type returns imageUrl
     * unchanged.
     */
    private fun buildImageUrl(type: ImageType, imageUrl: String): String {
        return when (type) {
            ImageType.PROFILE -> {
                "${Store.cdnUrl}profile/$imageUrl"
            }

            else -> {
                imageUrl
            }
        }
    }

    /**
     * Check if the file is a image file.
     *
     * @param file file name/url.
     * @return a Boolean - checks if the file is a IMAGE file.
     * */
    private fun isImageUrl(file: String?): Boolean {
        // A null or empty file is never treated as an image, whatever i_2.x would return.
        val isImage = file?.isNotEmpty() == true && (file.endsWith(
            ImageExtensions.JPG.toString(),
            true
        ) || file.endsWith(ImageExtensions.JPEG.toString(), true) || file.endsWith(
            ImageExtensions.PNG.toString(),
            true
        ))
        return isImage
    }


    /**
     * Loads an image into [imageView].
     *
     * @param file image file name, used when it has an image extension; otherwise [url] is loaded.
     * */
    fun loadImage(
        imageView: ImageView?,
        context: Context?,
        file: String?,
        url: String?,
    ) {
        // Returns without loading when context or imageView is null, or when both file and url are
        // null.
        if (context == null || imageView == null || (file == null && url == null)) {
            return
        }
        // file is used instead of url only when isImageUrl accepts it; ImageType.NONE leaves it
        // unchanged, so file must already be a full address.
        val finalUrl = if (isImageUrl(file))
            buildImageUrl(ImageType.NONE, file!!)
        else
            url

        Glide.with(context)
            .load(finalUrl)
            .error(url)
            .centerCrop()
            .diskCacheStrategy(DiskCacheStrategy.ALL)
            .into(imageView)
    }

    /**
     * Loads an image into [imageView] and colours the background of [bgCard] with [colorCode],
     * or with a colour picked from [alphabet] when no colour code is given.
     *
     * @param file image file name, used when it has an image extension; otherwise [url] is loaded.
     * */
    fun loadImageWithBackground(
        imageView: ImageView?,
        context: Context?,
        file: String?,
        url: String?,
        bgCard: View?,
        colorCode : String? = "",
        alphabet : String = ""
    ) {
        if (context == null || imageView == null || (file == null && url == null)) {
            return
        }
        val finalUrl = if (isImageUrl(file))
            buildImageUrl(ImageType.NONE, file!!)
        else
            url

        var color : Int
        // A colour code of 7 or more characters must be one Color.parseColor accepts, such as
        // "#RRGGBB"; otherwise parseColor throws IllegalArgumentException.
        if (colorCode != null && colorCode.isNotEmpty()  && colorCode.length >= 7 ){
            color = Color.parseColor(colorCode)
        }
        else{
            // An empty alphabet falls back to R.color.appColor; otherwise the resource comes from
            // AppUtils.getDominantColorRes.
            if (alphabet.isEmpty()){
                color = ContextCompat.getColor(context, R.color.appColor)
            }
            else {
                color =  ContextCompat.getColor(context, AppUtils.getDominantColorRes(alphabet))
            }
        }

        // Only ShapeDrawable, GradientDrawable and ColorDrawable backgrounds are recoloured; a
        // null bgCard or any other background keeps its colour, and the image still loads.
        val background = bgCard?.background
        if (background is ShapeDrawable) {
            background.paint.color = color
        } else if (background is GradientDrawable) {
            background.setColor(color)
        } else if (background is ColorDrawable) {
            background.color = color
        }

        Glide.with(context)
            .load(finalUrl)
            .error(url)
            .centerCrop()
            .diskCacheStrategy(DiskCacheStrategy.ALL)
            .into(imageView)
    }

    /**
     * Loads a profile image into [imageView] with the profile placeholder drawable.
     *
     * @param file profile image file name, resolved under the profile path when it has an image
     * extension; otherwise [url] is loaded.
     * */
    fun loadProfileImage(
        imageView: ImageView?,
        context: Context?,
        file: String?,
        url: String?,
    ) {
        if (context == null || imageView == null || (file == null && url == null)) {
            return
        }
        // Unlike loadImage, a file name is resolved under the profile path of Store.cdnUrl.
        val finalUrl = if (isImageUrl(file)) buildImageUrl(
            ImageType.PROFILE,
            file!!
        ) else url

        Glide.with(context)
            .load(finalUrl)
            .placeholder(R.drawable.ic_user_profile_placeholder)
            .error(url)
            .thumbnail(0.25f)
            .centerCrop()
            .diskCacheStrategy(DiskCacheStrategy.ALL)
            .into(imageView)
    }

    /**
     * Loads [url] into [imageView].
     * */
    fun loadBitmap(
        imageView: ImageView?,
        context: Context?,
        url: String?,
    ) {
        // url is the only source here; a null url loads nothing.
        if (context == null || imageView == null || url == null) {
            return
        }

        Glide.with(context).asBitmap().load(url).diskCacheStrategy(DiskCacheStrategy.ALL).into(imageView)
    }

    /**
     * Loads [url] into [imageView] with the given [options].
     * */
    fun loadWithOptions(
        imageView: ImageView?,
        context: Context?,
        url: String?,
        options: RequestOptions
    ) {
        if (context == null || imageView == null || url == null) {
            return
        }

        Glide.with(context).asBitmap().load(url).apply(options).diskCacheStrategy(DiskCacheStrategy.ALL).into(imageView)
    }

}
