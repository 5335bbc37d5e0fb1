package app.ui.adapters;

import android.view.View;
import android.widget.EditText;

import com.torritra.models.dorteRex.GetOptionItem;

import java.util.ArrayList;

import kotlin.jvm.internal.Intrinsics;

/**
 * When the editor loses focus with text in it, the title of option optionIndex of the poll at position is overwritten.
 */
public final class OptionTitleUpdateFocusListener implements View.OnFocusChangeListener {
    public final EditText editText;
    public final PollListAdapter adapter;
    public final int position;
    public final int optionIndex;

    @Override
    public void onFocusChange(View view, boolean hasFocus) {
        EditText editText = this.editText;
        PollListAdapter adapter = this.adapter;
        int position = this.position;
        int optionIndex = this.optionIndex;
        Intrinsics.checkNotNullParameter(editText, "$editText");
        Intrinsics.checkNotNullParameter(adapter, "this$0");
        // Empty text leaves the existing title unchanged, so a title cannot be cleared this way.
        if (!hasFocus && editText.getText().toString().length() > 0) {
            ArrayList<GetOptionItem> option = adapter.pollList.get(position).getOption();
            GetOptionItem getOptionItem = null;
            // A poll with no option list is skipped without error. An optionIndex outside the list throws
            // IndexOutOfBoundsException.
            if (option != null) {
                getOptionItem = option.get(optionIndex);
            }
            if (getOptionItem != null) {
                getOptionItem.setTitle(editText.getText().toString());
            }
        }
    }

    public OptionTitleUpdateFocusListener(EditText editText, PollListAdapter adapter, int position, int optionIndex) {
        this.editText = editText;
        this.adapter = adapter;
        this.position = position;
        this.optionIndex = optionIndex;
    }
}
