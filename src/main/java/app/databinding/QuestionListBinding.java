/*
 * Hand-built binding: inflate creates the view tree, and the constructor finds nine views by id
 * and exposes them as final fields. The overridden lifecycle methods do nothing, so no binding is
 * ever pending and no variable is accepted.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.torritra.amcoe2023.R;

/**
 * Binds fragment_question_list (app.ui2.QuestionFragment): the sort button, the content area with
 * the scrolling question container and its list, the empty text, the page loader and the field to
 * ask a question with its send button. No variables.
 */
public class QuestionListBinding extends ViewDataBinding {

    public final Button spinnerFilterBtn;
    public final LinearLayout contentLayout;
    public final NestedScrollView scrollView;
    public final LinearLayout questionContainer;
    public final RecyclerView recyclerView;
    public final TextView emptyText;
    public final ProgressBar loadingView;
    public final EditText messageInput;
    public final Button sendButton;

    public QuestionListBinding(View root) {
        // No component and no observable fields are needed. Each lookup goes through findViewById
        // from the root, so an id missing from the layout yields a null field rather than an
        // error.
        super(null, root, 0);
        this.spinnerFilterBtn = root.findViewById(R.id.spinnerFilterBtn);
        this.contentLayout = root.findViewById(R.id.contentLayout);
        this.scrollView = root.findViewById(R.id.scrollView);
        this.questionContainer = root.findViewById(R.id.questionContainer);
        this.recyclerView = root.findViewById(R.id.recyclerView);
        this.emptyText = root.findViewById(R.id.emptyText);
        this.loadingView = root.findViewById(R.id.loadingView);
        this.messageInput = root.findViewById(R.id.messageInput);
        this.sendButton = root.findViewById(R.id.sendButton);
    }

    public static QuestionListBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Passing false keeps the inflater from attaching while still letting it size the view
        // from parent. The manual addView follows only when attachToParent is true and parent is
        // non-null.
        View root = inflater.inflate(R.layout.fragment_question_list, parent, false);
        if (attachToParent && parent != null) {
            parent.addView(root);
        }
        return new QuestionListBinding(root);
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
        // Returning false tells callers the variable id was not handled, whatever the id.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
