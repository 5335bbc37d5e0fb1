/*
 * Shows a lounge table in a bottom sheet dialog: its name, free seats, who has joined, and a join
 * or leave button. onCreateDialog reads the table, source and origin that newInstance packed into
 * the arguments. It sets the peek height, fills the captions by comparing the user count with
 * capacity, and lays the joined users out in a grid. onConfigurationChanged redoes the peek
 * height, column count and dimming on rotation, while the sheet callback, onCancel and onDismiss
 * keep the dim flag in step with the sheet's state. listener must be set before the dialog is
 * created, because onCreateDialog asserts it is non-null.
 */
package app.ui

import android.annotation.SuppressLint
import android.app.Dialog
import android.content.Context
import android.content.DialogInterface
import android.content.res.Configuration
import android.content.res.Resources
import android.graphics.drawable.GradientDrawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.WindowManager
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.GridLayoutManager
import app.databinding.BaseRecyclerBinding
import app.onboarding3.DispatchClickListener
import app.ui.adapters.LoungeImageAdapter
import app.util.AppUtils
import app.util.PreferenceStore
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.torritra.amcoe2023.R
import com.torritra.di.Store
import com.torritra.hdscomponents.util.HDSThemeColorHelper
import com.torritra.models.lounge.ChannelUsersItem
import com.torritra.models.lounge.LoungeTablesItem
import com.torritra.viewmodels.lounge.LoungeViewModel

class LoungeJoinSheet :
    HiltSpeakerFragment(TAG) {

    /**
     * Inflated in onCreateDialog, so updateLayoutManager, setJoinButtonEnabled and
     * onConfigurationChanged can only run after the dialog has been created.
     */
    lateinit var layoutBottomSheetBinding: BaseRecyclerBinding
    /**
     * Assigned in onCreateDialog and read afterwards by onCancel, onDismiss,
     * onConfigurationChanged and the sheet callback.
     */
    private lateinit var bottomSheet: BottomSheetDialog
    private lateinit var bottomSheetBehavior: BottomSheetBehavior<*>
    val viewModel: LoungeViewModel by viewModels()
    /**
     * These three are filled from the arguments in onCreateDialog and keep these defaults when
     * arguments is null.
     */
    internal var tagEntitySource = ""
    internal var cameFrom = ""
    internal var table: LoungeTablesItem? = null
    private lateinit var layoutManager: GridLayoutManager
    /**
     * Set at creation and on each configuration change; it picks the grid column count and decides
     * whether an expanded sheet drops the dim.
     */
    private var isLandscape = false
    protected var screenHeight = 0
    private val activeUserList = ArrayList<ChannelUsersItem>()

    /**
     * Handed, as listener, to the action button's DispatchClickListener together with the
     * signed-in user's entry in the table, if one is found.
     */
    interface OnUserSelectedListener {
        fun onUserSelected(source: String, userItem: ChannelUsersItem?)
    }

    var listener: OnUserSelectedListener? = null

    companion object {

        val TAG: String = LoungeJoinSheet::class.java.simpleName
        /**
         * Stores the values under the keys onCreateDialog reads back; a null source is stored as
         * null, and getString with a default then yields "" for it.
         */
        fun newInstance(
            loungeTableItem: LoungeTablesItem?,
            tagEntitySource: String?,
            cameFrom: String,
        ): LoungeJoinSheet {
            val fragment = LoungeJoinSheet()
            val args = Bundle()
            args.putString("camefrom", cameFrom)
            args.putString("tagEntitySource", tagEntitySource)
            args.putSerializable("lounge_table_item", loungeTableItem)
            fragment.arguments = args
            return fragment
        }
    }

    /**
     * Columns follow device kind and orientation: tablet landscape 10, tablet portrait 6, phone
     * landscape 8, phone portrait 4. The four cases cover every combination, so layoutManager is
     * always assigned before it is set on the recycler.
     */
    private fun updateLayoutManager() {
        when {
            AppUtils.isTablet(requireContext()) && isLandscape -> {
                layoutManager = GridLayoutManager(requireContext(), 10)
            }
            AppUtils.isTablet(requireContext()) && !isLandscape -> {
                layoutManager = GridLayoutManager(requireContext(), 6)
            }
            !AppUtils.isTablet(requireContext()) && isLandscape -> {
                layoutManager = GridLayoutManager(requireContext(), 8)
            }
            !AppUtils.isTablet(requireContext()) && !isLandscape -> {
                layoutManager = GridLayoutManager(requireContext(), 4)
            }
        }
        layoutBottomSheetBinding.recyclerView.layoutManager = layoutManager
    }

    private fun setJoinButtonEnabled(enabled: Boolean) {
        layoutBottomSheetBinding.actionButton.updateEnabledState(enabled)
    }

    /**
     * Cancelling clears the dim flag so the window below stops being darkened while the sheet goes
     * away.
     */
    override fun onCancel(dialog: DialogInterface) {
        super.onCancel(dialog)
        bottomSheet.window?.clearFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND)
    }

    override fun onConfigurationChanged(newConfig: Configuration) {
        // Updated first because both updateLayoutManager and the dim check below read it.
        isLandscape = newConfig.orientation == Configuration.ORIENTATION_LANDSCAPE
        screenHeight = Resources.getSystem().displayMetrics.heightPixels
        // This uses a third of the height, the same as onCreateDialog. On a 1800 px tall
        // display, rotating gives a peek height of 1200, as the first show does.
        val offset = Resources.getSystem().displayMetrics.heightPixels / 3
        val sHeight = screenHeight - offset
        bottomSheetBehavior.peekHeight = sHeight
        updateLayoutManager()

        // An expanded sheet in landscape drops the dim; any other state or orientation keeps it,
        // the same rule the sheet callback applies.
        if (BottomSheetBehavior.STATE_EXPANDED == bottomSheetBehavior.state && isLandscape) {
            bottomSheet.window?.clearFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND)
        } else {
            bottomSheet.window?.addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND)
        }
        super.onConfigurationChanged(newConfig)
    }

    @SuppressLint("SetTextI18n")
    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        // The cast requires the parent's dialog to be a BottomSheetDialog, whose content container
        // carries the behaviour fetched below.
        bottomSheet = super.onCreateDialog(savedInstanceState) as BottomSheetDialog
        // Captured once here so the button's click handler built below receives the listener that
        // was set before creation.
        val listener = this.listener!!
        bottomSheet.window?.addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND)
        layoutBottomSheetBinding = DataBindingUtil.inflate(
            LayoutInflater.from(context), R.layout.layout_lounge_join,
            null, false,
        )
        bottomSheet.setContentView(layoutBottomSheetBinding.root)

        // Arguments are read before any of the code below uses table, cameFrom or tagEntitySource.
        val args = arguments
        if (args != null) {
            table = args.getSerializable("lounge_table_item") as LoungeTablesItem?
            cameFrom = args.getString("camefrom", "")
            tagEntitySource = args.getString("tagEntitySource", "")
        }

        // BottomSheetDialog wraps the content in a container that holds the behaviour, which is
        // why the root's parent is passed here.
        bottomSheetBehavior =
            BottomSheetBehavior.from(layoutBottomSheetBinding.root.parent as View)
        screenHeight = Resources.getSystem().displayMetrics.heightPixels
        val offset = Resources.getSystem().displayMetrics.heightPixels / 3
        val sHeight = screenHeight - offset
        bottomSheetBehavior.peekHeight = sHeight
        // Starting collapsed shows the sheet at the peek height instead of fully expanded.
        bottomSheetBehavior.state = BottomSheetBehavior.STATE_COLLAPSED
        bottomSheetBehavior.addBottomSheetCallback(object : BottomSheetBehavior.BottomSheetCallback() {
            override fun onSlide(bottomSheet: View, slideOffset: Float) {
            }

            override fun onStateChanged(bottomSheetDialogView: View, newState: Int) {
                if (BottomSheetBehavior.STATE_EXPANDED == newState && isLandscape) {
                    bottomSheet.window?.clearFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND)
                } else {
                    bottomSheet.window?.addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND)
                }
                // Dragging the sheet fully down also dismisses the fragment, so it does not linger
                // without a visible sheet.
                if (newState == BottomSheetBehavior.STATE_HIDDEN) {
                    dismiss()
                }
            }
        })

        val tableDetails = table;
        // The captions depend on how the user count compares with capacity. For example, capacity
        // "6" with 2 users shows 4 of 6 free in green and enables the button, while 6 users shows
        // the full state in red and disables it.
        if (tableDetails != null) {
            if (tableDetails.channelUsers != null && tableDetails.channelUsers!!.size == 0) {
                layoutBottomSheetBinding.headingText.text = table?.tableName
                layoutBottomSheetBinding.captionBottom.text = " " + context?.resources?.getString(R.string.NO_ONE_JOINED_YET)
                // With nobody joined, free and total are both the capacity, so "8" shows 8/8; a
                // capacity that is not a number shows 0.
                val seatCount = table?.capacity?.toIntOrNull() ?: 0
                val capacity = AppUtils.formatIntegerNumber(seatCount)
                layoutBottomSheetBinding.captionTop.text =
                    capacity + "/" + capacity + " " + getString(R.string.SPOTS_AVAILABLE)
                layoutBottomSheetBinding.captionTop.setFontColor(getString(R.string.SEMANTIC_POSITIVE_GREEN))

                val bgColor =
                    HDSThemeColorHelper.getColorForKey(
                        requireActivity(), getString(R.string.SEMANTIC_POSITIVE_GREEN_5)
                    )
                val strokeColor =
                    HDSThemeColorHelper.getColorForKey(
                        requireContext(), getString(R.string.SEMANTIC_POSITIVE_GREEN_5)
                    )
                // The caption background is a rounded rectangle with zero stroke width, so only
                // the fill colour shows.
                val radius = resources.getDimension(R.dimen._6sdp)

                val drawable = GradientDrawable();
                drawable.setColor(bgColor);
                drawable.setCornerRadius(radius);
                drawable.setStroke(0, strokeColor);
                drawable.setShape(GradientDrawable.RECTANGLE);
                layoutBottomSheetBinding.captionTop.background = drawable
                setJoinButtonEnabled(true)
            } else if (table!!.channelUsers!!.size < table!!.capacity!!.toInt()) {
                // Free seats are capacity minus joined users: capacity "6" with two users gives
                // usersCount 4 and the caption 4/6.
                val usersCount = (table?.capacity?.toInt() ?: 0) - (table?.channelUsers?.size ?: 0)
                val seatCount = table?.capacity?.toIntOrNull() ?: 0
                val capacity = AppUtils.formatIntegerNumber(seatCount)
                layoutBottomSheetBinding.headingText.text = table?.tableName
                // A single user is named by first and last name, trimmed so an empty part leaves
                // no space at either end; two or more users are shown as a formatted count.
                if (table?.channelUsers?.size == 1) {
                    val userName = table?.channelUsers?.get(0)?.firstName +
                            " " + table?.channelUsers?.get(0)?.lastName
                    layoutBottomSheetBinding.captionBottom.text = context?.resources?.getString(
                        R.string.NAME_JOINED,
                        userName.trim().toString()
                    )
                } else {
                    layoutBottomSheetBinding.captionBottom.text = context?.resources?.getString(
                        R.string.COUNT_PEOPLE_JOINED,
                        AppUtils.formatIntegerNumber(table?.channelUsers?.size ?: 0)
                    )
                }
                layoutBottomSheetBinding.captionTop.text =
                    AppUtils.formatIntegerNumber(usersCount) + "/" + capacity + " " + getString(R.string.SPOTS_AVAILABLE)
                layoutBottomSheetBinding.captionTop.setFontColor(getString(R.string.SEMANTIC_POSITIVE_GREEN))

                val bgColor =
                    HDSThemeColorHelper.getColorForKey(
                        requireActivity(), getString(R.string.SEMANTIC_POSITIVE_GREEN_5)
                    )
                val strokeColor =
                    HDSThemeColorHelper.getColorForKey(
                        requireContext(), getString(R.string.SEMANTIC_POSITIVE_GREEN_5)
                    )
                val radius = resources.getDimension(R.dimen._6sdp)

                val drawable = GradientDrawable();
                drawable.setColor(bgColor);
                drawable.setCornerRadius(radius);
                drawable.setStroke(0, strokeColor);
                drawable.setShape(GradientDrawable.RECTANGLE);
                layoutBottomSheetBinding.captionTop.background = drawable
                setJoinButtonEnabled(true)
            } else if (table?.channelUsers?.size == table?.capacity?.toInt()) {
                layoutBottomSheetBinding.headingText.text = table?.tableName
                layoutBottomSheetBinding.captionBottom.text = " " + context?.resources?.getString(R.string.LOUNGE_FULL)
                layoutBottomSheetBinding.captionTop.text = " " + context?.resources?.getString(R.string.NO_SPOTS_AVAILABLE)
                layoutBottomSheetBinding.captionTop.setFontColor(getString(R.string.SEMANTIC_ERROR_RED))

                val bgColor =
                    HDSThemeColorHelper.getColorForKey(
                        requireActivity(),
                        getString(R.string.SEMANTIC_ERROR_RED_5)
                    )
                val strokeColor =
                    HDSThemeColorHelper.getColorForKey(
                        requireContext(),
                        getString(R.string.SEMANTIC_ERROR_RED_5)
                    )
                val radius = resources.getDimension(R.dimen._6sdp)

                val drawable =  GradientDrawable();
                drawable.setColor(bgColor);
                drawable.setCornerRadius(radius);
                drawable.setStroke(0, strokeColor);
                drawable.setShape(GradientDrawable.RECTANGLE);
                layoutBottomSheetBinding.captionTop.background = drawable
                setJoinButtonEnabled(false)
            }
        }

        layoutBottomSheetBinding.backButton.setOnClickListener { dismiss() }
        // The tag starts as the grab-a-seat text and switches to the leave text only if the
        // signed-in user is found below, so the tag records which action the button stands for.
        layoutBottomSheetBinding.actionButton.tag = requireActivity().resources.getString(R.string.GRAB_A_SEAT)

        var targetUser: ChannelUsersItem? = null
        if (table?.channelUsers != null && table!!.channelUsers!!.isNotEmpty()) {
            val activityContext: Context = requireActivity()
            // Create the shared preference store on first use
            if (PreferenceStore.instance == null) {
                PreferenceStore.instance = PreferenceStore()
                val store = PreferenceStore.instance
                if (store != null) {
                    // The file name joins a fixed prefix, the app name and Store.prefsSuffix; it
                    // must stay the same for stored values such as the signed-in id to be found.
                    store.sharedPreferences = activityContext.getSharedPreferences(
                        "TORRITRA_APP_" + activityContext.getString(R.string.app_name) +
                                "_" + Store.prefsSuffix,
                        Context.MODE_PRIVATE
                    )
                }
            }
            val preferenceStore: PreferenceStore? = PreferenceStore.instance
            // The joined users are scanned for the id stored under "LoggedInUSerMongoId". The
            // first match turns the button into a leave action and enables it even on a full
            // table, and that user becomes targetUser.
            for (i in table?.channelUsers?.indices!!) {
                if (table?.channelUsers?.get(i)?.userId == preferenceStore?.getString("LoggedInUSerMongoId", "")) {
                    layoutBottomSheetBinding.actionButton.text = requireActivity().resources.getString(R.string.LEAVE_TABLE)
                    layoutBottomSheetBinding.actionButton.tag = requireActivity().resources.getString(R.string.LEAVE_TABLE)
                    targetUser = table?.channelUsers?.get(i)
                    setJoinButtonEnabled(true)
                    break
                }
            }
        }
        // targetUser stays null when the signed-in user has not joined the table.
        layoutBottomSheetBinding.actionButton.setOnClickListener(
            DispatchClickListener(this, listener, targetUser)
        )

        // Only landscape sets the flag; it starts false, so portrait needs no assignment before
        // the grid is built.
        val orientation = resources.configuration.orientation
        if (orientation == Configuration.ORIENTATION_LANDSCAPE) {
            isLandscape = true
        }

        updateLayoutManager()

        // A null user list falls back to an empty list, so the grid simply shows no images.
        layoutBottomSheetBinding.recyclerView.adapter = LoungeImageAdapter(
            TAG,
            table?.channelUsers ?: ArrayList(),
            requireContext(),
            requireActivity(),
        )

        return bottomSheet
    }

    /**
     * Dismissal clears the dim flag as cancelling does, whichever way the sheet was closed.
     */
    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        bottomSheet.window?.clearFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND)
    }
}
