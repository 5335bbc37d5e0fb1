/*
 * Configures a ShapeableImageView as an avatar or a badge from XML attributes. The constructor
 * reads shape, size, the badge flag, corner radius, stroke width, stroke colour and alpha, then
 * calls the public setters in a fixed order. Size is set first because the circular branch of
 * applyCornerRadius uses half of the maxWidth that the size methods write. computeCornerRadius
 * treats -0.1f as "no radius given" and falls back to a radius chosen by size, while
 * applyStrokeColor resolves colour keys through HDSThemeColorHelper and defaults to the primary
 * colour.
 */
package com.torritra.hdscomponents.imageview

import android.content.Context
import android.content.res.ColorStateList
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.core.content.res.use
import com.google.android.material.imageview.ShapeableImageView
import com.google.android.material.shape.AbsoluteCornerSize
import com.torritra.amcoe2023.R
import com.torritra.hdscomponents.util.HDSThemeColorHelper
import com.google.android.material.shape.RoundedCornerTreatment

open class HDSCustomAvatarCircularImageView : ShapeableImageView {
    constructor(context: Context): this(context, null)

    constructor(context: Context, attrs: AttributeSet?): super(context, attrs) {
        LayoutInflater.from(context)
        // use recycles the TypedArray when the block ends, so every attribute has to be read
        // inside it.
        val array =
            this.context.obtainStyledAttributes(
                attrs,
                R.styleable.HDSCustomAvatarCircularImageView
            )
        array.use {
            val shape = it.getInt(R.styleable.HDSCustomAvatarCircularImageView_Shape, DEFAULT_SHAPE)
            val badge = it.getBoolean(R.styleable.HDSCustomAvatarCircularImageView_badge, false)
            val size = it.getInt(R.styleable.HDSCustomAvatarCircularImageView_Size, 0)
            val strokeWidth = array.getDimension(R.styleable.HDSCustomAvatarCircularImageView_strokeWidth,0f)
            // -0.1f is the value computeCornerRadius checks for; an explicit cornerRadius
            // attribute replaces it.
            val cornerRadius = array.getDimension(R.styleable.HDSCustomAvatarCircularImageView_cornerRadius,-0.1f)
            val strokeColor = it.getString(R.styleable.HDSCustomAvatarCircularImageView_strokeColor) ?: ""
            val alpha = it.getInt(R.styleable.HDSCustomAvatarCircularImageView_alpha, 0)

            // An ImageView honours maxWidth and maxHeight only when adjustViewBounds is true, and
            // the size methods below set both.
            this.adjustViewBounds = true

            // Badges and avatars share the size codes but map them to different dimensions, e.g.
            // code 2 gives _12sdp for a badge and _36sdp for an avatar.
            if(badge){
                setBadgeSize(size)
            }else{
                setAvatarSize(size)
            }
            // This must run after the size call, because a circular radius is half of maxWidth.
            applyCornerRadius(shape, size, cornerRadius, badge)
            applyStrokeColor(
                strokeColor,
                overrideAlpha = it.hasValue(R.styleable.HDSCustomAvatarCircularImageView_alpha),
                alpha = alpha
            )

            applyStrokeWidth(strokeWidth)
        }

    }

    /**
     * Padding comes from the stroke width and the _1sdp dimension. With _1sdp at 3px and
     * strokeWidth at 8px, padding is 8 - 3 - 2 = 3px on each side, and a strokeWidth equal to
     * _1sdp gives 3 - 2 = 1px. A width of zero or less leaves both padding and stroke unchanged.
     */
    fun applyStrokeWidth(strokeWidth: Float){
        var resources = resources.getDimension(R.dimen._1sdp)
        if(strokeWidth > 0 ){
            if( strokeWidth == resources) {
                (resources.toInt()-2).let { setPadding(it, it, it, it) }
            }
            else{

                (strokeWidth.toInt()- resources.toInt()-2).let { setPadding(it, it, it, it) }
            }
            this.strokeWidth = strokeWidth
        }
    }

    /**
     * Minimum and maximum width and height all get one pixel value, which makes the avatar square.
     * A size code outside 0 to 6 matches no branch and leaves 0.
     */
    fun setAvatarSize(size: Int){
        var sizeInt = 0

        when(size){
            avatarSize_1X ->{
                sizeInt = resources.getDimension(R.dimen._24sdp).toInt()
            }
            avatarSize_1_5X ->{
                sizeInt = resources.getDimension(R.dimen._28sdp).toInt()
            }
            avatarSize_2X ->{
                sizeInt = resources.getDimension(R.dimen._36sdp).toInt()
            }
            avatarSize_2_5X ->{
                sizeInt = resources.getDimension(R.dimen._46sdp).toInt()
            }
            avatarSize_3X ->{
                sizeInt = resources.getDimension(R.dimen._56sdp).toInt()
            }
            avatarSize_3_5X ->{
                sizeInt = resources.getDimension(R.dimen._66sdp).toInt()
            }
            avatarSize_4X ->{
                sizeInt = resources.getDimension(R.dimen._76sdp).toInt()
            }

        }

        this.maxHeight = sizeInt
        this.maxWidth = sizeInt
        this.minimumWidth =  sizeInt
        this.minimumHeight =  sizeInt
    }

    /**
     * Works like setAvatarSize but uses the smaller badge dimensions, and unmatched codes also
     * give 0.
     */
    fun setBadgeSize(size: Int){
        var sizeInt = 0

        when(size){
            avatarSize_1X ->{
                sizeInt = resources.getDimension(R.dimen._8sdp).toInt()
            }
            avatarSize_1_5X ->{
                sizeInt = resources.getDimension(R.dimen._10sdp).toInt()
            }
            avatarSize_2X ->{
                sizeInt = resources.getDimension(R.dimen._12sdp).toInt()
            }
            avatarSize_2_5X ->{
                sizeInt = resources.getDimension(R.dimen._14sdp).toInt()
            }
            avatarSize_3X ->{
                sizeInt = resources.getDimension(R.dimen._16sdp).toInt()
            }
            avatarSize_3_5X ->{
                sizeInt = resources.getDimension(R.dimen._18sdp).toInt()
            }
            avatarSize_4X ->{
                sizeInt = resources.getDimension(R.dimen._20sdp).toInt()
            }

        }

        this.minimumWidth =  sizeInt
        this.minimumHeight =  sizeInt
        this.maxWidth =  sizeInt
        this.maxHeight =  sizeInt
    }

    /**
     * Rounds all four corners to one absolute radius. The rounded shape uses cornerRadius, and the
     * circular shape ignores it and uses half of maxWidth. Any other shape code keeps radius 0,
     * which gives square corners. The model is assigned only when badge is false.
     */
    fun applyCornerRadius(shape : Int, size: Int, cornerRadius: Float = 0f, badge: Boolean = false){
        var radius = 0f
        when(shape){
            roundedAvatar ->{
                radius = computeCornerRadius(cornerRadius, size, shape)
                println("Raduius22 = $radius orign")
            }
            circularAvatar ->{
                // Half of maxWidth can never equal -0.1f, so computeCornerRadius returns this
                // value unchanged.
                radius = computeCornerRadius((maxWidth/2).toFloat(), size, shape)
                println("Raduius11 = $radius orign")
            }
        }

        val shapeAppearance = this.shapeAppearanceModel.toBuilder()
            .setTopLeftCorner(RoundedCornerTreatment())
            .setTopLeftCornerSize(AbsoluteCornerSize(radius))

            .setTopRightCorner(RoundedCornerTreatment())
            .setTopRightCornerSize(AbsoluteCornerSize(radius))

            .setBottomRightCorner(RoundedCornerTreatment())
            .setBottomRightCornerSize(AbsoluteCornerSize(radius))

            .setBottomLeftCorner(RoundedCornerTreatment())
            .setBottomLeftCornerSize(AbsoluteCornerSize(radius))
            .build()
        if(!badge)
            this.shapeAppearanceModel = shapeAppearance
    }



    /**
     * Returns cornerRadius unchanged unless it equals -0.1f. In that case circular gives maxWidth
     * / 2 with integer division (75px gives 37f), and rounded looks up the radius by size code
     * (code 0 gives _6sdp, code 6 gives _18sdp). An unmatched shape or size code returns -0.1f.
     */
    fun computeCornerRadius(cornerRadius: Float, size: Int, shape: Int): Float {
        var radius = cornerRadius

        // -0.1f means no corner radius was given, so derive one from the shape and size
        if(radius == -0.1f){
            when(shape){
                circularAvatar ->{
                    radius = (maxWidth/2).toFloat()
                }
                roundedAvatar ->{
                    when(size){
                        avatarSize_1X ->{
                            radius = resources.getDimension(R.dimen._6sdp)
                        }
                        avatarSize_1_5X ->{
                            radius = resources.getDimension(R.dimen._8sdp)
                        }
                        avatarSize_2X ->{
                            radius = resources.getDimension(R.dimen._10sdp)
                        }
                        avatarSize_2_5X ->{
                            radius = resources.getDimension(R.dimen._12sdp)
                        }
                        avatarSize_3X ->{
                            radius = resources.getDimension(R.dimen._14sdp)
                        }
                        avatarSize_3_5X ->{
                            radius = resources.getDimension(R.dimen._16sdp)
                        }
                        avatarSize_4X ->{
                            radius = resources.getDimension(R.dimen._18sdp)
                        }

                    }
                }
            }
        }

        return radius
    }

    /**
     * Starts from the theme's primary colour and replaces it only when strokeColor is non-empty.
     * Without overrideAlpha, the string is looked up as a theme colour key. With it, the string
     * and alpha are passed to withAlphaHex. The result is set as a single-entry ColorStateList.
     */
    fun applyStrokeColor(
        strokeColor: String?,
        overrideAlpha: Boolean = false,
        alpha: Int = 0
    ) {
        val context = this.context

        val primaryColorKey = context.resources.getString(R.string.PRIMARY_COLOR)
        var resolvedColor = HDSThemeColorHelper.getColorForKey(context, primaryColorKey)

        if(!strokeColor.isNullOrEmpty()){
            resolvedColor = when(overrideAlpha){
                false -> HDSThemeColorHelper.getColorForKey(context, strokeColor)
                true -> HDSThemeColorHelper.withAlphaHex(strokeColor, alpha)
            }
        }

        this.strokeColor = ColorStateList(
            arrayOf(intArrayOf(resolvedColor)),
            intArrayOf(resolvedColor))
    }

    /**
     * The Shape and Size attribute integers are compared against these codes: shapes 0 (circular,
     * the default) and 1 (rounded), and sizes 0 to 6.
     */
    companion object{
        private const val roundedAvatar = 1
        private const val circularAvatar = 0
        const val DEFAULT_SHAPE = circularAvatar

        private const val avatarSize_1X = 0
        private const val avatarSize_1_5X = 1
        private const val avatarSize_2X = 2
        private const val avatarSize_2_5X = 3
        private const val avatarSize_3X = 4
        private const val avatarSize_3_5X = 5
        private const val avatarSize_4X = 6
    }


}
