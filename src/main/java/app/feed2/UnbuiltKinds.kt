// Kinds of merged classes in this package that no code builds and that name classes the first commit doesn't
// hold; moved here from their classes (a comment names each), kept out of the build (README).

package app.feed2

// from ClickDispatcher, kinds 9-10: imports used only by these kinds
import app.ui.adapters.AddOptionClickListener
import app.ui.adapters.OptionTitleUpdateFocusListener
import app.ui.adapters.PollListAdapter
import app.ui.adapters.ThirtyCharCounter

// from ClickDispatcher, kinds 10 and 9: constructors
    constructor(holder: PollListAdapter.PollItemViewHolder, data: PollListAdapter, position: Int, owner: PopupWindow) {
        // Kind 10 keeps the view holder in holder, the adapter in data, the poll index in position
        // and the popup in owner. Branch 10 casts each field back to exactly these types, so
        // passing anything else throws a ClassCastException when the click runs.
        kind = 10
        this.holder = holder
        this.data = data
        this.position = position
        this.owner = owner
    }

    /**
     * Kind 9 stores its values in a different order from kind 10: the adapter goes in owner and
     * the option list in data. Here position is the tapped option's index in the poll's option
     * list, not the poll's index in the adapter. Branch 9 casts the fields back in this
     * arrangement.
     */
    constructor(owner: PollListAdapter, holder: RecyclerView.ViewHolder, position: Int, data: List<*>) {
        kind = 9
        this.owner = owner
        this.holder = holder
        this.position = position
        this.data = data
    }

// from ClickDispatcher, kinds 9 and 10: when branches
            9 -> {
                // These casts undo the kind 9 constructor's arrangement. The holder is cast to the
                // poll holder only after the first checks below pass.
                val pollListAdapter = owner as PollListAdapter
                val viewHolder = holder as RecyclerView.ViewHolder
                val pos = position
                val options = data as List<*>
                // A vote is taken only while the session does not observe options and the adapter
                // holds polls. This first pass matches a live poll by pollStatus; the second pass
                // below matches by sessionPollStatusType. Both compare against the ACTION_LIVE
                // string.
                if (!pollListAdapter.session.isOptionsObserved && !pollListAdapter.pollList.isNullOrEmpty()) {
                    val pollViewHolder = viewHolder as PollListAdapter.PollItemViewHolder
                    // The holder's current adapter position is bounded by the poll list size
                    // before it is used as an index into pollList.
                    if (pollViewHolder.bindingAdapterPosition < pollListAdapter.pollList.size &&
                        pollListAdapter.pollList[pollViewHolder.bindingAdapterPosition].pollStatus ==
                        pollListAdapter.context.getResources().getString(R.string.ACTION_LIVE)
                    ) {
                        val pollModel = pollListAdapter.pollList[pollViewHolder.bindingAdapterPosition]
                        if (!pollModel.option.isNullOrEmpty()) {
                            // The result flag is set to the NO_CAPS string as part of the vote,
                            // before the item is refreshed below.
                            pollModel.showPollReuslt =
                                pollListAdapter.context.getResources().getString(R.string.NO_CAPS)
                            // Every option is marked YES or NO by comparing its id with the tapped
                            // option's id, so any option sharing that id is also marked YES. For
                            // example, ids [a, b, c] with pos 1 give selectedOptions {a: NO, b:
                            // YES, c: NO}. If selectedOptions is null, nothing is recorded, but
                            // the listener call and the refresh still happen.
                            for (i3 in pollModel.option!!.indices) {
                                if (pollModel.option?.get(i3)?.id == pollModel.option?.get(pos)?.id) {
                                    pollModel.selectedOptions?.put(
                                        pollModel.option?.get(i3)?.id.toString(),
                                        pollListAdapter.context.getString(R.string.YES_CAPS)
                                    )
                                } else {
                                    pollModel.selectedOptions?.put(
                                        pollModel.option?.get(i3)?.id.toString(),
                                        pollListAdapter.context.getString(R.string.NO_CAPS)
                                    )
                                }
                            }
                            // The listener receives the poll id, the chosen option id as text, two
                            // empty strings and the whole option list. The marks are set before
                            // this call, so refreshing the item right after shows them.
                            pollListAdapter.actionListener.onPollAction(
                                pollModel.pollId.toString(),
                                pollModel.option?.get(pos)?.id.toString(), "", options, ""
                            )
                            pollListAdapter.refreshItem(pollViewHolder.bindingAdapterPosition)
                        }
                        // This returns once pollStatus matched as live, even when the poll had no
                        // options. The sessionPollStatusType pass below therefore runs only for
                        // polls that are not live by pollStatus.
                        return
                    }
                }
                // The same steps as the pass above, for a poll whose sessionPollStatusType is live
                // instead.
                if (!pollListAdapter.session.isOptionsObserved && !pollListAdapter.pollList.isNullOrEmpty()) {
                    val pollViewHolder = viewHolder as PollListAdapter.PollItemViewHolder
                    if (pollViewHolder.bindingAdapterPosition < pollListAdapter.pollList.size &&
                        pollListAdapter.pollList[pollViewHolder.bindingAdapterPosition].sessionPollStatusType ==
                        pollListAdapter.context.getResources().getString(R.string.ACTION_LIVE)
                    ) {
                        val pollModel2 = pollListAdapter.pollList[pollViewHolder.bindingAdapterPosition]
                        if (!pollModel2.option.isNullOrEmpty()) {
                            pollModel2.showPollReuslt =
                                pollListAdapter.context.getResources().getString(R.string.NO_CAPS)
                            for (i4 in pollModel2.option!!.indices) {
                                if (pollModel2.option?.get(i4)?.id == pollModel2.option?.get(pos)?.id) {
                                    pollModel2.selectedOptions?.put(
                                        pollModel2.option?.get(i4)?.id.toString(),
                                        pollListAdapter.context.getString(R.string.YES_CAPS)
                                    )
                                } else {
                                    pollModel2.selectedOptions?.put(
                                        pollModel2.option?.get(i4)?.id.toString(),
                                        pollListAdapter.context.getString(R.string.NO_CAPS)
                                    )
                                }
                            }
                            pollListAdapter.actionListener.onPollAction(
                                pollModel2.pollId.toString(),
                                pollModel2.option?.get(pos)?.id.toString(), "", options, ""
                            )
                            pollListAdapter.refreshItem(pollViewHolder.bindingAdapterPosition)
                        }
                    }
                }
                return
            }

            /**
             * Turns a poll item into an editor for its option titles. The input is enabled, the
             * other layouts are hidden, and otpLayout is cleared and refilled with one row per
             * option of the poll at pos. The popup is dismissed only after every row has been
             * built.
             */
            10 -> {
                val pollItemViewHolder = holder as PollListAdapter.PollItemViewHolder
                val pollListAdapter = data as PollListAdapter
                val pos = position
                val popupWindow = owner as PopupWindow
                val binding = pollItemViewHolder.binding
                binding?.emailInput?.setEnabled(true)
                binding?.logoImage?.setVisibility(View.GONE)
                binding?.secondLayout?.setVisibility(View.GONE)
                binding?.progressLayout?.setVisibility(View.GONE)
                binding?.fourthLayout?.setVisibility(View.GONE)
                binding?.tertiaryButton?.setVisibility(View.GONE)
                binding?.thirdLayout?.setVisibility(View.VISIBLE)
                binding?.otpLayout?.setVisibility(View.VISIBLE)
                // Clearing first keeps rows from an earlier edit from piling up under the new
                // ones.
                binding?.otpLayout?.removeAllViews()
                // option!! throws if the poll has no option list. An empty list builds no rows,
                // and so no add button.
                val option = pollListAdapter.pollList[pos].option!!
                for (i5 in 0 until option.size) {
                    // otpLayout is read again for each row. If the binding or the layout is null,
                    // that row is skipped rather than built.
                    val optionsLayout = pollItemViewHolder.binding?.otpLayout ?: continue
                    val title = pollListAdapter.pollList[pos].option?.get(i5)?.title ?: ""
                    val parentLayout = pollItemViewHolder.binding?.otpLayout
                    val context = pollListAdapter.context
                    // The row fills the parent's width and wraps its height (-1 and -2), with a 12
                    // dp gap above it.
                    val rowParams = LinearLayout.LayoutParams(-1, -2)
                    val linearLayout = LinearLayout(context)
                    rowParams.topMargin = context.getResources().dpToPx(12)
                    rowParams.gravity = Gravity.CENTER_VERTICAL
                    linearLayout.setLayoutParams(rowParams)
                    linearLayout.setOrientation(LinearLayout.HORIZONTAL)
                    val relativeLayout = RelativeLayout(context)
                    relativeLayout.setGravity(Gravity.CENTER_VERTICAL)
                    // Zero width with weight 1 lets the field take all the width left beside the
                    // 36 dp image.
                    relativeLayout.setLayoutParams(
                        LinearLayout.LayoutParams(
                            0,
                            context.getResources().dpToPx(36), 1.0f
                        )
                    )
                    val editText = EditText(context)
                    editText.setLayoutParams(
                        RelativeLayout.LayoutParams(
                            -1,
                            context.getResources().dpToPx(36)
                        )
                    )
                    editText.setInputType(InputType.TYPE_TEXT_FLAG_CAP_SENTENCES)
                    editText.setTypeface(
                        Typeface.createFromAsset(
                            context.getAssets(),
                            "fonts/circular_std_book.ttf"
                        )
                    )
                    editText.setTextColor(
                        HDSThemeColorHelper.getColorForKey(
                            context,
                            context.getString(R.string.PRIMARY_FONT_COLOR)
                        )
                    )
                    editText.setEnabled(true)
                    editText.setTextSize(12.0f)
                    editText.setHint(context.getResources().getString(R.string.TYPE_OPTION_HERE))
                    // Titles are capped at 30 characters, and the counter below starts from the
                    // same 30.
                    editText.setFilters(arrayOf<InputFilter>(InputFilter.LengthFilter(30)))
                    editText.setText(title)
                    editText.setHintTextColor(
                        HDSThemeColorHelper.getThemeColor(
                            context,
                            context.getString(R.string.PRIMARY_FONT_COLOR),
                            30
                        )
                    )
                    editText.setImeOptions(6)
                    editText.setRawInputType(1)
                    editText.setBackground(
                        HelperFunctionality.createGradientDrawable(
                            HDSThemeColorHelper.getColorForKey(
                                context,
                                context.getString(R.string.MAIN_BACKGROUND_COLOR)
                            ),
                            HDSThemeColorHelper.getColorForKey(
                                context,
                                context.getString(R.string.STATE_STROKE_80)
                            ),
                            1, context.getResources().getDimension(R.dimen._500sdp), 0
                        )
                    )
                    editText.setPadding(
                        context.getResources().dpToPx(14), 0,
                        context.getResources().dpToPx(14), 0
                    )
                    val textView = TextView(context)
                    val textParams = RelativeLayout.LayoutParams(-2, -2)
                    // The counter starts at formatCount(30), the same 30 as the length filter. The
                    // title is set again once the watcher that updates it is added, so the counter
                    // then reflects the title length.
                    textView.setText(AppUtils.formatIntegerNumber(30))
                    textParams.setMarginEnd(context.getResources().dpToPx(20))
                    textParams.addRule(RelativeLayout.CENTER_VERTICAL)
                    textParams.addRule(RelativeLayout.ALIGN_PARENT_END)
                    textView.setTextColor(
                        HDSThemeColorHelper.getColorForKey(
                            context,
                            context.getString(R.string.PRIMARY_FONT_COLOR)
                        )
                    )
                    textView.setLayoutParams(textParams)
                    // Each field's focus listener is built with the poll index pos and this row's
                    // option index i5.
                    editText.setOnFocusChangeListener(
                        OptionTitleUpdateFocusListener(editText, pollListAdapter, pos, i5)
                    )
                    val imageParams = LinearLayout.LayoutParams(
                        context.getResources().dpToPx(36),
                        context.getResources().dpToPx(36)
                    )
                    // Every row gets an ImageView. With three options, only the row of index 2
                    // gets the add icon, size, background and click listener; rows 0 and 1 get a
                    // bare ImageView with no image and default layout params.
                    val imageView = ImageView(context)
                    // Only the last option row gets the "add option" button
                    if (i5 == (pollListAdapter.pollList[pos].option?.size ?: 0) - 1) {
                        imageView.setImageResource(R.drawable.ic_add)
                        imageView.setColorFilter(
                            HDSThemeColorHelper.getColorForKey(
                                context,
                                context.getString(R.string.ACCENT_COLOR)
                            )
                        )
                        imageParams.setMarginStart(context.getResources().dpToPx(12))
                        imageView.setLayoutParams(imageParams)
                        imageView.setPadding(
                            context.getResources().dpToPx(2),
                            context.getResources().dpToPx(2),
                            context.getResources().dpToPx(2),
                            context.getResources().dpToPx(2)
                        )
                        imageView.setBackground(
                            HelperFunctionality.createGradientDrawable(
                                HDSThemeColorHelper.getColorForKey(
                                    context,
                                    context.getString(R.string.MAIN_BACKGROUND_COLOR)
                                ),
                                HDSThemeColorHelper.getColorForKey(
                                    context,
                                    context.getString(R.string.STATE_STROKE_80)
                                ),
                                1, context.getResources().getDimension(R.dimen._500sdp), 0
                            )
                        )
                        // The add listener receives otpLayout (as parentLayout) along with the
                        // adapter and pos, so it has the container that holds these rows.
                        imageView.setOnClickListener(
                            AddOptionClickListener(imageView, parentLayout, pollListAdapter, pos, 0)
                        )
                    }
                    editText.addTextChangedListener(ThirtyCharCounter(editText, textView))
                    editText.setText(title)
                    relativeLayout.addView(editText)
                    relativeLayout.addView(textView)
                    linearLayout.addView(relativeLayout)
                    linearLayout.addView(imageView)
                    optionsLayout.addView(linearLayout)
                }
                // The popup that offered this edit closes only once the loop has finished.
                popupWindow.dismiss()
                return
            }

