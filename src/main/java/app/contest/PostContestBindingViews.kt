package app.contest

import android.widget.HorizontalScrollView
import android.widget.ProgressBar
import androidx.appcompat.widget.AppCompatTextView
import androidx.recyclerview.widget.RecyclerView
import app.databinding.BaseLayoutBinding
import com.torritra.customview.RoundishImageView
import com.torritra.hdscomponents.button.HDSCustomThemeButton
import com.torritra.hdscomponents.imageview.HDSCustomAvatarCircularImageView
import com.torritra.theme.views.CustomThemeEditText

/*
 * The post screen (activity_create_contest, BaseLayoutBinding) is reached by PostContestFragment
 * under the names of the screen's views; each name below is the view of the layout it stands for
 * (layout id in brackets).
 */

/** The post text (etContestText) and its error text (tvError). */
val BaseLayoutBinding.etdesc: CustomThemeEditText get() = commentInput
val BaseLayoutBinding.tvValidation: AppCompatTextView get() = titleText

/** The signed-in user's picture (profilePic). */
val BaseLayoutBinding.userThumb: HDSCustomAvatarCircularImageView get() = avatarImage

/** The chosen image (ivContestImage), its loader (loading) and its remove button (ivClearImage: removeImageLayout, btnSubmit). */
val BaseLayoutBinding.rvImage: RoundishImageView get() = thumbnailImage
val BaseLayoutBinding.loaderLayout: ProgressBar get() = progressBar
val BaseLayoutBinding.removeImageLayout: HDSCustomThemeButton get() = submitButton
val BaseLayoutBinding.btnSubmit: HDSCustomThemeButton get() = submitButton

/** The thumbnails of the chosen files (rvThumbnails). */
val BaseLayoutBinding.rv: RecyclerView get() = recyclerView

/** The bottom bar (nsvBottomScrollContainer) with the gallery (rlGallery) and video (rlVideo) buttons. */
val BaseLayoutBinding.mediaScroller: HorizontalScrollView get() = scrollView
val BaseLayoutBinding.imgGallery: HDSCustomThemeButton get() = actionButton
val BaseLayoutBinding.videoGallery: HDSCustomThemeButton get() = button

/** The icon padding of a button, in pixels (the Kotlin setter of HDSCustomThemeButton, read back from the button). */
var HDSCustomThemeButton.drawableIconPadding: Int
    get() = iconPadding
    set(value) = setDrawableIconPadding(value)
