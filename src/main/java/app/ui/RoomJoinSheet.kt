/*
 * Shows a room's details in a bottom-sheet dialog and lets the user join or start it.
 * onCreateDialog reads the arguments written by newInstance, builds and sizes the sheet, and wires
 * its slide and state callbacks. onCreateView then binds the room into the layout and, when a room
 * id was passed, asks the view model to fetch that room. A tap on the main button either reveals a
 * code field for coded rooms, or logs an analytics event and calls requestJoin. requestJoin sends
 * the validation request through an Rx chain whose results reach LiveData observers. The
 * dim-behind window flag follows orientation and sheet state, and onDismiss clears the view
 * models' disposables.
 */
package app.ui

import android.app.Dialog
import android.content.DialogInterface
import android.content.res.Configuration
import android.content.res.Resources
import android.graphics.Color
import android.os.Bundle
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.widget.LinearLayout
import android.widget.Toast
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.torritra.amcoe2023.R
import com.torritra.analytics.AnalyticsEnum
import com.torritra.di.Store
import com.torritra.hdscomponents.button.HDSCustomThemeButton
import com.torritra.models.common.Payload
import com.torritra.models.common.Request
import com.torritra.models.joinroom.JoinRoomRequest
import com.torritra.models.roomresponse.RoomRequest
import com.torritra.models.roomresponse.RoomsItem
import com.torritra.viewmodels.room.RoomViewModel
import app.databinding.ScrollableFormBinding
import app.image.ImageRequestFactory
import app.session3.ImageLoader
import app.context.ContextHelper
import app.config.AppConfig
import app.util.AppUtils
import app.util.DateFormatter
import app.rx.DisposableUtils
import app.network.NetworkUtils
import app.analytics.AnalyticsTracker
import app.feed.data.JoinRoomValidationUseCase
import app.ui.adapters.ModeratorAdapter
import app.ui.base.ApiResponseHandler
import app.ui.base.ApiResponseObserver
import app.blockedusers.ResponseObserver
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import org.json.JSONObject

/**
 * TAG is passed to the base dialog fragment and reused as the screen name for the moderator
 * adapter and analytics events.
 */
class RoomJoinSheet : HiltBaseDialogFragment(TAG), View.OnClickListener {
    /**
     * The binding is assigned in onCreateDialog and assigned again in onCreateView; every other
     * method reads whichever binding was assigned last.
     */
    lateinit var layoutBottomSheetBinding: ScrollableFormBinding
    lateinit var bottomSheetBehavior: BottomSheetBehavior<*>
    /**
     * Set to true in onCreateDialog and recomputed on each configuration change; it decides
     * whether the expanded sheet keeps its dim background.
     */
    var isLandscape = false
    var screenHeight = 0
    @JvmField
    var roomItem: RoomsItem? = null
    private val fragmentList = ArrayList<Fragment>()
    lateinit var mLayoutManager: LinearLayoutManager
    /**
     * Both delegates use this fragment's ViewModelStore with the same class and default key, so
     * roomViewModel and joinViewModel resolve to the same RoomViewModel instance.
     */
    val roomViewModel: RoomViewModel by viewModels()
    lateinit var bottomSheet: BottomSheetDialog
    /**
     * Filled from the "ROOM_ID" argument; when it is non-empty, onCreateView fetches the room from
     * the network.
     */
    var roomId = ""
    /**
     * A non-empty value switches the analytics "source" property from "room" to "tag" and adds it
     * as "tag source".
     */
    var tagSource = ""
    val joinViewModel: RoomViewModel by viewModels()

    /**
     * Fills the sheet from roomItem and returns early when roomItem is null. The list adapter is
     * set here, but the horizontal layout manager comes from setupListeners, so that method must
     * run first.
     */
    fun bindRoomDetails() {
        val binding = layoutBottomSheetBinding
        if (roomItem == null) return
        // Both headings keep their layout text when the name is null or empty.
        if (!TextUtils.isEmpty(roomItem!!.name)) {
            binding.headingOne.text = roomItem!!.name
            binding.headingTwo.text = roomItem!!.name
        }
        binding.bodyOne.text = roomItem!!.description
        if (!roomItem!!.exhibitorLogo.isNullOrEmpty()) {
            // For a logo "a.png" this gives Store.cdnUrl + "exhibitor/" + appId + "/300/a.png";
            // the top card is shown only when a logo exists.
            val profileUrl =
                Store.cdnUrl + "exhibitor/" + AppConfig.appId + "/300/" + roomItem!!.exhibitorLogo
            val avatarContext = binding.avatarImage.context
            if (avatarContext != null) {
                ImageRequestFactory.load(avatarContext, profileUrl)
                    .diskCacheStrategy(DiskCacheStrategy.ALL)
                    .into(binding.avatarImage)
            }
            binding.topCard.visibility = View.VISIBLE
        } else {
            // Without a logo the avatar is filled with the white colour resource and the top card
            // is hidden.
            val avatarContext = binding.avatarImage.context
            if (avatarContext != null) {
                ImageLoader.loadImage(avatarContext, R.color.white, binding.avatarImage)
            }
            binding.topCard.visibility = View.GONE
        }
        // The overlay starts hidden; only the no-banner branch with a visible top card shows it
        // again.
        binding.overlayView.visibility = View.GONE
        if (!roomItem!!.banner.isNullOrEmpty()) {
            val banner =
                Store.cdnUrl + "banner/breakout_room_poster/" + AppConfig.appId + "/120/" + roomItem!!.banner

            val shapeContext = binding.shapeImage.context
            if (shapeContext != null) {
                ImageRequestFactory.load(shapeContext, banner)
                    .diskCacheStrategy(DiskCacheStrategy.ALL)
                    .into(binding.shapeImage)
            }
            binding.bottomCard.visibility = View.VISIBLE
        } else {
            // Without a banner, the bottom card is still kept when the top card shows a logo, and
            // a tinted overlay stands in for the poster.
            if(binding.topCard.visibility == View.VISIBLE){
                binding.bottomCard.visibility = View.VISIBLE
                // The tint starts from the app colour, split into alpha, red, green and blue
                // before the argb value is rebuilt.
                val appColour = ContextHelper.getColorCompat(requireContext(), R.color.appColor)
                val module = "ROOM"
                var alphaColour = Color.alpha(appColour)
                var redColour = Color.red(appColour)
                var greenColour = Color.green(appColour)
                var blueColour = Color.blue(appColour)
                var alpha = alphaColour * 175
                if (module == "ROOM") alpha *= 255
                var colourCode = Color.argb(
                    if (module == "RECEPTION") alpha * 215 else alpha,
                    redColour,
                    greenColour,
                    blueColour
                )

                // The room's dominant colour replaces the app colour only when it has at least
                // seven characters, enough for the "#RRGGBB" form that Color.parseColor accepts.
                if(!roomItem!!.dominantColor.isNullOrEmpty()){
                    val overlayColor = roomItem!!.dominantColor ?:""
                    if(overlayColor.length >= 7){
                        val parsedColour = Color.parseColor(roomItem!!.dominantColor)
                        alphaColour = Color.alpha(parsedColour)
                        redColour = Color.red(parsedColour)
                        greenColour = Color.green(parsedColour)
                        blueColour = Color.blue(parsedColour)
                        alpha = alphaColour * 175
                        if (module == "ROOM") alpha *= 255
                        colourCode = Color.argb(
                            if (module == "RECEPTION") alpha * 215 else alpha,
                            redColour,
                            greenColour,
                            blueColour
                        )
                    }
                }
                binding.overlayView.visibility = View.VISIBLE
                binding.overlayView.setBackgroundColor(colourCode)
            } else{
                // With neither banner nor logo, the second layout loses all its margins and the
                // bottom card is hidden.
                val secondLayoutParams = binding.secondLayout.layoutParams as LinearLayout.LayoutParams
                secondLayoutParams.marginStart = 0
                secondLayoutParams.marginEnd = 0
                secondLayoutParams.topMargin = 0
                secondLayoutParams.bottomMargin = 0
                binding.secondLayout.layoutParams = secondLayoutParams
                binding.bottomCard.visibility = View.GONE
            }
        }
        // roomStartMilli must be a decimal epoch-millisecond string once trimmed, because it is
        // parsed with toLong.
        if (roomItem!!.roomStartMilli != null &&
            roomItem!!.roomStartMilli!!.trim().isNotEmpty()
        ) {
            // Has start time
            val timeInMilis = roomItem!!.roomStartMilli!!.trim().toLong()
            var eventTime = DateFormatter.formatTime(timeInMilis, requireContext())

            // Show Started or starts at
            var startedAtText: String
            // Any start time earlier than now reads "started at"; a start time equal to now or
            // later reads "starts at".
            startedAtText = if (System.currentTimeMillis() > timeInMilis) {
                resources.getString(R.string.STARTED_AT) + " " + eventTime
            } else {
                requireContext().resources.getString(R.string.STARTS_AT) + " " + eventTime
            }
            binding.captionOne.text = startedAtText

            // MULTIPLE rooms hide the time caption; a null or any other room type shows it.
            if (roomItem!!.roomType != null) {
                if (roomItem!!.roomType.equals("MULTIPLE", ignoreCase = true)) {
                    // ROOM is of MULTIPLE type
                    binding.captionOne.visibility = View.GONE
                } else {
                    binding.captionOne.visibility = View.VISIBLE
                }
            } else {
                // Room Type Is null
                binding.captionOne.visibility = View.VISIBLE
            }
        } else {
            // Does not have start time
            binding.captionOne.visibility = View.GONE
        }

        // Only a non-empty moderator list shows the "hosted by" section; a null or empty list
        // blanks the label and hides the left layout.
        if (roomItem!!.moderatorData != null && roomItem!!.moderatorData!!.isNotEmpty()) {
            layoutBottomSheetBinding.itemList.adapter = ModeratorAdapter(
                requireContext(),
                roomItem!!.moderatorData!!,
                TAG
            )
            layoutBottomSheetBinding.bodyTwo.text = resources.getString(R.string.HOSTED_BY)
            layoutBottomSheetBinding.leftLayout.visibility = View.VISIBLE
        } else {
            layoutBottomSheetBinding.bodyTwo.text = ""
            layoutBottomSheetBinding.leftLayout.visibility = View.GONE
        }

        // The divider is shown when the heading or the time caption is visible, and hidden when
        // neither is.
        if (binding.headingOne.visibility == View.VISIBLE || binding.captionOne.visibility == View.VISIBLE) {
            binding.dividerLine.visibility = View.VISIBLE
        } else {
            binding.dividerLine.visibility = View.GONE
        }

        // Kotlin's nullable String.equals returns false for a null receiver compared with a
        // non-null string, so a null isLive counts as live, and a null isModerator or
        // shareAVPermission counts as "no".
        val shareAvPermissionModerated =
            roomItem!!.shareAVPermission.equals("MODERATED", ignoreCase = true)
        val isRoomLive = !roomItem!!.isLive.equals("NO", ignoreCase = true)
        val isModerator = roomItem!!.isModerator.equals("YES", ignoreCase = true)

        // Grey out if room is not live and the video permission needs to be granted
        if (shareAvPermissionModerated && !isRoomLive) {
            // A moderated room that is not live disables the button, unless the moderator override
            // further down enables it again.
            binding.secondaryButton.updateEnabledState(false)
        } else {
            // For SINGLE rooms the button is enabled only inside the start-to-expiry window.
            // Example: start 1000, expiry 5000 and now 3000 enables it; now 800 or now 6000
            // disables it. An empty start or expiry also disables it.
            if (roomItem!!.roomType.equals("SINGLE", ignoreCase = true)) {
                // Room is of type SINGLE
                if (roomItem!!.roomStartMilli.isNullOrEmpty() || roomItem!!.roomStartMilli!!.toLong() > System.currentTimeMillis()) {
                    // Room not started yet
                    binding.secondaryButton.updateEnabledState(false)
                } else if (roomItem!!.roomExipryMilli.isNullOrEmpty() || roomItem!!.roomExipryMilli!!.toLong() < System.currentTimeMillis()) {
                    // Room has expired
                    binding.secondaryButton.updateEnabledState(false)
                } else {
                    binding.secondaryButton.updateEnabledState(true)
                }
            } else {
                // Rooms of any other type, including a null type, get an enabled button.
                binding.secondaryButton.updateEnabledState(true)
            }
        }

        // Lastly, we check if the user is a moderator and the room is not yet live
        if (isModerator && !isRoomLive) {
            binding.secondaryButton.text = resources.getString(R.string.START_ROOM)
            binding.secondaryButton.updateEnabledState(true)
        } else {
            binding.secondaryButton.text = resources.getString(R.string.JOIN_ROOM)
        }
    }

    /**
     * Routes both buttons' clicks to onClick and gives the moderator list a horizontal,
     * non-reversed layout. It is called from both onCreateDialog and onCreateView, so each binding
     * gets its listeners.
     */
    fun setupListeners() {
        layoutBottomSheetBinding.secondaryButton.setOnClickListener(this)
        layoutBottomSheetBinding.primaryButton.setOnClickListener(this)
        mLayoutManager = LinearLayoutManager(requireContext(), RecyclerView.HORIZONTAL, false)
        layoutBottomSheetBinding.itemList.layoutManager = mLayoutManager
    }

    /**
     * Sends the join-validation request for roomId, with the code only when it is non-empty. The
     * button stays disabled until an observer re-enables it, and offline attempts re-enable it and
     * show a toast.
     */
    fun requestJoin(button: HDSCustomThemeButton,roomId: String, code: String){
        val net = NetworkUtils.isConnected(requireContext())
        if (net) {
            // The button is disabled first, so repeated taps cannot start a second request while
            // this one is pending.
            button.updateEnabledState(false)
            val joinRequest = JoinRoomRequest().apply {
                this.roomId = roomId
                if (code.isNotEmpty()) this.code = code
            }

            val payload = Payload(joinRequest)
            val request = Request(payload)
            // The chain emits Loading first and then one Success or Error; onErrorReturn turns a
            // failure into an Error item instead of ending the stream with onError. The work runs
            // on the io scheduler and is delivered on the main thread. The disposable is held by
            // roomViewModel.disposables, which onDismiss clears.
            DisposableUtils.addTo(
                roomViewModel.joinRoomValidationUseCase.apiService.validateJoinRoom(request)
                    .toObservable()
                    .map<JoinRoomValidationUseCase.Result> { JoinRoomValidationUseCase.Result.Success(it) }
                    .onErrorReturn { JoinRoomValidationUseCase.Result.Error(it) }
                    .startWith(JoinRoomValidationUseCase.Result.Loading)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(app.room.JoinRoomObserver(roomViewModel, 0)),
                roomViewModel.disposables
            )

            // Old observers are removed before a new one is added, so each join attempt has
            // exactly one observer with the current code and button; without this, every retry
            // would add another observer.
            roomViewModel.joinRoomValidationResponse.removeObservers(this)
            roomViewModel.joinRoomValidationResponse.observe(
                this,
                JoinRoomObserver(
                    code,
                    this@RoomJoinSheet,
                    roomId,
                    button
                )
            )

            // Errors go through a separate LiveData, observed with the same button so that a
            // failure can restore it.
            roomViewModel.joinError.removeObservers(this)
            roomViewModel.joinError.observe(
                this,
                ApiResponseHandler(
                    button,
                    this@RoomJoinSheet
                )
            )

        } else {
            // With no connection, the button is re-enabled and the no-internet message is shown
            // only if the string resource is non-empty.
            button.updateEnabledState(true)
            val message: String = (resources.getString(R.string.NO_INTERNET_CONNECTION))
            if (message.isNotEmpty()) {
                Toast.makeText(requireActivity(), message, Toast.LENGTH_SHORT)
                    .show()
            }
        }
    }

    /**
     * Cancelling clears the dim flag on the sheet's window; onDismiss clears it again as well.
     */
    override fun onCancel(dialog: DialogInterface) {
        super.onCancel(dialog)
        bottomSheet.window!!.clearFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND)
    }

    /**
     * Handles the submit and code-join buttons. Each one disables itself first and is re-enabled
     * either on early exits or by the request observers.
     */
    override fun onClick(v: View?) {
        if (v!!.id == R.id.txtSubmit) {
            v.isEnabled = false
            // Only a coded room whose user is not a moderator (isModerator null or "NO") needs a
            // code; moderators and uncoded rooms join directly.
            if ((roomItem != null) && ((roomItem!!.isModerator == null ||
                        roomItem!!.isModerator.equals(
                            "NO",
                            ignoreCase = true
                        )) && roomItem!!.isCoded.equals("YES", ignoreCase = true))
            ) {
                // The first tap on a coded room only swaps the right layout for the code header
                // and returns. Once the header is visible, a later submit tap falls through and
                // joins without a code.
                if (layoutBottomSheetBinding.headerLayout.visibility == View.GONE) {
                    layoutBottomSheetBinding.rightLayout.visibility = View.GONE
                    layoutBottomSheetBinding.headerLayout.visibility = View.VISIBLE
                    v.isEnabled = true
                    return

                }
            }
            // When roomItem is null, nothing is sent and the button stays disabled.
            if(roomItem!= null){
                val params = Bundle()
                val propertiesMap = JSONObject()
                // Event properties: room id and room name (empty when null), and a source of "tag"
                // plus its tag source when tagSource is set, otherwise "room".
                propertiesMap.put("room id", roomItem?.id ?: "")
                propertiesMap.put("room name",roomItem?.name ?: "")
                if (tagSource.isNotEmpty()) {
                    propertiesMap.put("source","tag")
                    propertiesMap.put("tag source",tagSource)
                } else {
                    propertiesMap.put("source","room")
                }
                AnalyticsTracker(16).trackEvent(
                    requireActivity(),
                    AnalyticsEnum.AnalyticsModeEnum.AMPLITUDE.toString(),
                    "join room",
                    TAG,
                    params,
                    propertiesMap
                )
                // The cast requires the clicked view to be an HDSCustomThemeButton, because
                // requestJoin toggles its enabled state.
                val button = v as HDSCustomThemeButton

                requestJoin(button,roomItem?.id ?:"","")
            }


        } else if (v.id == R.id.txtJoinRoom) {
            v.isEnabled = false
            // The code field must be non-empty; an empty field re-enables the button and shows a
            // three-second custom toast over the dialog's decor view.
            if (layoutBottomSheetBinding.phoneField.text.toString().length > 0) {
                if(roomItem!= null){
                    val params = Bundle()
                    val propertiesMap = JSONObject()
                    propertiesMap.put("room id", roomItem?.id ?: "")
                    propertiesMap.put("room name",roomItem?.name ?: "")
                    if (tagSource.isNotEmpty()) {
                        propertiesMap.put("source","tag")
                        propertiesMap.put("tag source",tagSource)
                    } else {
                        propertiesMap.put("source","room")
                    }
                    AnalyticsTracker(16).trackEvent(
                        requireActivity(),
                        AnalyticsEnum.AnalyticsModeEnum.AMPLITUDE.toString(),
                        "join room",
                        TAG,
                        params,
                        propertiesMap
                    )
                    val button = v as HDSCustomThemeButton
                    // Unlike the submit path, the text in the code field is sent as the room code.
                    requestJoin(button, roomItem?.id ?: "",layoutBottomSheetBinding.phoneField.text.toString())
                }

            } else {
                v.isEnabled = true
                AppUtils.showCustomToast(
                    requireActivity(),
                    resources.getString(R.string.PLEASE_ENTER_CODE),
                    bottomSheet.window!!.decorView as ViewGroup,
                    3000
                )
            }
        }
    }

    /**
     * Recomputes the peek height from system display metrics: for a 2400 px screen, 2400 / 6 =
     * 400, so peekHeight is 2000. The dim background is then removed only when the sheet is
     * expanded in landscape.
     */
    override fun onConfigurationChanged(newConfig: Configuration) {
        isLandscape =
            newConfig.orientation == Configuration.ORIENTATION_LANDSCAPE

        screenHeight = Resources.getSystem().displayMetrics.heightPixels
        val statusBarHeight: Int = Resources.getSystem().displayMetrics.heightPixels / 6
        val peekHeight = screenHeight - statusBarHeight
        bottomSheetBehavior.peekHeight = peekHeight
        if (BottomSheetBehavior.STATE_EXPANDED == bottomSheetBehavior.state && isLandscape
        ) {
            bottomSheet.window!!.clearFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND)
        } else {
            bottomSheet.window!!.addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND)
        }
        // super is called after the sheet is adjusted, so the base class sees the new peek height
        // and flags.
        super.onConfigurationChanged(newConfig)

    }

    /**
     * Builds the sheet before any view exists; DialogFragment calls this ahead of onCreateView, so
     * the arguments parsed here are ready for binding and the room fetch.
     */
    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        // The cast requires the base class to return a BottomSheetDialog; any other dialog type
        // throws ClassCastException.
        bottomSheet = super.onCreateDialog(savedInstanceState) as BottomSheetDialog
        bottomSheet.window!!.addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND)
        layoutBottomSheetBinding =
            DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.layout_room_join,null, false)
        // Content must be set before BottomSheetBehavior.from, because the behavior is read from
        // the container the dialog wraps the content in.
        bottomSheet.setContentView(layoutBottomSheetBinding.root)
        val bundle = arguments
        if (bundle != null) {
            // roomItem is taken only when the serialized value exists and is a RoomsItem; a null
            // item from newInstance leaves it null.
            if (bundle.containsKey("rooms_item") && bundle.getSerializable("rooms_item") != null) {
                if (bundle.getSerializable("rooms_item") is RoomsItem) {
                    roomItem = bundle.getSerializable("rooms_item") as RoomsItem
                }
            }
            // Missing keys fall back to empty strings, which skip the room fetch and mark
            // analytics with a "room" source.
            roomId = bundle.getString("ROOM_ID", "")
            tagSource = bundle.getString("tagEntitySource", "")
        }
        bottomSheetBehavior =
            BottomSheetBehavior.from((layoutBottomSheetBinding.root.parent) as View)
        // The notch's full height comes from the _10dp dimension, and onSlide scales it from this
        // value.
        val topNotchOriginalHeight: Int = getResources().getDimension(R.dimen._10dp).toInt()
        val notchLayoutParams =
            layoutBottomSheetBinding.firstLayout.layoutParams as ViewGroup.LayoutParams
        notchLayoutParams.height = topNotchOriginalHeight
        layoutBottomSheetBinding.firstLayout.layoutParams = notchLayoutParams


        if (resources.configuration.orientation == Configuration.ORIENTATION_LANDSCAPE) {
            isLandscape = true
        }


        screenHeight = Resources.getSystem().displayMetrics.heightPixels
        val statusBarHeight: Int = (Resources.getSystem().displayMetrics.heightPixels / 6)
        val peekHeight = screenHeight - statusBarHeight
        bottomSheetBehavior.peekHeight = peekHeight
        // Landscape opens fully expanded; portrait opens collapsed at the peek height.
        if (isLandscape) {
            bottomSheetBehavior.state = BottomSheetBehavior.STATE_EXPANDED
        } else {
            bottomSheetBehavior.state = BottomSheetBehavior.STATE_COLLAPSED
        }
        bottomSheetBehavior.addBottomSheetCallback(object : BottomSheetBehavior.BottomSheetCallback() {
            override fun onSlide(bottomSheet: View, slideOffset: Float) {
                // Shrink the notch as the sheet expands
                if (0.0 <= slideOffset && slideOffset <= 1.0) {
                    val invertedOffset = 1 - slideOffset
                    val slideNotchLayoutParams =
                        layoutBottomSheetBinding.firstLayout.layoutParams as ViewGroup.LayoutParams
                    slideNotchLayoutParams.height =
                        (invertedOffset * topNotchOriginalHeight).toInt()
                    layoutBottomSheetBinding.firstLayout.layoutParams = slideNotchLayoutParams
                }
            }

            // Mirrors onConfigurationChanged: the dim background is removed only when the sheet is
            // expanded in landscape.
            override fun onStateChanged(bottomSheetDialogView: View, newState: Int) {
                if (BottomSheetBehavior.STATE_EXPANDED == newState &&
                    isLandscape
                ) {
                    this@RoomJoinSheet.bottomSheet.window!!.clearFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND)
                } else {
                    this@RoomJoinSheet.bottomSheet.window!!.addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND)
                }

                // Dragging the sheet fully down closes the dialog.
                if (BottomSheetBehavior.STATE_HIDDEN == newState) {
                    dismiss()
                }
            }
        })
        // Listeners are attached to the binding inflated here; onCreateView attaches them again to
        // its own binding.
        setupListeners()
        return bottomSheet
    }


    /**
     * Inflates a fresh binding that replaces the one from onCreateDialog and binds roomItem into
     * it. When a room id was given and the device is online, it also requests that single room.
     */
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        layoutBottomSheetBinding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.layout_room_join,null, false)
        setupListeners();
        if (roomItem != null) {
            bindRoomDetails();
        }
        if (!roomId.isEmpty() && NetworkUtils.isConnected(requireContext())) {
            // page 1 with limit 1 asks for one room, the one matching roomId.
            val request = RoomRequest().apply {
                this.roomId = this@RoomJoinSheet.roomId
                this.page = 1
                this.limit = 1
                this.showLive = null
            }

            val payload = Payload(request);
            val roomRequest = Request(payload)
            joinViewModel.fetchRoom(
                NetworkUtils.isConnected(requireContext()), roomRequest)
            // These observers are tied to the view lifecycle, so they stop when the view is
            // destroyed.
            joinViewModel.roomResponseLive.observe(viewLifecycleOwner, ApiResponseObserver(this));
            joinViewModel.joinRoomValidationError.observe(viewLifecycleOwner, ResponseObserver(this))
        }
        return layoutBottomSheetBinding.root;
    }

    /**
     * Besides removing the dim flag, this clears the pending Rx work for both view-model
     * properties, which share the same disposables here.
     */
    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        bottomSheet.window!!.clearFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND)
        roomViewModel.disposables.clear()
        joinViewModel.disposables.clear()
    }

    companion object {
        val TAG = RoomJoinSheet::class.java.simpleName

        /**
         * Writes the three arguments under the same keys that onCreateDialog reads. Both strings
         * default to empty, which skips the room fetch and the tag source.
         */
        fun newInstance(roomsItem: RoomsItem?,roomId: String = "", tagEntitySource: String = "") : RoomJoinSheet {
            val args = Bundle()
            args.putSerializable("rooms_item", roomsItem)
            args.putString("ROOM_ID", roomId)
            args.putString("tagEntitySource",tagEntitySource)
            val fragment = RoomJoinSheet()
            fragment.arguments = args
            return fragment
        }
    }
}
