/*
 * Binds the personal information form, which has no variables, by wiring 61 views into
 * ProfileFormLayoutBinding. The public constructor asks mapBindings to walk the tree once into a
 * 62-slot array, with the root at slot 0 and each id at the slot given in sViewsWithIds. The
 * private constructor casts every slot to its view type and passes the views on in slot order.
 * After that the class tracks only a single invalidate-all flag: the constructor sets it and
 * schedules a rebind, hasPendingBindings reports it, and executeBindings clears it without
 * updating any view.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;

import com.torritra.amcoe2023.R;

/**
 * Binds fragment_personal_info: the personal information form. No variables.
 */
public class FragmentPersonalInfoBinding extends ProfileFormLayoutBinding {

    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // Slot numbers run from 1 to 61 with no gaps or repeats; changing one means changing the
        // matching bindings index in the private constructor, since mapBindings places each view
        // only by this number.
        sViewsWithIds.put(R.id.hDSCustomThemeButton, 1);
        // The nine counter fields are not contiguous: customEditTextWithCounter to
        // customEditTextWithCounter6 take slots 2 to 7, the left-icon field takes 8, counters 7
        // and 8 take 9 and 10, the theme edit text takes 11 and counter 9 takes 12.
        sViewsWithIds.put(R.id.customEditTextWithCounter, 2);
        sViewsWithIds.put(R.id.customEditTextWithCounter2, 3);
        sViewsWithIds.put(R.id.customEditTextWithCounter3, 4);
        sViewsWithIds.put(R.id.customEditTextWithCounter4, 5);
        sViewsWithIds.put(R.id.customEditTextWithCounter5, 6);
        sViewsWithIds.put(R.id.customEditTextWithCounter6, 7);
        sViewsWithIds.put(R.id.hDSLeftIconTextField, 8);
        sViewsWithIds.put(R.id.customEditTextWithCounter7, 9);
        sViewsWithIds.put(R.id.customEditTextWithCounter8, 10);
        sViewsWithIds.put(R.id.customThemeEditText, 11);
        sViewsWithIds.put(R.id.customEditTextWithCounter9, 12);
        // Slots 13 to 18 hold the six image views in the order the base constructor expects:
        // roundish, theme image, plain image, circular, second theme image and second plain image.
        sViewsWithIds.put(R.id.roundishImageView, 13);
        sViewsWithIds.put(R.id.customThemeImageView, 14);
        sViewsWithIds.put(R.id.imageView, 15);
        sViewsWithIds.put(R.id.circularImageView, 16);
        sViewsWithIds.put(R.id.customThemeImageView2, 17);
        sViewsWithIds.put(R.id.imageView2, 18);
        sViewsWithIds.put(R.id.recyclerView, 19);
        sViewsWithIds.put(R.id.hDSLeftIconTextInputLayout, 20);
        // Linear layouts fill slots 21 to 33, with customThemeLinearLayout at 27 splitting
        // linearLayout6 (26) from linearLayout7 (28).
        sViewsWithIds.put(R.id.linearLayout, 21);
        sViewsWithIds.put(R.id.linearLayout2, 22);
        sViewsWithIds.put(R.id.linearLayout3, 23);
        sViewsWithIds.put(R.id.linearLayout4, 24);
        sViewsWithIds.put(R.id.linearLayout5, 25);
        sViewsWithIds.put(R.id.linearLayout6, 26);
        sViewsWithIds.put(R.id.customThemeLinearLayout, 27);
        sViewsWithIds.put(R.id.linearLayout7, 28);
        sViewsWithIds.put(R.id.linearLayout8, 29);
        sViewsWithIds.put(R.id.linearLayout9, 30);
        sViewsWithIds.put(R.id.linearLayout10, 31);
        sViewsWithIds.put(R.id.linearLayout11, 32);
        sViewsWithIds.put(R.id.linearLayout12, 33);
        // The scroll view (34) sits between linearLayout12 and linearLayout13, and the second
        // RecyclerView follows at 36.
        sViewsWithIds.put(R.id.nestedScrollView, 34);
        sViewsWithIds.put(R.id.linearLayout13, 35);
        sViewsWithIds.put(R.id.recyclerView2, 36);
        // Text views take 37 to 61: customThemeTextView to customThemeTextView12 at 37 to 48,
        // textView to textView10 at 49 to 58, customThemeTextView13 at 59, then textView11 and
        // textView12 at 60 and 61.
        sViewsWithIds.put(R.id.customThemeTextView, 37);
        sViewsWithIds.put(R.id.customThemeTextView2, 38);
        sViewsWithIds.put(R.id.customThemeTextView3, 39);
        sViewsWithIds.put(R.id.customThemeTextView4, 40);
        sViewsWithIds.put(R.id.customThemeTextView5, 41);
        sViewsWithIds.put(R.id.customThemeTextView6, 42);
        sViewsWithIds.put(R.id.customThemeTextView7, 43);
        sViewsWithIds.put(R.id.customThemeTextView8, 44);
        sViewsWithIds.put(R.id.customThemeTextView9, 45);
        sViewsWithIds.put(R.id.customThemeTextView10, 46);
        sViewsWithIds.put(R.id.customThemeTextView11, 47);
        sViewsWithIds.put(R.id.customThemeTextView12, 48);
        sViewsWithIds.put(R.id.textView, 49);
        sViewsWithIds.put(R.id.textView2, 50);
        sViewsWithIds.put(R.id.textView3, 51);
        sViewsWithIds.put(R.id.textView4, 52);
        sViewsWithIds.put(R.id.textView5, 53);
        sViewsWithIds.put(R.id.textView6, 54);
        sViewsWithIds.put(R.id.textView7, 55);
        sViewsWithIds.put(R.id.textView8, 56);
        sViewsWithIds.put(R.id.textView9, 57);
        sViewsWithIds.put(R.id.textView10, 58);
        sViewsWithIds.put(R.id.customThemeTextView13, 59);
        sViewsWithIds.put(R.id.textView11, 60);
        sViewsWithIds.put(R.id.textView12, 61);
    }

    /**
     * Starts with all bits set; the constructor's invalidateAll replaces this with 0x1.
     */
    public long mDirtyFlags = -1L;

    public FragmentPersonalInfoBinding(DataBindingComponent bindingComponent, View root) {
        // The size must be the highest slot plus one for the root: 61 + 1 = 62.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 62, null, sViewsWithIds));
    }

    private FragmentPersonalInfoBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each argument is cast from the slot of the same position, 1 to 61 in order; a cast type
        // that does not match the view in the layout makes construction fail with
        // ClassCastException.
        super(bindingComponent, root, 0
                , (com.torritra.hdscomponents.button.HDSCustomThemeButton) bindings[1]
                , (com.torritra.customview.CustomEditTextWithCounter) bindings[2]
                , (com.torritra.customview.CustomEditTextWithCounter) bindings[3]
                , (com.torritra.customview.CustomEditTextWithCounter) bindings[4]
                , (com.torritra.customview.CustomEditTextWithCounter) bindings[5]
                , (com.torritra.customview.CustomEditTextWithCounter) bindings[6]
                , (com.torritra.customview.CustomEditTextWithCounter) bindings[7]
                , (com.torritra.hdscomponents.edittext.lefticon.HDSLeftIconTextField) bindings[8]
                , (com.torritra.customview.CustomEditTextWithCounter) bindings[9]
                , (com.torritra.customview.CustomEditTextWithCounter) bindings[10]
                , (com.torritra.theme.views.CustomThemeEditText) bindings[11]
                , (com.torritra.customview.CustomEditTextWithCounter) bindings[12]
                , (com.torritra.customview.RoundishImageView) bindings[13]
                , (com.torritra.theme.views.CustomThemeImageView) bindings[14]
                , (android.widget.ImageView) bindings[15]
                , (com.torritra.utils.CircularImageView) bindings[16]
                , (com.torritra.theme.views.CustomThemeImageView) bindings[17]
                , (android.widget.ImageView) bindings[18]
                , (androidx.recyclerview.widget.RecyclerView) bindings[19]
                , (com.torritra.hdscomponents.edittext.lefticon.HDSLeftIconTextInputLayout) bindings[20]
                , (android.widget.LinearLayout) bindings[21]
                , (android.widget.LinearLayout) bindings[22]
                , (android.widget.LinearLayout) bindings[23]
                , (android.widget.LinearLayout) bindings[24]
                , (android.widget.LinearLayout) bindings[25]
                , (android.widget.LinearLayout) bindings[26]
                , (com.torritra.theme.views.CustomThemeLinearLayout) bindings[27]
                , (android.widget.LinearLayout) bindings[28]
                , (android.widget.LinearLayout) bindings[29]
                , (android.widget.LinearLayout) bindings[30]
                , (android.widget.LinearLayout) bindings[31]
                , (android.widget.LinearLayout) bindings[32]
                , (android.widget.LinearLayout) bindings[33]
                , (androidx.core.widget.NestedScrollView) bindings[34]
                , (android.widget.LinearLayout) bindings[35]
                , (androidx.recyclerview.widget.RecyclerView) bindings[36]
                , (com.torritra.theme.views.CustomThemeTextView) bindings[37]
                , (com.torritra.theme.views.CustomThemeTextView) bindings[38]
                , (com.torritra.theme.views.CustomThemeTextView) bindings[39]
                , (com.torritra.theme.views.CustomThemeTextView) bindings[40]
                , (com.torritra.theme.views.CustomThemeTextView) bindings[41]
                , (com.torritra.theme.views.CustomThemeTextView) bindings[42]
                , (com.torritra.theme.views.CustomThemeTextView) bindings[43]
                , (com.torritra.theme.views.CustomThemeTextView) bindings[44]
                , (com.torritra.theme.views.CustomThemeTextView) bindings[45]
                , (com.torritra.theme.views.CustomThemeTextView) bindings[46]
                , (com.torritra.theme.views.CustomThemeTextView) bindings[47]
                , (com.torritra.theme.views.CustomThemeTextView) bindings[48]
                , (android.widget.TextView) bindings[49]
                , (android.widget.TextView) bindings[50]
                , (android.widget.TextView) bindings[51]
                , (android.widget.TextView) bindings[52]
                , (android.widget.TextView) bindings[53]
                , (android.widget.TextView) bindings[54]
                , (android.widget.TextView) bindings[55]
                , (android.widget.TextView) bindings[56]
                , (android.widget.TextView) bindings[57]
                , (android.widget.TextView) bindings[58]
                , (com.torritra.theme.views.CustomThemeTextView) bindings[59]
                , (android.widget.TextView) bindings[60]
                , (android.widget.TextView) bindings[61]
        );
        ((android.widget.LinearLayout) bindings[0]).setTag(null);
        // Registers this binding on the root so DataBindingUtil.getBinding on that view returns
        // it.
        root.setTag(R.id.dataBinding, this);
        // Schedules the first rebind; until it runs, hasPendingBindings reports true.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // With zero local fields passed to the base, bit 0 is the only flag, and it means
            // rebind everything.
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // Clearing the flag is all this does; no view is written here.
            mDirtyFlags = 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Any id is accepted and the value is dropped, because the layout declares no variables.
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observed fields exist, so a field change never triggers a rebind.
        return false;
    }
}
