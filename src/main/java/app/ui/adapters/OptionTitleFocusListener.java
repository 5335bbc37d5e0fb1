package app.ui.adapters;

import android.view.View;
import android.widget.EditText;

import com.torritra.models.dorteRex.GetOptionItem;

import java.util.ArrayList;

import kotlin.jvm.internal.Intrinsics;

/**
 * When the option editor loses focus with text in it, a new option with that title is appended to
 * the poll at position.
 */
public final class OptionTitleFocusListener implements View.OnFocusChangeListener {
    public final EditText editText;
    public final PollListAdapter adapter;
    public final int position;

    @Override
    public void onFocusChange(View view, boolean hasFocus) {
        EditText editText = this.editText;
        PollListAdapter adapter = this.adapter;
        int position = this.position;
        Intrinsics.checkNotNullParameter(editText, "$editText");
        Intrinsics.checkNotNullParameter(adapter, "this$0");
        // Any non-empty text counts, including whitespace only.
        if (!hasFocus && editText.getText().toString().length() > 0) {
            GetOptionItem getOptionItem = new GetOptionItem();
            getOptionItem.setTitle(editText.getText().toString());
            ArrayList<GetOptionItem> option = adapter.pollList.get(position).getOption();
            // Throws if the poll has no option list, so nothing is appended.
            Intrinsics.checkNotNull(option);
            // The text is cleared once appended, so the same title is not appended again on the next
            // loss of focus.
            option.add(getOptionItem);
            editText.setText("");
        }
    }

    public OptionTitleFocusListener(EditText editText, PollListAdapter adapter, int position) {
        this.editText = editText;
        this.adapter = adapter;
        this.position = position;
    }
}
