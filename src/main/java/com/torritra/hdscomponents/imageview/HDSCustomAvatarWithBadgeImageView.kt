/*
 * Builds an avatar with an optional badge from two HDSCustomAvatarCircularImageView children,
 * which it inflates into this RelativeLayout. It reads the same styleable as the single view, plus
 * the badge colour and image-source attributes. It then passes size, shape, stroke and image to
 * the avatar, and size, visibility and colours to the badge.
 */
package com.torritra.hdscomponents.imageview

import android.content.Context
import android.graphics.Color
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.RelativeLayout
import androidx.core.content.res.use
import com.torritra.amcoe2023.R
import com.torritra.hdscomponents.util.HDSThemeColorHelper
import extensions.hide
import extensions.show

class HDSCustomAvatarWithBadgeImageView : RelativeLayout {


    /**
     * These must keep the same values as the private codes in HDSCustomAvatarCircularImageView,
     * because they are passed to its methods.
     */
    val roundedAvatar = 1
    val circularAvatar = 0
    val avatarSize_1X = 0
    val avatarSize_1_5X = 1
    val avatarSize_2X = 2
    val avatarSize_2_5X = 3
    val avatarSize_3X = 4
    val avatarSize_3_5X = 5
    val avatarSize_4X = 6

    /**
     * These stay null until the constructor inflates the layout and looks up the child ids.
     */
    var avatarImageView: HDSCustomAvatarCircularImageView? = null
    var badgeImageView: HDSCustomAvatarCircularImageView? = null

    constructor(context: Context): this(context, null)

    constructor(context: Context, attrs: AttributeSet?): super(context, attrs) {
        LayoutInflater.from(context)
        val array =
            context.obtainStyledAttributes(
                attrs,
                R.styleable.HDSCustomAvatarCircularImageView
            )
        array.use {
            val shape = it.getInt(R.styleable.HDSCustomAvatarCircularImageView_Shape, HDSCustomAvatarCircularImageView.DEFAULT_SHAPE)
            val size = it.getInt(R.styleable.HDSCustomAvatarCircularImageView_Size, avatarSize_1X)
            val cornerRadius = array.getDimension(R.styleable.HDSCustomAvatarCircularImageView_cornerRadius,-0.1f)
            val badge = it.getBoolean(R.styleable.HDSCustomAvatarCircularImageView_badge, false)
            val strokeWidth = array.getDimension(R.styleable.HDSCustomAvatarCircularImageView_strokeWidth,0f)
            val avatarStrokeColor = it.getString(R.styleable.HDSCustomAvatarCircularImageView_strokeColor) ?: ""
            val badgeStrokeColor = it.getString(R.styleable.HDSCustomAvatarCircularImageView_badgeStrokeColor)?:""
            val badgeColor = it.getString(R.styleable.HDSCustomAvatarCircularImageView_badgeColor)?:""
            val imgSrc = it.getDrawable(R.styleable.HDSCustomAvatarCircularImageView_imgSrc)


            // Inflation must come before any findViewById. The children run their own constructors
            // here.
            inflate(context, R.layout.layout_hds_avatar_with_badge, this)

            avatarImageView = findViewById(R.id.hdsAvatarImg)
            badgeImageView = findViewById(R.id.hdsAvatarBadgeImg)

            // The size is set before applyCornerRadius because a circular avatar takes its radius
            // from maxWidth.
            avatarImageView?.setAvatarSize(size)


            println("Corner radius - $cornerRadius")
            avatarImageView?.applyCornerRadius(shape, size, cornerRadius, false)
            badgeImageView?.setBadgeSize(size)



            // With badge = true the computed shape is never assigned, so this call leaves the
            // badge's shape model as it was.
            badgeImageView?.applyCornerRadius(circularAvatar, size, badge = true)

            when(badge){
                true -> badgeImageView?.let { it.show() }
                else -> badgeImageView?.let { it.hide() }
            }

            // An empty key falls back to the theme's primary colour.
            avatarImageView?.applyStrokeColor(avatarStrokeColor, false)
            // Only the avatar gets the stroke width, and the default of 0 leaves it with no stroke
            // and no added padding.
            avatarImageView?.applyStrokeWidth(strokeWidth)


            if(imgSrc != null)
                avatarImageView?.setImageDrawable(imgSrc)


            // When there is no badgeColor key, the badge background uses a fixed hex colour.
            findViewById<HDSCustomAvatarCircularImageView>(R.id.hdsAvatarBadgeImg)!!.apply {
                if(!badgeColor.isNullOrEmpty())
                    setBackgroundColor(HDSThemeColorHelper.getColorForKey(this.context, badgeColor))
                else {
                    "#4CBB3E".replace("#", "")
                    setBackgroundColor(Color.parseColor("#4CBB3E"))
                }
            }

            val badgeImg = findViewById<HDSCustomAvatarCircularImageView>(R.id.hdsAvatarBadgeImg)
            badgeImg.applyStrokeColor(badgeStrokeColor, false)
        }
    }
}
