/*
 * Renders one scrollable question per row, for either a survey or a quiz, building each row's
 * input widgets in code according to the question's field type. The adapter holds two optional
 * lists. The survey list wins whenever it is non-null, and the quiz list is used otherwise. One
 * holder type serves every row, and its bind method is given either a survey item or a quiz
 * question. Several pieces of state are shared across all rows rather than kept per row: the
 * single errorText view, the answerValid flag, the survey and quiz save requests that the text
 * watchers write into, and the activity's dateLayout and textError views. Because of this, each
 * bind first detaches errorText from whichever row held it and then re-parents it into the row
 * being bound.
 */
package app.survey.list

import android.content.res.ColorStateList
import android.text.Editable
import android.text.InputFilter
import android.text.InputType
import android.text.TextWatcher
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.constraintlayout.motion.widget.BackgroundDrawableBuilder
import androidx.core.widget.TextViewCompat
import androidx.recyclerview.widget.RecyclerView
import com.google.android.exoplayer2.ui.PairClickListener
import com.google.gson.internal.LinkedTreeMap
import com.torritra.amcoe2023.R
import com.torritra.hdscomponents.textview.HDSCaptionTextView
import com.torritra.hdscomponents.util.HDSThemeColorHelper
import com.torritra.hdscomponents.util.HelperFunctionality
import com.torritra.models.quiz.QuizQuestion
import com.torritra.models.quiz.QuizSaveRequest
import com.torritra.models.survey.FileType
import com.torritra.models.survey.Length
import com.torritra.models.survey.Option
import com.torritra.models.survey.SurveyQuestionsListItem
import com.torritra.models.survey.SurveySaveRequest
import com.torritra.survey.SurveyTypeEnum.QuizQuestionType
import com.torritra.survey.SurveyTypeEnum.SurveyQuestionType
import com.torritra.ui.activity.survey.SurveyQuestionActivity
import app.databinding.ButtonInputBinding
import app.databinding.SimpleTextPairBinding
import app.databinding.TextAreaBinding
import app.databinding.SuffixFieldsBinding
import app.onboarding3.DispatchClickListener
import app.onboarding3.FileUploadClickListener
import app.survey.SurveyClickListener
import app.ui.common.ViewFactory
import app.util.AppUtils
import kotlin.jvm.internal.Ref

/**
 * Exactly one of surveyItems or quizQuestions is expected to be set. Every row shows the value
 * questionNumber has at bind time, not its adapter position, so rows bound while questionNumber is
 * unchanged share the same number in their title.
 */
class SurveyQuestionAdapter(
    val surveyItems: ArrayList<SurveyQuestionsListItem>? = null,
    val quizQuestions: ArrayList<QuizQuestion>? = null,
    val activity: SurveyQuestionActivity,
    var questionNumber: Int,
    var surveySaveRequest: SurveySaveRequest? = null,
    var quizSaveRequest: QuizSaveRequest? = null,
    var errorText: TextView,
    var answerValid: Boolean = true
) :
    RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * Row holder over SimpleTextPairBinding. secondaryText carries the question title, primaryText
     * carries the quiz points badge, and container is emptied and refilled with the input widgets
     * on every bind.
     */
    inner class SurveyQuestionViewHolder(val binding: SimpleTextPairBinding) :
        RecyclerView.ViewHolder(
            binding.root
        ) {
        /**
         * Only one argument is passed per bind. The survey block runs when item is non-null and
         * the quiz block runs when question is non-null. If both are null, the recycled row keeps
         * whatever it showed before.
         */
        fun bindItem(item: SurveyQuestionsListItem? = null, question: QuizQuestion? = null) {
            item?.let {
                // The comparison ignores case, so "no", "No" and "NO" all leave the title without
                // the asterisk. Any other value gets the format string's result followed by "*".
                if (item.isRequired.equals("NO", true))
                    binding.secondaryText.text = activity.getString(
                        R.string.SURVEY_QUESTION_FORMAT,
                        questionNumber.toString(),
                        item.fieldName
                    )
                else
                    binding.secondaryText.text = activity.getString(
                        R.string.SURVEY_QUESTION_FORMAT,
                        questionNumber.toString(),
                        item.fieldName
                    ) + "*"

                // Holders are recycled, so the widgets built for the previous question must be
                // dropped first. Without this, each rebind would stack another input under the old
                // ones.
                binding.container.removeAllViews()

                // errorText is one view shared by the whole adapter, and a view may have only one
                // parent. Adding it while it is still attached to an earlier row would throw
                // IllegalStateException, so it is detached first. As a result, only the most
                // recently bound row actually contains it.
                if (errorText.parent != null)
                    (errorText.parent as ViewGroup).removeView(errorText)

                // The field type string is matched against each enum entry's value. A type
                // matching no branch leaves the row with just its title.
                when (item.surveyFieldType) {
                    SurveyQuestionType.TEXT.value, SurveyQuestionType.TEXT_AREA.value -> {
                        val amountField = TextAreaBinding.inflate(
                            LayoutInflater.from(activity),
                            null,
                            false
                        )
                        // Only a non-empty String answer is restored. Any other stored answer type
                        // leaves the text area empty.
                        if (item.answerDetails?.answer is String && (item.answerDetails?.answer as String).isNotEmpty()) {
                            amountField.textArea.apply {
                                setText(item.answerDetails?.answer as String)
                            }
                        }

                        // With a max length set, input is capped and the suffix shows the
                        // remaining count. The count is the max minus the prefilled length. For
                        // example, max 200 with a stored answer "hello" gives 200 - 5 = 195, which
                        // is passed through formatIntegerNumber.
                        item.properties?.length?.max?.let {
                            var textCounter: Int = it

                            amountField.textArea.apply {
                                // This assignment replaces the view's whole filter array, so the
                                // LengthFilter is the only filter on this field afterwards.
                                filters = arrayOf<InputFilter>(InputFilter.LengthFilter(it))
                                setMaxEms(it)
                                // text here is the answer restored just above. Prefilling must
                                // come before this block, or the suffix would always start at the
                                // full max.
                                if ((text?.length ?: 0) > 0) {
                                    textCounter -= text?.length ?: 0
                                }
                                setSuffix(AppUtils.formatIntegerNumber(textCounter), 10f)
                            }
                        }

                        // Four minimum lines suit free text. A numeric field (is_number == 1)
                        // drops back to one line and the number keypad, and anything else gets
                        // multi-line text input.
                        amountField.textArea.apply {
                            hint = ""
                            setMinLines(4)
                            if (item.properties?.is_number == 1) {
                                inputType = InputType.TYPE_CLASS_NUMBER
                                setMinLines(1)
                            } else {
                                inputType = InputType.TYPE_CLASS_TEXT or InputType.TYPE_TEXT_FLAG_MULTI_LINE
                            }

                            // The watcher is attached after setText, so restoring the saved answer
                            // does not trigger it.
                            addTextChangedListener(SurveyTextWatcher(amountField, item, this@SurveyQuestionAdapter))
                        }
                        // Horizontal 8sdp padding lines the shared error text up inside the text
                        // area's theme layout, where it is placed next.
                        errorText.setPadding(
                            activity.resources.getDimension(R.dimen._8sdp).toInt(), 0,
                            activity.resources.getDimension(R.dimen._8sdp).toInt(), 0
                        )
                        amountField.themeLayout.addView(errorText)
                        binding.container.addView(amountField.root)
                    }
                    // The date row's views live on the activity, not the holder. Each bind
                    // overwrites activity.dateLayout, so the activity only holds the most
                    // recently bound date row. Errors here go to activity.textError, not the
                    // shared errorText.
                    SurveyQuestionType.DATE.value -> {
                        // Holds the stored date string as of this bind. The click listener
                        // receives this value, so it does not see text typed into the field later.
                        var dateValue = ""
                        // Each bind replaces activity.dateLayout with a fresh binding, so code
                        // that reaches the date row through the activity sees only the last bound
                        // one.
                        activity.dateLayout = ButtonInputBinding.inflate(
                            LayoutInflater.from(activity),
                            null,
                            false
                        )

                        // The activity's own error view is padded 10sdp on both sides and placed
                        // in the right half of the date row.
                        activity.textError.setPadding(
                            activity.resources.getDimension(R.dimen._10sdp).toInt(), 0,
                            activity.resources.getDimension(R.dimen._10sdp).toInt(), 0
                        )
                        activity.dateLayout.rightLayout.addView(activity.textError)

                        binding.container.addView(activity.dateLayout.root)

                        // Only a String answer is shown. Otherwise the field stays empty and
                        // dateValue stays "".
                        if (item.answerDetails?.answer is String) {
                            dateValue = item.answerDetails?.answer as String
                            activity.dateLayout.inputField.setText(dateValue)
                        }

                        // Taps on the left half of the row are the entry point for choosing a
                        // date, handled by DispatchClickListener with the captured value, the
                        // activity and the item.
                        activity.dateLayout.leftLayout.setOnClickListener(
                            DispatchClickListener(
                                dateValue,
                                activity,
                                item
                            )
                        )
                    }
                    // With a null option list, nothing is added for this row, including errorText.
                    SurveyQuestionType.DROPDOWN.value -> {
                        item.options?.let { options ->
                            val amountField = SuffixFieldsBinding.inflate(
                                LayoutInflater.from(activity),
                                null,
                                false
                            )
                            // The field is not focusable in touch mode, so a tap does not open the
                            // keyboard. Taps are handled by the click listener set further down.
                            amountField.editText.hint = activity.getString(R.string.SELECT)
                            amountField.editText.isFocusableInTouchMode = false

                            // A numeric answer arrives as a Double, Gson's default for JSON
                            // numbers in untyped fields, and is truncated to Int to match an
                            // option id. For example, 3.0 selects the option with id 3. Only the
                            // first match is marked selected and shown.
                            if (item.answerDetails?.answer is Double) {
                                for (option in options) {
                                    if (option.id == (item.answerDetails?.answer as Double).toInt()) {
                                        option.isSelected = true
                                        amountField.editText.apply {
                                            setText(option.value)
                                        }
                                        break
                                    }
                                }
                            } else if (item.answerDetails?.answer is String) {
                                // A String answer with a non-empty answerOther reveals the second
                                // field holding that text and sets answerValid to false. The error
                                // is then cleared both on the shared view and on the item.
                                if (item.answerDetails?.answerOther != null && item.answerDetails?.answerOther.toString()
                                        .isNotEmpty()
                                ) {
                                    answerValid = false
                                    amountField.editTextLayout2.visibility = View.VISIBLE
                                    amountField.editText2.setText(item.answerDetails?.answerOther ?: "")
                                    errorText.visibility = View.GONE
                                    amountField.editTextLayout2.error = ""
                                    item.error = false
                                }
                                amountField.editText.apply {
                                    setText(item.answerDetails?.answer.toString())
                                }
                            }

                            // When includeOtherOption is 1, an option with id -1 carrying the
                            // OTHER label is appended, unless some option's value already contains
                            // that label. The contains check is case-sensitive, so a value such as
                            // "Other (please specify)" already counts. Checking first keeps
                            // rebinds from adding a duplicate each time.
                            if (item.properties?.includeOtherOption != null && item.properties?.includeOtherOption == 1) {
                                val found = item.options?.find { it: Option ->
                                    it.value?.contains(activity.getString(R.string.OTHER)) == true
                                }
                                if (found == null) {
                                    item.options?.add(
                                        Option(
                                            -1, activity.getString(R.string.OTHER)
                                        )
                                    )
                                }
                            } else {
                                // Without the Other option there is no second field to fill, so
                                // answerValid goes back to true and the second field is hidden.
                                answerValid = true
                                amountField.editTextLayout2.visibility = View.GONE
                            }

                            // This loop sees the option list after any appended Other entry,
                            // because options and item.options are the same list. The first
                            // selected option sets the displayed text. If that option has id -1,
                            // the second field is shown and answerValid becomes false. For
                            // example, with [1 "A", 2 "B", -1 Other] and Other selected, the field
                            // reads Other and the second field appears.
                            for (option in options) {
                                if (option.isSelected) {
                                    if (option.id == -1) {
                                        amountField.editTextLayout2.visibility = View.VISIBLE
                                        answerValid = false
                                        errorText.visibility = View.GONE
                                    }
                                    amountField.editText.apply {
                                        setText(option.value)
                                    }
                                }
                                // Stopping at the first selected option keeps a later selected
                                // option from overwriting the displayed text.
                                if (option.isSelected) {
                                    break
                                }
                            }

                            // Edits to the Other text field go to CurrencyTextWatcher, which gets
                            // the adapter, this binding and the item.
                            amountField.editText2.addTextChangedListener(
                                CurrencyTextWatcher(
                                    this@SurveyQuestionAdapter,
                                    amountField,
                                    item
                                )
                            )

                            // This DispatchClickListener overload takes the dropdown binding and
                            // the adapter instead of a date value.
                            amountField.editText.setOnClickListener(
                                DispatchClickListener(
                                    amountField,
                                    this@SurveyQuestionAdapter,
                                    item
                                )
                            )
                            errorText.setPadding(
                                activity.resources.getDimension(R.dimen._8sdp).toInt(), 0,
                                activity.resources.getDimension(R.dimen._8sdp).toInt(), 0
                            )
                            // The shared error text sits inside llPnP of the dropdown binding,
                            // under the fields.
                            amountField.llPnP.addView(errorText)
                            binding.container.addView(amountField.root)
                        }
                    }
                    // A checkbox question builds a multi-choice list, passing false as the param
                    // flag.
                    SurveyQuestionType.CHECKBOX.value -> {
                        bindSurveyOtherInput(item, false)
                    }
                    // A radio question passes true. Only in this case does bindSurveyOtherInput
                    // restore the Other text and react to option changes.
                    SurveyQuestionType.RADIO.value -> {
                        bindSurveyOtherInput(item, true)
                    }
                    // A link question is a single URL field, prefilled with the stored answer's
                    // string form or "". It sits inside an input layout with a link icon, in a
                    // container with 64dp start, 80dp end and 80dp bottom margins.
                    SurveyQuestionType.LINK.value -> {
                        val urlView = ViewFactory.createSuffixTextField(
                            activity,
                            activity.getString(R.string.PRIMARY_FONT_COLOR),
                            activity.getString(
                                R.string.SECONDARY_FONT_COLOR_GHOST_45
                            ),
                            null,
                            item.answerDetails?.answer?.toString() ?: "",
                            activity.getString(R.string.ENTER_URL_PLACEHOLDER),
                            true
                        )

                        val inputLayout = ViewFactory.createLeftIconInputLayout(
                            context = activity,
                            placeholderText = activity.getString(R.string.ENTER_URL_PLACEHOLDER),
                            endIconId = 0,
                            startIconId = R.drawable.ic_url_link_add
                        )
                        inputLayout.addView(urlView)

                        // The error state is reset on every bind, both on the shared view and on
                        // the item.
                        errorText.visibility = View.GONE
                        item.error = false

                        val layoutContainer = ViewFactory.createMarginLinearLayout(
                            activity,
                            marginStartDp = 64f,
                            marginEndDp = 80f,
                            bottomMarginDp = 80f
                        )

                        // The input layout spans the container's width and wraps its height.
                        val params = LinearLayout.LayoutParams(
                            LinearLayout.LayoutParams.MATCH_PARENT,
                            LinearLayout.LayoutParams.WRAP_CONTENT
                        )
                        inputLayout.layoutParams = params

                        layoutContainer.addView(inputLayout)

                        errorText.setPadding(0, 0, 0, 0)
                        binding.container.addView(layoutContainer)

                        // The watcher is attached after the field is created with the stored
                        // answer, so the restored text does not trigger it.
                        urlView.addTextChangedListener(
                            BaseFragment3(
                                this@SurveyQuestionAdapter,
                                item,
                                inputLayout
                            )
                        )
                    }
                    // Rating choices are laid out in a staggered grid of 5 columns with a 50dp top
                    // margin.
                    SurveyQuestionType.RATING.value -> {
                        val ratingRecycler = ViewFactory.createStaggeredRecyclerView(
                            context = activity,
                            spanCount = 5,
                            topMarginDp = 50f
                        )

                        // The rating adapter is created only when surveySaveRequest is non-null.
                        // It receives the stored answer and the item's selected icon. Without a
                        // save request, the grid has no adapter and shows nothing.
                        ratingRecycler.adapter = surveySaveRequest?.let {
                            RatingAdapter(
                                activity,
                                item,
                                it,
                                item.answerDetails?.answer,
                                item.selectedRatingIcon
                            )
                        }

                        // The error starts hidden, with its text set to the blank-field message so
                        // it reads correctly whenever it is shown. It sits under the grid with
                        // 10sdp side padding and 6sdp top padding.
                        errorText.visibility = View.GONE
                        item.error = false
                        errorText.text =
                            activity.getString(R.string.SURVEY_FIELD_CAN_NOT_BLANK)

                        val container = ViewFactory.createMarginLinearLayout(
                            activity,
                            marginStartDp = 0f
                        ).apply {
                            addView(ratingRecycler)
                        }

                        errorText.setPadding(
                            activity.resources.getDimension(R.dimen._10sdp).toInt(),
                            activity.resources.getDimension(R.dimen._6sdp).toInt(),
                            activity.resources.getDimension(R.dimen._10sdp).toInt(),
                            0
                        )
                        container.addView(errorText)
                        binding.container.addView(container)

                    }
                    // inflateFileInputView reports its inner views through callbacks, so they are
                    // captured in these nullable locals. They are used only after that call
                    // returns.
                    SurveyQuestionType.FILE.value -> {
                        var layoutDrag: LinearLayout? = null
                        var layoutThumbnail: LinearLayout? = null
                        var fileImage: ImageView? = null
                        var filePath: TextView? = null
                        // Both captions are created with the same status label. When the question
                        // lists file types, their text is replaced below with the size limit and
                        // the supported types.
                        val fileSize: HDSCaptionTextView
                        val fileTypes: HDSCaptionTextView
                        val fileText = ViewFactory.inflateFileInputView(
                            context = activity,
                            fileName = { filePath = it },
                            formatLayout = { layoutThumbnail = it },
                            mainLayout = { layoutDrag = it },
                            crossButton = { fileImage = it }
                        )
                        fileSize = ViewFactory.createLabelCaptionView(
                            context = activity,
                            labelText = activity.getString(R.string.UPLOAD_FILE_STATUS),
                            color = HDSThemeColorHelper.getColorForKey(
                                activity, activity.getString(
                                    R.string.SECONDARY_FONT_COLOR_GHOST_45
                                )
                            ),
                            topMargin = 0f,
                            paddingTop = activity.resources.getDimension(R.dimen._6sdp).toInt(),
                            paddingBottom = activity.resources.getDimension(
                                R.dimen._2sdp
                            ).toInt()
                        ).apply {
                            // Each caption may wrap to two lines.
                            maxLines = 2
                            textAlignment = View.TEXT_ALIGNMENT_INHERIT
                        }
                        fileTypes = ViewFactory.createLabelCaptionView(
                            context = activity,
                            labelText = activity.getString(R.string.UPLOAD_FILE_STATUS),
                            color = HDSThemeColorHelper.getColorForKey(
                                activity, activity.getString(
                                    R.string.SECONDARY_FONT_COLOR_GHOST_45
                                )
                            ),
                            topMargin = 0f,
                            paddingTop = 0,
                            paddingBottom = activity.resources.getDimension(
                                R.dimen._2sdp
                            ).toInt()
                        ).apply {
                            maxLines = 2
                            textAlignment = 10
                        }

                        // A vertical column holds the file picker, the two captions and the
                        // activity's error view, in that order, with pixel margins 25, 30, 25 and
                        // 10.
                        val surveyContainer = LinearLayout(activity)
                        val layoutParams = RelativeLayout.LayoutParams(
                            RelativeLayout.LayoutParams.MATCH_PARENT,
                            RelativeLayout.LayoutParams.WRAP_CONTENT
                        )
                        layoutParams.setMargins(25, 30, 25, 10)
                        surveyContainer.gravity = Gravity.CENTER_VERTICAL
                        layoutParams.addRule(RelativeLayout.CENTER_VERTICAL)
                        surveyContainer.layoutParams = layoutParams
                        surveyContainer.orientation = LinearLayout.VERTICAL

                        surveyContainer.addView(fileText)
                        surveyContainer.addView(fileSize)
                        surveyContainer.addView(fileTypes)
                        surveyContainer.addView(activity.textError)

                        binding.container.addView(surveyContainer)

                        // The file row uses the activity's textError instead of the shared
                        // errorText. The item keeps a reference to it in errorView, and its error
                        // flag starts cleared.
                        activity.textError.visibility = View.GONE
                        item.errorView = activity.textError
                        item.error = false
                        activity.textError.setPadding(
                            0, activity.resources.getDimension(R.dimen._6sdp).toInt(),
                            0, 0
                        )

                        // Gson parses a JSON object stored in an untyped field as a LinkedTreeMap.
                        // A map with a non-empty "name" counts as an already uploaded file: the
                        // drop area and captions are hidden, and the thumbnail shows that name. A
                        // map with an empty name changes no visibility.
                        if (item.answerDetails?.answer is LinkedTreeMap<*, *>) {
                            if (!(item.answerDetails?.answer as LinkedTreeMap<*, *>)["name"]?.toString().isNullOrEmpty()
                            ) {
                                layoutDrag?.visibility = View.GONE
                                fileSize.visibility = View.GONE
                                fileTypes.visibility = View.GONE
                                layoutThumbnail?.visibility = View.VISIBLE
                                fileSize.visibility = View.GONE
                                fileTypes.visibility = View.GONE
                                activity.textError.visibility = View.GONE
                                filePath?.text =
                                    (item.answerDetails?.answer as LinkedTreeMap<*, *>)["name"].toString()
                            }
                        } else {
                            // Without a stored file map, the upload area and both captions are
                            // shown and the thumbnail is hidden.
                            layoutDrag?.visibility = View.VISIBLE
                            fileSize.visibility = View.VISIBLE
                            fileTypes.visibility = View.VISIBLE
                            layoutThumbnail?.visibility = View.GONE
                        }

                        // The cross button gets SurveyClickListener with the captions, Ref holders
                        // for the drop area and thumbnail, the item and the activity.
                        fileImage?.setOnClickListener(
                            SurveyClickListener(
                                fileSize, fileTypes, ref(layoutDrag), ref(layoutThumbnail), item, activity
                            )
                        )

                        // Taps on the thumbnail go to PairClickListener with the item and the
                        // activity.
                        layoutThumbnail?.setOnClickListener(
                            PairClickListener(item, activity)
                        )

                        // The file input gets a 4dp top margin and side margins taken from _10sdp.
                        AppUtils.setViewMargins(
                            activity,
                            fileText,
                            marginTopDp = 4,
                            marginLeftRightDp = R.dimen._10sdp
                        )

                        // This list is handed to the upload listener while still empty and is
                        // filled further down. The listener holds the same list object, so it sees
                        // every MIME type added after it was created.
                        val mimeTypesList = ArrayList<String>()

                        layoutDrag?.setOnClickListener(
                            FileUploadClickListener(
                                activity,
                                ref(fileImage),
                                ref(filePath),
                                ref(layoutThumbnail),
                                ref(layoutDrag),
                                item,
                                fileSize,
                                fileTypes,
                                mimeTypesList
                            )
                        )

                        if (item.properties != null) {
                            val maxFileSize: Length? = item.properties?.length
                            if (item.properties?.fileTypes != null) {
                                var allowFiles: ArrayList<String> = ArrayList()
                                item.properties?.fileTypes?.forEach { fileType: FileType ->
                                    if (fileType.value == true) {
                                        when (fileType.name) {
                                            "IMAGE" -> {
                                                mimeTypesList.add("image/*")
                                                allowFiles.add(".png")
                                                allowFiles.add(".jpg")
                                                allowFiles.add(".jpeg")
                                            }

                                            "PDF" -> {
                                                mimeTypesList.add("application/pdf")
                                                allowFiles.add(".pdf")
                                            }

                                            "EXCEL" -> {
                                                // EXCEL shows .xls and .csv, but the picker also
                                                // accepts the xlsx spreadsheet MIME type.
                                                allowFiles.add(".xls")
                                                allowFiles.add(".csv")
                                                mimeTypesList.add("application/vnd.ms-excel")
                                                mimeTypesList.add("application/vnd.openxmlformats-officedocument.spreadsheetml.sheet")
                                                mimeTypesList.add("text/csv")
                                            }

                                            "DOC" -> {
                                                allowFiles.add(".doc")
                                                allowFiles.add(".docx")
                                                mimeTypesList.add("application/msword")
                                                mimeTypesList.add("application/vnd.openxmlformats-officedocument.wordprocessingml.document")
                                            }

                                            "PPT" -> {
                                                allowFiles.add(".ppt")
                                                allowFiles.add(".pptx")
                                                mimeTypesList.add("application/vnd.ms-powerpoint")
                                                mimeTypesList.add("application/vnd.openxmlformats-officedocument.presentationml.presentation")
                                            }
                                        }
                                    }
                                }
                                // The supported-types caption is the format string filled with the
                                // comma-separated extensions.
                                fileTypes.text = activity.getString(
                                    R.string.SUPPORTED_FILE_TYPES,
                                    "${allowFiles.joinToString(", ")}"
                                )
                                // The size limit shown is the fixed count 50, formatted by
                                // AppUtils.formatIntegerNumber.
                                fileSize.text =
                                    activity.getString(
                                        R.string.MAX_FILE_SIZE_INFO,
                                        AppUtils.formatIntegerNumber(50)
                                    )
                            }
                        }
                    }
                }
            }

            // A quiz question shows a points badge. Its background is built from the accent colour
            // at alpha 20, passed as both colour arguments, together with the _5sdp dimension.
            question?.let {
                binding.primaryText.visibility = View.VISIBLE
                val points =
                    HDSThemeColorHelper.getThemeColor(
                        activity, activity.getString(
                            R.string.ACCENT_COLOR
                        ), alpha = 20
                    )

                val background = HDSThemeColorHelper.getThemeColor(
                    activity, activity.getString(
                        R.string.ACCENT_COLOR
                    ), alpha = 20
                )

                val backgroundDrawable = BackgroundDrawableBuilder.build(
                    points,
                    activity.resources.getDimension(
                        R.dimen._5sdp
                    ),
                    0,
                    background,
                    0
                )

                binding.primaryText.background =
                    backgroundDrawable

                // The badge reads the points value, a space, and the POINTS string. For example,
                // 10 points gives "10 " followed by that label.
                binding.primaryText.text =
                    question.points.toString() + " " + activity.getString(R.string.POINTS)

                // Only an explicit false leaves the asterisk off, so a null isMandatory is shown
                // as required.
                if (question.isMandatory == false)
                    binding.secondaryText.text = activity.getString(
                        R.string.SURVEY_QUESTION_FORMAT,
                        questionNumber.toString(),
                        question.name
                    )
                else
                    binding.secondaryText.text = activity.getString(
                        R.string.SURVEY_QUESTION_FORMAT,
                        questionNumber.toString(),
                        question.name
                    ) + "*"

                // The quiz path repeats the clear and the errorText detach, because in practice it
                // runs without the survey block.
                binding.container.removeAllViews()

                if (errorText.parent != null)
                    (errorText.parent as ViewGroup).removeView(errorText)

                // Only checkbox and radio quiz questions get inputs. Other types leave the row
                // with just the title and badge.
                when (question.fieldType) {
                    QuizQuestionType.CHECKBOX.value -> {
                        bindQuizOtherInput(question, false)
                    }
                    QuizQuestionType.RADIO.value -> {
                        bindQuizOtherInput(question, true)
                    }
                }
            }
        }

        /**
         * Builds a choice list with a hidden Other text field and the shared errorText below it,
         * all inside a container with a 40dp end margin. param is true for radio and false for
         * checkbox. Nothing is built when the item has no options.
         */
        fun bindSurveyOtherInput(item: SurveyQuestionsListItem, param: Boolean) {
            item.options?.let { options ->
                val staggeredRecyclerView = ViewFactory.createStaggeredRecyclerView(activity)

                val otherOptionEditText = ViewFactory.createSuffixTextField(
                    activity,
                    activity.getString(R.string.PRIMARY_FONT_COLOR),
                    activity.getString(
                        R.string.SECONDARY_FONT_COLOR_GHOST_45
                    ),
                    null,
                    item.answerDetails?.answerOther ?: "",
                    activity.getString(R.string.PLEASE_SPECIFY),
                    true
                )

                val inputLayout = ViewFactory.createLeftIconInputLayout(
                    context = activity,
                    placeholderText = activity.getString(R.string.OTHER),
                    endIconId = null,
                    startIconId = null
                )

                val layoutParams = LinearLayout.LayoutParams(
                    LinearLayout.LayoutParams.MATCH_PARENT,
                    LinearLayout.LayoutParams.WRAP_CONTENT
                )
                // The Other field is indented by 30 pixels on the left.
                layoutParams.setMargins(30, 0, 0, 0)
                inputLayout.layoutParams = layoutParams
                inputLayout.addView(otherOptionEditText)

                // Each bind starts with the Other field empty and hidden and no error shown. The
                // field is reopened below only for a radio answer that equals OTHER.
                otherOptionEditText.setText("")
                inputLayout.visibility = View.GONE
                errorText.visibility = View.GONE
                item.error = false
                errorText.text = activity.getString(R.string.SURVEY_FIELD_CAN_NOT_BLANK)
                errorText.setPadding(
                    activity.resources.getDimension(R.dimen._8sdp).toInt(),
                    activity.resources.getDimension(R.dimen._2sdp).toInt(),
                    activity.resources.getDimension(R.dimen._8sdp).toInt(),
                    0,
                )

                val container = ViewFactory.createMarginLinearLayout(
                    activity,
                    marginStartDp = 0f,
                    marginEndDp = 40f
                )

                container.addView(staggeredRecyclerView)
                container.addView(inputLayout)
                container.addView(errorText)

                binding.container.addView(container)

                // Here the existing Other option is found by a case-insensitive full match. So
                // "other" blocks the append, but "Other (specify)" does not.
                if (item.properties?.includeOtherOption != null && item.properties?.includeOtherOption == 1) {
                    val found = item.options?.find { it ->
                        it.value.equals(
                            activity.getString(
                                R.string.OTHER
                            ), true
                        )
                    }
                    if (found == null) {
                        item.options?.add(
                            Option(
                                -1,
                                activity.getString(R.string.OTHER)
                            )
                        )
                    }
                }

                // This watcher is attached before the radio prefill below. Restoring a saved Other
                // text therefore fires it and copies that text into surveySaveRequest.answerOther.
                otherOptionEditText.addTextChangedListener(object : TextWatcher {
                    override fun beforeTextChanged(
                        charSequence: CharSequence?,
                        start: Int,
                        count: Int,
                        after: Int
                    ) {

                    }

                    override fun onTextChanged(charSequence: CharSequence?, start: Int, before: Int, count: Int) {
                        // Empty text shows the error and flags the item. A null sequence goes to
                        // the else branch. Every change overwrites answerOther on the single save
                        // request shared by all rows.
                        if (charSequence != null && charSequence.isEmpty()) {
                            errorText.visibility = View.VISIBLE
                            item.error = true
                        } else {
                            errorText.visibility = View.GONE
                            item.error = false
                        }
                        surveySaveRequest?.answerOther = charSequence.toString()
                    }

                    override fun afterTextChanged(editable: Editable?) {

                    }
                })

                // Only radio questions restore the Other field. The stored answer is compared with
                // the OTHER string ignoring case, and on a match the field is shown with
                // answerOther or "".
                if (param) {
                    if (item.answerDetails?.answer != null) {
                        if ((item.answerDetails?.answer as String).equals(
                                activity.getString(R.string.OTHER),
                                true
                            )
                        ) {
                            inputLayout.visibility = View.VISIBLE
                            otherOptionEditText.setText(
                                item.answerDetails?.answerOther
                                    ?: ""
                            )
                        }
                    }
                }

                // The choice adapter is built only when surveySaveRequest is non-null, with the
                // survey slots filled and the quiz slots null. Its onSelectedOption callback has
                // an effect only for radio questions.
                staggeredRecyclerView.adapter = surveySaveRequest?.let {
                    ChoiceOptionAdapter(
                        activity,
                        item.options,
                        null,
                        item.answerDetails,
                        null,
                        param,
                        item,
                        null,
                        it,
                        null,
                        errorText,
                        onSelectedOption = { hasOther ->
                            if (param) {
                                // Clearing the field fires the watcher with empty text, which
                                // shows the error and sets item.error. The next two lines undo
                                // that, so switching options does not flash an error.
                                otherOptionEditText.setText("")
                                errorText.visibility = View.GONE
                                item.error = false
                                // Picking Other reveals the empty field. Picking anything else
                                // hides it and blanks answerOther, so the earlier Other text is
                                // not saved with the new choice.
                                if (hasOther) {
                                    inputLayout.visibility = View.VISIBLE
                                    errorText.visibility = View.GONE
                                } else {
                                    inputLayout.visibility = View.GONE
                                    surveySaveRequest!!.answerOther = ""
                                }
                            }
                        }
                    )
                }
            }
        }

        /**
         * Quiz counterpart of bindSurveyOtherInput. The Other input is a plain EditText styled in
         * code rather than a ViewFactory field, and its text goes to quizSaveRequest.
         */
        fun bindQuizOtherInput(question: QuizQuestion, param: Boolean) {
            question.options?.let { options ->
                val staggeredRecyclerView = ViewFactory.createStaggeredRecyclerView(activity)

                val answerText = question.answerDetails?.answer.toString()
                val hintText = activity.getString(R.string.PLEASE_SPECIFY)
                val bottomMargin = activity.resources.getDimension(R.dimen._5sdp)
                val topMargin = activity.resources.getDimension(R.dimen._16sdp)

                // Free-text field for the "Other" answer
                val inputLayout = EditText(activity)
                val params = LinearLayout.LayoutParams(
                    LinearLayout.LayoutParams.MATCH_PARENT,
                    LinearLayout.LayoutParams.WRAP_CONTENT
                )
                params.bottomMargin = bottomMargin.toInt()
                // The top margin passes the _16sdp dimension through dpToPx, while the bottom
                // margin uses the _5sdp dimension directly.
                params.topMargin = HelperFunctionality.dpToPx(topMargin, activity)
                inputLayout.layoutParams = params
                inputLayout.setPadding(
                    activity.resources.getDimension(R.dimen._12sdp).toInt(),
                    activity.resources.getDimension(R.dimen._10sdp).toInt(),
                    activity.resources.getDimension(R.dimen._12sdp).toInt(),
                    activity.resources.getDimension(R.dimen._10sdp).toInt()
                )
                // The compound drawables get 40dp of padding, converted with dpToPx.
                inputLayout.compoundDrawablePadding = HelperFunctionality.dpToPx(40f, activity)
                inputLayout.setText(answerText)
                inputLayout.inputType = InputType.TYPE_CLASS_TEXT
                inputLayout.setSingleLine(true)
                inputLayout.hint = hintText
                inputLayout.isFocusable = true
                inputLayout.isFocusableInTouchMode = true
                inputLayout.isClickable = true
                inputLayout.textSize = 14f
                inputLayout.setTextColor(
                    HDSThemeColorHelper.getColorForKey(
                        activity,
                        activity.getString(R.string.PRIMARY_FONT_COLOR)
                    )
                )
                // The hint uses the primary font colour key at alpha 60, and the text uses that
                // key at full strength.
                inputLayout.setHintTextColor(
                    HDSThemeColorHelper.getThemeColor(
                        activity,
                        activity.getString(R.string.PRIMARY_FONT_COLOR),
                        60
                    )
                )
                AppUtils.setViewMargins(activity, inputLayout, marginTopDp = 1)
                HelperFunctionality.applyEditTextDrawables(activity, inputLayout, 0, 0)
                // The drawables applied just above are tinted with the accent colour fetched with
                // 80 and "#000000" as arguments.
                TextViewCompat.setCompoundDrawableTintList(
                    inputLayout,
                    ColorStateList.valueOf(
                        HDSThemeColorHelper.getThemeColor(
                            activity,
                            activity.getString(R.string.ACCENT_COLOR),
                            80,
                            "#000000"
                        )
                    )
                )

                // As in the survey version, the field starts empty and hidden with no error. The
                // text set from answerText is cleared here, before the view is added.
                inputLayout.setText("")
                inputLayout.visibility = View.GONE
                errorText.visibility = View.GONE
                question.error = false
                errorText.text = activity.getString(R.string.SURVEY_FIELD_CAN_NOT_BLANK)

                val container = ViewFactory.createMarginLinearLayout(
                    activity,
                    marginStartDp = 0f
                )

                container.addView(staggeredRecyclerView)
                container.addView(inputLayout)
                container.addView(errorText)

                binding.container.addView(container)

                // The watcher is attached before the radio prefill, so a restored Other text is
                // written to quizSaveRequest.answerOther.
                inputLayout.addTextChangedListener(object : TextWatcher {
                    override fun beforeTextChanged(
                        charSequence: CharSequence?,
                        start: Int,
                        count: Int,
                        after: Int
                    ) {
                    }

                    override fun onTextChanged(charSequence: CharSequence?, start: Int, before: Int, count: Int) {
                        // Empty text shows the error and flags the question. Any other change
                        // clears it, and each change overwrites the quiz save request's
                        // answerOther.
                        if (charSequence != null && charSequence.isEmpty()) {
                            errorText.visibility = View.VISIBLE
                            question.error = true
                        } else {
                            errorText.visibility = View.GONE
                            question.error = false
                        }
                        quizSaveRequest?.answerOther = charSequence.toString()
                    }

                    override fun afterTextChanged(editable: Editable?) {
                    }
                })

                // The answer is compared through toString(), so any non-null answer type can match
                // OTHER, ignoring case.
                if (param) {
                    if (question.answerDetails?.answer != null) {
                        if (question.answerDetails?.answer.toString().equals(
                                activity.getString(R.string.OTHER),
                                true
                            )
                        ) {
                            inputLayout.visibility = View.VISIBLE
                            inputLayout.setText(question.answerDetails?.answerOther ?: "")
                        }
                    }
                }

                // The quiz options and answer fill the quiz slots, with the survey slots null.
                // Without a quizSaveRequest, no choice adapter is set.
                staggeredRecyclerView.adapter = quizSaveRequest?.let {
                    ChoiceOptionAdapter(
                        activity,
                        null,
                        question.options,
                        null,
                        question.answerDetails,
                        param,
                        null,
                        question,
                        null,
                        it,
                        errorText,
                        onSelectedOption = { hasOther ->
                            if (param) {
                                // Clearing the field first fires the watcher with empty text. The
                                // following lines hide the resulting error and reset
                                // question.error.
                                inputLayout.setText("")
                                errorText.visibility = View.GONE
                                question.error = false
                                // Choosing Other opens the empty field. Any other choice hides it
                                // and blanks quizSaveRequest.answerOther.
                                if (hasOther) {
                                    inputLayout.visibility = View.VISIBLE
                                    errorText.visibility = View.GONE
                                } else {
                                    inputLayout.visibility = View.GONE
                                    quizSaveRequest!!.answerOther = ""
                                }
                            }
                        }
                    )
                }
            }
        }
    }

    /**
     * Holds a view for the file-row click listeners, which read it through a Ref when tapped.
     */
    private fun <T> ref(value: T): Ref.ObjectRef<T> = Ref.ObjectRef<T>().also { it.element = value }

    /**
     * The survey list is counted whenever it is non-null. If both lists are null, the !! throws
     * NullPointerException.
     */
    override fun getItemCount(): Int {
        return if (surveyItems != null) {
            surveyItems.size
        } else {
            quizQuestions!!.size
        }
    }

    /**
     * The survey list takes precedence, matching getItemCount. Each row is looked up by the
     * holder's bindingAdapterPosition, and the item is passed as a survey item or a named quiz
     * question.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // The cast holds because onCreateViewHolder only ever returns SurveyQuestionViewHolder.
        val viewHolder: SurveyQuestionViewHolder = holder as SurveyQuestionViewHolder
        if (surveyItems != null) {
            viewHolder.bindItem(surveyItems[viewHolder.bindingAdapterPosition])
        } else if (quizQuestions != null) {
            viewHolder.bindItem(question = quizQuestions[viewHolder.bindingAdapterPosition])
        }
    }

    /**
     * There is a single view type, so viewType is ignored. The row is inflated against parent for
     * its layout params but not attached, since RecyclerView attaches it itself.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val binding =
            SimpleTextPairBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
            )
        return SurveyQuestionViewHolder(binding)
    }

}
