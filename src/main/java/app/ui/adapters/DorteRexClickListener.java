/*
 * Handles clicks on question rows of QnaAdapter, with one of two behaviours fixed by which
 * constructor built the listener. Mode 0 opens DorteRexUpVoteSheet for a question that has likes
 * and briefly disables the row's dateText. The other mode makes the input field unfocusable and
 * rearranges the row's views. Which views it shows depends on whether the question has a non-empty
 * answer, on the adapter's isModerator, isHostView and displayMode fields, and on sessionType.
 * Both modes read the list, position, adapter and holder captured at construction, and act only
 * when the position lies inside the list.
 */
package app.ui.adapters;

import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentActivity;

import androidx.fragment.app.FragmentManager;
import app.databinding.CommentItemBinding;

import app.belvavia.DorteRexUpVoteSheet;
import com.torritra.amcoe2023.R;
import com.torritra.hdscomponents.button.HDSCustomThemeButton;
import com.torritra.hdscomponents.textview.HDSCaptionTextView;

import com.torritra.models.dorteRex.ListItem;

import java.util.ArrayList;
import kotlin.jvm.internal.Intrinsics;

import androidx.core.content.ContextCompat;

public final class DorteRexClickListener implements View.OnClickListener {
    /**
     * Selects the behaviour in onClick: 0 comes from the first constructor and opens the upvote
     * sheet, 1 comes from the second and lays out the row; any value other than 0 takes the layout
     * path.
     */
    public final int mode;

    /**
     * Items of the question list; onClick casts the entry at position to ListItem, and reads it
     * only after checking that position is within bounds.
     */
    public final ArrayList arrayList;
    public final QnaAdapter.QuestionViewHolder holder;
    public final QnaAdapter adapter;
    public final int position;
    public final String sessionType;

    /**
     * Constructor for mode 0. It differs from the other constructor only in parameter order, so
     * the order of arguments at the call site decides which behaviour the listener gets.
     */
    public DorteRexClickListener(ArrayList arrayList, int position, QnaAdapter qnaAdapter, String sessionType, QnaAdapter.QuestionViewHolder questionViewHolder) {
        this.mode = 0;
        this.arrayList = arrayList;
        this.position = position;
        this.adapter = qnaAdapter;
        this.sessionType = sessionType;
        this.holder = questionViewHolder;
    }

    /**
     * Constructor for mode 1, the row-layout behaviour.
     */
    public DorteRexClickListener(ArrayList arrayList, int position, QnaAdapter.QuestionViewHolder questionViewHolder, QnaAdapter qnaAdapter, String sessionType) {
        this.mode = 1;
        this.arrayList = arrayList;
        this.position = position;
        this.holder = questionViewHolder;
        this.adapter = qnaAdapter;
        this.sessionType = sessionType;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        switch (this.mode) {
            case 0: {
                ArrayList arrayList = this.arrayList;
                int position = this.position;
                QnaAdapter qnaAdapter = this.adapter;
                String sessionType = this.sessionType;
                QnaAdapter.QuestionViewHolder holder = this.holder;
                // A stale or negative position, for example 5 in a list of 3 items, makes the
                // click do nothing.
                if (arrayList.size() > position && position >= 0) {
                    Integer likes = ((ListItem) arrayList.get(position)).getLikes();
                    // Null likes count as 0, so the sheet opens only when the question has at
                    // least one like.
                    if ((likes == null ? 0 : likes.intValue()) > 0) {
                        String exhibitorId = qnaAdapter.exhibitorId;
                        String id = ((ListItem) arrayList.get(position)).getId();
                        // A missing id or session key is passed to the sheet as an empty string
                        // instead of null.
                        if (id == null) {
                            id = "";
                        }
                        String sessionKey = qnaAdapter.sessionKey;
                        String sessionKeyOrEmpty = sessionKey != null ? sessionKey : "";
                        DialogFragment upVoteSheet = DorteRexUpVoteSheet.newInstance(exhibitorId, id, sessionType, sessionKeyOrEmpty);
                        // The adapter's activity must be a FragmentActivity; otherwise this cast
                        // throws before the sheet is shown.
                        FragmentManager supportFragmentManager = ((FragmentActivity) qnaAdapter.activity).getSupportFragmentManager();
                        upVoteSheet.show(supportFragmentManager, DorteRexUpVoteSheet.TAG);
                        CommentItemBinding commentItemBinding = holder.binding;
                        // dateText is disabled right after the sheet is shown and re-enabled only
                        // by the delayed task 200 ms later; a null binding skips the disabling
                        // here.
                        HDSCaptionTextView dateText = null;
                        if (commentItemBinding != null) {
                            dateText = commentItemBinding.dateText;
                        }
                        if (dateText != null) {
                            dateText.setEnabled(false);
                        }
                        // Re-enable the text shortly after opening the sheet
                        new Handler(Looper.getMainLooper()).postDelayed(() -> {
                            // The binding is read again when the task runs, so the re-enable goes
                            // to whatever binding the holder has after the 200 ms delay; if that
                            // binding is null, nothing is changed.
                            CommentItemBinding rowBinding = holder.binding;
                            HDSCaptionTextView delayedText = rowBinding == null ? null : rowBinding.dateText;
                            if (delayedText != null) {
                                delayedText.setEnabled(true);
                            }
                        }, 200L);
                        return;
                    }
                    return;
                }
                return;
            }
            default: {
                ArrayList arrayList = this.arrayList;
                int position = this.position;
                QnaAdapter.QuestionViewHolder holder = this.holder;
                QnaAdapter qnaAdapter = this.adapter;
                String sessionType = this.sessionType;
                // The same bounds check as mode 0: an out-of-range position leaves every view as
                // it was.
                if (arrayList.size() > position && position >= 0) {
                    EditText inputField = holder.binding == null ? null : holder.binding.inputField;
                    if (inputField != null) {
                        // Both focus flags are cleared on the input field. Every view access in
                        // this branch tolerates a null binding or null view and just skips that
                        // step.
                        inputField.setFocusable(false);
                    }
                    EditText touchInputField = holder.binding == null ? null : holder.binding.inputField;
                    if (touchInputField != null) {
                        touchInputField.setFocusableInTouchMode(false);
                    }
                    int hasAnswer;
                    // hasAnswer is 1 only for a non-empty answer: null or "" give 0, while "Yes"
                    // gives 1.
                    if (((ListItem) arrayList.get(position)).getAnswer() == null) {
                        hasAnswer = 0;
                    } else {
                        String answer = ((ListItem) arrayList.get(position)).getAnswer();
                        hasAnswer = (answer != null ? answer.length() : 0) > 0 ? 1 : 0;
                    }
                    // Answered questions show the actions row and hide the menu; the header, reply
                    // row and buttons then depend on moderator status, host view and displayMode.
                    if (hasAnswer != 0) {
                        LinearLayout actionsRow = holder.binding == null ? null : holder.binding.actionsRow;
                        if (actionsRow != null) {
                            actionsRow.setVisibility(View.VISIBLE);
                        }
                        // isModerator is compared with areEqual, so null counts as not a
                        // moderator; both it and isHostView must hold for the reply row to replace
                        // the header.
                        if (Intrinsics.areEqual(qnaAdapter.isModerator, Boolean.TRUE) && qnaAdapter.isHostView) {
                            RelativeLayout headerLayout = holder.binding == null ? null : holder.binding.headerLayout;
                            if (headerLayout != null) {
                                headerLayout.setVisibility(View.GONE);
                            }
                            LinearLayout replyRow = holder.binding == null ? null : holder.binding.replyRow;
                            if (replyRow != null) {
                                replyRow.setVisibility(View.VISIBLE);
                            }
                            // For an answered question in moderator host view, displayMode 1 shows
                            // like and delete, 2 shows delete only, and 3 shows like only. Any
                            // other value leaves the like, delete and reply buttons as they were;
                            // the three listed modes all hide the reply button.
                            int displayMode = qnaAdapter.displayMode;
                            if (displayMode != 1) {
                                if (displayMode != 2) {
                                    if (displayMode == 3) {
                                        Button likeButton = holder.binding == null ? null : holder.binding.likeButton;
                                        if (likeButton != null) {
                                            likeButton.setVisibility(View.VISIBLE);
                                        }
                                        Button deleteButton = holder.binding == null ? null : holder.binding.deleteButton;
                                        if (deleteButton != null) {
                                            deleteButton.setVisibility(View.GONE);
                                        }
                                        Button replyButton = holder.binding == null ? null : holder.binding.replyButton;
                                        if (replyButton != null) {
                                            replyButton.setVisibility(View.GONE);
                                        }
                                    }
                                } else {
                                    Button likeButton = holder.binding == null ? null : holder.binding.likeButton;
                                    if (likeButton != null) {
                                        likeButton.setVisibility(View.GONE);
                                    }
                                    Button deleteButton = holder.binding == null ? null : holder.binding.deleteButton;
                                    if (deleteButton != null) {
                                        deleteButton.setVisibility(View.VISIBLE);
                                    }
                                    // The delete icon is set only when sessionType is neither
                                    // ROOMS nor SessionQnA; a null sessionType equals neither, so
                                    // it also gets the icon.
                                    if (!Intrinsics.areEqual(sessionType, "ROOMS") && !Intrinsics.areEqual(sessionType, "SessionQnA")) {
                                        CommentItemBinding binding = holder.binding;
                                        if (binding != null) {
                                            HDSCustomThemeButton iconButton = binding.deleteButton;
                                            if (iconButton != null) {
                                                iconButton.setIconOnStartOrEnd(null, ContextCompat.getDrawable(qnaAdapter.context, R.drawable.ic_delete));
                                            }
                                        }
                                    }
                                    Button replyButton = holder.binding == null ? null : holder.binding.replyButton;
                                    if (replyButton != null) {
                                        replyButton.setVisibility(View.GONE);
                                    }
                                }
                            } else {
                                Button likeButton = holder.binding == null ? null : holder.binding.likeButton;
                                if (likeButton != null) {
                                    likeButton.setVisibility(View.VISIBLE);
                                }
                                Button deleteButton = holder.binding == null ? null : holder.binding.deleteButton;
                                if (deleteButton != null) {
                                    deleteButton.setVisibility(View.VISIBLE);
                                }
                                if (!Intrinsics.areEqual(sessionType, "ROOMS") && !Intrinsics.areEqual(sessionType, "SessionQnA")) {
                                    CommentItemBinding binding = holder.binding;
                                    if (binding != null) {
                                        HDSCustomThemeButton iconButton = binding.deleteButton;
                                        if (iconButton != null) {
                                            iconButton.setIconOnStartOrEnd(null, ContextCompat.getDrawable(qnaAdapter.context, R.drawable.ic_delete));
                                        }
                                    }
                                }
                                Button replyButton = holder.binding == null ? null : holder.binding.replyButton;
                                if (replyButton != null) {
                                    replyButton.setVisibility(View.GONE);
                                }
                            }
                        } else {
                            // Without moderator host view the header is shown and the reply row
                            // hidden, and no button visibility is changed.
                            RelativeLayout headerLayout = holder.binding == null ? null : holder.binding.headerLayout;
                            if (headerLayout != null) {
                                headerLayout.setVisibility(View.VISIBLE);
                            }
                            LinearLayout replyRow = holder.binding == null ? null : holder.binding.replyRow;
                            if (replyRow != null) {
                                replyRow.setVisibility(View.GONE);
                            }
                        }
                        // Reached for every answered question. The method returns here whether or
                        // not menuLayout exists, so the unanswered layout below never runs for an
                        // answered question.
                        RelativeLayout menuLayout = holder.binding == null ? null : holder.binding.menuLayout;
                        if (menuLayout == null) {
                            return;
                        }
                        menuLayout.setVisibility(View.GONE);
                        return;
                    }
                    // Unanswered questions hide the actions row, answer block, menu and header and
                    // show the reply row, whatever the moderator flags say.
                    LinearLayout actionsRow = holder.binding == null ? null : holder.binding.actionsRow;
                    if (actionsRow != null) {
                        actionsRow.setVisibility(View.GONE);
                    }
                    // linAnswer has no null check of its own; it is skipped only when the whole
                    // binding is null.
                    if (holder.binding != null) holder.binding.linAnswer.setVisibility(View.GONE);
                    RelativeLayout menuLayout = holder.binding == null ? null : holder.binding.menuLayout;
                    if (menuLayout != null) {
                        menuLayout.setVisibility(View.GONE);
                    }
                    RelativeLayout headerLayout = holder.binding == null ? null : holder.binding.headerLayout;
                    if (headerLayout != null) {
                        headerLayout.setVisibility(View.GONE);
                    }
                    LinearLayout replyRow = holder.binding == null ? null : holder.binding.replyRow;
                    if (replyRow != null) {
                        replyRow.setVisibility(View.VISIBLE);
                    }
                    // Unanswered questions also use displayMode, but differently from the answered
                    // case. 1 shows like and delete, 2 shows delete only, 3 shows like and hides
                    // delete, and any other value, for example 0, hides like and shows delete. The
                    // reply button is never changed here.
                    int displayMode = qnaAdapter.displayMode;
                    if (displayMode != 1) {
                        if (displayMode != 2) {
                            if (displayMode != 3) {
                                Button likeButton = holder.binding == null ? null : holder.binding.likeButton;
                                if (likeButton != null) {
                                    likeButton.setVisibility(View.GONE);
                                }
                                Button deleteButton = holder.binding == null ? null : holder.binding.deleteButton;
                                if (deleteButton != null) {
                                    deleteButton.setVisibility(View.VISIBLE);
                                }
                                // The same icon rule as in the answered case: ROOMS and SessionQnA
                                // sessions keep the delete button's existing icon.
                                if (!Intrinsics.areEqual(sessionType, "ROOMS") && !Intrinsics.areEqual(sessionType, "SessionQnA")) {
                                    CommentItemBinding binding = holder.binding;
                                    if (binding != null) {
                                        HDSCustomThemeButton iconButton = binding.deleteButton;
                                        if (iconButton != null) {
                                            iconButton.setIconOnStartOrEnd(null, ContextCompat.getDrawable(qnaAdapter.context, R.drawable.ic_delete));
                                        }
                                    }
                                }
                            } else {
                                Button likeButton = holder.binding == null ? null : holder.binding.likeButton;
                                if (likeButton != null) {
                                    likeButton.setVisibility(View.VISIBLE);
                                }
                                Button deleteButton = holder.binding == null ? null : holder.binding.deleteButton;
                                if (deleteButton != null) {
                                    deleteButton.setVisibility(View.GONE);
                                }
                            }
                        } else {
                            Button likeButton = holder.binding == null ? null : holder.binding.likeButton;
                            if (likeButton != null) {
                                likeButton.setVisibility(View.GONE);
                            }
                            Button deleteButton = holder.binding == null ? null : holder.binding.deleteButton;
                            if (deleteButton != null) {
                                deleteButton.setVisibility(View.VISIBLE);
                            }
                            if (!Intrinsics.areEqual(sessionType, "ROOMS") && !Intrinsics.areEqual(sessionType, "SessionQnA")) {
                                CommentItemBinding binding = holder.binding;
                                if (binding != null) {
                                    HDSCustomThemeButton iconButton = binding.deleteButton;
                                    if (iconButton != null) {
                                        iconButton.setIconOnStartOrEnd(null, ContextCompat.getDrawable(qnaAdapter.context, R.drawable.ic_delete));
                                    }
                                }
                            }
                        }
                    } else {
                        Button likeButton = holder.binding == null ? null : holder.binding.likeButton;
                        if (likeButton != null) {
                            likeButton.setVisibility(View.VISIBLE);
                        }
                        Button deleteButton = holder.binding == null ? null : holder.binding.deleteButton;
                        if (deleteButton != null) {
                            deleteButton.setVisibility(View.VISIBLE);
                        }
                        if (!Intrinsics.areEqual(sessionType, "ROOMS") && !Intrinsics.areEqual(sessionType, "SessionQnA")) {
                            CommentItemBinding binding = holder.binding;
                            if (binding != null) {
                                HDSCustomThemeButton iconButton = binding.deleteButton;
                                if (iconButton != null) {
                                    iconButton.setIconOnStartOrEnd(null, ContextCompat.getDrawable(qnaAdapter.context, R.drawable.ic_delete));
                                }
                            }
                        }
                    }
                }
                // Also reached when the position is out of range, in which case no view has been
                // touched.
                return;
            }
        }
    }
}
