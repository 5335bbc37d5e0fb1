package com.torritra.theme.views;

import android.content.Context;
import android.content.res.TypedArray;
import android.text.Editable;
import android.text.Spanned;
import android.text.style.ForegroundColorSpan;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatMultiAutoCompleteTextView;

import com.torritra.amcoe2023.R;
import com.torritra.hdscomponents.util.HDSThemeColorHelper;
import com.torritra.models.dorteRex.Meta;
import com.torritra.models.dorteRex.MetaBlocks;
import com.torritra.models.tagging.DataX;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import com.torritra.theme.views.BottomSheetFlagsClear;
import kotlin.Triple;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.subjects.PublishSubject;
import ui.listeners.ItemClickDispatcher;
import ui.listeners.MentionTextWatcher;

/**
 * Text input with @mentions. Typing "@" and a word asks the OnTagDetectListener for suggestions
 * (after a pause in typing); picking one from the dropdown inserts "@name " in the accent colour
 * and records it in map. getMentionText gives the text as TEXT and MENTION meta blocks.
 * The text takes the theme colour named by customThemeColor, PRIMARY_FONT_COLOR when unset.
 */
public class CustomThemeMultiAutoCompleteTextView extends AppCompatMultiAutoCompleteTextView {

    /**
     * Mentions picked from the dropdown, keyed by the inserted text "@" + name + " ".
     */
    public final HashMap<String, DataX> map = new HashMap<>();

    private OnTagDetectListener onTagDetectListener;

    private boolean tagEnabled = true;

    public interface OnTagDetectListener {
        /**
         * tag is the word typed after "@", without the "@".
         */
        void onTagDetected(String tag);
    }

    public CustomThemeMultiAutoCompleteTextView(Context context) {
        this(context, null);
    }

    public CustomThemeMultiAutoCompleteTextView(Context context, AttributeSet attrs) {
        this(context, attrs, androidx.appcompat.R.attr.autoCompleteTextViewStyle);
    }

    public CustomThemeMultiAutoCompleteTextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.CustomThemeMultiAutoCompleteTextView, defStyleAttr, 0);
        String colorKey = typedArray.getString(0);
        typedArray.recycle();
        setTextColor(HDSThemeColorHelper.INSTANCE.getColorForKey(context,
                colorKey != null && !colorKey.isEmpty() ? colorKey : context.getString(R.string.PRIMARY_FONT_COLOR)));
        setHintTextColor(HDSThemeColorHelper.INSTANCE.getColorForKey(context,
                context.getString(R.string.SECONDARY_FONT_COLOR_GHOST_45)));

        setTokenizer(new MentionTokenizer());
        setOnItemClickListener(new ItemClickDispatcher(this));
        // Every change goes into the subject; tag detection runs once typing pauses.
        PublishSubject<Triple<String, Integer, Integer>> subject = PublishSubject.create();
        addTextChangedListener(new MentionTextWatcher(this, subject));
        subject.debounce(300, TimeUnit.MILLISECONDS)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BottomSheetFlagsClear(this));
    }

    public void setOnTagDetectListener(OnTagDetectListener onTagDetectListener) {
        this.onTagDetectListener = onTagDetectListener;
    }

    /**
     * true turns tag detection on, false off; it is on until this is called. The chat screens pass
     * true when tagging is enabled for the event and session.
     */
    public void setTagDisable(boolean tagEnabled) {
        this.tagEnabled = tagEnabled;
    }

    /**
     * Runs after a pause in typing (BottomSheetFlagsClear kind 14). When the word at the cursor
     * starts with "@" and has at least one more character, the listener gets that word without the
     * "@".
     */
    public static void handleEvent(CustomThemeMultiAutoCompleteTextView view, Triple<String, Integer, Integer> event) {
        if (!view.tagEnabled || view.onTagDetectListener == null || view.getText() == null) {
            return;
        }
        String text = view.getText().toString();
        int cursor = view.getSelectionEnd();
        if (cursor < 0 || cursor > text.length()) {
            return;
        }
        int start = new MentionTokenizer().findTokenStart(text, cursor);
        String word = text.substring(start, cursor);
        if (word.length() > 1 && word.charAt(0) == '@') {
            view.onTagDetectListener.onTagDetected(word.substring(1));
        }
    }

    /**
     * Suggestions come already filtered from the server (see handleEvent), so the adapter is never
     * filtered locally; the screens call showDropDown when a response arrives.
     */
    @Override
    protected void performFiltering(CharSequence text, int keyCode) {
    }

    @Override
    protected CharSequence convertSelectionToString(Object selectedItem) {
        if (selectedItem instanceof DataX) {
            return "@" + ((DataX) selectedItem).getName();
        }
        return super.convertSelectionToString(selectedItem);
    }

    /**
     * Inserts the picked mention (with the tokenizer's trailing space) and colours it with the
     * accent colour. MentionTextWatcher removes the whole mention when it is edited later.
     */
    @Override
    protected void replaceText(CharSequence text) {
        super.replaceText(text);
        Editable editable = getText();
        int end = getSelectionEnd() - 1;
        int start = end - text.length();
        if (editable != null && start >= 0) {
            editable.setSpan(new ForegroundColorSpan(HDSThemeColorHelper.INSTANCE.getColorForKey(getContext(),
                    getContext().getString(R.string.ACCENT_COLOR))), start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        }
    }

    /**
     * The whole text as meta blocks in order: TEXT blocks for plain text and a MENTION block for
     * each picked mention still in the text, with the mentioned entity's context and id as meta.
     * Empty for empty text.
     */
    public List<MetaBlocks> getMentionText() {
        List<MetaBlocks> blocks = new ArrayList<>();
        String text = getText() != null ? getText().toString() : "";
        StringBuilder plain = new StringBuilder();
        int index = 0;
        while (index < text.length()) {
            Map.Entry<String, DataX> mention = mentionAt(text, index);
            if (mention == null) {
                plain.append(text.charAt(index));
                index++;
                continue;
            }
            if (plain.length() > 0) {
                blocks.add(new MetaBlocks("TEXT", plain.toString(), null));
                plain.setLength(0);
            }
            DataX dataX = mention.getValue();
            blocks.add(new MetaBlocks("MENTION", mention.getKey().trim(), new Meta(dataX.getContext(), dataX.getId())));
            index += mention.getKey().length();
        }
        if (plain.length() > 0) {
            blocks.add(new MetaBlocks("TEXT", plain.toString(), null));
        }
        return blocks;
    }

    /**
     * The contexts (PEOPLE, AGENDA ...) of the mentions still in the text, for analytics.
     */
    public List<String> getMetaBlocksEntity() {
        List<String> entities = new ArrayList<>();
        String text = getText() != null ? getText().toString() : "";
        for (Map.Entry<String, DataX> mention : map.entrySet()) {
            if (text.contains(mention.getKey())) {
                entities.add(mention.getValue().getContext());
            }
        }
        return entities;
    }

    private Map.Entry<String, DataX> mentionAt(String text, int index) {
        for (Map.Entry<String, DataX> mention : map.entrySet()) {
            if (text.startsWith(mention.getKey(), index)) {
                return mention;
            }
        }
        return null;
    }

    /**
     * A token is the word around the cursor, up to whitespace on both sides; a completed token gets
     * one trailing space.
     */
    static final class MentionTokenizer implements Tokenizer {

        @Override
        public int findTokenStart(CharSequence text, int cursor) {
            int start = cursor;
            while (start > 0 && !Character.isWhitespace(text.charAt(start - 1))) {
                start--;
            }
            return start;
        }

        @Override
        public int findTokenEnd(CharSequence text, int cursor) {
            int end = cursor;
            while (end < text.length() && !Character.isWhitespace(text.charAt(end))) {
                end++;
            }
            return end;
        }

        @Override
        public CharSequence terminateToken(CharSequence text) {
            return text + " ";
        }
    }
}
