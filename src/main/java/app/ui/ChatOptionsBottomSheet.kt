/*
 * Shows a bottom-sheet menu of actions for one chat message: reactions, copying text, deleting and
 * pinning. The companion `newInstance` packs the caller's data into the fragment arguments, and
 * `onCreateDialog` reads them back, builds the sheet, picks the visible sections from the caller
 * and the user's role, and wires the click handlers. Reaction and delete/pin choices go back
 * through `callback` or `emojiClickListener` together with the message `position`. Copying goes to
 * the system clipboard. Reply posts an `EventBus` event. Every action dismisses the sheet.
 */
package app.ui

import android.annotation.SuppressLint
import android.app.Dialog
import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.content.res.Resources
import android.graphics.Color
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.widget.ImageView
import android.widget.TextView
import android.widget.Toast
import androidx.databinding.DataBindingUtil
import app.base.BaseBottomSheetDialogFragment
import app.callbacks.ActionCallback
import app.chat.conversation.ConversationAdapter
import app.databinding.ScrollableSheetBinding
import app.drawables.TextBackgroundDrawable
import app.ui.adapters.GroupChatMessageAdapter
import app.util.PreferenceStore
import org.greenrobot.eventbus.EventBus
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.torritra.amcoe2023.R
import com.torritra.models.chat.EmojiModel
import java.util.Locale

class ChatOptionsBottomSheet() :
    BaseBottomSheetDialogFragment(ChatOptionsBottomSheet::class.java.simpleName), View.OnClickListener {
    /**
     * Assigned only in `onCreateDialog`, so calling `getBottomSheet` before the dialog exists
     * throws `UninitializedPropertyAccessException`; the same holds for `bottomSheetBehavior`.
     */
    private lateinit var bottomSheet: BottomSheetDialog
    private lateinit var bottomSheetBehavior: BottomSheetBehavior<*>
    private var binding: ScrollableSheetBinding? = null
    /**
     * Receives delete and pin actions from every caller, and reaction picks from the group chat
     * and session-detail layouts.
     */
    var callback: ActionCallback? = null
    /**
     * Receives reaction picks only when the sheet is opened with `cameFrom` equal to the
     * `ConversationAdapter` simple name.
     */
    var emojiClickListener: ActionCallback? = null
    /**
     * Index of the message in the caller's list, passed back unchanged with every callback so the
     * caller knows which row was acted on.
     */
    private var position = 0
    private var cameFrom = ""
    private var textToCopy = ""
    private var isHost = false
    private var isModerator = false
    private var messageUserId = ""
    private var pinAction = ""
    /**
     * Stays empty unless `pinAction` is non-empty; it is then "PIN" or "UNPIN" and is forwarded as
     * the third argument of `onPinAction`.
     */
    private var pinState = ""
    private var isMainStage = false

    private var isGiphyMessage = false

    fun getBottomSheet(): BottomSheetDialog {
        return bottomSheet
    }

    fun getBottomSheetBehavior(): BottomSheetBehavior<*> {
        return bottomSheetBehavior
    }

    /**
     * Dispatches on the clicked view's id. Each recognised id runs its action and then dismisses;
     * any other id does nothing.
     */
    override fun onClick(view: View) {
        if (view.id == R.id.linReplyTo) {
            EventBus.getDefault().post("Reply to msg")
            dismiss()
        } else if (view.id == R.id.linDelete) {
            // Delete travels through the same `onPinAction` method as pinning, told apart by the
            // "DELETE" action string with an empty state.
            callback?.onPinAction("DELETE", position, "")
            dismiss()
        } else if (view.id == R.id.linCopyText) {
            val activity = requireActivity()
            val context = requireContext()
            val message = textToCopy
            val clipboard = context.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
            val clip = ClipData.newPlainText("Copied Text", message)
            clipboard.setPrimaryClip(clip)
            var messageText: String = context.resources.getString(R.string.TEXT_COPIED)
            // The toast is skipped if the `TEXT_COPIED` string resolves to empty, but the
            // clipboard is set either way.
            if (messageText.isNotEmpty()) Toast.makeText(
                activity,
                messageText,
                Toast.LENGTH_SHORT
            ).show()
            dismiss()
        } else if (view.id == R.id.linPin) {
            // Sends the state chosen in `onCreateDialog`, for example "UNPIN" when the message
            // arrived with a YES pin flag.
            callback?.onPinAction("PIN", position, pinState)
            dismiss()
        } else if (view.id == R.id.cancelBtn) {
            dismiss()
        }
    }

    @SuppressLint("RestrictedApi")
    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        // The cast throws `ClassCastException` if the base class returns a dialog that is not a
        // `BottomSheetDialog`.
        bottomSheet = super.onCreateDialog(savedInstanceState) as BottomSheetDialog
        val window = bottomSheet.window
        if (window != null) {
            window.addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND)
        }
        binding = DataBindingUtil.inflate<ScrollableSheetBinding>(
            LayoutInflater.from(context),
            R.layout.layout_chat_options_bottom_sheet,
            null,
            false
        )
        // The content must be set before `BottomSheetBehavior.from` below, because that call reads
        // the parent that `setContentView` gives the root view. Without it the parent is null and
        // the cast to `View` fails.
        bottomSheet.setContentView(binding!!.root)
        val args = arguments
        // Every value has a default here, so a fragment built without `newInstance` still shows a
        // sheet with no pin text and plain-user visibility.
        if (args != null) {
            cameFrom = args.getString("camefrom", "")
            val title: String = args.getString("TITLE", "")
            position = args.getInt("position")
            textToCopy = args.getString("textToCopy", "")
            isHost = args.getBoolean("IS_HOST", false)
            isModerator = args.getBoolean("is_moderator", false)
            messageUserId = args.getString("target_user_id", "")
            pinAction = args.getString("PIN_ACTION", "")
            isMainStage = args.getBoolean("IS_MAIN_STAGE", false)
            isGiphyMessage = args.getBoolean("IS_GIPHY_MESSAGE", false)
        }
        val layoutBottomSheetBinding = binding!!
        val parent = layoutBottomSheetBinding.root.parent
        bottomSheetBehavior = BottomSheetBehavior.from(parent as View)
        // The footer starts at this fixed height and shrinks as the sheet slides open.
        val notchDefaultHeight = resources.getDimension(R.dimen._10dp).toInt()
        val viewRelNotch = layoutBottomSheetBinding.footerLayout
        val notchParams = viewRelNotch.layoutParams as ViewGroup.LayoutParams
        notchParams.height = notchDefaultHeight
        viewRelNotch.layoutParams = notchParams
        val displayHeight = viewRelNotch.resources.displayMetrics.heightPixels
        val screenExpandHeight = Resources.getSystem().displayMetrics.heightPixels / 3

        // Auto peek height with a collapsed start shows the sheet at its natural peek size rather
        // than fully expanded.
        bottomSheetBehavior.setPeekHeight(BottomSheetBehavior.PEEK_HEIGHT_AUTO);
        bottomSheetBehavior.setState(BottomSheetBehavior.STATE_COLLAPSED);

        val bottomSheetCallback: BottomSheetBehavior.BottomSheetCallback =
            object : BottomSheetBehavior.BottomSheetCallback() {
                // `BottomSheetBehavior` reports offsets from -1 (hidden) through 0 (collapsed) to
                // 1 (expanded), so the range check ignores the collapsed-to-hidden slide.
                override fun onSlide(bottomSheetSlide: View, slideOffset: Float) {
                    var invertedOffset = 1 - slideOffset
                    println("Sliding offset = " + slideOffset)
                    if (slideOffset in 0.0..1.0) {
                        // The footer height scales with the remaining slide. For example, a 30 px
                        // default at offset 0.25 gives 30 × 0.75 = 22 px after truncation, and at
                        // offset 1 it is 0.
                        var newNotchHeight = (notchDefaultHeight * invertedOffset).toInt()
                        val notchView = binding!!.footerLayout
                        val slideParams = notchView.layoutParams as ViewGroup.LayoutParams
                        slideParams.height = newNotchHeight
                        notchView.layoutParams = slideParams
                        // The inverted offset reaches 0 only when fully expanded, so the dim
                        // behind the sheet is removed just in that state and restored as soon as
                        // it moves back.
                        if (invertedOffset <= 0) {
                            bottomSheet.window!!.clearFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND)
                        } else {
                            bottomSheet.window!!.addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND)
                        }
                    }
                }

                override fun onStateChanged(bottomSheetDialogView: View, newState: Int) {
                    if (BottomSheetBehavior.STATE_EXPANDED == newState) {
                        println("State change Expand")
                    }
                    if (BottomSheetBehavior.STATE_COLLAPSED == newState) {
                        println("State change Collapse")
                    }
                    // Swiping the sheet to hidden dismisses the fragment as well, so it does not
                    // linger invisibly.
                    if (BottomSheetBehavior.STATE_HIDDEN == newState) {
                        println("State change hidden")
                        dismiss()
                    }
                }
            }

        bottomSheetBehavior.addBottomSheetCallback(bottomSheetCallback)

        // `ignoreCase` is false, so this is an exact match like the other two branches. A
        // `cameFrom` that matches none of the three leaves the reaction header empty and the
        // sections as the layout declares them, apart from the role rules below.
        if (cameFrom.equals(ConversationAdapter::class.java.simpleName, false)) {
            binding!!.sectionThree.visibility = View.GONE
            binding!!.sectionTwo.visibility = View.GONE
            binding!!.headingText.visibility = View.GONE
            val emojiList: MutableList<EmojiModel> = ArrayList<EmojiModel>()
            val context = requireContext()
            // The four models are built in a fixed order, so the reaction row always shows thumbs,
            // heart, smile and clap, left to right.
            emojiList.add(EmojiModel("${context.getString(R.string.THUMBS)}", 1, R.drawable.ic_thumb))
            emojiList.add(EmojiModel("${context.getString(R.string.HEART)}", 2, R.drawable.ic_heart))
            emojiList.add(EmojiModel("${context.getString(R.string.SMILE)}", 3, R.drawable.ic_smile))
            emojiList.add(EmojiModel("${context.getString(R.string.CLAPS)}", 4, R.drawable.ic_clap))

            for (i in emojiList) {
                val inflaterEmoji = LayoutInflater.from(context)
                val itemView = inflaterEmoji.inflate(R.layout.item_emoji, null)

                val tvEmoji = itemView.findViewById<TextView>(R.id.tv_emoji)
                val imgEmoji = itemView.findViewById<ImageView>(R.id.imgEmoji)
                // In this branch the label is plain text on the `TextView`, while the other two
                // branches draw it through a `TextBackgroundDrawable`.
                tvEmoji.text = i.getIconString()
                imgEmoji.setImageResource(i.getIcon())


                // for change emoji while clicking

                imgEmoji.setOnClickListener{
                    // Sends the chosen model's reaction with the message position to
                    // `emojiClickListener`, not `callback`.
                    emojiClickListener?.onReactionSelected(i.reaction, position)
                    dismiss()
                }
                binding!!.headerInclude.container.addView(itemView)
            }

        }else if (cameFrom == GroupChatMessageAdapter::class.java.simpleName){

            // Unlike the conversation branch, this one also sets `sectionOne` and `sectionFour`
            // explicitly. `sectionOne` is still overridden later by the Giphy check.
            binding!!.sectionThree.visibility = View.GONE
            binding!!.sectionTwo.visibility = View.GONE
            binding!!.sectionOne.visibility = View.VISIBLE
            binding!!.sectionFour.visibility = View.GONE
            binding!!.headingText.visibility = View.GONE
            val emojiList: MutableList<EmojiModel> = ArrayList<EmojiModel>()
            val context = requireContext()
            emojiList.add(EmojiModel("${context.getString(R.string.THUMBS)}", 1, R.drawable.ic_thumb))
            emojiList.add(EmojiModel("${context.getString(R.string.HEART)}", 2, R.drawable.ic_heart))
            emojiList.add(EmojiModel("${context.getString(R.string.SMILE)}", 3, R.drawable.ic_smile))
            emojiList.add(EmojiModel("${context.getString(R.string.CLAPS)}", 4, R.drawable.ic_clap))

            for (i in emojiList) {
                val inflaterEmoji = LayoutInflater.from(context)
                val itemView = inflaterEmoji.inflate(R.layout.item_emoji, null)

                val tvEmoji = itemView.findViewById<TextView>(R.id.tv_emoji)
                val imgEmoji = itemView.findViewById<ImageView>(R.id.imgEmoji)
                imgEmoji.setImageResource(i.getIcon())



                // The label is drawn by a `TextBackgroundDrawable` over the emoji view with its
                // background shown and its paint set to red.
                val bDrawable = TextBackgroundDrawable(tvEmoji, "${i.getIconString()}")
                bDrawable.setShowBackground(true)
                bDrawable.paint.setColor(Color.RED)
                tvEmoji.background = bDrawable
                imgEmoji.setOnClickListener{
                    // Group chat reactions return through `callback`, not `emojiClickListener`.
                    callback?.onReactionSelected(i.reaction, position)
                    dismiss()
                }
                binding!!.headerInclude.container.addView(itemView)
            }

        }else if (cameFrom == "SessionDetailActivity"){

            // Matched by a literal string rather than a class name, but otherwise the same setup
            // as the group chat branch.
            binding!!.sectionThree.visibility = View.GONE
            binding!!.sectionTwo.visibility = View.GONE
            binding!!.sectionOne.visibility = View.VISIBLE
            binding!!.sectionFour.visibility = View.GONE
            binding!!.headingText.visibility = View.GONE
            val emojiList: MutableList<EmojiModel> = ArrayList<EmojiModel>()
            val context = requireContext()
            emojiList.add(EmojiModel("${context.getString(R.string.THUMBS)}", 1, R.drawable.ic_thumb))
            emojiList.add(EmojiModel("${context.getString(R.string.HEART)}", 2, R.drawable.ic_heart))
            emojiList.add(EmojiModel("${context.getString(R.string.SMILE)}", 3, R.drawable.ic_smile))
            emojiList.add(EmojiModel("${context.getString(R.string.CLAPS)}", 4, R.drawable.ic_clap))

            for (i in emojiList) {
                val inflaterEmoji = LayoutInflater.from(context)
                val itemView = inflaterEmoji.inflate(R.layout.item_emoji, null)

                val tvEmoji = itemView.findViewById<TextView>(R.id.tv_emoji)
                val imgEmoji = itemView.findViewById<ImageView>(R.id.imgEmoji)
                imgEmoji.setImageResource(i.getIcon())

                val bDrawable = TextBackgroundDrawable(tvEmoji, "${i.getIconString()}")
                bDrawable.setShowBackground(true)
                bDrawable.paint.setColor(Color.RED)
                tvEmoji.background = bDrawable
                // for change emoji while clicking
                imgEmoji.setOnClickListener{
                    callback?.onReactionSelected(i.reaction, position)
                    dismiss()
                }
                binding!!.headerInclude.container.addView(itemView)
            }

        }


        // One listener serves all five views, and `onClick` tells them apart by id.
        binding!!.backButton.setOnClickListener(this)
        binding!!.sectionThree.setOnClickListener(this)
        binding!!.sectionOne.setOnClickListener(this)
        binding!!.sectionTwo.setOnClickListener(this)
        binding!!.sectionFour.setOnClickListener(this)
        // May be null if the preference store instance is null. In that case the equality test in
        // the `else` branch below is false and a plain user never sees `sectionTwo`.
        val loggedInUserId = PreferenceStore.getInstance(requireContext())?.getString("LoggedInUSerMongoId", "")
        println("User ID - ${loggedInUserId} Message user id - $messageUserId")

        // Only the first matching branch runs, so main stage beats moderator, moderator beats host
        // or admin, and host or admin beats the owner check. For example, a host on the main stage
        // gets both sections hidden.
        when {
            isMainStage -> {
                binding!!.sectionThree.visibility = View.GONE
                binding!!.sectionTwo.visibility = View.GONE
            }
            isModerator -> {
                binding!!.sectionThree.visibility = View.GONE
                binding!!.sectionTwo.visibility = View.VISIBLE
            }
            isHost || PreferenceStore.getInstance(requireContext())?.getString("USER_ROLE", "") == "ADMIN" -> {
                // A host or admin sees `sectionThree` except on Giphy messages.
                if(isGiphyMessage) binding!!.sectionThree.visibility = View.GONE else binding!!.sectionThree.visibility = View.VISIBLE
                binding!!.sectionTwo.visibility = View.VISIBLE
            }
            else -> {
                binding!!.sectionThree.visibility = View.GONE
                // A plain user gets `sectionTwo` only on their own messages, found by comparing
                // the stored id with `target_user_id`.
                if (loggedInUserId == messageUserId) {
                    binding!!.sectionTwo.visibility = View.VISIBLE
                } else {
                    binding!!.sectionTwo.visibility = View.GONE
                }
            }
        }

        // Runs after every branch above, so `sectionOne` visibility depends only on the Giphy
        // flag, whatever the caller branch set.
        if(isGiphyMessage){
            binding!!.sectionOne.visibility = View.GONE
        }else{
            binding!!.sectionOne.visibility = View.VISIBLE
        }
        // An empty `pinAction` leaves `pinState` empty and the body text as inflated.
        if (pinAction.length > 0) {
            // Compares against the localized NO and YES strings uppercased with `Locale.ROOT`, so
            // the caller must pass that exact uppercased form. NO or any unrecognised value maps
            // to "PIN", and YES maps to "UNPIN".
            if (pinAction == requireActivity().resources.getString(R.string.NO).uppercase(Locale.ROOT)) {
                pinState = "PIN"
                binding!!.bodyText.text = requireActivity().resources.getString(R.string.PIN)
            } else if (pinAction == requireActivity().resources.getString(R.string.YES)
                    .uppercase(Locale.ROOT)
            ) {
                pinState = "UNPIN"
                binding!!.bodyText.text = requireActivity().resources.getString(R.string.UNPIN)
            } else {
                pinState = "PIN"
                binding!!.bodyText.text = requireActivity().resources.getString(R.string.PIN)
            }
        }

        return bottomSheet
    }

    companion object Factory {
        /**
         * The class's simple name, the same string given to the base constructor.
         */
        val TAG: String = ChatOptionsBottomSheet::class.java.simpleName

        /**
         * Every key written here must match the key `onCreateDialog` reads. `isPinned` is stored
         * under "PIN_ACTION" and becomes `pinAction`. All parameters after `name` have defaults,
         * so callers can pass only the caller name and title.
         */
        fun newInstance(
            camefrom: String,
            name: String,
            position: Int = 0,
            textToCopy: String = "",
            isHost: Boolean = false,
            isModerator: Boolean = false,
            messageUserId: String = "",
            isPinned: String = "",
            isMainStage: Boolean = false,
            isGiphyMessage: Boolean = false
        ): ChatOptionsBottomSheet {
            val bundle = Bundle()
            bundle.putString("camefrom", camefrom)
            bundle.putString("TITLE", name)
            bundle.putInt("position", position)
            bundle.putString("textToCopy", textToCopy)
            bundle.putBoolean("IS_HOST", isHost)
            bundle.putBoolean("is_moderator", isModerator)
            bundle.putString("target_user_id", messageUserId)
            bundle.putString("PIN_ACTION", isPinned)
            bundle.putBoolean("IS_MAIN_STAGE", isMainStage)
            bundle.putBoolean("IS_GIPHY_MESSAGE", isGiphyMessage)
            val fragment = ChatOptionsBottomSheet()
            fragment.arguments = bundle
            return fragment
        }
    }
}
