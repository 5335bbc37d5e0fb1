package app.schedule

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Context
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import androidx.constraintlayout.motion.widget.BackgroundDrawableBuilder
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.LifecycleOwner
import androidx.recyclerview.widget.RecyclerView
import com.google.android.flexbox.FlexboxLayoutManager
import com.torritra.amcoe2023.R
import com.torritra.hdscomponents.util.HDSThemeColorHelper
import com.torritra.models.common.Payload
import com.torritra.models.common.Request
import com.torritra.models.meeting.ListSchedule
import com.torritra.models.meeting.MeetingInteractionRequest
import com.torritra.utils.GlideHelper
import com.torritra.viewmodels.meeting.MeetingInteractionViewModel
import com.torritra.viewmodels.meeting.MeetingJoinViewModel
import app.databinding.ProfileDetailsBinding
import app.ui.adapters.MultiActionClickListener
import app.ui.base.EventBaseActivity
import app.ui.base.EventObserver2
import app.ui2.ReceptionFragment
import app.config.AppConfig
import app.util.AppUtils
import app.util.DateFormatter
import app.util.PreferenceStore
import listeners.ActionListener
import app.network.NetworkUtils
import kotlin.jvm.internal.Ref

class MyScheduleAdapter(
    val myScheduleMeetingList : ArrayList<ListSchedule>,
    @JvmField
    val activity: Activity,
    @JvmField
    val context : Context,
    tabCountDotList : ArrayList<HashMap<String, String>>,
    val interactionViewModel : MeetingInteractionViewModel?,
    val joinViewModel: MeetingJoinViewModel,
    val lifecycleOwner: LifecycleOwner?,
    val callback: ActionListener,
    @JvmField
    val screenName : String = "",
    val screenWidth : Int = -1,
    val checkForEmptyList: (count: Int) -> Unit = {}

) :
    RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    companion object {
        private const val DEFAULT_TYPE = 0
    }
    var itemBinding: ProfileDetailsBinding? = null

    private fun setTextEnabled(
        context: Context,
        view: View,
        textView: TextView?,
        isEnable: Boolean,
    ) {
        textView?.isEnabled = isEnable
    }

    var selectedSchedule: ListSchedule? =  null
    // Meeting id and formatted title of the meeting being joined, read by ApiResponseHandler
    // when the join response opens the video call.
    var selectedAction: String? = null
    var dateFormat: String? = null
    private var isObserving: Boolean = false
    private var isInitialized: Boolean = false
    var lastBinding: ProfileDetailsBinding? = null

    var isLoading: Boolean = false
    var showCalendar: Boolean = false

    var lastStatus: String = ""
    /** The row of the answer sent last, which the answer's observer (EventObserver2) changes. */
    var lastIndex: Int = 0
    private var timeFormat : String = ""

    override fun getItemCount(): Int {
        return if(screenName == ReceptionFragment::class.java.simpleName)
            myScheduleMeetingList.size
        else {
            checkForEmptyList.invoke(myScheduleMeetingList.size)
            myScheduleMeetingList.size
        }
    }

    @SuppressLint("SetTextI18n")
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {


        this.timeFormat = if (PreferenceStore.from(context)
                ?.getBoolean("IS_24_HOUR_FORMAT_" + AppConfig.eventId, false) == true)
            "HH:mm"
        else
            "hh:mm a"
        val model = myScheduleMeetingList[position]
        model?.let {
            ((holder as ScheduleViewHolder).bind(model,activity,holder, myScheduleMeetingList))
        }
    }


    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val inflater = LayoutInflater.from(context)
        itemBinding = DataBindingUtil.inflate(
            inflater,
            R.layout.item_my_schedule_meeting_list, parent, false
        )
        return ScheduleViewHolder(
           itemBinding!!
        )
    }

    private fun formatDate(timeStamp: Long): String =
        DateFormatter.formatDate(
            timeStamp,
            "d MMM, yyyy",
            context
        )

    private fun formatDateRange(start: Long, end: Long) : String =
        DateFormatter.formatDate(
            start,
            timeFormat,
            context
        ) + " - " + DateFormatter.formatDate(
            end,
            timeFormat,
            context
        )

    fun sendInteraction(
        binding: ProfileDetailsBinding,
        activity: Activity,
        meetingId: String,
        requestedBy: String,
        status: String,
        withDrawalReason: String,
        acceptanceReason: String?,
        index: Int,
    ) {
        this.lastBinding = binding
        if (NetworkUtils.isNetworkAvailable(context)) {
            lastStatus = status
            lastIndex = index
            var requestBody: MeetingInteractionRequest = MeetingInteractionRequest()
            requestBody.status = status
            requestBody.meetingId = meetingId
            requestBody.reason = ""
            requestBody.acceptAnyway = ""
            if (!acceptanceReason.isNullOrEmpty())
                requestBody.reason = acceptanceReason
            val request = Request(Payload(requestBody))
            interactionViewModel?.updateMeetingStatus(
                NetworkUtils.isNetworkAvailable(context),
                meetingId,
                requestedBy,
                request
            )

            if (!isObserving) {
                isObserving = true
                interactionViewModel?.listResponse?.observe(lifecycleOwner!!, EventObserver2(index, this, activity))
            }
        } else {
            AppUtils.showCustomToast(
                activity,
                context.getString(R.string.NO_INTERNET_CONNECTION),
                activity.window.decorView as ViewGroup,
                3000
            )
        }
    }

    inner class ScheduleViewHolder (val binding: ProfileDetailsBinding) :
        RecyclerView.ViewHolder(binding.root) {
        /** The adapter this row belongs to (its activity, context and screen name). */
        val scheduleAdapter: MyScheduleAdapter
            get() = this@MyScheduleAdapter

        @SuppressLint("SetTextI18n")
        fun bind(data : ListSchedule,contextToPass : Context,holder : ScheduleViewHolder,myScheduleMeetingList : ArrayList<ListSchedule>) {


            if (screenName == ReceptionFragment::class.java.simpleName) {
                if (binding.detailView6.layoutParams is FlexboxLayoutManager.LayoutParams){
                    val params = binding.detailView6.layoutParams as FlexboxLayoutManager.LayoutParams
                    params.flexShrink = 0f
                    params.setMarginEnd(0)
                    params.setMarginStart(0)
                    params.topMargin = 0
                    params.bottomMargin = 0
                    params.width = ViewGroup.LayoutParams.WRAP_CONTENT
                }

                if (binding.detailView7.layoutParams is LinearLayout.LayoutParams){
                    val linearLayoutParams = binding.detailView7.layoutParams as LinearLayout.LayoutParams
                    if (itemCount == 1) { //only one item
                        linearLayoutParams.width = screenWidth - TypedValue.applyDimension(
                            TypedValue.COMPLEX_UNIT_DIP,
                            24f, context.resources.displayMetrics).toInt()
                        linearLayoutParams.setMarginStart(TypedValue.applyDimension(
                            TypedValue.COMPLEX_UNIT_DIP,
                            12f, context.resources.displayMetrics).toInt())
                        linearLayoutParams.setMarginEnd(TypedValue.applyDimension(
                            TypedValue.COMPLEX_UNIT_DIP,
                            12f, context.resources.displayMetrics).toInt())
                    } else { //multiple items
                        linearLayoutParams.width = screenWidth - TypedValue.applyDimension(
                            TypedValue.COMPLEX_UNIT_DIP,
                            50f, context.resources.displayMetrics).toInt()
                        when (absoluteAdapterPosition) {
                            0 -> {
                                linearLayoutParams.setMarginStart(TypedValue.applyDimension(
                                    TypedValue.COMPLEX_UNIT_DIP,
                                    12f, context.resources.displayMetrics).toInt())
                                linearLayoutParams.setMarginEnd(TypedValue.applyDimension(
                                    TypedValue.COMPLEX_UNIT_DIP,
                                    6f, context.resources.displayMetrics).toInt())
                            }
                            itemCount - 1 ->{
                                linearLayoutParams.setMarginStart(TypedValue.applyDimension(
                                    TypedValue.COMPLEX_UNIT_DIP,
                                    6f, context.resources.displayMetrics).toInt())
                                linearLayoutParams.setMarginEnd(TypedValue.applyDimension(
                                    TypedValue.COMPLEX_UNIT_DIP,
                                    12f, context.resources.displayMetrics).toInt())
                            }
                            else -> {
                                linearLayoutParams.setMarginStart(TypedValue.applyDimension(
                                    TypedValue.COMPLEX_UNIT_DIP,
                                    6f, context.resources.displayMetrics).toInt())
                                linearLayoutParams.setMarginEnd(TypedValue.applyDimension(
                                    TypedValue.COMPLEX_UNIT_DIP,
                                    6f, context.resources.displayMetrics).toInt())
                            }
                        }
                    }
                }
            }
            val loggedInContactId = PreferenceStore.from(contextToPass)?.getString("LoggedInUSerMongoId", "")

            ContextCompat.getColor(context, R.color.color_e0e0e0)
            ContextCompat.getColor(context, R.color.color_e0e0e0)
            var textColorNew =  ContextCompat.getColor(context, R.color.color_e0e0e0)
            var textColor2 =  ContextCompat.getColor(context, R.color.white)

            if((activity as EventBaseActivity<*>).isMultiskinSupported()) { // if multiskin is enable
                HDSThemeColorHelper.getPrimaryColor(context)
                HDSThemeColorHelper.getThemeColor(context, context.getString(R.string.PRIMARY_FONT_COLOR), 30)
                textColorNew = HDSThemeColorHelper.getAccentColor(context)
                textColor2 = HDSThemeColorHelper.getTertiaryFontColor(context)
            }


            binding.executePendingBindings()
            binding.detailView13.text = data.getMeetingStatus()
            AppUtils.setHtmlTextTruncated(context,data.getMessage()?.trim() ?: "",binding.detailView15)

            if(screenName != ReceptionFragment::class.java.simpleName) {

                val meetingDate = formatDate(data.getMeetingStartTimeMilli()!!)
                binding.detailView11.text = meetingDate
                if (holder.absoluteAdapterPosition == 0)
                    binding.detailView9.visibility = View.VISIBLE
                else {
                    val prevModel: ListSchedule = myScheduleMeetingList.get(holder.absoluteAdapterPosition - 1)
                    if (formatDate(prevModel.getMeetingStartTimeMilli()!!) == meetingDate) {
                        binding.detailView9.visibility = View.GONE
                    } else { binding.detailView9.visibility = View.VISIBLE }
                }
            }
            binding.detailView8.setOnClickListener (MeetingActionListener(this@MyScheduleAdapter,contextToPass,this,data))
            binding.detailView3.setOnClickListener(MultiActionClickListener(data, loggedInContactId, myScheduleMeetingList,this,this@MyScheduleAdapter))
            binding.detailView12.setTextColor(textColorNew)
            binding.detailView10.setTextColor(textColor2)
            binding.detailView10.setOnClickListener(MeetingActionListener(this,contextToPass,this@MyScheduleAdapter,data))
            binding.detailView12.setOnClickListener(MeetingActionListener(this,contextToPass,data,this@MyScheduleAdapter))
            var firstName = ""
            var lastName = ""
            var designation = ""
            var organisationName = ""
            var url = ""
            var orignal = ""
            var groupList: List<String>? = emptyList()
            var detailMeetingLocation: String? = null
            if (data.getRequestedBy() != null && data.getRequestedBy().length>0) {
                if (data.getRequestedBy().equals(loggedInContactId, ignoreCase = true)){
                    if (data.getTarget() != null && data.getTarget().length > 0 && !data.getTarget().equals(loggedInContactId, ignoreCase = true)){
                        data.getTarget()
                        if (data.getTargetUser()?.getFirstName() != null && data.getTargetUser()?.getLastName() != null){
                            firstName = data.getTargetUser()?.getFirstName().orEmpty()
                            lastName = data.getTargetUser()?.getLastName().orEmpty()
                        }else{
                            firstName = if (data.getTargetUser()?.getFirstName()!= null && data.getTargetUser()?.getFirstName().orEmpty().length > 0){
                                data.getTargetUser()?.getFirstName().orEmpty()
                            }else{
                                ""
                            }

                            lastName = if (data.getTargetUser()?.getLastName()!= null && data.getTargetUser()?.getLastName().orEmpty().length > 0){
                                data.getTargetUser()?.getLastName().orEmpty()
                            }else{
                                ""
                            }
                        }

                        designation = if (data.getTargetUser()?.getDesignation()!= null && data.getTargetUser()?.getDesignation().orEmpty().length > 0){
                            data.getTargetUser()?.getDesignation().orEmpty()
                        }else{
                            ""
                        }
                        organisationName = if (data.getTargetUser()?.getOrganisationName()!= null && data.getTargetUser()?.getOrganisationName().orEmpty().length > 0){
                            data.getTargetUser()?.getOrganisationName().orEmpty()
                        }else{
                            ""
                        }

                        url = if (data.getTargetUser()?.getProfilePictures()!= null){
                            if (data.getTargetUser()?.getProfilePictures()?.getThumb()!= null && data.getTargetUser()?.getProfilePictures()?.getThumb().orEmpty().length > 0){
                                data.getTargetUser()?.getProfilePictures()?.getThumb().orEmpty()
                            }else{
                                ""
                            }
                        }else{
                            ""
                        }

                        orignal = if (data.getTargetUser()?.getProfilePictures()!= null){
                            if (data.getTargetUser()?.getProfilePictures()?.getOrignal()!= null && data.getTargetUser()?.getProfilePictures()?.getOrignal().orEmpty().length > 0){
                                data.getTargetUser()?.getProfilePictures()?.getOrignal().orEmpty()
                            }else{
                                ""
                            }
                        }else{
                            ""
                        }

                        if (!data.getTargetUser()?.getGroups().isNullOrEmpty()){
                            groupList = data.getTargetUser()?.getGroups()
                        }

                    }
                }else{
                    if(data.getRequestedUser()?.getFirstName()!= null&& data.getRequestedUser()?.getLastName()!= null){
                        firstName = data.getRequestedUser()?.getFirstName().orEmpty()
                        lastName = data.getRequestedUser()?.getLastName().orEmpty()
                    }else{
                        firstName = if(data.getRequestedUser()?.getFirstName()!= null&& data.getRequestedUser()?.getFirstName().orEmpty().length> 0){
                            data.getRequestedUser()?.getFirstName().orEmpty()
                        }else{
                            ""
                        }
                        lastName = if(data.getRequestedUser()?.getLastName()!= null&& data.getRequestedUser()?.getLastName().orEmpty().length> 0){
                            data.getRequestedUser()?.getLastName().orEmpty()
                        }else{
                            ""
                        }
                    }

                    designation = if(data.getRequestedUser()?.getDesignation()!= null&& data.getRequestedUser()?.getDesignation().orEmpty().length> 0){
                        data.getRequestedUser()?.getDesignation().orEmpty()
                    }else{
                        ""
                    }

                    organisationName = if(data.getRequestedUser()?.getOrganisationName()!= null&& data.getRequestedUser()?.getOrganisationName().orEmpty().length> 0){
                        data.getRequestedUser()?.getOrganisationName().orEmpty()
                    }else{
                        ""
                    }
                    url = if (data.getRequestedUser()?.getProfilePictures() != null) {
                        if (data.getRequestedUser()?.getProfilePictures()?.getThumb() != null && data.getRequestedUser()?.getProfilePictures()?.getThumb().orEmpty().length > 0) {
                            data.getRequestedUser()?.getProfilePictures()?.getThumb().orEmpty()
                        } else {
                            ""
                        }
                    } else {
                        ""
                    }
                    orignal = if (data.getRequestedUser()?.getProfilePictures() != null) {
                        if (data.getRequestedUser()?.getProfilePictures()?.getOrignal() != null && data.getRequestedUser()?.getProfilePictures()?.getOrignal().orEmpty().length > 0) {
                            data.getRequestedUser()?.getProfilePictures()?.getOrignal().orEmpty()
                        } else {
                            ""
                        }
                    } else {
                        ""
                    }

                    if (!data.getRequestedUser()?.getGroups().isNullOrEmpty()){
                        groupList = data.getRequestedUser()?.getGroups()
                    }

                }
            }else{
                if (data.getTarget() != null && data.getTarget().length > 0 && !data.getTarget().equals(loggedInContactId, ignoreCase = true)) {
                    data.getTarget()
                    if (data.getTargetUser()?.getFirstName() != null && data.getTargetUser()?.getLastName() != null){

                        firstName = data.getTargetUser()?.getFirstName().orEmpty()
                        lastName = data.getTargetUser()?.getLastName().orEmpty()
                    }else{
                        firstName = if (data.getTargetUser()?.getFirstName() != null) {
                            data.getTargetUser()?.getFirstName().orEmpty()
                        } else {
                            ""
                        }

                        lastName = ""
                    }

                    designation = if (data.getTargetUser()?.getDesignation() != null) {
                        data.getTargetUser()?.getDesignation().orEmpty()
                    } else {
                        ""
                    }

                    organisationName = if (data.getTargetUser()?.getOrganisationName() != null) {
                        data.getTargetUser()?.getOrganisationName().orEmpty()
                    } else {
                        ""
                    }
                    url = if (data.getTargetUser()?.getProfilePictures() != null) {
                        if (data.getTargetUser()?.getProfilePictures()?.getThumb() != null && data.getTargetUser()?.getProfilePictures()?.getThumb().orEmpty().length > 0) {
                            data.getTargetUser()?.getProfilePictures()?.getThumb().orEmpty()
                        } else {
                            ""
                        }
                    } else {
                        ""
                    }
                    orignal = if (data.getTargetUser()?.getProfilePictures() != null) {
                        if (data.getTargetUser()?.getProfilePictures()?.getOrignal() != null && data.getTargetUser()?.getProfilePictures()?.getOrignal().orEmpty().length > 0) {
                            data.getTargetUser()?.getProfilePictures()?.getOrignal().orEmpty()
                        } else {
                            ""
                        }
                    } else {
                        ""
                    }

                    if (!data.getTargetUser()?.getGroups().isNullOrEmpty()){
                        groupList = data.getTargetUser()?.getGroups()
                    }
                }
            }

            val detailName = "$firstName $lastName".trim()
            if (url.length <= 0) { url = if (orignal.length > 0) orignal else "" }
            if (data.getMeetingStartTimeMilli() != null && data.getMeetingEndTimeMilli() != null){
                binding.detailView18.text = formatDateRange(
                    data.getMeetingStartTimeMilli(),
                    data.getMeetingEndTimeMilli()
                ).lowercase()
            }
            groupList?.let {
                if ( it.isNotEmpty()){
                    AppUtils.setAttendanceStatus(context, binding.detailView1 , binding.detailView4, it, binding.detailView16 )
                }
            }

            if (!designation.isNullOrEmpty() && !organisationName.isNullOrEmpty()) {
                binding.detailView17.text = designation + ' ' + contextToPass.getString(R.string.AT) + ' ' + organisationName
            } else if (!organisationName.isNullOrEmpty()) {
                binding.detailView17.text = organisationName
            } else if (!designation.isNullOrEmpty()) {
                binding.detailView17.text = designation
            } else {
                binding.detailView17.text = ""
            }
            binding.detailView20.text = detailName
            var initialAvatarUrl = AppUtils.getInitialAvatarUrl(binding.detailView20.text.toString())

            GlideHelper.loadImage(binding.detailView3, binding.detailView3.context, url, initialAvatarUrl)


            when (data.getMeetingStatus()) {
                "APPROVED" -> {
                    if (data.getRequestedBy().equals(loggedInContactId, ignoreCase = true)) {
                        binding.detailView13.text = contextToPass.resources.getString(R.string.SENT_ACCEPTED)

                    } else {
                        binding.detailView13.text = contextToPass.resources.getString(R.string.ACCEPTED)
                    }

                    binding.detailView12.text = contextToPass.getString(R.string.CANCEL)

                    when {
                        AppUtils.isHybridEvent(context) && data.isOnsite() ?: false -> {
                            binding.detailView10.text = contextToPass.getString(R.string.JOIN_VIRTUALLY)
                        }
                        else -> {
                            binding.detailView10.text = contextToPass.getString(R.string.JOIN_MEETING)
                        }
                    }

                    binding.detailView12.visibility = View.VISIBLE
                    binding.detailView10.visibility = View.VISIBLE

                    var currentDateTime = System.currentTimeMillis()
                    if (data.getMeetingStartTimeMilli() != null && data.getMeetingEndTimeMilli() != null){
                        if (data.getMeetingStartTimeMilli() >= currentDateTime && data.getMeetingEndTimeMilli() <= currentDateTime){
                            setTextEnabled(contextToPass, binding.detailView10, binding.detailView10,  true)
                        }else{
                            setTextEnabled(contextToPass, binding.detailView10, binding.detailView10,  true)
                        }
                    }

                    binding.detailView13.background = BackgroundDrawableBuilder.build(
                        HDSThemeColorHelper.getColorForKey(
                            context,
                            context.resources.getString(
                                R.string.SEMANTIC_POSITIVE_GREEN_5
                            )
                        ),
                        contextToPass.resources.getDimension(R.dimen._6sdp),
                        0,
                        HDSThemeColorHelper.getColorForKey(
                            context,
                            context.resources.getString(
                                R.string.SEMANTIC_POSITIVE_GREEN_5
                            )
                        ),
                        0
                    )

                    binding.detailView13.setTextColor(HDSThemeColorHelper.getColorForKey(
                        context,
                        context.resources.getString(R.string.SEMANTIC_POSITIVE_GREEN)
                    ))

                    if(AppUtils.isHybridEvent(context) || AppUtils.isInPersonEvent(context)) {

                        if (PreferenceStore.from(context)?.getBoolean("IS_ON_SITE",false) == true) {

                            if (data.isOnsite() ?: false &&
                                !data.getLocation()?.getLoc().isNullOrEmpty()
                            ) {

                                //show location
                                binding.detailView19.text = data.getLocation()?.getLoc() ?: ""
                                detailMeetingLocation = data.getLocation()?.getLoc() ?: ""
                                binding.detailView5.visibility = View.VISIBLE
                                binding.detailView14.visibility = View.GONE
                                binding.detailView19.setTextColor(
                                    HDSThemeColorHelper.getAccentColor(
                                        context
                                    )
                                )

                            } else if (data.isOnsite() == false &&
                                !data.getMeetingLocation().isNullOrEmpty()
                            ) {

                                binding.detailView5.visibility = View.GONE
                                binding.detailView14.visibility = View.VISIBLE

                                binding.detailView14.setDrawableTintColor(
                                    context.getString(R.string.ACCENT_COLOR)
                                )

                                binding.detailView14.text = data.getMeetingLocation()
                                detailMeetingLocation = data.getMeetingLocation()

                            } else if (data.isOnsite() ?: false) {
                                //no location & is onsite
                                binding.detailView19.text =
                                    context.getString(R.string.NO_LOCATION_AVAILABLE_MSG, detailName)
                                binding.detailView19.setTextColor(
                                    HDSThemeColorHelper.getAccentColor(
                                        context
                                    )
                                )
                                binding.detailView5.visibility = View.VISIBLE
                                binding.detailView14.visibility = View.GONE

                            } else {
                                binding.detailView5.visibility = View.GONE
                                binding.detailView14.visibility = View.GONE
                            }
                        } else {
                            binding.detailView5.visibility = View.GONE
                            binding.detailView14.visibility = View.GONE
                        }

                    }else {
                        binding.detailView5.visibility = View.GONE
                        binding.detailView14.visibility = View.GONE
                    }
                }
                "PENDING" -> {


                    binding.detailView5.visibility = View.GONE

                    if(AppUtils.isHybridEvent(context)) {

                        if (PreferenceStore.from(context)?.getBoolean("IS_ON_SITE",false) == true) {

                            if (data.isOnsite() == false &&
                                !data.getMeetingLocation().isNullOrEmpty()
                            ) {

                                binding.detailView14.visibility = View.VISIBLE

                                binding.detailView14.text = data.getMeetingLocation()

                                binding.detailView14.setDrawableTintColor(
                                    context.getString(R.string.ACCENT_COLOR)
                                )

                            } else {
                                binding.detailView14.setVisibility(View.GONE)
                            }

                        } else
                            binding.detailView14.setVisibility(View.GONE)

                    }else
                        binding.detailView14.setVisibility(View.GONE)

                    if (data.getRequestedBy().equals(loggedInContactId, ignoreCase = true)) {
                            binding.detailView13.text = contextToPass.resources.getString(R.string.SENT_PENDING)
                            binding.detailView12.visibility = View.VISIBLE
                            binding.detailView10.visibility = View.GONE
                            binding.detailView12.text = contextToPass.getString(R.string.WITHDRAW)
                            binding.detailView10.text = ""
                    } else {
                            binding.detailView13.text = contextToPass.resources.getString(R.string.PENDING)
                            binding.detailView12.visibility = View.VISIBLE
                            binding.detailView10.visibility = View.VISIBLE
                            binding.detailView12.text = contextToPass.getString(R.string.DECLINE)
                            binding.detailView10.text = contextToPass.getString(R.string.ACCEPT)
                    }

                    if (binding.detailView10.text.isNotEmpty()) {
                        setTextEnabled(contextToPass, binding.detailView10, binding.detailView10,  true)
                    } else {
                        setTextEnabled(contextToPass, binding.detailView10, binding.detailView10,  false)
                    }

                    binding.detailView13.background = BackgroundDrawableBuilder.build(
                        HDSThemeColorHelper.getColorForKey(
                            context,
                            context.resources.getString(R.string.SEMANTIC_WARNING_YELLOW_5)
                        ),
                        contextToPass.resources.getDimension(R.dimen._6sdp),
                        0,
                        HDSThemeColorHelper.getColorForKey(
                            context,
                            context.resources.getString(R.string.SEMANTIC_WARNING_YELLOW_5)
                        ),
                        0
                    )

                    binding.detailView13.setTextColor(HDSThemeColorHelper.getColorForKey(
                        context,
                        context.resources.getString(R.string.SEMANTIC_WARNING_YELLOW)
                    ))

                    binding.detailView5.visibility = View.GONE

                }
                else -> {

                    if (data.getRequestedBy().equals(loggedInContactId, ignoreCase = true)) {
                        binding.detailView13.text = contextToPass.resources.getString(R.string.SENT_) +" - "+contextToPass.resources.getString(R.string.REJECTED)

                    } else {
                        binding.detailView13.text = contextToPass.resources.getString(R.string.REJECTED)
                    }

                    binding.detailView12.visibility = View.GONE
                    binding.detailView10.visibility = View.GONE
                    binding.detailView12.text = ""
                    binding.detailView10.text = ""

                    binding.detailView13.background = BackgroundDrawableBuilder.build(
                        HDSThemeColorHelper.getColorForKey(
                            context,
                            context.resources.getString(R.string.SEMANTIC_ERROR_RED_5)
                        ),
                        contextToPass.resources.getDimension(R.dimen._6sdp),
                        0,
                        HDSThemeColorHelper.getColorForKey(
                            context,
                            context.resources.getString(R.string.SEMANTIC_ERROR_RED_5)
                        ),
                        0
                    )

                    binding.detailView13.setTextColor(HDSThemeColorHelper.getColorForKey(
                        context,
                        context.resources.getString(R.string.SEMANTIC_ERROR_RED)
                    ))
                    setTextEnabled(contextToPass, binding.detailView10, binding.detailView10,  false)

                    binding.detailView5.visibility = View.GONE

                    if(AppUtils.isHybridEvent(context)){

                        val isOnsite = PreferenceStore.from(context)
                            ?.getBoolean("IS_ON_SITE",false) ?: false

                        if (isOnsite && data.isOnsite() == false) {

                            if ( !data.getMeetingLocation().isNullOrEmpty()) {

                                binding.detailView14.visibility = View.VISIBLE

                                binding.detailView14
                                    .text = data.getMeetingLocation()

                                binding.detailView14.setDrawableTintColor(
                                    context.getString(R.string.ACCENT_COLOR)
                                )

                            }else
                                binding.detailView14.visibility = View.GONE

                        }else
                            binding.detailView14.visibility = View.GONE

                    }else  binding.detailView14.visibility = View.GONE

                }
            }


            if (data.getMeetingStartTimeMilli() != null && data.getMeetingEndTimeMilli() != null  ){

                if ( isLoading  && data.getMeetingStatus() == "APPROVED" && data.getMeetingStartTimeMilli() >  System.currentTimeMillis()  &&  System.currentTimeMillis() < data.getMeetingEndTimeMilli())
                    binding.detailView2.visibility = View.VISIBLE
                else binding.detailView2.visibility = View.GONE

                binding.detailView2.setOnClickListener(MultiActionClickListener(contextToPass, Ref.ObjectRef<String>().apply { element = detailName }, data, this, Ref.ObjectRef<String?>().apply { element = detailMeetingLocation }))
            }else{
                binding.detailView2.visibility = View.GONE
            }
        }
    }
}
