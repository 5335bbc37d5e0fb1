/*
 * Sets which parts of a QnaAdapter question row are shown when the row is tapped. It first makes
 * the answer field non-focusable, then branches on whether the question has a non-empty answer.
 * For answered questions the answer area is shown. There, a moderator in host view sees the action
 * buttons in place of the answer text, and anyone else sees the answer text. Unanswered questions
 * hide the answer, reply and answer text views and show the buttons. The adapter's displayMode
 * then picks which buttons are visible. Every view reference may be null and is skipped when it
 * is.
 */
package app.ui.adapters;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import com.torritra.hdscomponents.button.HDSCustomThemeButton;
import com.torritra.models.feeds.CommentsItem;
import com.torritra.theme.views.CustomThemeEditText;
import com.torritra.theme.views.CustomThemeRelativeLayout;
import app.feed2.ListSizer;

import java.util.ArrayList;

public final class QnaVisibilityListener implements View.OnClickListener {
    public final ArrayList qnaList;
    public final int position;
    public final CustomThemeEditText answerEditText;
    public final LinearLayout answerLayout;
    public final QnaAdapter adapter;
    public final CustomThemeRelativeLayout answerTextLayout;
    public final LinearLayout buttonsLayout;
    public final HDSCustomThemeButton primaryButton;
    public final HDSCustomThemeButton secondaryButton;
    public final HDSCustomThemeButton tertiaryButton;
    public final RelativeLayout replyLayout;

    @Override
    public final void onClick(View view) {
        ArrayList qnaList = this.qnaList;
        int position = this.position;
        EditText answerEditText = this.answerEditText;
        LinearLayout answerLayout = this.answerLayout;
        QnaAdapter adapter = this.adapter;
        RelativeLayout answerTextLayout = this.answerTextLayout;
        LinearLayout buttonsLayout = this.buttonsLayout;
        Button primaryButton = this.primaryButton;
        Button secondaryButton = this.secondaryButton;
        Button tertiaryButton = this.tertiaryButton;
        RelativeLayout replyLayout = this.replyLayout;
        // Does nothing when position is outside the list, so a position that no longer fits after
        // the list shrank is ignored.
        if (ListSizer.sizeOf(qnaList, "$sessionQnAList", adapter, "this$0") > position && position >= 0) {
            // Clearing both focus flags stops the answer field from taking focus through touch or
            // key navigation.
            if (answerEditText != null) {
                answerEditText.setFocusable(false);
            }
            if (answerEditText != null) {
                answerEditText.setFocusableInTouchMode(false);
            }
            String answer = ((CommentsItem) qnaList.get(position)).getAnswer();
            // An empty answer counts as unanswered, the same as null.
            if (answer != null && answer.length() > 0) {
                if (answerLayout != null) {
                    answerLayout.setVisibility(View.VISIBLE);
                }
                // isModerator must equal Boolean.TRUE, so null or false takes the else branch, and
                // host view must also be on.
                if (Boolean.TRUE.equals(adapter.isModerator) && adapter.isHostView) {
                    if (answerTextLayout != null) {
                        answerTextLayout.setVisibility(View.GONE);
                    }
                    if (buttonsLayout != null) {
                        buttonsLayout.setVisibility(View.VISIBLE);
                    }
                    // For answered questions seen by a host moderator: mode 1 shows primary and
                    // secondary, mode 2 only secondary, mode 3 only primary, with tertiary hidden
                    // in all three. Any other mode leaves the three buttons as they were.
                    int qnaMode = adapter.displayMode;
                    if (qnaMode != 1) {
                        if (qnaMode != 2) {
                            if (qnaMode == 3) {
                                if (primaryButton != null) {
                                    primaryButton.setVisibility(View.VISIBLE);
                                }
                                if (secondaryButton != null) {
                                    secondaryButton.setVisibility(View.GONE);
                                }
                                if (tertiaryButton != null) {
                                    tertiaryButton.setVisibility(View.GONE);
                                }
                            }
                        } else {
                            if (primaryButton != null) {
                                primaryButton.setVisibility(View.GONE);
                            }
                            if (secondaryButton != null) {
                                secondaryButton.setVisibility(View.VISIBLE);
                            }
                            if (tertiaryButton != null) {
                                tertiaryButton.setVisibility(View.GONE);
                            }
                        }
                    } else {
                        if (primaryButton != null) {
                            primaryButton.setVisibility(View.VISIBLE);
                        }
                        if (secondaryButton != null) {
                            secondaryButton.setVisibility(View.VISIBLE);
                        }
                        if (tertiaryButton != null) {
                            tertiaryButton.setVisibility(View.GONE);
                        }
                    }
                } else {
                    // Anyone other than a host moderator sees the answer text instead of the
                    // buttons.
                    if (answerTextLayout != null) {
                        answerTextLayout.setVisibility(View.VISIBLE);
                    }
                    if (buttonsLayout != null) {
                        buttonsLayout.setVisibility(View.GONE);
                    }
                }
                // The reply area is hidden for every answered question, whatever the viewer's
                // role.
                if (replyLayout != null) {
                    replyLayout.setVisibility(View.GONE);
                }
            } else {
                // Unanswered questions get the same layout for every role: answer, reply and
                // answer text hidden, buttons shown.
                if (answerLayout != null) {
                    answerLayout.setVisibility(View.GONE);
                }
                if (replyLayout != null) {
                    replyLayout.setVisibility(View.GONE);
                }
                if (answerTextLayout != null) {
                    answerTextLayout.setVisibility(View.GONE);
                }
                if (buttonsLayout != null) {
                    buttonsLayout.setVisibility(View.VISIBLE);
                }
                // Here mode 1 shows primary and secondary, mode 3 only primary, and mode 2 and
                // every other value only secondary. For example, displayMode 0 shows just the
                // secondary button. The tertiary button is not touched on this path and keeps its
                // earlier state.
                int qnaMode = adapter.displayMode;
                if (qnaMode != 1) {
                    if (qnaMode != 2) {
                        if (qnaMode != 3) {
                            if (primaryButton != null) {
                                primaryButton.setVisibility(View.GONE);
                            }
                            if (secondaryButton != null) {
                                secondaryButton.setVisibility(View.VISIBLE);
                            }
                        } else {
                            if (primaryButton != null) {
                                primaryButton.setVisibility(View.VISIBLE);
                            }
                            if (secondaryButton != null) {
                                secondaryButton.setVisibility(View.GONE);
                            }
                        }
                    } else {
                        if (primaryButton != null) {
                            primaryButton.setVisibility(View.GONE);
                        }
                        if (secondaryButton != null) {
                            secondaryButton.setVisibility(View.VISIBLE);
                        }
                    }
                } else {
                    if (primaryButton != null) {
                        primaryButton.setVisibility(View.VISIBLE);
                    }
                    if (secondaryButton != null) {
                        secondaryButton.setVisibility(View.VISIBLE);
                    }
                }
            }
        }
    }

    /**
     * The position is captured here rather than read from a holder, so it is the row's position at
     * construction time.
     */
    public QnaVisibilityListener(ArrayList qnaList, int position, CustomThemeEditText answerEditText,
            LinearLayout answerLayout, QnaAdapter adapter, CustomThemeRelativeLayout answerTextLayout,
            LinearLayout buttonsLayout, HDSCustomThemeButton primaryButton, HDSCustomThemeButton secondaryButton,
            HDSCustomThemeButton tertiaryButton, RelativeLayout replyLayout) {
        this.qnaList = qnaList;
        this.position = position;
        this.answerEditText = answerEditText;
        this.answerLayout = answerLayout;
        this.adapter = adapter;
        this.answerTextLayout = answerTextLayout;
        this.buttonsLayout = buttonsLayout;
        this.primaryButton = primaryButton;
        this.secondaryButton = secondaryButton;
        this.tertiaryButton = tertiaryButton;
        this.replyLayout = replyLayout;
    }
}
