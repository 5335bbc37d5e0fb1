// Kinds of merged classes in this package that no code builds and that name classes the first commit doesn't
// hold; moved here from their classes (a comment names each), kept out of the build (README).

package com.google.android.exoplayer2.ui

// from PairClickListener, kind 5, 7, 10, 11, 14, 18, 19, 23, 24, 25, 26 (their imports)
import app.ui.adapters.ChatMessageAdapter
import app.ui.adapters.ChatOptionClickListener
import app.ui.adapters.ChatOptionRefClickListener
import app.ui.adapters.HolderRunnable
import app.ui.adapters.MeetingDateAdapter
import app.ui.adapters.OptionsAdapter
import app.ui.adapters.PeopleAdapter
import app.ui.adapters.QualaRioAdapter
import app.ui.adapters.TabsAdapter
import app.ui.adapters.TagsAdapter
import app.databinding.PopupChatOptionsBinding
import app.chat.conversation.SectionTabAdapter
import app.click.ResponseContestAdapter
import app.ui.AttendeeFilterDialog
import app.belvavia.CepEligibilityDialog
import app.ui2.MessagesFragment
import app.onboarding3.PinActionClickListener

// from PairClickListener, kind 5
    constructor(tabsAdapter: TabsAdapter, holder: TabsAdapter.ViewHolder) : this(5, tabsAdapter, holder)

            // Highlights the selected tab and reports the click
            5 -> {
                // Kind 5 expects the receiver to be the TabsAdapter and the payload its
                // ViewHolder; a different pair makes these casts throw ClassCastException.
                val tabsAdapter = receiver as TabsAdapter
                val holder = payload as TabsAdapter.ViewHolder
                // A tab whose tabOrignalName is "SCAN_LEADS" skips selection and recoloring
                // entirely, but it still reaches the onTabClick call below, so the listener hears
                // about every tab.
                if (tabsAdapter.tabs[holder.absoluteAdapterPosition].tabOrignalName != "SCAN_LEADS") {
                    // A selectedPosition of -1 means no tab is selected yet. Otherwise the old
                    // tab's flag is cleared first, so at most one entry in tabs has isSelected
                    // set.
                    if (tabsAdapter.selectedPosition != -1) tabsAdapter.tabs[tabsAdapter.selectedPosition].isSelected = false

                    // The position is read from absoluteAdapterPosition at click time rather than
                    // captured at bind time, so it still points at the right entry after rows are
                    // inserted or moved.
                    tabsAdapter.selectedPosition = holder.absoluteAdapterPosition
                    tabsAdapter.tabs[tabsAdapter.selectedPosition].isSelected = true

                    val context = tabsAdapter.context
                    // The accent color is resolved through HDSThemeColorHelper from the key stored
                    // in the ACCENT_COLOR string resource. Only this holder's icon and title are
                    // tinted here; the previous tab changes only through its cleared isSelected
                    // flag.
                    val mColor = HDSThemeColorHelper.getColorForKey(context, context.getString(R.string.ACCENT_COLOR))
                    holder.binding?.ivIcon?.setColorFilter(mColor)
                    holder.binding?.tvTitle?.setTextColor(mColor)
                    // The tab background uses a second theme key, ACCENT_COLOR_PRESSED_10, and is
                    // also applied only to the clicked holder's layoutTab.
                    holder.binding?.layoutTab?.setBackgroundColor(
                        HDSThemeColorHelper.getColorForKey(
                            tabsAdapter.context,
                            tabsAdapter.context.getString(R.string.ACCENT_COLOR_PRESSED_10)
                        )
                    )
                }
                // The entry is passed from tabs at the same absoluteAdapterPosition, so the
                // listener gets the tab object whose isSelected was just set, except for
                // "SCAN_LEADS" tabs, which stay unchanged.
                tabsAdapter.listener.onTabClick(
                    holder.absoluteAdapterPosition,
                    tabsAdapter.tabs[holder.absoluteAdapterPosition]
                )
            }

// from PairClickListener, kind 7
    constructor(optionsAdapter: OptionsAdapter, holder: OptionsAdapter.ViewHolder) : this(7, optionsAdapter, holder)

            7 -> {
                // Kind 7 expects an OptionsAdapter receiver and its ViewHolder payload.
                val optionsAdapter = receiver as OptionsAdapter
                val holder = payload as OptionsAdapter.ViewHolder
                // The callback gets the clicked row's optionView itself, not a position or model.
                optionsAdapter.onOptionClick.invoke(holder.binding.optionView)
                // Every row is rebound after the callback returns, so any adapter state the
                // callback changed is shown across the whole list.
                optionsAdapter.notifyDataSetChanged()
            }

// from PairClickListener, kind 10
    constructor(chatMessageAdapter: ChatMessageAdapter, holder: ChatMessageAdapter.MessageViewHolder) : this(10, chatMessageAdapter, holder)

            // Shows the options menu of a chat message
            10 -> {
                // Kind 10 expects a ChatMessageAdapter receiver and a MessageViewHolder payload;
                // the message is looked up by the holder's current absolute position.
                val chatAdapter = receiver as ChatMessageAdapter
                val holder = payload as ChatMessageAdapter.MessageViewHolder
                val message = chatAdapter.messages[holder.absoluteAdapterPosition]
                // A null message at that position means the click does nothing.
                if (message != null) {
                    val action = message.action
                    // The popup opens only for a message with a non-empty action string. The same
                    // action value later chooses the pin or unpin label.
                    if (action != null && action.isNotEmpty()) {
                        val optionsView: View = holder.binding.imgOptions
                        val inputMethodManager =
                            optionsView.context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
                        // The soft keyboard is closed through the options icon's window token
                        // before any popup appears. A flag of 0 passes no extra hide conditions.
                        inputMethodManager.hideSoftInputFromWindow(optionsView.windowToken, 0)
                        val imgOptions = holder.binding.imgOptions
                        // The delete-only branch runs only when fragment is non-null and
                        // deleteOnly is true, so the fragment!! that follows cannot be null.
                        if (chatAdapter.fragment?.deleteOnly == true) {
                            // Delete is the only option offered
                            val view = PopupChatOptionsBinding.inflate(chatAdapter.fragment!!.layoutInflater)

                            // The popup wraps its content, and the true argument makes it
                            // focusable, so touches outside it close it. It is anchored below
                            // imgOptions.
                            val popupWindowDropdown =
                                PopupWindow(
                                    view.root,
                                    LinearLayout.LayoutParams.WRAP_CONTENT,
                                    LinearLayout.LayoutParams.WRAP_CONTENT,
                                    true
                                )
                            popupWindowDropdown.showAsDropDown(imgOptions)
                            view.tvDelete.text = chatAdapter.context.resources.getString(R.string.DELETE)
                            view.ivDelete.visibility = View.VISIBLE
                            view.ivDelete.setImageDrawable(
                                AppCompatResources.getDrawable(chatAdapter.context, R.drawable.ic_delete_product)
                            )
                            // Both rows get a ChatOptionClickListener sharing this popup. The last
                            // argument is 0 for the outer container and 1 for the delete row;
                            // ChatOptionClickListener decides what each value does.
                            view.flContainer.setOnClickListener(
                                ChatOptionClickListener(
                                    chatAdapter,
                                    holder,
                                    popupWindowDropdown,
                                    0
                                )
                            )
                            view.llDelete.setOnClickListener(
                                ChatOptionClickListener(
                                    chatAdapter,
                                    holder,
                                    popupWindowDropdown,
                                    1
                                )
                            )
                        } else {
                            val fragment = chatAdapter.fragment
                            // The role check runs only when the fragment is null or does not allow
                            // pinning. When canPin is true, control goes straight to the full
                            // menu.
                            if (!(fragment != null && fragment.canPin)) {
                                val context = chatAdapter.baseContext
                                // PreferenceHelper is created lazily as a shared instance. Its
                                // SharedPreferences file is opened once, in private mode, with a
                                // name built from a fixed prefix, the app_name string and
                                // Store.eventId. An instance that already exists is left
                                // untouched.
                                if (PreferenceHelper.instance == null) {
                                    PreferenceHelper.instance = PreferenceHelper()
                                    val preferenceHelper = PreferenceHelper.instance
                                    if (preferenceHelper != null) {
                                        val appName = context.getString(io.agora.rtc.R.string.app_name)
                                        preferenceHelper.preferences = context.getSharedPreferences(
                                            "TORRITRA_APP_" + appName + "_" + Store.eventId,
                                            Context.MODE_PRIVATE
                                        )
                                    }
                                }
                                // A missing USER_ROLE falls back to the default value, so any role
                                // other than exactly "ADMIN", including none, gets the delete-only
                                // popup.
                                if (PreferenceHelper.instance?.getString("USER_ROLE", "") != "ADMIN") {
                                    // Users other than admins may only delete
                                    val layoutFragment = chatAdapter.fragment
                                    // The binding is inflated only when the adapter has a
                                    // fragment. Later uses go through ?. so a null binding leaves
                                    // its views unset.
                                    val view: PopupChatOptionsBinding? =
                                        if (layoutFragment == null) null else PopupChatOptionsBinding.inflate(layoutFragment.layoutInflater)

                                    // The popup is handed to the listeners through a Ref.ObjectRef
                                    // holder, not directly. ChatOptionRefClickListener therefore
                                    // reads whatever PopupWindow is stored in element when it
                                    // runs.
                                    val popupWindowRef = Ref.ObjectRef<PopupWindow>()
                                    val popupWindowDropdown =
                                        PopupWindow(
                                            view?.root,
                                            LinearLayout.LayoutParams.WRAP_CONTENT,
                                            LinearLayout.LayoutParams.WRAP_CONTENT,
                                            true
                                        )
                                    popupWindowRef.element = popupWindowDropdown
                                    popupWindowDropdown.showAsDropDown(imgOptions)
                                    view?.tvDelete?.text = chatAdapter.context.resources.getString(R.string.DELETE)
                                    view?.ivDelete?.visibility = View.VISIBLE
                                    view?.ivDelete?.setImageDrawable(
                                        AppCompatResources.getDrawable(chatAdapter.context, R.drawable.ic_delete_product)
                                    )
                                    // These are the same container and delete codes, 0 and 1, as
                                    // in the deleteOnly branch, but they go through the
                                    // reference-holding listener.
                                    view?.flContainer?.setOnClickListener(
                                        ChatOptionRefClickListener(
                                            chatAdapter,
                                            holder,
                                            popupWindowRef,
                                            0
                                        )
                                    )
                                    view?.llDelete?.setOnClickListener(
                                        ChatOptionRefClickListener(
                                            chatAdapter,
                                            holder,
                                            popupWindowRef,
                                            1
                                        )
                                    )
                                    // Returning here keeps non-admins from reaching the full
                                    // pin-and-delete menu built below.
                                    return
                                }
                            }
                            // Control reaches this point when the fragment allows pinning or the
                            // stored role is "ADMIN".
                            val layoutFragment = chatAdapter.fragment
                            val view: PopupChatOptionsBinding? =
                                if (layoutFragment == null) null else PopupChatOptionsBinding.inflate(layoutFragment.layoutInflater)

                            val popupWindowDropdown =
                                PopupWindow(
                                    view?.root,
                                    LinearLayout.LayoutParams.WRAP_CONTENT,
                                    LinearLayout.LayoutParams.WRAP_CONTENT,
                                    true
                                )
                            popupWindowDropdown.showAsDropDown(imgOptions)

                            if (action.isNotEmpty()) {
                                // The action is compared with the PIN and UNPIN resources
                                // uppercased using Locale.ROOT, so the comparison does not depend
                                // on the device locale. If PIN resolved to "Pin", an action of
                                // "PIN" would match and the label would read "Pin". An action that
                                // matches neither falls back to the PIN label.
                                when (action) {
                                    chatAdapter
                                        .context
                                        .resources
                                        .getString(
                                            R.string.PIN
                                        )
                                        .uppercase(Locale.ROOT) -> {
                                        view?.tvPin?.text = chatAdapter.context.resources.getString(R.string.PIN)
                                    }
                                    chatAdapter
                                        .context
                                        .resources
                                        .getString(
                                            R.string.UNPIN
                                        )
                                        .uppercase(Locale.ROOT) -> {
                                        view?.tvPin?.text = chatAdapter.context.resources.getString(R.string.UNPIN)
                                    }
                                    else -> {
                                        view?.tvPin?.text = chatAdapter.context.resources.getString(R.string.PIN)
                                    }
                                }
                            }
                            // The pin and delete icons are made visible and set explicitly, so the
                            // layout's defaults do not decide what this menu shows.
                            view?.ivPin?.visibility = View.VISIBLE
                            view?.ivPin?.setImageDrawable(
                                AppCompatResources.getDrawable(
                                    chatAdapter.context,
                                    R.drawable.ic_pinned_msg_indicator
                                )
                            )
                            view?.ivDelete?.visibility = View.VISIBLE
                            view?.ivDelete?.setImageDrawable(
                                AppCompatResources.getDrawable(chatAdapter.context, R.drawable.ic_delete_product)
                            )
                            val pinLayout = view?.llPin
                            if (pinLayout != null) {
                                //Hiding Pin Option for non-admin user
                                val pinVisibility: Int
                                // The pin row's visibility uses the same test that admitted
                                // control here: a fragment with canPin, or a stored role of
                                // "ADMIN". It shows with VISIBLE and hides with GONE, so a hidden
                                // row takes no space.
                                val pinFragment = chatAdapter.fragment
                                if (!(pinFragment != null && pinFragment.canPin)) {
                                    val context = chatAdapter.baseContext
                                    // This repeats the lazy PreferenceHelper setup from above, so
                                    // the role can be read even if the earlier block was skipped
                                    // because canPin was true.
                                    if (PreferenceHelper.instance == null) {
                                        PreferenceHelper.instance = PreferenceHelper()
                                        val preferenceHelper = PreferenceHelper.instance
                                        if (preferenceHelper != null) {
                                            val appName = context.getString(io.agora.rtc.R.string.app_name)
                                            preferenceHelper.preferences = context.getSharedPreferences(
                                                "TORRITRA_APP_" + appName + "_" + Store.eventId,
                                                Context.MODE_PRIVATE
                                            )
                                        }
                                    }
                                    pinVisibility =
                                        if (PreferenceHelper.instance?.getString("USER_ROLE", "") != "ADMIN") View.GONE else View.VISIBLE
                                } else {
                                    pinVisibility = View.VISIBLE
                                }
                                pinLayout.visibility = pinVisibility
                            }

                            // The pin listener gets the raw action string, so it can tell a pin
                            // request from an unpin request, and the popup so it can dismiss it.
                            view?.llPin?.setOnClickListener(
                                PinActionClickListener(
                                    holder,
                                    chatAdapter,
                                    action,
                                    popupWindowDropdown
                                )
                            )
                            // In the full menu, delete passes code 2 to ChatOptionClickListener,
                            // whereas the delete-only popups pass 1.
                            view?.llDelete?.setOnClickListener(
                                ChatOptionClickListener(
                                    chatAdapter,
                                    holder,
                                    popupWindowDropdown,
                                    2
                                )
                            )
                        }
                    }
                }
            }

// from PairClickListener, kind 11
    constructor(meetingDateAdapter: MeetingDateAdapter, holder: MeetingDateAdapter.ViewHolder) : this(11, meetingDateAdapter, holder)

            // Selects a meeting date
            11 -> {
                // Kind 11 expects a MeetingDateAdapter receiver and its ViewHolder payload. It
                // keeps a single selected date tracked by selectedPosition, where -1 means none.
                val meetingDateAdapter = receiver as MeetingDateAdapter
                val holder = payload as MeetingDateAdapter.ViewHolder
                // The old date's flag is cleared before the new one is set, so exactly one entry
                // in dates is selected after the click.
                if (meetingDateAdapter.selectedPosition != -1) {
                    meetingDateAdapter.dates[meetingDateAdapter.selectedPosition].isSelected = false
                }
                meetingDateAdapter.selectedPosition = holder.absoluteAdapterPosition
                meetingDateAdapter.dates[meetingDateAdapter.selectedPosition].isSelected = true
                // The listener is optional. When it is present, meetingOpenSlotsDate must be
                // non-null or the !! throws. shouldHaveTimeSlot is passed along as stored.
                meetingDateAdapter.listener?.onDateSelected(
                    meetingDateAdapter.dates[meetingDateAdapter.selectedPosition].meetingOpenSlotsDate!!,
                    meetingDateAdapter.dates[meetingDateAdapter.selectedPosition].shouldHaveTimeSlot
                )
                // A full rebind redraws both the date that lost its flag and the one that gained
                // it.
                meetingDateAdapter.notifyDataSetChanged()
            }

// from PairClickListener, kind 14
    constructor(tagsAdapter: TagsAdapter, holder: TagsAdapter.ViewHolder) : this(14, tagsAdapter, holder)

            // Adds an empty tag, at most ten
            14 -> {
                // Kind 14 expects a TagsAdapter receiver and its ViewHolder payload; the click
                // appends a blank tag.
                val tagsAdapter = receiver as TagsAdapter
                val holder = payload as TagsAdapter.ViewHolder
                // New tags stop at ten entries: a list of 9 grows to 10, and a list of 10 ignores
                // the click.
                if (tagsAdapter.tags.size < 10) {
                    // Focus leaves the clicked tag's text field before the new blank entry is
                    // added.
                    holder.binding.etTag.clearFocus()
                    // The new Tags starts with empty text. Its trailing boolean is true, unlike
                    // the second argument.
                    tagsAdapter.tags.add(Tags("", false, null, null, null, null, false, true))
                    // The argument is the new tag's index, size minus one; a list that grew from 3
                    // to 4 entries passes 3.
                    tagsAdapter.i(tagsAdapter.tags.size.minus(1))
                }
            }

// from PairClickListener, kind 19
    constructor(agendaInfo: AgendaInfo, agendaListAdapter: AgendaListAdapter) : this(19, agendaInfo, agendaListAdapter)

            19 -> {
                // Kind 19 expects an AgendaInfo receiver and an AgendaListAdapter payload.
                val agendaInfo = receiver as AgendaInfo
                val agendaListAdapter = payload as AgendaListAdapter
                // A dialog is built only when cepEligibilityData is non-null, with that data
                // assigned to it. Otherwise dialog is null and the show call below is skipped.
                val dialog: DialogFragment? = agendaInfo.cepEligibilityData?.let { model ->
                    CepEligibilityDialog().also { it.cepEligibilityData = model }
                }
                // The adapter's context must be a FragmentActivity, or this cast throws; its
                // support fragment manager hosts the dialog under CepEligibilityDialog.TAG.
                val supportFragmentManager = (agendaListAdapter.context as FragmentActivity).supportFragmentManager
                dialog?.show(
                    supportFragmentManager,
                    CepEligibilityDialog.TAG
                )
            }

// from PairClickListener, kind 20
    constructor(agendaListAdapter: AgendaListAdapter, holder: AgendaListAdapter.ViewHolder) : this(20, agendaListAdapter, holder)

            20 -> {
                // Kind 20 expects an AgendaListAdapter receiver and its ViewHolder payload.
                val agendaListAdapter = receiver as AgendaListAdapter
                val holder = payload as AgendaListAdapter.ViewHolder
                // The agenda item at the holder's position and its agendaId must both be non-null,
                // or the !! throws. The adapter's source is passed through to the sheet.
                SessionDetailBottomSheet.newInstance(
                    agendaListAdapter.agendaItems[holder.absoluteAdapterPosition]!!.agendaId!!,
                    agendaListAdapter.agendaItems[holder.absoluteAdapterPosition]!!,
                    agendaListAdapter.source
                )
                    .show((agendaListAdapter.context as FragmentActivity).supportFragmentManager, SessionDetailBottomSheet.TAG)
            }

// from PairClickListener, kind 23
    constructor(holder: QualaRioAdapter.ViewHolder, qualaRio: SponsorAdsMain) : this(23, holder, qualaRio)

            // Records the first click on a sponsor ad and opens its call to action
            23 -> {
                // Kind 23 expects a QualaRioAdapter.ViewHolder receiver and a SponsorAdsMain
                // payload. holder.outer supplies the activity, the context and the sponsorAds
                // list.
                val holder = receiver as QualaRioAdapter.ViewHolder
                val model = payload as SponsorAdsMain
                // The ad card is disabled at once so a quick second tap has no effect.
                // TaskRunnable receives the holder 500 ms later, at the end of this branch.
                holder.binding!!.cardAd.isEnabled = false
                val activity = holder.outer.activity
                // Click tracking runs only when the hosting activity is a BaseActivity, whose
                // qualaRioClicks list records ads already clicked. Other hosts skip tracking but
                // still run the call to action.
                if (activity is BaseActivity) {
                    // A recorded click must match both the section id and the ad id, each compared
                    // as a string, and carry isClick.
                    val adObject = activity.qualaRioClicks.firstOrNull {
                        it.sectionId == model.eventSectionId.toString() && it.id == model.id.toString() && it.isClick
                    }

                    // Only the first click per section and ad is tracked. It is sent with status
                    // "1" and then added to qualaRioClicks, so the next lookup finds it and skips
                    // tracking.
                    if (adObject == null) {
                        Bundle().apply {
                            putString("event_section_id", model.eventSectionId)
                            putString("session_id", activity.getSessionId())
                            putString("sponsor_ad_id", model.id.toString())
                            putString("status", "1")
                        }.also {
                            QualaRioTracker(10).track(activity, it)
                        }
                        activity.qualaRioClicks.add(QualaRioSelect(model.eventSectionId.toString(), model.id.toString(), isClick = true))
                    }
                }
                when {
                    // The call to action is read from sponsorAds at the holder's current position,
                    // not from the model payload. Only the types "URL" and "BOOTH" do anything;
                    // any other type does nothing after tracking.
                    holder.outer.sponsorAds[holder.absoluteAdapterPosition]?.callToActionType == "URL" -> {
                        var sponsorUrl = Uri.parse(holder.outer.sponsorAds[holder.absoluteAdapterPosition]?.callToActionUrl)
                        if (!(holder.outer.sponsorAds[holder.absoluteAdapterPosition]?.callToActionUrl!!.startsWith(
                                "http://"
                            ) || holder.outer.sponsorAds[holder.absoluteAdapterPosition]?.callToActionUrl!!.startsWith(
                                "https://"
                            ))
                        ) {
                            sponsorUrl =
                                Uri.parse("http://" + holder.outer.sponsorAds[holder.absoluteAdapterPosition]?.callToActionUrl)
                        }
                        val intent =
                            Intent(
                                Intent.ACTION_VIEW
                            ).setData(Uri.parse(sponsorUrl.toString()))
                        // The ACTION_VIEW intent is started from the outer adapter's context,
                        // which lets the system choose a handler such as a browser.
                        holder.outer.context.startActivity(
                            intent
                        )
                    }
                    holder.outer.sponsorAds[holder.absoluteAdapterPosition]?.callToActionType == "BOOTH" -> {
                        // callToActionBooth must be non-null and numeric, because toInt throws
                        // NumberFormatException on anything else. The outer activity must be a
                        // FragmentActivity to host the booth dialog.
                        BoothDetailsDialog.newInstance(
                            holder.outer.sponsorAds[holder.absoluteAdapterPosition]?.callToActionBooth!!.toInt()
                        )
                            .show(
                                (holder.outer.activity as FragmentActivity).supportFragmentManager,
                                BoothDetailsDialog.TAG
                            )
                    }
                }

                // The handler uses the main looper, so TaskRunnable runs on the UI thread after
                // 500 ms.
                Handler(Looper.getMainLooper()).postDelayed(
                    TaskRunnable(holder),
                    500
                )
            }

// from PairClickListener, kind 24
    constructor(peopleAdapter: PeopleAdapter, holder: PeopleAdapter.ViewHolder) : this(24, peopleAdapter, holder)

            // Shows the people filter dialog
            24 -> {
                // Kind 24 expects a PeopleAdapter receiver and its ViewHolder payload; the click
                // opens the attendee filter dialog.
                val peopleAdapter = receiver as PeopleAdapter
                val holder = payload as PeopleAdapter.ViewHolder
                // The "camefrom" argument carries the simple class name "PeopleAdapter". The host
                // context must be a FragmentActivity for the cast below.
                val cameFrom = PeopleAdapter::class.java.simpleName
                val arguments = Bundle()
                arguments.putString("camefrom", cameFrom)
                val filterDialog = AttendeeFilterDialog()
                filterDialog.arguments = arguments
                filterDialog.show(
                    (peopleAdapter.getHostContext() as FragmentActivity).supportFragmentManager,
                    AttendeeFilterDialog.TAG
                )
                // The filter button is disabled right after the dialog is shown. HolderRunnable
                // gets the holder and code 0 after 200 ms on the main thread.
                holder.binding!!.btnFilter.isEnabled = false
                Handler(Looper.getMainLooper()).postDelayed(HolderRunnable(holder, 0), 200)
            }

// from PairClickListener, kind 25
    constructor(sectionTabAdapter: SectionTabAdapter, holder: RecyclerView.ViewHolder) : this(25, sectionTabAdapter, holder)

            25 -> {
                // Kind 25 expects a SectionTabAdapter receiver. The payload must be a
                // TabViewHolder, or the cast below throws.
                val sectionTabAdapter = receiver as SectionTabAdapter
                val holder = payload as RecyclerView.ViewHolder
                // The callback receives only the tab's absolute position, not the tab model.
                sectionTabAdapter.onTabSelected.invoke((holder as SectionTabAdapter.TabViewHolder).absoluteAdapterPosition)
            }

// from PairClickListener, kind 26
    constructor(responseContestAdapter: ResponseContestAdapter, responseContest: ResponseContestItem) : this(26, responseContestAdapter, responseContest)

            // Shows the profile of the response's author
            26 -> {
                // Kind 26 expects a ResponseContestAdapter receiver and a ResponseContestItem
                // payload; the author's numeric id is turned into a string.
                val responseContestAdapter = receiver as ResponseContestAdapter
                val responseContest = payload as ResponseContestItem
                // A null user or id opens no profile.
                val userId = responseContest.user?.id?.toString() ?: return
                Bundle().apply {
                    putString("AttendeeId", userId)
                }
                // The sheet is built with 0, AttendeeListAdapter's simple class name, an empty
                // string and the author id, in that order.
                val dialog =
                    DelegateProfileBottomSheet.newInstance(
                        0,
                        AttendeeListAdapter::class.java.simpleName,
                        "",
                        userId
                    )
                // The FlagChangeListener is attached before show so it is in place as soon as the
                // sheet exists. The adapter's context must be a FragmentActivity.
                dialog.setListener(FlagChangeListener())
                dialog.show(
                    (responseContestAdapter.context as FragmentActivity).supportFragmentManager,
                    DelegateProfileBottomSheet.TAG
                )
            }

// from PairClickListener, kind 10 (import)
import app.util.PreferenceHelper

// from AdapterPositionClickListener, kind 2, 5, 9, 10, 11, 12, 14 (their imports)
import app.ui.adapters.InterestTagsAdapter
import app.click.ChoiceAdapter
import app.events.ui.EventCategoryAdapter
import app.events.ui.EventListAdapter
import app.exhibitor.engage.ProductImageAdapter
import app.survey.list.SurveyOptionAdapter
import app.ui2.PollsFragment
import app.ui2.QnaFragment
import app.ui2.SessionChatFragment
import app.session3.SessionDetailRunnable

// from AdapterPositionClickListener, kind 2
    constructor(target: SessionDetailActivity, position: Int) {
        // The kind-2 constructor stores the activity and a number that picks the engagement tab: 1
        // is Chat, 2 is Polls, 3 is Q&A.
        this.kind = 2
        this.target = target
        this.position = position
    }

            2 -> {
                val activity = target as SessionDetailActivity
                val i = position
                // The action button is made both disabled and non-clickable. SessionDetailRunnable
                // with code 1 is posted to run 1000 ms later on the main thread, and the loader is
                // shown before any tab lookup.
                activity.binding.contentLayout.actionLayout.actionButton.isEnabled = false
                activity.binding.contentLayout.actionLayout.actionButton.isClickable = false
                Handler(Looper.getMainLooper()).postDelayed(SessionDetailRunnable(activity, 1), 1000)
                activity.binding.headerLayout.loaderView.visibility = View.VISIBLE

                // Any position other than 1, 2 or 3 returns right after the button and loader
                // changes above, with no tab action.
                if (i == 2) {
                    val arrayList = activity.engagements
                    if (arrayList != null) {
                        // size3 is the last index, so an empty engagements list gives -1 and skips
                        // the scan. The loop walks indices 0 up to size3 and stops at the first
                        // entry named "Polls".
                        val size3 = arrayList.size - 1
                        if (0 <= size3) {
                            var i3 = 0
                            while (true) {
                                val i4 = i3 + 1
                                if (arrayList[i3]?.engagementMetaName == "Polls") {
                                    // If the Polls tab is already showing, its fragment is fetched
                                    // from SectionsPagerAdapter.getItem and, when it is a
                                    // PollsFragment, api() is called on it. Other adapters or
                                    // fragment types just return.
                                    if (activity.binding.contentLayout.viewPager.currentItem == i3) {
                                        if (activity.binding.contentLayout.viewPager.adapter is SessionDetailActivity.SectionsPagerAdapter) {
                                            val item: Fragment = (activity.binding.contentLayout.viewPager.adapter
                                                    as SessionDetailActivity.SectionsPagerAdapter)
                                                .getItem(i3)
                                            activity.pollsTabClicked = true
                                            val surveyFragment: PollsFragment
                                            if (item is PollsFragment) {
                                                surveyFragment = item
                                                surveyFragment.api()
                                                return
                                            } else {
                                                return
                                            }
                                        } else {
                                            return
                                        }
                                    } else {
                                        // If the tab is not showing, the flag is set and the pager
                                        // switches to it. With engagements [Chat, Polls], position
                                        // 2 and current item 0, the scan stops at index 1 and
                                        // setCurrentItem(1) runs.
                                        activity.pollsTabClicked = true
                                        activity.binding.contentLayout.viewPager.setCurrentItem(i3)
                                        return
                                    }
                                } else if (i4 > size3) {
                                    break
                                } else {
                                    i3 = i4
                                }
                            }
                            return
                        } else {
                            return
                        }
                    } else {
                        return
                    }
                } else if (i == 3) {
                    val arrayList = activity.engagements
                    if (arrayList != null) {
                        // The Q&A scan accepts either "QnA" or "Q&A", and whichever appears first
                        // wins. Both branches behave the same: call api() on a showing
                        // QnaFragment, or set qnaTabClicked and switch to the tab.
                        val size4 = arrayList.size - 1
                        if (0 <= size4) {
                            var i5 = 0
                            while (true) {
                                val i6 = i5 + 1
                                if (arrayList[i5]?.engagementMetaName == "QnA") {
                                    if (activity.binding.contentLayout.viewPager.currentItem == i5) {
                                        if (activity.binding.contentLayout.viewPager.adapter is SessionDetailActivity.SectionsPagerAdapter) {
                                            val item2: Fragment = (activity.binding.contentLayout.viewPager.adapter
                                                    as SessionDetailActivity.SectionsPagerAdapter)
                                                .getItem(i5)
                                            activity.qnaTabClicked = true
                                            val qAFragment: QnaFragment
                                            if (item2 is QnaFragment) {
                                                qAFragment = item2
                                                qAFragment.api()
                                                return
                                            } else {
                                                return
                                            }
                                        } else {
                                            return
                                        }
                                    } else {
                                        activity.qnaTabClicked = true
                                        activity.binding.contentLayout.viewPager.setCurrentItem(i5)
                                        return
                                    }
                                } else if (arrayList[i5]?.engagementMetaName == "Q&A") {
                                    if (activity.binding.contentLayout.viewPager.currentItem == i5) {
                                        if (activity.binding.contentLayout.viewPager.adapter is SessionDetailActivity.SectionsPagerAdapter) {
                                            val item3: Fragment = (activity.binding.contentLayout.viewPager.adapter
                                                    as SessionDetailActivity.SectionsPagerAdapter)
                                                .getItem(i5)
                                            activity.qnaTabClicked = true
                                            val qAFragment2: QnaFragment
                                            if (item3 is QnaFragment) {
                                                qAFragment2 = item3
                                                qAFragment2.api()
                                                return
                                            } else {
                                                return
                                            }
                                        } else {
                                            return
                                        }
                                    } else {
                                        activity.qnaTabClicked = true
                                        activity.binding.contentLayout.viewPager.setCurrentItem(i5)
                                        return
                                    }
                                } else if (i6 > size4) {
                                    // Reaching the end of the list without a match returns with no
                                    // tab change. The button stays disabled until the delayed
                                    // runnable runs.
                                    return
                                } else {
                                    i5 = i6
                                }
                            }
                        } else {
                            return
                        }
                    } else {
                        return
                    }
                } else if (i == 1) {
                    val arrayList = activity.engagements
                    if (arrayList != null) {
                        val size5 = arrayList.size - 1
                        if (0 <= size5) {
                            var i7 = 0
                            while (true) {
                                val i8 = i7 + 1
                                // The Chat scan follows the same pattern as Polls, with
                                // SessionChatFragment and chatTabClicked.
                                if (arrayList[i7]?.engagementMetaName == "Chat") {
                                    if (activity.binding.contentLayout.viewPager.currentItem == i7) {
                                        if (activity.binding.contentLayout.viewPager.adapter is SessionDetailActivity.SectionsPagerAdapter) {
                                            val item4: Fragment = (activity.binding.contentLayout.viewPager.adapter
                                                    as SessionDetailActivity.SectionsPagerAdapter)
                                                .getItem(i7)
                                            activity.chatTabClicked = true
                                            val sessionChatFragment: SessionChatFragment
                                            if (item4 is SessionChatFragment) {
                                                sessionChatFragment = item4
                                                sessionChatFragment.api()
                                                return
                                            } else {
                                                return
                                            }
                                        } else {
                                            return
                                        }
                                    } else {
                                        activity.chatTabClicked = true
                                        if (activity.binding.contentLayout.viewPager.currentItem != i7) {
                                            activity.binding.contentLayout.viewPager.setCurrentItem(i7)
                                            return
                                        } else {
                                            return
                                        }
                                    }
                                } else if (i8 > size5) {
                                    break
                                } else {
                                    i7 = i8
                                }
                            }
                            return
                        } else {
                            return
                        }
                    } else {
                        return
                    }
                } else {
                    return
                }
            }

// from AdapterPositionClickListener, kind 5
    constructor(target: InterestTagsAdapter, position: Int) {
        // The kind-5 constructor stores an InterestTagsAdapter and the clicked index into
        // displayedTags.
        this.kind = 5
        this.target = target
        this.position = position
    }

            5 -> {
                val adapter = target as InterestTagsAdapter
                val i = position

                // A tag counts as selected if its title is a key in selectedTitles or its own flag
                // is set. The click toggles it, keeping selectedTitles as a map from title to id.
                if (adapter.selectedTitles.containsKey(adapter.displayedTags[i].title) || adapter.displayedTags[i].isSelected) {
                    adapter.displayedTags[i].isSelected = false
                    adapter.selectedTitles.remove(adapter.displayedTags[i].title)
                } else {
                    adapter.displayedTags[i].isSelected = true
                    adapter.selectedTitles[adapter.displayedTags[i].title] = adapter.displayedTags[i].id
                }

                // Only the clicked row is rebound, a range of one starting at i with no payload.
                adapter.notifyItemRangeChanged(i, 1, null)

                // The positions list tracks selected indices. The callback gets its new size and
                // "ADD" or "REMOVE"; with two tags selected, a third selection reports 3 and
                // "ADD".
                if (adapter.displayedTags[i].isSelected) {
                    adapter.positions.add(i)
                    adapter.scrollCallback.onSelectionChanged(adapter.positions.size, "ADD")
                } else {
                    if (adapter.positions.size.toString().isNotEmpty()) adapter.positions.remove(i)
                    adapter.scrollCallback.onSelectionChanged(adapter.positions.size, "REMOVE")
                }
            }

// from AdapterPositionClickListener, kind 9
    constructor(target: ChoiceAdapter, position: Int) {
        // The kind-9 constructor stores a ChoiceAdapter and the clicked choice index.
        this.kind = 9
        this.target = target
        this.position = position
    }

            9 -> {
                val adapter = target as ChoiceAdapter
                val i = position
                // Once the adapter is submitted, clicks change nothing.
                if (!adapter.isSubmitted) {
                    // Deselect the previously selected option, if any
                    for (j in 0 until adapter.choices.size) {
                        if (adapter.choices[j].isSelected) {
                            adapter.choices[j].isSelected = false
                            adapter.host.selectedCount--
                        }
                    }

                    // Select the current option
                    adapter.host.selectedCount++
                    adapter.choices[i].isSelected = true
                    // All rows are rebound so the old and new choices both redraw, and the
                    // listener then gets the host's count.
                    adapter.notifyDataSetChanged()
                    adapter.countListener.onSelectedCountChanged(adapter.host.selectedCount)
                }
            }

// from AdapterPositionClickListener, kind 10
    constructor(target: EventCategoryAdapter, position: Int) {
        // The kind-10 constructor stores an EventCategoryAdapter and the clicked index.
        this.kind = 10
        this.target = target
        this.position = position
    }

            10 -> {
                val adapter = target as EventCategoryAdapter
                val i = position
                // The item at the index, held under the name timezone, is passed unchanged to
                // onItemClick; an index outside items throws.
                val timezone = adapter.items[i]
                adapter.onItemClick.invoke(timezone)
            }

// from AdapterPositionClickListener, kind 11
    constructor(target: EventListAdapter, position: Int) {
        // The kind-11 constructor stores an EventListAdapter and the clicked index.
        this.kind = 11
        this.target = target
        this.position = position
    }

            11 -> {
                val adapter = target as EventListAdapter
                val i = position

                // When events is null, eventDataItem is null and onEventClick is not called.
                val eventDataItem = adapter.events?.get(i)

                eventDataItem?.let {
                    adapter.onEventClick.invoke(it)
                }
            }

// from AdapterPositionClickListener, kind 12
    constructor(target: ProductImageAdapter, position: Int) {
        // The kind-12 constructor stores a ProductImageAdapter; only the index reaches
        // onImageClick.
        this.kind = 12
        this.target = target
        this.position = position
    }

            12 -> {
                val adapter = target as ProductImageAdapter
                val i = position
                adapter.listener.onImageClick(i)
            }

// from AdapterPositionClickListener, kind 14
    constructor(target: SurveyOptionAdapter, position: Int) {
        // The kind-14 constructor stores a SurveyOptionAdapter and an index into filteredOptions,
        // not into any unfiltered list.
        this.kind = 14
        this.target = target
        this.position = position
    }

            14 -> {
                val adapter = target as SurveyOptionAdapter
                val i = position
                // Every filtered option is cleared before the clicked one is set, making this a
                // single choice within the current filter.
                for (option in adapter.filteredOptions) {
                    option.isSelected = false
                }
                // Select the item where the click event occurred
                adapter.filteredOptions[i].isSelected = true
                // The callback runs before the rebind, with the selected option object.
                adapter.onOptionSelected.invoke(adapter.filteredOptions[i])
                adapter.notifyDataSetChanged()
            }

// from ScreenActionClickListener, kind 10, 24, 28 (their imports)
import databinding.ActivityMainBinding
import booth.AppConfig
import contest.VideoDetailFragment

// from ScreenActionClickListener, kind 10
    constructor(target: MainActivity) : this(10, target)

            10 -> {
                // Kind 10 resets the bottom navigation's selected item to the activity's stored
                // selectedTabId and then collapses the bottom sheet. The binding must be an
                // ActivityMainBinding for the cast.
                val activity2 = target as MainActivity
                (activity2.binding as ActivityMainBinding).layoutBottomBar.bottomNavigation.selectedItemId =
                    activity2.selectedTabId
                activity2.collapseBottomSheet()
            }

// from ScreenActionClickListener, kind 24
    constructor(target: AppConfig) : this(24, target)

            /**
             * Kind 24 just dismisses the AppConfig target.
             */
            24 -> {
                (target as AppConfig).dismiss()
            }

// from ScreenActionClickListener, kind 28
    constructor(target: VideoDetailFragment) : this(28, target)

            28 -> {
                // Kind 28 hides the thumbnail and play button, then seeks to the saved
                // playbackPosition before start, so playback resumes where it stopped. With a null
                // videoBinding, every step is skipped.
                val fragment = target as VideoDetailFragment
                fragment.videoBinding?.thumbnailImage?.visibility = View.GONE
                fragment.videoBinding?.playButton?.visibility = View.GONE
                fragment.videoBinding?.videoView?.seekTo(fragment.playbackPosition)
                fragment.videoBinding?.videoView?.start()
            }

// from ScreenClickDispatcher, kind 23 (its import)
import app.ui.AttendeeListFragment

// from ScreenClickDispatcher, kind 23
    constructor(target: AttendeeListFragment) : this(23, target)

            23 -> {
                // Kind 23 dismisses the AttendeeListFragment target, held under the name activity.
                val activity = target as AttendeeListFragment

                activity.dismiss()
            }

// from ScreenActionClickListener, kind 18
import callbacks.ActionCallback2

// from ScreenActionClickListener, kind 18
    constructor(target: ActionCallback2) : this(18, target)

            18 -> {
                // Kind 18 closes the sheet first and then passes the stored selectedItem to the
                // optional listener. A null listener still closes the sheet.
                val dialog = target as ActionCallback2
                dialog.closeSheet()
                dialog.listener?.onItemSelected(dialog.selectedItem)
            }
