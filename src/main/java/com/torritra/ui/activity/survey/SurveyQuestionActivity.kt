/*
 * Runs a survey or quiz one question at a time, with the mode, ids and session taken from the
 * intent in onCreate. onCreate then fetches the question list through the matching view model's
 * repository as an Rx stream. Responses are observed through surveyQuestionResponse and
 * quizQuestionResponse with handlers built on this activity. The adapter shows a one-item list
 * (submitListParent or submitQuizListParent) holding list[currentItem - 1]. onClick checks the
 * shared save request and either posts it through submitAnswer, moves on, or shows the error text.
 * Past the last question a completion dialog with confetti and progress is shown. File answers go
 * through a permission check, the document picker, a size check and an upload, and picked dates
 * arrive as EventBus strings between onStart and onStop.
 */
package com.torritra.ui.activity.survey

import android.app.AlertDialog
import android.content.Intent
import android.content.pm.PackageManager
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Build
import android.os.Bundle
import android.util.Log
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.InputMethodManager
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.activity.viewModels
import androidx.recyclerview.widget.LinearLayoutManager

import androidx.recyclerview.widget.RecyclerView

import app.survey.list.SurveyQuestionAdapter

import app.analytics.AnalyticsTracker

import app.survey.SurveyQuestionActivityBase
import app.survey.DialogShowListener
import app.survey.SurveyPermissionCallback
import app.survey.SurveyProgressCallback

import app.survey.SurveyUploadCallback
import com.torritra.amcoe2023.R
import com.torritra.analytics.AnalyticsEnum
import com.torritra.enumeration.MediaUploadType
import com.torritra.hdscomponents.textview.HDSCaptionTextView
import com.torritra.hdscomponents.util.HDSThemeColorHelper
import com.torritra.models.common.Payload
import com.torritra.models.common.Request
import com.torritra.models.quiz.AnswerDetails
import com.torritra.models.quiz.QuizQuestion
import com.torritra.models.quiz.QuizQuestionsRequest
import com.torritra.models.quiz.QuizSaveRequest
import com.torritra.models.survey.SurveyQuestionsListItem
import com.torritra.models.survey.SurveyQuestionsRequest
import com.torritra.models.survey.SurveySaveRequest
import com.torritra.survey.SurveyTypeEnum.SurveyQuizFeature
import com.torritra.theme.views.CustomThemeImageView
import com.torritra.theme.views.CustomThemeTextView
import com.torritra.viewmodels.quiz.QuizQuestionsViewModel

import com.torritra.viewmodels.survey.SurveyQuestionsViewModel
import app.feed.data.ApiErrorMapper
import app.feed.data.ApiResponseMapper
import app.feed.data.ApiStateResponseMapper
import app.feed.data.DetailResponseMapper
import app.feed.data.ListResponseMapper
import app.feed.data.QuizQuestionsResult
import app.feed.data.SurveyQuestionsResult
import app.feed.data.ThrowableMapper
import app.util.ViewModelObserver
import app.viewmodel.ViewModelEventObserver
import app.viewmodel.observers.ViewModelResultConsumer
import app.databinding.ButtonInputBinding

import app.databinding.ConfettiScreenBinding

import app.listeners.GalleryListener
import io.reactivex.internal.operators.observable.ObservableMap
import io.reactivex.internal.operators.observable.ObservableOnErrorReturn

import app.blockedusers.ResponseObserver
import app.ui.base.ApiResponseHandler

import app.ui.base.ApiResponseObserver
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

import org.json.JSONObject


import app.rx.DisposableUtils
import app.util.AppUtils
import app.util.FilePathResolver

import java.io.File
import java.util.ArrayList
import java.util.Calendar

import java.util.Locale

import kotlin.math.roundToInt
import nl.dionsegijn.konfetti.models.Shape
import io.reactivex.schedulers.Schedulers
import io.reactivex.android.schedulers.AndroidSchedulers
import androidx.core.graphics.ColorUtils
import org.greenrobot.eventbus.EventBus
import nl.dionsegijn.konfetti.ParticleSystem
import nl.dionsegijn.konfetti.models.Size

/**
 * Listens for clicks on the three bottom buttons registered in onCreate. Survey and quiz state sit
 * side by side, and each method uses only the half that matches surveyQuizFeature.
 */
class SurveyQuestionActivity :
    SurveyQuestionActivityBase<ConfettiScreenBinding>("SurveyQuestionActivity"),
    View.OnClickListener, GalleryListener {

    /**
     * Reads mBinding from the base class. In this class it is first used after
     * bindLayout(R.layout.activity_survey_question) in onCreate, and every view access goes
     * through it.
     */
    val binding: ConfettiScreenBinding
        get() = mBinding

    /** The screen's binding (activity_survey_question), as the quit dialog reads it. */
    fun getViewBinding(): ConfettiScreenBinding = binding

    companion object {
        const val ZERO = 0
    }

    /**
     * Built in code in onCreate and hidden at first. It is handed to the adapter as errorText,
     * toggled by showSurveyError and showQuizError, and hidden again by both moveToNext methods.
     */
    lateinit var textError: TextView
    /**
     * surveyId, moduleId and session are filled from the intent only in survey mode. A non-empty
     * moduleId is parsed with toInt(), so non-numeric text throws NumberFormatException.
     */
    var surveyId: String? = null
    var moduleId: String? = null
    var session: String? = null
    /**
     * Set once in onCreate from the serializable extra. If that extra is missing, the cast of null
     * to this non-null type throws before anything else is set up.
     */
    lateinit var surveyQuizFeature: SurveyQuizFeature
    /**
     * The quiz counterparts of the three survey fields, filled only in quiz mode. quizModuleId is
     * sent both as an Int contextId and as a String moduleId.
     */
    var quizId: String? = null
    var quizModuleId: String? = null
    var quizSession: String? = null
    /**
     * Stays null until refreshAdapter first runs. Every use elsewhere goes through ?., so a move
     * before then only changes currentItem and the lists.
     */
    var adapter: SurveyQuestionAdapter? = null
    /**
     * updateProgress recounts this from zero on each call. It is the number of questions whose
     * answerDetails is non-null.
     */
    var answeredCount: Int = 0
    var pendingCount: Int = 0
    var notAttemptCount: Int = 0
    /**
     * A percentage from 0 to 100 computed in updateProgress. Example: 3 answered of 8 gives 37.5,
     * which is shown as 38.
     */
    var progress: Float = 0.0f
    lateinit var selectedSurveyItem: SurveyQuestionsListItem

    // The views of the file question whose upload was started (FileUploadClickListener sets them,
    // together with selectedSurveyItem and PICK_FILES, before the permission check or the picker).
    @JvmField
    var imgDelete: ImageView? = null
    @JvmField
    var tvUploadedFileName: TextView? = null
    @JvmField
    var linFileName: LinearLayout? = null
    @JvmField
    var linUploadLayout: LinearLayout? = null
    @JvmField
    var fileSizeInfo: HDSCaptionTextView? = null
    @JvmField
    var fileInfo: HDSCaptionTextView? = null
    /**
     * Each flag guards one LiveData registration so it happens only once per activity instance.
     * Without the save-response flags, every submitAnswer call would add one more handler, and
     * each response would then be handled several times.
     */
    var surveyQuestionObserverCheck: Boolean = false
    var quizQuestionObserverCheck: Boolean = false
    var surveyPostResponseObserverCheck: Boolean = false
    var quizPostResponseObserverCheck: Boolean = false
    /**
     * Shown only in the quiz completion dialog. Example: "7" and "10" appear as "7" and "/10".
     */
    var scoreString: String = ""
    var maxScoreString: String = ""

    lateinit var cal: Calendar
    /**
     * Holds every survey question. submitListParent always holds exactly one of them, the current
     * one, and it is cleared and refilled on every move.
     */
    var surveyQuestionsList: ArrayList<SurveyQuestionsListItem> = ArrayList()
    var submitListParent: ArrayList<SurveyQuestionsListItem> = ArrayList()
    /**
     * The one survey save request for the whole screen. The same object is passed to the adapter
     * as surveySaveRequest and read by onClick. moveToNextSurveyQuestion nulls answer and
     * answerOther so the next question starts blank.
     */
    var surveyQuestionRequest = SurveySaveRequest()

    /**
     * The quiz counterparts of the survey list, the one-item list and the shared save request,
     * used in the same way.
     */
    var quizQuestionsList: ArrayList<QuizQuestion> = ArrayList()
    var submitQuizListParent: ArrayList<QuizQuestion> = ArrayList()
    var quizQuestionRequest = QuizSaveRequest()
    /**
     * The question count. Both moveToNext methods and ivPrev compare it with currentItem to set
     * button visibility and to decide on completion. The default of 1 means a single question goes
     * straight to completion.
     */
    var totalItem: Int = 1
    var quizTitle: String = ""
    var quizSubTitle: String = ""
    /**
     * This is 1-based: the current question is always list[currentItem - 1]. questionNumber on the
     * adapter is kept equal to it after every move.
     */
    var currentItem: Int = 1
    /**
     * The MIME types offered in the picker. A question's upload click fills this before
     * openFilePicker runs, and an empty list yields an empty EXTRA_MIME_TYPES array.
     */
    var PICK_FILES: ArrayList<String> = ArrayList<String>()
    /**
     * The two request codes must match the checks in onActivityResult and
     * onRequestPermissionsResult, or the result is ignored.
     */
    val READ_REQUEST_CODE = 1001
    val PERMISSIONS_STORAGE_FOR_FILE = 101

    var errorMessage = ""
    /**
     * Used only by onMessageEvent. If a date arrives before this is assigned, the access throws
     * UninitializedPropertyAccessException.
     */
    lateinit var dateLayout: ButtonInputBinding
    /**
     * Both view models are activity-scoped and created lazily. onCreate touches both in either
     * mode, because it registers observers on both.
     */
    private val surveyViewmodel: SurveyQuestionsViewModel by viewModels()
    private val quizViewmodel: QuizQuestionsViewModel by viewModels()

    lateinit var headingText: TextView
    lateinit var breadtext: TextView
    lateinit var imageView: ImageView
    lateinit var subtitleText: TextView
    lateinit var linearLayout: LinearLayout
    lateinit var mainlinearLayout: LinearLayout

    /**
     * While any view has focus, hides the soft keyboard on every touch event, including moves,
     * then passes the event on so the touched view still gets it.
     */
    override fun dispatchTouchEvent(ev: MotionEvent): Boolean {
        if (currentFocus != null) {
            val inputMethodManager: InputMethodManager =
                getSystemService(INPUT_METHOD_SERVICE) as InputMethodManager
            inputMethodManager.hideSoftInputFromWindow(currentFocus?.getWindowToken(), 0)
        }
        return super.dispatchTouchEvent(ev)
    }

    fun openFilePicker() {
        val myIntent = Intent(Intent.ACTION_OPEN_DOCUMENT)
        // Only show results that can be opened as a stream
        myIntent.addCategory(Intent.CATEGORY_OPENABLE)
        myIntent.type = "application/*"
        myIntent.addFlags(Intent.FLAG_GRANT_WRITE_URI_PERMISSION)
        myIntent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
        val mimeTypes = PICK_FILES.toTypedArray<String>()
        myIntent.putExtra(Intent.EXTRA_MIME_TYPES, mimeTypes)
        startActivityForResult(myIntent, READ_REQUEST_CODE)
    }

    fun getQuizQuestionsViewModel(): QuizQuestionsViewModel {
        return quizViewmodel
    }

    fun getSurveyViewModel(): SurveyQuestionsViewModel {
        return surveyViewmodel
    }

    /**
     * resultCode is not read. A cancelled pick normally returns null data, so selectedFilePath
     * stays empty and nothing is uploaded.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (requestCode == READ_REQUEST_CODE) {
            var selectedFilePath = ""
            // On N and later, read access to the URI is persisted and the content is copied into
            // the cache, and the path of that copy is uploaded. Below N, FilePathResolver maps the
            // URI to a path, and a result with no URI throws at the !! assertion.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                data?.data?.let {
                    contentResolver?.takePersistableUriPermission(it, Intent.FLAG_GRANT_READ_URI_PERMISSION)
                    val dataFile = AppUtils.copyUriToCache(this, it)
                    selectedFilePath = dataFile.toString()
                }
            } else if (data != null) {
                selectedFilePath = FilePathResolver.getPath(
                    this, data.data!!
                ).toString()
            }
            if (selectedFilePath.isNotEmpty()) {
                // Files of 50 MB or more are rejected
                if (File(selectedFilePath).length() / (1024.0 * 1024.0) < 50.0) {
                    // The progress dialog opens before the upload starts. Upload results and
                    // progress go to SurveyUploadCallback and SurveyProgressCallback, both built
                    // on this activity.
                    showProgressDialog(this)
                    val file = File(selectedFilePath)
                    val fileName = file.name
                    val mediaType: MediaUploadType = MediaUploadType.SURVEY_ANSWER_IMAGE
                    uploadFile(
                        File(selectedFilePath),
                        "application/vnd.ms-powerpoint",
                        mediaType.toString(),
                        SurveyUploadCallback(this),
                        SurveyProgressCallback(this),
                        true
                    )
                } else {
                    // Oversized files only get a toast. No upload starts and no progress dialog is
                    // shown.
                    AppUtils.showCustomToast(
                        this,
                        getString(R.string.FILE_SIZE_HIGH_UPLOAD_LESSER_SIZE_FILE),
                        window.decorView as ViewGroup,
                        3000,
                        true
                    )
                }
            }
        }
    }

    /**
     * First fills the shared request from the current question, then branches on the clicked
     * view's id. submitAnswer does not itself change currentItem. Moving forward happens here only
     * through moveToNextSurveyQuestion or moveToNextQuizQuestion.
     */
    override fun onClick(v: View?) {
        when (surveyQuizFeature) {
            SurveyQuizFeature.SURVEY -> {
                surveyQuestionRequest.questionId = surveyQuestionsList[currentItem - 1]._id
                surveyQuestionRequest.surveyId = surveyId
                // Recomputed on every tap. A null or empty session gives "GENERAL"; otherwise the
                // session is uppercased, so "module" becomes "MODULE".
                if (session.isNullOrEmpty()) {
                    surveyQuestionRequest.surveyType = "GENERAL"
                } else {
                    surveyQuestionRequest.surveyType =
                        session?.uppercase(Locale.ROOT)
                }

                if (!moduleId.isNullOrEmpty()) {
                    surveyQuestionRequest.moduleId = moduleId?.toInt()
                }
                when (v?.id) {
                    R.id.submit -> {
                        // A question the adapter flagged with isError stops here. showSurveyError
                        // then shows the text only if the adapter also reports answerValid as
                        // false.
                        if (surveyQuestionsList[currentItem - 1].isError) {
                            showSurveyError()
                        } else if(surveyQuestionsList[currentItem-1].isRequired.equals("NO",ignoreCase = true)){
                            if (surveyQuestionRequest.answer != null && surveyQuestionsList[currentItem - 1].saveSurvey) {
                                submitAnswer(surveyQuestionRequest)
                            }else if (surveyQuestionsList[currentItem - 1].saveSurvey && surveyQuestionRequest.answer == null) {
                                surveyQuestionRequest.answer = ""
                                surveyQuestionRequest.answerOther = ""
                                submitAnswer(surveyQuestionRequest)
                            }
                            else if (surveyQuestionsList[currentItem - 1].saveSurvey.not() && surveyQuestionRequest.answer == null && surveyQuestionsList[currentItem - 1].answerDetails == null) {
                                surveyQuestionRequest.answer = ""
                                surveyQuestionRequest.answerOther= ""
                                submitAnswer(surveyQuestionRequest)
                            } else if (surveyQuestionsList[currentItem - 1].saveSurvey.not() && surveyQuestionRequest.answer == null) {
                                moveToNextSurveyQuestion()
                            }
                        }
                        else if (
                            surveyQuestionRequest.answer is String? &&
                            (surveyQuestionRequest.answer as? String)
                                .equals(getString(R.string.OTHER), ignoreCase = true) &&
                            surveyQuestionRequest.answerOther.isNullOrEmpty())
                            {
                            showSurveyError()
                        }

                        else if (surveyQuestionRequest.answer != null && surveyQuestionsList[currentItem - 1].saveSurvey) {
                            submitAnswer(surveyQuestionRequest)
                        } else if (surveyQuestionsList[currentItem - 1].answerDetails != null && !surveyQuestionsList[currentItem - 1].saveSurvey) {
                            moveToNextSurveyQuestion()
                        } else {
                            showSurveyError()
                        }
                    }

                    // Follows the same optional and required rules as submit, except that the
                    // "Other" check only applies inside the branch that posts a saved answer.
                    R.id.ivNext -> {
                        if (surveyQuestionsList[currentItem - 1].isError) {
                            showSurveyError()
                        } else if(surveyQuestionsList[currentItem-1].isRequired.equals("NO",ignoreCase = true)){
                            if (surveyQuestionRequest.answer != null && surveyQuestionsList[currentItem - 1].saveSurvey) {
                                submitAnswer(surveyQuestionRequest)
                            }else if (surveyQuestionsList[currentItem - 1].saveSurvey && surveyQuestionRequest.answer == null) {
                                surveyQuestionRequest.answer = ""
                                surveyQuestionRequest.answerOther = ""
                                submitAnswer(surveyQuestionRequest)
                            }
                            else if (surveyQuestionsList[currentItem - 1].saveSurvey.not() && surveyQuestionRequest.answer == null && surveyQuestionsList[currentItem - 1].answerDetails == null) {
                                surveyQuestionRequest.answer = ""
                                surveyQuestionRequest.answerOther= ""
                                submitAnswer(surveyQuestionRequest)
                            } else if (surveyQuestionsList[currentItem - 1].saveSurvey.not() && surveyQuestionRequest.answer == null) {
                                moveToNextSurveyQuestion()
                            }
                        }
                        else if (surveyQuestionRequest.answer != null && surveyQuestionsList[currentItem - 1].saveSurvey) {
                            if (surveyQuestionRequest.answer is String &&
                                (surveyQuestionRequest.answer as String).equals(
                                    getString(R.string.OTHER),
                                    ignoreCase = true
                                ) &&
                                surveyQuestionRequest.answerOther.isNullOrEmpty()
                            ) {
                                showSurveyError()
                            } else {
                                submitAnswer(surveyQuestionRequest)
                            }
                        }
                        else if(surveyQuestionsList[currentItem - 1].answerDetails!=  null && !surveyQuestionsList[currentItem - 1].saveSurvey){
                            moveToNextSurveyQuestion()
                        }
                        else {
                            showSurveyError()
                        }

                    }
                    // Assumes currentItem is above 1 on entry, or the index below becomes -1.
                    // Example: from 3 of 5, currentItem becomes 2, buttonFirst shows (5 > 2),
                    // buttonThird hides, and item index 1 is shown. Unlike the quiz branch, the
                    // pending survey answer is neither stored nor cleared.
                    R.id.ivPrev -> {
                        currentItem -= 1
                        if (currentItem == 1) {
                            binding.buttonSecond.visibility = View.GONE
                        }
                        if (totalItem > currentItem) {
                            binding.buttonFirst.visibility = View.VISIBLE
                        }
                        binding.buttonThird.visibility = View.GONE
                        submitListParent.clear()
                        // questionNumber is set before notifyItemChanged(0), so the rebind of the
                        // only row sees the new number along with the swapped item.
                        adapter?.questionNumber = currentItem
                        submitListParent.add(surveyQuestionsList[currentItem - 1])
                        adapter?.notifyItemChanged(0)
                    }
                }
            }

            SurveyQuizFeature.QUIZ -> {
                quizQuestionRequest.questionId = quizQuestionsList[currentItem - 1]._id
                quizQuestionRequest.quizId = quizId
                // Built like the survey request: "GENERAL" when quizSession is empty, otherwise
                // quizSession uppercased, plus contextId from a non-empty quizModuleId.
                if (quizSession.isNullOrEmpty()) {
                    quizQuestionRequest.quizType = "GENERAL"
                } else {
                    quizQuestionRequest.quizType =
                        quizSession?.uppercase(Locale.ROOT)
                }

                if (!quizModuleId.isNullOrEmpty()) {
                    quizQuestionRequest.contextId = quizModuleId?.toInt()
                }
                when(v?.id){
                    R.id.submit -> {
                        // isMandatory is compared with false, so a null value takes the required
                        // path. An optional question is posted whether or not it has an answer,
                        // except when saveQuiz is false and an answer or answerDetails is present,
                        // where the tap does nothing.
                        if(quizQuestionsList[currentItem-1].isError){
                            showQuizError()
                        }else if(quizQuestionsList[currentItem-1].isMandatory == false){
                            if (quizQuestionRequest.answer != null && quizQuestionsList[currentItem - 1].saveQuiz) {
                                submitAnswer(quizQuestionRequest = quizQuestionRequest)
                            }else if (quizQuestionsList[currentItem - 1].saveQuiz && quizQuestionRequest.answer == null) {
                                submitAnswer(quizQuestionRequest = quizQuestionRequest)
                            }
                            else if (quizQuestionsList[currentItem - 1].saveQuiz.not() && quizQuestionRequest.answer == null && quizQuestionsList[currentItem - 1].answerDetails == null) {
                                submitAnswer(quizQuestionRequest = quizQuestionRequest)
                            }
                        }else if(quizQuestionRequest.answer != null && quizQuestionRequest.answer!!.toString().isNotEmpty() && quizQuestionsList[currentItem - 1].saveQuiz){
                            submitAnswer(quizQuestionRequest = quizQuestionRequest)
                        } else if(quizQuestionRequest.answer != null && quizQuestionRequest.answer!!.toString().isEmpty()){
                            showQuizError()
                        } else if (quizQuestionsList[currentItem - 1].answerDetails != null && !quizQuestionsList[currentItem - 1].saveQuiz) {
                            moveToNextQuizQuestion()
                        }else {
                            showQuizError()
                        }
                    }
                    R.id.ivNext -> {
                        if (quizQuestionsList[currentItem - 1].isError) {
                            showQuizError()
                        } else if(quizQuestionsList[currentItem - 1].isMandatory == false){
                                if (quizQuestionRequest.answer != null && quizQuestionsList[currentItem - 1].saveQuiz) {
                                    submitAnswer(quizQuestionRequest = quizQuestionRequest)
                                }else if (quizQuestionsList[currentItem - 1].saveQuiz && quizQuestionRequest.answer == null) {
                                    submitAnswer(quizQuestionRequest = quizQuestionRequest)
                                }
                                else if (quizQuestionsList[currentItem - 1].saveQuiz.not() && quizQuestionRequest.answer == null) {
                                    quizQuestionRequest.answerOther= ""
                                    submitAnswer(quizQuestionRequest = quizQuestionRequest)
                                }else{
                                    quizQuestionRequest.answer = null
                                    submitAnswer(quizQuestionRequest = quizQuestionRequest)
                                }
                        }
                        else if (quizQuestionRequest.answer != null && quizQuestionsList[currentItem - 1].saveQuiz) {
                            if(quizQuestionRequest.answer!!.toString().isEmpty()){
                                showQuizError()
                            }else {
                                submitAnswer(quizQuestionRequest = quizQuestionRequest)
                            }
                        }
                        else if(quizQuestionsList[currentItem - 1].answerDetails!=  null && !quizQuestionsList[currentItem - 1].saveQuiz){
                            moveToNextQuizQuestion()
                        }
                        else {
                            showQuizError()
                        }
                    }
                    // The pending answer is first stored as AnswerDetails on the question being
                    // left. That way updateProgress counts it, and the later required-question
                    // check sees answerDetails and can advance without posting.
                    R.id.ivPrev -> {
                        if (quizQuestionRequest.answer != null) {
                            quizQuestionsList[currentItem - 1].answerDetails = AnswerDetails(quizQuestionRequest.answer, quizQuestionRequest.answerOther)
                        }
                        currentItem -= 1
                        if (currentItem == 1) {
                            binding.buttonSecond.visibility = View.GONE
                        }
                        if (totalItem > currentItem) {
                            binding.buttonFirst.visibility = View.VISIBLE
                        }
                        binding.buttonThird.visibility = View.GONE
                        submitQuizListParent.clear()
                        adapter?.questionNumber = currentItem
                        submitQuizListParent.add(quizQuestionsList[currentItem - 1])
                        adapter?.notifyItemChanged(0)
                    }
                }
            }
            else -> {}
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {


        super.onCreate(savedInstanceState)
        // Relative luminance below 0.5 counts as dark. Pure black (0.0) gets light icons, and
        // white (1.0) gets dark icons.
        var isDark = false;
        window.statusBarColor = HDSThemeColorHelper.getAccentThemeColor(this)
        if (ColorUtils.calculateLuminance(window.statusBarColor) < 0.5) {
            isDark = true;
        }

        val decorView = window.decorView
        var systemUiVisibilityFlags = decorView.systemUiVisibility
        systemUiVisibilityFlags = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            if (isDark) {
                // Dark status bar: clear the light flag so icons are drawn light
                systemUiVisibilityFlags and View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR.inv()
            } else {
                // Light status bar: set the light flag so icons are drawn dark
                systemUiVisibilityFlags or View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR
            }
        } else {
            systemUiVisibilityFlags
        }
        decorView.systemUiVisibility = systemUiVisibilityFlags
        // Must run before any binding access. The mode is read from the extra keyed by the SURVEY
        // constant's string, and its value, not the key, decides the branch.
        bindLayout(R.layout.activity_survey_question)
        surveyQuizFeature = intent.getSerializableExtra(SurveyQuizFeature.SURVEY.toString()) as SurveyQuizFeature

        when (surveyQuizFeature) {
            SurveyQuizFeature.SURVEY -> {
                binding.textSecond.text = getString(R.string.SURVEY)
               // survey_id is always read. module_id and session are read only when present and
               // otherwise stay null, which leads to "GENERAL" later.
               surveyId = intent.getStringExtra("survey_id")
                if(intent.hasExtra("module_id")){
                    moduleId = intent.getStringExtra("module_id")
                }
                if(intent.hasExtra("session")){
                    session = intent.getStringExtra("session")
                }
            }

            SurveyQuizFeature.QUIZ -> {
                binding.textSecond.text = getString(R.string.QUIZ)
                quizId = intent.getStringExtra("quiz_id")
                if(intent.hasExtra("module_id")){
                    quizModuleId = intent.getStringExtra("module_id")
                }
                Log.d("quizIdttyty", quizModuleId.toString())
                if(intent.hasExtra("session")){
                    quizSession = intent.getStringExtra("session")
                }
            }
            else -> {}
        }

        binding.shimmerRecycler.suppressLayout(true)
        binding.shimmerRecycler.layoutManager =
            LinearLayoutManager(
                this,
                RecyclerView.VERTICAL,
                false
            )
        // The error label is built here with the survey message and handed to the adapter in
        // refreshAdapter. In quiz mode, showQuizError swaps in the quiz message.
        val labelText = getString(R.string.SURVEY_FIELD_CAN_NOT_BLANK)
        textError = HDSCaptionTextView(this).apply {
            layoutParams = LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.MATCH_PARENT, // Width
                LinearLayout.LayoutParams.WRAP_CONTENT  // Height
            )
            // 50 is multiplied by the screen density. At 480 dpi (density 3) this
            // gives 150 px of side padding; at 160 dpi it gives 50 px.
            setPadding(
                (50 * (this@SurveyQuestionActivity.resources.displayMetrics.densityDpi / 160f)).toInt(),
                0,
                (50 * (this@SurveyQuestionActivity.resources.displayMetrics.densityDpi / 160f)).toInt(),
                10
            )
            setFontColor(getString(R.string.SEMANTIC_ERROR_RED))
            text = labelText
        }
       textError.visibility = View.GONE

        when (surveyQuizFeature) {
            SurveyQuizFeature.SURVEY -> {
                // The fetch request sends session as given, while the save request gets "GENERAL"
                // or the uppercased form.
                val surveyQuestions = SurveyQuestionsRequest()
                surveyQuestions.surveyType = session
                surveyQuestions.surveyId = surveyId

                if(moduleId.isNullOrEmpty()){
                }else {
                    surveyQuestions.moduleId = moduleId?.toInt()
                }
                if (session.isNullOrEmpty()) {
                    surveyQuestionRequest.surveyType = "GENERAL"
                } else {
                    surveyQuestionRequest.surveyType =
                        session?.uppercase(Locale.ROOT)
                }

                val payLoad = Payload(surveyQuestions)
                val apiRequest = Request(payLoad)
                val viewModel = getSurveyViewModel()
                val repository = viewModel.surveyQuestionsUseCase.repository
                // Loading is emitted first. The repository result is mapped by
                // ListResponseMapper.case0, and any error becomes a value through
                // ThrowableMapper.case3, so the stream does not end in onError. Work runs on the
                // io scheduler, results arrive on the main thread for ViewModelEventObserver, and
                // the subscription joins viewModel.disposables.
                DisposableUtils.addTo(
                    repository.getSurveyQuestions(apiRequest).toObservable()
                        .map(ListResponseMapper.case0)
                        .onErrorReturn(ThrowableMapper.case3)
                        .startWith(SurveyQuestionsResult.Result.Loading)
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(ViewModelEventObserver(viewModel)),
                    viewModel.disposables
                )
            }
            SurveyQuizFeature.QUIZ -> {
                val quizQuestions = QuizQuestionsRequest()
                // quizType is sent only for a non-empty session other than "GENERAL". A non-empty
                // quizModuleId fills both contextId, as an Int, and moduleId, as a String.
                if (!quizSession.isNullOrEmpty() && quizSession != "GENERAL") {
                    quizQuestions.quizType = quizSession
                }
                quizQuestions.quizId = quizId

                if (!quizModuleId.isNullOrEmpty()) {
                    quizQuestions.contextId = quizModuleId?.toInt()
                }
                if(quizModuleId.isNullOrEmpty()){
                }else {
                    quizQuestions.moduleId = quizModuleId
                }
                // This first quizType is replaced on every tap in onClick, which uses "GENERAL" or
                // the uppercased quizSession.
                if (quizSession.isNullOrEmpty()) {
                    quizQuestionRequest.quizType = "SESSION"
                } else {
                         quizQuestionRequest.quizType =
                            session?.uppercase(Locale.ROOT)
                }
                val payLoad = Payload(quizQuestions)
                val apiRequest = Request(payLoad)
                val viewModel = getQuizQuestionsViewModel()
                val repository = viewModel.quizQuestionsUseCase.repository
                // Follows the same chain as the survey fetch. Success is mapped by
                // ApiResponseMapper.quizSuccess and any error is wrapped in
                // QuizQuestionsResult.Result.Failure.
                DisposableUtils.addTo(
                    repository.getQuizQuestions(apiRequest).toObservable()
                        .map(ApiResponseMapper.quizSuccess)
                        .onErrorReturn { QuizQuestionsResult.Result.Failure(it) }
                        .startWith(QuizQuestionsResult.Result.Loading)
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(ViewModelEventObserver(viewModel)),
                    viewModel.disposables
                )
            }
            else -> {}
        }

        binding.progressIndicator.trackColor =
            HDSThemeColorHelper.getColorForKey(this, getString(R.string.MAIN_BACKGROUND_COLOR))

        binding.progressIndicator.setIndicatorColor(
            HDSThemeColorHelper.getColorForKey(this, getString(R.string.ACCENT_COLOR))
        )


        // Both question observers are registered in either mode, each guarded by its flag. The
        // handlers receive this activity.
        if (!surveyQuestionObserverCheck) {
            surveyQuestionObserverCheck = true
            getSurveyViewModel().surveyQuestionResponse
                .observe(this, ApiResponseObserver(this))
        }
        if (!quizQuestionObserverCheck) {
            quizQuestionObserverCheck = true
            getQuizQuestionsViewModel().quizQuestionResponse
                .observe(this, ResponseObserver(this))
        }
        binding.ivBack.setOnClickListener(
            com.google.android.exoplayer2.ui.ScreenActionClickListener(
                this
            )
        )
        // All three buttons go to this activity's onClick, which tells them apart only by view id.
        binding.buttonFirst.setOnClickListener(this)
        binding.buttonSecond.setOnClickListener(this)
        binding.buttonThird.setOnClickListener(this)
        // The background is tinted only if one is set. The text color comes from the theme key
        // TERTIARY_FONT_COLOR.
        val drawable = binding.buttonThird.background
        if (drawable != null) {
            drawable.setTint(
                HDSThemeColorHelper.getColorForKey(
                    this,
                    getString(R.string.ACCENT_COLOR)
                )
            )
        }
        binding.buttonThird.setTextColor(
            HDSThemeColorHelper.getColorForKey(
                this,
                getString(R.string.TERTIARY_FONT_COLOR)
            )
        )
    }

    override fun onStart() {
        super.onStart()
        // Registration lasts only while the activity is started, so onMessageEvent receives posted
        // strings only in that window.
        EventBus.getDefault().register(this)
    }

    override fun onStop() {
        super.onStop()
        EventBus.getDefault().unregister(this)
    }

    /**
     * Receives any String posted on the default EventBus on the main thread. It writes the date
     * into dateLayout, marks the current survey question saveSurvey, and sets it as the answer. It
     * reads surveyQuestionsList, so it needs survey mode with questions loaded.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onMessageEvent(selectedDate: String) {
        dateLayout.inputField.setText(selectedDate)
        surveyQuestionsList[currentItem-1].saveSurvey=true
        surveyQuestionRequest.answer = selectedDate
    }
    /**
     * Whichever parameter is non-null picks the mode, and survey wins if both are given. Both
     * branches post the field this.surveyQuestionRequest or this.quizQuestionRequest, which
     * onClick always passes anyway. The id is refreshed, Loading is emitted before the mapped
     * result or mapped error, and the save-response LiveData is observed once.
     */
    fun submitAnswer(
        surveyQuestionRequest: SurveySaveRequest? = null,
        quizQuestionRequest: QuizSaveRequest? = null
    ) {
        if (surveyQuestionRequest != null) {
            this.surveyQuestionRequest.surveyId = surveyId
            val payLoad = Payload(this.surveyQuestionRequest)
            val request = Request(payLoad)
            val viewModel = getSurveyViewModel()
            val repository = viewModel.surveyQuestionsUseCase.repository
            val source = repository.saveSurvey(request).toObservable()
            DisposableUtils.addTo(
                ObservableOnErrorReturn(ObservableMap(source, DetailResponseMapper.case0), ApiErrorMapper.surveyQuestionsFailure)
                    .startWith(SurveyQuestionsResult.State.Loading)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(ViewModelResultConsumer(viewModel)),
                viewModel.disposables
            )
            // The handler is built with the request given on the first call only. Since onClick
            // passes the shared field each time, it is always that same object.
            if (!surveyPostResponseObserverCheck) {
                surveyPostResponseObserverCheck = true
                getSurveyViewModel().surveySaveResponse.observe(
                    this,
                    ApiResponseHandler(this, surveyQuestionRequest)
                )
            }
        } else if (quizQuestionRequest != null) {
            // The quiz branch mirrors the survey one: ApiStateResponseMapper.quizAnswerSuccess
            // maps the result, ApiErrorMapper.quizAnswerFailure maps errors, and ViewModelObserver
            // receives them.
            this.quizQuestionRequest.quizId = quizId

            val payLoad = Payload(this.quizQuestionRequest)
            val request = Request(payLoad)
            val viewModel = getQuizQuestionsViewModel()
            val repository = viewModel.quizQuestionsUseCase.repository
            val source = repository.saveQuiz(request).toObservable()
            DisposableUtils.addTo(
                ObservableOnErrorReturn(ObservableMap(source, ApiStateResponseMapper.quizAnswerSuccess), ApiErrorMapper.quizAnswerFailure)
                    .startWith(QuizQuestionsResult.QuizAnswerResult.Loading)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(ViewModelObserver(viewModel)),
                viewModel.disposables
            )
            if (!quizPostResponseObserverCheck) {
                quizPostResponseObserverCheck = true
                getQuizQuestionsViewModel().quizSaveResponse.observe(
                    this,
                    ApiResponseHandler(this, quizQuestionRequest)
                )
            }
        }
    }

    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<out String>,
        grantResults: IntArray
    ) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        when (requestCode) {
            PERMISSIONS_STORAGE_FOR_FILE -> {
                // A cancelled permission request gives an empty grantResults array, so it is
                // treated as a denial. A denial shows a Settings/Cancel dialog whose choices go to
                // SurveyPermissionCallback.
                if ((grantResults.isNotEmpty() && grantResults[0] == PackageManager.PERMISSION_GRANTED)) {
                    openFilePicker()
                } else {
                    val msg = resources.getString(R.string.STORAGE_PERMISSION_FOR_PHOTO_MSG)
                    val title = resources.getString(R.string.PERMISSION_TITLE)
                    val positiveText = resources.getString(R.string.SETTINGS)
                    val negativeText = resources.getString(R.string.CANCEL)
                    AppUtils.showAlertDialog(
                        this,
                        this,
                        title,
                        msg,
                        positiveText,
                        negativeText,
                        SurveyPermissionCallback(this)
                    )

                }
            }
        }
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
    }

    /**
     * Example with totalItem 3: at 2, currentItem becomes 3, buttonFirst hides and buttonThird
     * shows. At 3, the survey is tracked and the completion dialog opens, and currentItem stays 3.
     * The answer fields are nulled so the next question does not inherit the previous answer.
     */
    fun moveToNextSurveyQuestion() {
        textError.visibility=View.GONE
        if (currentItem < totalItem) {
            currentItem++
            binding.buttonSecond.visibility =
                View.VISIBLE
            if (totalItem > currentItem) {
                binding.buttonFirst.visibility =
                    View.VISIBLE
            } else {
                binding.buttonFirst.visibility =
                    View.GONE
                binding.buttonThird.visibility =
                    View.VISIBLE
            }
            submitListParent.clear()
            submitListParent.add(
                surveyQuestionsList[currentItem - 1]
            )
            adapter?.questionNumber = currentItem
            adapter?.notifyItemChanged(0)
            surveyQuestionRequest.answer = null
            surveyQuestionRequest.answerOther = null
        }
        else {
            trackSurveyCompletion()
            showCompletionDialog()
        }
    }

    /**
     * Mirrors moveToNextSurveyQuestion for the quiz list and request. Completion is tracked the
     * same way, with the same event.
     */
    fun moveToNextQuizQuestion() {
        textError.visibility=View.GONE
        if (currentItem < totalItem) {
            currentItem++
            binding.buttonSecond.visibility =
                View.VISIBLE
            if (totalItem > currentItem) {
                binding.buttonFirst.visibility =
                    View.VISIBLE
            } else {
                binding.buttonFirst.visibility =
                    View.GONE
                binding.buttonThird.visibility =
                    View.VISIBLE
            }
            submitQuizListParent.clear()
            submitQuizListParent.add(
                quizQuestionsList[currentItem - 1]
            )
            adapter?.questionNumber = currentItem
            adapter?.notifyItemChanged(0)
            quizQuestionRequest.answer = null
            quizQuestionRequest.answerOther = null
        }
        else {
            trackSurveyCompletion()
            showCompletionDialog()
        }
    }
    /**
     * Logs the "take survey" event in both modes. The source property is "general" when session is
     * null or empty, otherwise "session", and params is an empty Bundle.
     */
    fun trackSurveyCompletion() {
        // Amplitude analytics
        val eventProperties = JSONObject()

        // Check if 'session' is null or empty to determine the source
        if (session.isNullOrEmpty()) {
            eventProperties.put("source", "general")
        } else {
            eventProperties.put("source", "session")
        }

        val params = Bundle()
        AnalyticsTracker(16)
            .logEvent(this, AnalyticsEnum.AnalyticsModeEnum.AMPLITUDE.toString(),
                "take survey",
                SurveyQuestionActivity::class.java.simpleName,
                params,
                eventProperties
            )
    }


    /**
     * updateProgress runs first so the bar reflects answered questions when the dialog appears.
     * setCancelable(false) stops back presses and outside taps from closing the dialog, and
     * imgClose gets a listener built with the activity and the dialog.
     */
    fun showCompletionDialog() {
        updateProgress()
        val builder = AlertDialog.Builder(this)
        lateinit var dialogView: View
        when (surveyQuizFeature) {
            SurveyQuizFeature.SURVEY -> {
                dialogView = layoutInflater.inflate(R.layout.survey_completed_dialog, null)
                builder.setView(dialogView)
            }

            SurveyQuizFeature.QUIZ -> {
                dialogView = layoutInflater.inflate(R.layout.quiz_completed_dialog, null)
                builder.setView(dialogView)
                val scoreText: CustomThemeTextView = dialogView.findViewById(R.id.tscore)
                val maxScoreText: CustomThemeTextView = dialogView.findViewById(R.id.maxScore)
                scoreText.text = scoreString
                maxScoreText.text = "/" + maxScoreString
            }

            else -> {}
        }
        val dialog = builder.create()
        dialog.setCancelable(false)
        dialog.setOnShowListener(DialogShowListener(dialog, this))
        // Confetti streams from just above the top edge, spanning slightly past both sides
        val particleSystem = ParticleSystem(binding.konfettiView)
        particleSystem.addColors(Color.YELLOW, Color.GREEN, Color.MAGENTA)
        particleSystem.setDirection(0.0, 359.0)
        particleSystem.setSpeed(1.0f, 5.0f)
        particleSystem.setFadeOutEnabled(true)
        particleSystem.setTimeToLive(2000L)
        particleSystem.addShapes(Shape.Square, Shape.Circle)
        particleSystem.addSizes(Size(12))
        // Example: a konfettiView 1080 px wide emits between x = -50 and x = 1130 at y = -50.
        // Before layout, the width is 0, which gives -50 to 50.
        val maxX = binding.konfettiView.width + 50.0f
        particleSystem.setPosition(-50.0f, maxX, -50.0f, -50.0f)
        particleSystem.streamFor(300, -2L)
        // Removes the window's default background so only the inflated layout is drawn.
        dialog.window?.setBackgroundDrawable(
            ColorDrawable(Color.TRANSPARENT)
        )
        dialog.show()

        val imgClose = dialogView.findViewById<CustomThemeImageView>(R.id.imgClose)

        imgClose.setOnClickListener(com.google.android.exoplayer2.ui.PairClickListener(this, dialog))

    }
    /**
     * The error text appears only while the adapter reports an answer that is not valid. Otherwise
     * any earlier error is hidden.
     */
    fun showSurveyError() {
        if (adapter?.answerValid == false) {
            textError.visibility=View.VISIBLE
        } else {
            textError.visibility=View.GONE
        }
    }

    /**
     * Replaces the label text with the quiz message before showing it. The survey message is not
     * put back.
     */
    fun showQuizError() {
        if (adapter?.answerValid == false) {
            textError.text = getString(R.string.QUIZ_FIELD_CAN_NOT_LEFT_BLANK)
            textError.visibility=View.VISIBLE
        } else {
            textError.visibility=View.GONE
        }
    }

    /**
     * totalItem must be above 0. With 0 it gives 0/0, which is NaN, and roundToInt throws on NaN.
     * Example: 5 answered of 6 gives 83.33, shown as 83 on the bar and as "83%" in the text.
     */
    fun updateProgress() {
        when (surveyQuizFeature) {
            SurveyQuizFeature.SURVEY -> {
                answeredCount = 0
                Log.d("SurveyListSize", surveyQuestionsList.size.toString())
                surveyQuestionsList.forEach {
                    if (it.answerDetails != null) {
                        answeredCount++
                    }
                }
                progress = (100*answeredCount.toFloat()/totalItem)
                binding.progressIndicator.progress = progress.roundToInt()
                binding.progressText.text = "${AppUtils.formatIntegerNumber(progress.roundToInt())}%"
            }

            SurveyQuizFeature.QUIZ -> {
                answeredCount = 0
                Log.d("SurveyListSize", quizQuestionsList.size.toString())
                quizQuestionsList.forEach {
                    if (it.answerDetails != null) {
                        answeredCount++
                    }
                }
                progress = (100*answeredCount.toFloat()/totalItem)
                binding.progressIndicator.progress = progress.roundToInt()
                binding.progressText.text = "${AppUtils.formatIntegerNumber(progress.roundToInt())}%"
            }

            else -> {}
        }
    }

    /**
     * The first call builds the adapter around the one-question list and the shared request. Later
     * calls only refresh, so questionNumber is updated by navigation, not here.
     */
    fun refreshAdapter() {
        // The adapter is built once, with the one-item list and shared request of the current
        // mode, then set on shimmerRecycler. If the mode were neither case, the adapter would stay
        // null and a null adapter would be set.
        if (adapter == null) {
            when (surveyQuizFeature) {
                SurveyQuizFeature.SURVEY -> {
                    adapter = SurveyQuestionAdapter(
                        surveyItems = submitListParent,
                        activity = this,
                        questionNumber = currentItem,
                        surveySaveRequest = surveyQuestionRequest,
                        errorText = textError
                    )
                }

                SurveyQuizFeature.QUIZ -> {
                    adapter = SurveyQuestionAdapter(
                        quizQuestions = submitQuizListParent,
                        activity = this,
                        questionNumber = currentItem,
                        quizSaveRequest = quizQuestionRequest,
                        errorText = textError
                    )
                }
                else -> {}
            }
            binding.shimmerRecycler.adapter = adapter
        } else {
            // Rebinds every row after the one-item list or the request has changed outside the
            // adapter.
            adapter?.notifyDataSetChanged()
        }
    }

}
