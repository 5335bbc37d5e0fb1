/*
 * Hand-built binding with no generated mapping. inflate creates the view tree and the constructor
 * looks up seven views by id. The data-binding lifecycle methods are left empty, so nothing is
 * ever pending or rebound.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.torritra.amcoe2023.R;

/**
 * Binds fragment_polls (app.ui2.PollsFragment): the host's create button and the cards of polls
 * being written (linAddPoll), the empty title, the scrolling poll container with its list, and the
 * page loader. No variables.
 */
public class PollsFragmentBinding extends ViewDataBinding {

    public final Button addPollButton;
    public final NestedScrollView scrollView;
    public final LinearLayout linAddPoll;
    public final TextView qslTitle;
    public final LinearLayout pollContainer;
    public final RecyclerView recyclerView;
    public final ProgressBar loadingView;

    public PollsFragmentBinding(View root) {
        // A null component and zero observable fields are passed, since the class binds no
        // variables. Each view then comes from findViewById, so an id absent from the layout
        // leaves its field null instead of failing here.
        super(null, root, 0);
        this.addPollButton = root.findViewById(R.id.addPollButton);
        this.scrollView = root.findViewById(R.id.scrollView);
        this.linAddPoll = root.findViewById(R.id.linAddPoll);
        this.qslTitle = root.findViewById(R.id.qslTitle);
        this.pollContainer = root.findViewById(R.id.pollContainer);
        this.recyclerView = root.findViewById(R.id.recyclerView);
        this.loadingView = root.findViewById(R.id.loadingView);
    }

    public static PollsFragmentBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Inflating with attachToParent false still uses parent to build layout params. The view
        // is then added by hand only when asked and when a parent exists, so a null parent with
        // true simply returns an unattached tree.
        View root = inflater.inflate(R.layout.fragment_polls, parent, false);
        if (attachToParent && parent != null) {
            parent.addView(root);
        }
        return new PollsFragmentBinding(root);
    }

    @Override
    protected void executeBindings() {
    }

    @Override
    public void invalidateAll() {
    }

    @Override
    public boolean hasPendingBindings() {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object value) {
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
