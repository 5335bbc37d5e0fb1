/*
 * Shows the signed-in user's profile home screen: a header built from stored preferences, an
 * optional booth footer, a 24-hour-format switch, a QR code, and tiles that open profile sections.
 * onCreateView assigns the lateinit binding, so every other method relies on it having run first.
 * onViewCreated routes taps to onClick, registers LiveData observers on three view models, sends a
 * state call and schedules a delayed task. onResume refreshes the switch and header each time the
 * screen returns. The QR bitmap is rebuilt from the stored QR_CODE_HASH string whenever it is
 * shown or saved, and the saved copy is written by a route that depends on the API level.
 */
package app.onboarding

import android.Manifest.permission.WRITE_EXTERNAL_STORAGE
import android.content.ContentResolver
import android.content.ContentValues
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.graphics.Bitmap
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.os.Environment
import android.os.Handler
import android.os.Looper
import android.provider.MediaStore
import android.provider.Settings
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.widget.PopupWindow
import androidx.fragment.app.viewModels
import callbacks.PermissionCallback
import app.config.AppConfig
import app.context.ContextHelper
import app.databinding.ProfileSettingsBinding
import app.feed2.PopupGrandparentFinder
import app.feed2.PopupParentFinder
import app.feed2.PopupWindowStyler
import app.fragments.TaskRunnable
import app.listener.TwentyFourHourSwitchListener
import app.main.StringConcatenator
import app.ui.ViewBindingInflater
import app.ui.base.ActionIntentHelper
import app.util.AppUtils
import app.util.PreferenceStore
import com.torritra.amcoe2023.R
import com.torritra.di.Store
import com.torritra.hdscomponents.util.HDSThemeColorHelper
import com.torritra.models.common.Payload
import com.torritra.models.common.Request
import com.torritra.models.onboarding.UserProfileFieldsItem
import com.torritra.models.statecall.StateCallRequest
import com.torritra.ui.activity.weldetec.WeldeTecActivity
import com.torritra.ui.activity.profile.ProfileActivity
import com.torritra.ui.activity.profile.ProfileSectionsActivity
import com.torritra.utils.GlideHelper
import com.torritra.viewmodels.profile.ProfileSectionsViewModel
import com.torritra.viewmodels.statecall.StateCallViewModel
import com.torritra.viewmodels.user.ProfileSettingViewModel
import java.io.File
import java.io.FileOutputStream
import java.io.OutputStream

/**
 * One fragment instance is the click listener for every tappable view, and onClick tells them
 * apart by view id.
 */
class ProfileHomeFragment : HiltInjectFragmentH(), View.OnClickListener {
    lateinit var binding: ProfileSettingsBinding
    val profileSectionsViewModel: ProfileSectionsViewModel by viewModels()
    val profileSettingViewModel: ProfileSettingViewModel by viewModels()
    private val stateCallViewModel : StateCallViewModel by viewModels()
    /**
     * Checked only on API levels M up to but not including Q; on Q and above saving goes through
     * MediaStore and never requests this permission.
     */
    private var storagePermissions = arrayOf(WRITE_EXTERNAL_STORAGE)
    /**
     * Must match the request code tested in onRequestPermissionsResult, or a granted permission
     * never leads to a save.
     */
    private val permissionRequestCode = 1
    /**
     * Starts empty here and is passed unchanged to ProfileSectionsActivity by openProfileSection.
     */
    @JvmField var isCepEnabled="";
    companion object Companion{
        /**
         * Used only as the index of the first entry in grantResults.
         */
        const val ZERO_VALUE=0
    }
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Inflates fragment_profile_home and casts the result to ProfileSettingsBinding; the view
        // is not attached to a parent, so the fragment attaches the returned root itself.
        binding = ViewBindingInflater.inflate(
            requireActivity(),
            R.layout.fragment_profile_home,
            null,
            false,
            "inflate(\n            LayoutInflater.from(context),\n            R.layout.fragment_profile_home,\n            null,\n            false\n        )"
        ) as ProfileSettingsBinding
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.phoneLayout.setOnClickListener(this)
        binding.websiteLayout.setOnClickListener(this)
        binding.emailLayout.setOnClickListener(this)
        binding.mediaLayout.setOnClickListener(this)
        binding.buttonLayout.setOnClickListener(this)
        binding.socialLayout.setOnClickListener(this)
        binding.addressLayout.setOnClickListener(this)
        binding.subtitleText.setOnClickListener(this)
        binding.nameLayout.setOnClickListener(this)
        binding.hintText.setOnClickListener(this)
        binding.backImage.setOnClickListener(this)

        // Paints the root view with the theme colour looked up by the MAIN_BACKGROUND_COLOR key,
        // rather than a colour set in the layout.
        binding.scrollRoot.rootView.setBackgroundColor(
            HDSThemeColorHelper.getColorForKey(
                requireContext(), getString(
                    R.string.MAIN_BACKGROUND_COLOR
                )
            )
        )
        // Observed with viewLifecycleOwner, like the observers below. It stays bound for the
        // view's lifetime.
        stateCallViewModel.stateCallResponse.observe(viewLifecycleOwner, CepStateObserver(this, 1))
        // The observer is registered before this request goes out, so the response reaches it.
        // language falls back to 34 when AppConfig.deviceInfo does not parse as an integer, for
        // example "en" gives 34 and "12" gives 12.
        val commonRequest: StateCallRequest = StateCallRequest().apply {
            this.source = "COMMUNITY"
            this.event_id = AppConfig.eventId
            this.app_version = "1.0.1"
            this.device_type = "ANDROID"
            this.language = AppConfig.deviceInfo.toIntOrNull() ?: 34
        }
        val statePayload = Payload<StateCallRequest>(commonRequest)
        val request: Request<StateCallRequest> = Request<StateCallRequest>(statePayload).apply {
            this.payload = statePayload
        }
        stateCallViewModel.loadStateCall(true, AppConfig.eventId,request)
        // The booth footer appears only when both conditions hold: a non-empty BoothName and
        // isPremium stored as exactly 1. For example, isPremium 2 hides the footer.
        val boothName = PreferenceStore.getInstance(requireContext())!!.getString("BoothName", "")
        if(boothName.isNotEmpty()
            && PreferenceStore.getInstance(requireContext())!!.getInt("isPremium", 0)==1)
            {
                binding.footerLayout.visibility=View.VISIBLE
                binding.subtitleText.text=boothName
                val placeholderUrl = "${com.torritra.di.Store.cdnUrl}comm_v2/images/profile/exhibitor_default.png"

                val booth_logo =
                    PreferenceStore.getInstance(requireContext())?.getString("BOOTH_LOGO_PATH", "")
                // Stays empty when no BOOTH_LOGO_PATH is stored, so GlideHelper is handed an empty
                // URL together with the default exhibitor image as placeholder.
                var folder_url = ""
                if (booth_logo != null && booth_logo.isNotEmpty()) {
                    // Built from the CDN base, the "exhibitor/" folder, the app id, the "/300/"
                    // segment and the stored logo file name, in that order.
                    folder_url = StringConcatenator.concatStrings(
                        StringBuilder().append(com.torritra.di.Store.cdnUrl).append("exhibitor/"),
                        AppConfig.appId,
                        "/300/",
                        booth_logo
                    )
                }
                GlideHelper.loadImage(binding.logoImage,binding.logoImage.context, folder_url, placeholderUrl)
            }else
            {
                binding.footerLayout.visibility=View.GONE
            }

        // The switch is set before its listener is attached, so this first programmatic check does
        // not reach TwentyFourHourSwitchListener. The key includes the event id, so each event
        // keeps its own setting.
        binding.visibilitySwitch.setChecked(
            PreferenceStore.getInstance(requireContext())
                ?.getBoolean(
                    "IS_24_HOUR_FORMAT_" + AppConfig.eventId,
                    false
                ) ?: false
        )
        // All three ProfileResponseObserver instances wrap this fragment and differ only by the
        // integer passed with it. Each is bound to viewLifecycleOwner, so none outlives the view.
        profileSectionsViewModel.sectionActionResponse.observe(
            viewLifecycleOwner,
            ProfileResponseObserver(this, 0)
        )

        binding.visibilitySwitch.setOnCheckedChangeListener(TwentyFourHourSwitchListener(this))

        profileSectionsViewModel.sectionSettingsStatus.observe(
            viewLifecycleOwner,
            ProfileResponseObserver(this, 1)
        )
        profileSectionsViewModel.error.observe(
            viewLifecycleOwner,
            CepStateObserver(this, 0)
        )
        // Posted to the main looper with a fresh request wrapping an empty UserProfileFieldsItem;
        // it runs about 500 ms after the view is created.
        Handler(Looper.getMainLooper()).postDelayed(
            TaskRunnable(
                this,
                Request<UserProfileFieldsItem>(Payload(UserProfileFieldsItem()))
            ),
            500
        )
        profileSettingViewModel.profileSettingResponse.observe(
            viewLifecycleOwner,
            ProfileResponseObserver(this, 2)
        )
        binding.cameraIcon.setOnClickListener(this)
        binding.galleryIcon.setOnClickListener(this)
        // The ticket-invoices tile is shown only when REGISTER_BY_TICKET_PURCHASE is stored as
        // true; a missing store or missing key hides it.
        if (PreferenceStore.getInstance(requireContext())?.getBoolean("REGISTER_BY_TICKET_PURCHASE", false) == true) {
            binding.mediaLayout.visibility=View.VISIBLE
        } else {
            binding.mediaLayout.visibility=View.GONE
        }
    }

    override fun onResume() {
        super.onResume()
        // By now the switch listener is attached. If the stored value differs from the current
        // state, this call changes the switch and the listener receives the change.
        binding.visibilitySwitch.setChecked(
            PreferenceStore.getInstance(requireContext())?.getBoolean(
                "IS_24_HOUR_FORMAT_" + AppConfig.eventId,
                false
            ) ?: false
        )
        // Rebuilds the header and QR views from preferences on every resume, so values stored
        // while the fragment was paused are shown on return.
        bindProfileHeader()
    }

    override fun onClick(view: View?) {
        // A null view gives a null id, which matches no branch, so the tap is ignored.
        val id = view?.id
        when {
            // The seven tile branches differ only in the section name passed to
            // openProfileSection; ProfileSectionsActivity receives that name under
            // PROFILE_SECTION_NAME.
            id == binding.phoneLayout.id -> {
                openProfileSection("EDIT_PROFILE")
            }

            id == binding.websiteLayout.id -> {
                openProfileSection("MY_BRIEFCASE")
            }

            id == binding.emailLayout.id -> {
                openProfileSection("BOOKMARK")
            }

            id == binding.mediaLayout.id -> {
                openProfileSection("TICKET_INVOICES")
            }

            id == binding.buttonLayout.id -> {
                openProfileSection("SESSION_HISTORY")
            }

            id == binding.socialLayout.id -> {
                openProfileSection("SETTINGS")
            }

            id == binding.addressLayout.id -> {
                openProfileSection("LANGUAGE_AND_TIMEZONE")
            }

            // Tapping cameraIcon closes the screen through the activity's back handling instead of
            // taking a picture.
            id == binding.cameraIcon.id -> {
                activity?.onBackPressed()
            }

            id == binding.subtitleText.id -> {
                startActivity(Intent(requireContext(), WeldeTecActivity::class.java))
            }

            id == binding.hintText.id -> {
                // A new PopupWindow is built on each tap and anchored below coverImage. Its
                // vertical offset depends on where the anchor sits in the window.
                val anchor = binding.coverImage
                val popup = PopupWindow(context)
                val style: Int
                val layout = LayoutInflater.from(context).inflate(R.layout.options_profile_online_status, null)
                popup.isFocusable = true
                PopupWindowStyler.applyStyle(0, popup, true, -2, -2)
                popup.contentView = layout
                val location = IntArray(2)
                anchor.getLocationInWindow(location)
                val yPos = location[1]
                val metrics = requireContext().resources.displayMetrics
                val isTablet = requireContext().resources.getBoolean(R.bool.isTablet)
                // style holds a height threshold: 2.4/3 of the screen height on tablets and 2.2/3
                // on phones. On a phone 1800 px tall it is 1800 × 2.2 / 3 = 1320.
                style = (if (isTablet) (metrics.heightPixels.toDouble() * 2.4) / 3.0 else (metrics.heightPixels.toDouble() * 2.2) / 3.0).toInt()
                // For an anchor 200 px tall the offset is (200 − 20) / 2 − 25 = 65.
                val offset = (anchor.height - 20) / 2 - 25

                if (!popup.isShowing) {
                    // When the anchor's bottom passes the threshold, a fixed upward shift is used
                    // instead of the computed offset. Example: height 200 and yPos 1200 give 1400,
                    // which is more than 1320, so the phone uses −150.
                    if (anchor.height + yPos > style) {
                        if (isTablet) {
                            popup.showAsDropDown(anchor, 0, -115)
                        } else {
                            popup.showAsDropDown(anchor, 0, -150)
                        }
                    } else {
                        popup.showAsDropDown(anchor, 0, offset)
                    }
                }
                // This lookup only works after showAsDropDown, because the popup's window and its
                // container view exist only once it is shown. On API levels above LOLLIPOP_MR1 the
                // container is the grandparent of the content view; on older levels it is the
                // parent.
                val container: View =
                    if (Build.VERSION.SDK_INT > Build.VERSION_CODES.LOLLIPOP_MR1) {
                        PopupGrandparentFinder.getGrandparentOrThrow(
                            popup,
                            "null cannot be cast to non-null type android.view.View"
                        ) as View
                    } else {
                        PopupParentFinder.getParentOrThrow(
                            popup,
                            "null cannot be cast to non-null type android.view.View"
                        ) as View
                    }
                val wm = (requireContext().getSystemService(Context.WINDOW_SERVICE) as WindowManager)
                val params = container.layoutParams as WindowManager.LayoutParams
                // Adds the dim-behind flag but sets its amount to 0, then pushes the changed
                // params to the window manager so the shown popup picks them up.
                params.flags = params.flags or WindowManager.LayoutParams.FLAG_DIM_BEHIND
                params.dimAmount = 0.0f
                wm.updateViewLayout(container, params)
            }

            id == binding.nameLayout.id -> {
                // Nothing happens unless the user confirms in the bottom sheet; dismissing it does
                // nothing.
                AppUtils.showYesNoBottomSheet(
                    activity = requireActivity(),
                    title = getString(R.string.LOGOUT_CONFIRMATION_TITLE),
                    message= getString(R.string.LOGOUT_CONFIRMATION_MSG),
                    positiveText = getString(R.string.LOGOUT),
                    negativeText = getString(R.string.CANCEL), object : PermissionCallback {
                        override fun onConfirm() {
                            if (activity is ProfileActivity) {
                                (activity as ProfileActivity).showProgressDialog(
                                    requireContext()
                                )
                            }
                            // Sends an empty request. Its result comes back through
                            // sectionActionResponse, which onViewCreated observes. The progress
                            // dialog is shown only when the host is a ProfileActivity.
                            profileSectionsViewModel.submitSectionAction(Request())
                        }

                        override fun onDismiss() {
                        }
                    });
            }

            id == binding.galleryIcon.id -> {
                // Q and above save at once without asking for permission. From M up to P, missing
                // permissions are requested first and the save moves to
                // onRequestPermissionsResult. Below M, permissions are granted at install, so the
                // save runs directly.
                var checkperm = true
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                    saveQrCodeToGallery()
                } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                    val permissionsNeeded = ArrayList<String>()
                    for (permission in storagePermissions) {
                        if (ContextHelper.checkSelfPermission(
                                requireContext(),
                                permission
                            ) != PackageManager.PERMISSION_GRANTED
                        ) {
                            permissionsNeeded.add(permission)
                        }
                    }

                    if (permissionsNeeded.isNotEmpty()) {
                        requestPermissions(
                            permissionsNeeded.toTypedArray(),
                            permissionRequestCode
                        )
                        // Stops the immediate save while the permission request is open; the
                        // result callback performs the save if access is granted.
                        checkperm = false
                    }

                    if (checkperm) {
                        saveQrCodeToGallery()
                    }
                } else {
                    saveQrCodeToGallery()
                }
            }
            id==binding.backImage.id-> {
                // The preview dialog receives the raw QR_CODE_HASH string under the image_path
                // key, and "ProfileHomeFragment" under camefrom. An empty string is passed when
                // nothing is stored.
                var picturePath=PreferenceStore.getInstance(requireContext())?.getString("QR_CODE_HASH", "") ?: ""
                val profile = ProfileHomeFragment::class.java.simpleName
                val tag: String = FullScreenImagePreviewDialog.Companion.TAG
                val args = Bundle()
                args.putString("camefrom", profile)
                args.putString("image_path", picturePath)
                val previewDialog =
                    FullScreenImagePreviewDialog()
                previewDialog.arguments = args
                // Shown on the activity's fragment manager, not the child manager, tagged with the
                // dialog's own TAG.
                previewDialog.show(activity!!.supportFragmentManager, tag)
            }
        }
    }

    /**
     * Reads name, thumbnail, organisation and designation from preferences; a missing store or key
     * becomes an empty string.
     */
    fun bindProfileHeader() {
        val firstName = PreferenceStore.getInstance(requireContext())
            ?.getString("LoggedInUserFirstName", "") ?: ""
        val lastName = PreferenceStore.getInstance(requireContext())
            ?.getString("LoggedInUserLastName", "") ?: ""
        val profileThumb = PreferenceStore.getInstance(requireContext())
            ?.getString("LoggedInUserProfileThumb", "") ?: ""
        val organization = PreferenceStore.getInstance(requireContext())
            ?.getString("LoggedInUserOrganization", "") ?: ""
        val designation = PreferenceStore.getInstance(requireContext())
            ?.getString("LoggedInUserDesignation", "") ?: ""
        // Joined with a single space, so a blank last name leaves a trailing space; for example
        // "Ann" and "" give "Ann ".
        val fullName = "$firstName $lastName"
        // Uses only the first name. The result is passed to GlideHelper.loadProfileImage together
        // with the thumbnail.
        val initials = AppUtils.getInitialAvatarUrl(firstName)
        binding.headingText.text = fullName
        val cdnBasePath = com.torritra.di.Store.cdnUrl
        val designationTrimmed = designation
        val organizationTrimmed = organization
        // Four cases: both values set gives "Designer <AT> Studio", using the localised AT string;
        // only one set shows that value alone; neither set hides titleText.
        if (designationTrimmed.isNotEmpty() && organizationTrimmed.isNotEmpty()) {
            val label =
                "$designationTrimmed ${getString(R.string.AT)} $organizationTrimmed"
            binding.titleText.visibility = View.VISIBLE
            binding.titleText.text = label
        } else if (designationTrimmed.isNotEmpty()) {
            binding.titleText.text = designationTrimmed
            binding.titleText.visibility = View.VISIBLE
        } else if (organizationTrimmed.isNotEmpty()) {
            binding.titleText.text = organizationTrimmed
            binding.titleText.visibility = View.VISIBLE
        } else {
            binding.titleText.visibility = View.GONE
        }
        GlideHelper.loadProfileImage(
            binding.avatarImage,
            binding.avatarImage.context,
            profileThumb,
            initials
        )
        binding.avatarImage.setLayerType(View.LAYER_TYPE_HARDWARE, null)

        // Now show Qr Code
        val event_type = AppUtils.isHybridEvent(requireContext())
        var InPesonEvent=AppUtils.isInPersonEvent(requireContext())
        val onsite = PreferenceStore.getInstance(requireContext())?.getBoolean("IS_ON_SITE", false)
        var showQRCode=PreferenceStore.getInstance(requireContext())?.getBoolean("IS_SHOW_QR_CODE", false)


        // The QR block runs only for hybrid or in-person events, and only when IS_ON_SITE and
        // IS_SHOW_QR_CODE are both stored as true. A null from a missing store compares unequal to
        // true and skips it.
        if(event_type || InPesonEvent)
        {

            if(onsite==true && showQRCode==true) {
                var picturePath=PreferenceStore.getInstance(requireContext())?.getString("QR_CODE_HASH", "") ?: ""
                // This method only sets the QR image and save icon to VISIBLE, and only when a
                // hash is stored. It never hides them, and the bitmap below is generated and
                // assigned even for an empty hash.
                if(picturePath.isNotEmpty())
                {
                    binding.backImage.visibility=View.VISIBLE
                    binding.galleryIcon.visibility=View.VISIBLE
                }

                val bitmap = AppUtils.generateQrCode(requireContext(), picturePath)
                binding.backImage.setImageBitmap(bitmap)
            }
    }
    }

    /**
     * Generates the QR bitmap from the stored hash and writes it as a PNG into a QR_CODE folder
     * under DCIM. If generation returns null, nothing is written and no toast is shown.
     */
    private fun saveQrCodeToGallery() {
        var picturePath = PreferenceStore.getInstance(requireContext())?.getString("QR_CODE_HASH", "") ?: ""
        val bitmap: Bitmap? = AppUtils.generateQrCode(requireContext(), picturePath)
        // The current time in milliseconds becomes the file's display name, so repeated saves
        // produce separate images.
        val description = System.currentTimeMillis().toString()
        val context = requireActivity()
        if (bitmap != null) {
            var status = false
            var fos: OutputStream? = null
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                val contentResolver: ContentResolver = context.contentResolver
                val contentValues = ContentValues()
                contentValues.put(MediaStore.MediaColumns.DISPLAY_NAME, description)
                contentValues.put(MediaStore.MediaColumns.MIME_TYPE, "image/png")
                contentValues.put(
                    MediaStore.MediaColumns.RELATIVE_PATH,
                    Environment.DIRECTORY_DCIM + "/QR_CODE"
                )
                // On Q and above the image is inserted through MediaStore. If no output stream can
                // be opened for the new entry, the entry is deleted so no empty image is left in
                // the gallery.
                val imageUri = contentResolver.insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, contentValues)
                fos = imageUri?.let { contentResolver.openOutputStream(it) }
                if (fos == null && imageUri != null) {
                    contentResolver.delete(imageUri, null, null)
                }
            } else {
                // Below Q the PNG is written directly to the public DCIM/QR_CODE folder, and the
                // folder is created first when missing. This route needs the storage permission
                // that onClick checks.
                val imagesDir = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DCIM).toString() + File.separator + "QR_CODE"
                val file = File(imagesDir)
                if (!file.exists()) {
                    file.mkdir()
                }
                val image = File(imagesDir, "$description.png")
                fos = FileOutputStream(image)
            }
            // PNG is lossless, so the quality value has no effect. status is false whenever there
            // was no stream to write to.
            status = fos?.let { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) } ?: false
            fos?.flush()
            fos?.close()
            // The success toast appears only when a stream existed and compression reported
            // success; failures show nothing.
            if (fos != null && status) {
                AppUtils.showToast(
                    context,
                    context.getString(R.string.QR_SAVED_SUCCESSFULLY_MSG)
                )
            }
        }
    }

    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<out String>,
        grantResults: IntArray
    ) {
        if (requestCode == permissionRequestCode) {
            // Saves when the single requested permission was granted. As a fallback it also saves
            // when any result came back and WRITE_EXTERNAL_STORAGE is currently granted, whatever
            // the individual results say.
            if (grantResults.size == 1 && grantResults[ZERO_VALUE] == PackageManager.PERMISSION_GRANTED) {
                saveQrCodeToGallery()
            } else if (grantResults.isNotEmpty() && ContextHelper.checkSelfPermission(
                    requireContext(),
                    WRITE_EXTERNAL_STORAGE
                ) == PackageManager.PERMISSION_GRANTED
            ) {
                saveQrCodeToGallery()
            } else {
                // Builds a newline-separated list of the requested permission names. The settings
                // dialog appears only if some name contains "STORAGE", for example
                // "\nandroid.permission.WRITE_EXTERNAL_STORAGE".
                var permissionText = ""
                for (permission in permissions) {
                    permissionText += "\n$permission"
                }
                if (permissionText.contains("STORAGE")) {
                    AppUtils.showAlertDialog(requireActivity(),
                        requireContext(),
                        resources.getString(R.string.PERMISSION_TITLE),
                        resources.getString(R.string.QR_STORAGE_PERMISSION),
                        resources.getString(R.string.SETTINGS),
                        resources.getString(R.string.CANCEL),
                        object : PermissionCallback {
                            override fun onConfirm() {
                                val intent =ActionIntentHelper.createActionIntent(
                                    Settings.ACTION_APPLICATION_DETAILS_SETTINGS
                                );
                                // Targets this app's package, so the settings screen opens on this
                                // app's details page, where storage access can be granted by hand.
                                intent.setData(Uri.fromParts("package", requireActivity().packageName, null));
                                startActivity(intent);
                            }

                            override fun onDismiss() {
                            }
                        })
                }
            }
        }
        // Always reached, so the superclass sees every permission result, including codes this
        // fragment does not handle.
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
    }
    /**
     * Every profile tile goes through here, passing the section name and the isCepEnabled value as
     * extras to ProfileSectionsActivity.
     */
    private fun openProfileSection(sectionName: String) {
        val intent = Intent(requireContext(), ProfileSectionsActivity::class.java)
        intent.putExtra("PROFILE_SECTION_NAME", sectionName)
        intent.putExtra("isCepEnabled", isCepEnabled)
        startActivity(intent)
    }
}
