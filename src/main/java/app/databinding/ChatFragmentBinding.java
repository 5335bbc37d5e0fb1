/*
 * Wraps the Q&A chat fragment's layout by looking up each view with findViewById rather than
 * through mapBindings, so it has no dirty flags and no variables. inflate() creates the root view,
 * and the constructor fills every field from it. The overridden binding methods are empty or
 * return false, so this binding never schedules or performs a rebind. Two fields are aliases that
 * point at the same view as another field.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.torritra.amcoe2023.R;

/**
 * Binds fragment_chat_qna (app.ui2.ChatFragment): the moderation tabs and pager, the ask-a-question
 * row and compose area, the sort label and the question/comment list. No variables.
 */
public class ChatFragmentBinding extends ViewDataBinding {

    public final ProgressBar progressView;
    public final LinearLayout contentView;
    public final TabLayout tabLayout;
    public final ViewPager moderateSpeakerViewPager;
    public final LinearLayout placeholder;
    public final ImageView profileImage;
    public final Button actionButton;
    public final LinearLayout inputContainer;
    public final LinearLayout replyContainer;
    public final EditText messageInput;
    public final ImageView clearButton;
    public final CheckBox anonymousCheckBox;
    /**
     * The ask-anonymously check box, under the name its row's click handler uses.
     */
    public final CheckBox toggle;
    /** Sends the question typed in messageInput. */
    public final Button sendButton;
    public final ProgressBar sendProgress;
    public final TextView tvSort;
    public final LinearLayout commentsContainer;
    public final RecyclerView recyclerView;
    /**
     * The comment list under the name the highlight scroll (SwitchRunnable) uses, and the scroll
     * view around it.
     */
    public final RecyclerView messageContainer;
    public final NestedScrollView scrollView;
    public final TextView emptyText;
    public final ProgressBar loadingView;

    public ChatFragmentBinding(View root) {
        // Passes no binding component and zero local observable fields; the view fields are
        // assigned afterwards.
        super(null, root, 0);
        // findViewById returns null when the layout has no view with the given id, so any of these
        // fields can be null if the layout lacks that view.
        this.progressView = root.findViewById(R.id.progressView);
        this.contentView = root.findViewById(R.id.contentView);
        this.tabLayout = root.findViewById(R.id.tabLayout);
        this.moderateSpeakerViewPager = root.findViewById(R.id.moderateSpeakerViewPager);
        this.placeholder = root.findViewById(R.id.placeholder);
        this.profileImage = root.findViewById(R.id.profileImage);
        this.actionButton = root.findViewById(R.id.actionButton);
        this.inputContainer = root.findViewById(R.id.inputContainer);
        this.replyContainer = root.findViewById(R.id.replyContainer);
        this.messageInput = root.findViewById(R.id.messageInput);
        this.clearButton = root.findViewById(R.id.clearButton);
        this.anonymousCheckBox = root.findViewById(R.id.anonymousCheckBox);
        // Refers to the same object as anonymousCheckBox, so a state change made through either
        // field shows in both.
        this.toggle = this.anonymousCheckBox;
        this.sendButton = root.findViewById(R.id.sendButton);
        this.sendProgress = root.findViewById(R.id.sendProgress);
        this.tvSort = root.findViewById(R.id.tvSort);
        this.commentsContainer = root.findViewById(R.id.commentsContainer);
        this.recyclerView = root.findViewById(R.id.recyclerView);
        // Assigned after recyclerView, so both fields hold the same list.
        this.messageContainer = this.recyclerView;
        this.scrollView = root.findViewById(R.id.scrollView);
        this.emptyText = root.findViewById(R.id.emptyText);
        this.loadingView = root.findViewById(R.id.loadingView);
    }

    public static ChatFragmentBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Passes the parent so its LayoutParams are generated for the root, but does not attach
        // the view here; attaching is left to the next step.
        View root = inflater.inflate(R.layout.fragment_chat_qna, parent, false);
        // Attaches only when asked to and a parent exists; if attachToParent is true and the
        // parent is null, a detached root is returned without error.
        if (attachToParent && parent != null) {
            parent.addView(root);
        }
        return new ChatFragmentBinding(root);
    }

    @Override
    protected void executeBindings() {
    }

    @Override
    public void invalidateAll() {
    }

    @Override
    public boolean hasPendingBindings() {
        // Never reports pending work, because there are no expressions to bind.
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object value) {
        // Rejects any variable, since none is defined for this binding.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
