/*
 * Binds a sort-options bottom sheet. A 27-entry id table maps the notch, title, clear button,
 * scroll area and the sort rows to array slots. Five of the choice rows pair a label with an
 * image. The constructor hands the views to the base binding, clears a tag, registers itself on
 * the root and requests a first rebind. No variable is stored, so rebinding only clears the dirty
 * flag.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.torritra.amcoe2023.R;
import com.torritra.hdscomponents.button.HDSCustomThemeButton;
import com.torritra.hdscomponents.textview.HDSBodyTextView;
import com.torritra.hdscomponents.textview.HDSHeadingTextView;
import com.torritra.theme.views.CustomThemeImageView;
import com.torritra.theme.views.CustomThemeLinearLayout;

public class SortSheetBinding extends OptionsSheetBinding {
   /**
    * Slot numbers run from 1 to 27 in the order listed. Slot 0 is the root LinearLayout, giving 28
    * slots.
    */
   public static final SparseIntArray viewIds = new SparseIntArray();
   public long dirtyFlags;

   static {
      viewIds.put(R.id.relNotch, 1);
      viewIds.put(R.id.linMain, 2);
      viewIds.put(R.id.profileLayout, 3);
      viewIds.put(R.id.cancelBtn, 4);
      viewIds.put(R.id.txtTitle, 5);
      viewIds.put(R.id.txtClear, 6);
      viewIds.put(R.id.bottomSheetNestedScroll, 7);
      viewIds.put(R.id.linMainSort, 8);
      viewIds.put(R.id.linOtherSort, 9);
      viewIds.put(R.id.txtRecent, 10);
      viewIds.put(R.id.txtMostUpvote, 11);
      viewIds.put(R.id.linRoomSort, 12);
      viewIds.put(R.id.linRecommended, 13);
      viewIds.put(R.id.txtRecommended, 14);
      viewIds.put(R.id.imgRecommendedSelected, 15);
      viewIds.put(R.id.linCategories, 16);
      viewIds.put(R.id.txtCategories, 17);
      viewIds.put(R.id.imgCategoriesSelected, 18);
      viewIds.put(R.id.linRecentlyAdded, 19);
      viewIds.put(R.id.txtRecentlyAdded, 20);
      viewIds.put(R.id.imgRecentlyAdded, 21);
      viewIds.put(R.id.linName, 22);
      viewIds.put(R.id.txtName, 23);
      viewIds.put(R.id.imgNameSelected, 24);
      viewIds.put(R.id.linDate, 25);
      viewIds.put(R.id.txtDate, 26);
      viewIds.put(R.id.imgDateSelected, 27);
   }

   public SortSheetBinding(DataBindingComponent bindingComponent, View root) {
      // Missing ids leave null slots, which reach the base constructor as null views.
      this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 28, null, viewIds));
   }

   // Views are looked up once and passed on to the base binding.
   private SortSheetBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
      // Argument order is the base constructor's, so slots are taken out of order: the root in
      // slot 0 comes first, imgCategoriesSelected (slot 18) is the first image, and txtClear (slot
      // 6) is cast to HDSCustomThemeButton. Any cast that does not match the inflated view class
      // throws ClassCastException here.
      super(bindingComponent, root, 0,
              (LinearLayout)bindings[0],
              (NestedScrollView)bindings[7],
              (ImageButton)bindings[4],
              (CustomThemeImageView)bindings[18],
              (CustomThemeImageView)bindings[27],
              (CustomThemeImageView)bindings[24],
              (CustomThemeImageView)bindings[21],
              (CustomThemeImageView)bindings[15],
              (LinearLayout)bindings[16],
              (LinearLayout)bindings[25],
              (RelativeLayout)bindings[2],
              (CustomThemeLinearLayout)bindings[8],
              (LinearLayout)bindings[22],
              (LinearLayout)bindings[9],
              (LinearLayout)bindings[19],
              (LinearLayout)bindings[13],
              (LinearLayout)bindings[12],
              (LinearLayout)bindings[3],
              (RelativeLayout)bindings[1],
              (HDSBodyTextView)bindings[17],
              (HDSCustomThemeButton)bindings[6],
              (HDSBodyTextView)bindings[26],
              (HDSBodyTextView)bindings[11],
              (HDSBodyTextView)bindings[23],
              (HDSBodyTextView)bindings[10],
              (HDSBodyTextView)bindings[20],
              (HDSBodyTextView)bindings[14],
              (HDSHeadingTextView)bindings[5]);
      this.dirtyFlags = -1L;
      // Clears the tag the runtime used while mapping the root layout.
      this.mainLayout.setTag(null);
      // Registers this binding on the root so it can be looked up from the view.
      root.setTag(R.id.dataBinding, this);
      this.invalidateAll();
   }

   @Override
   public void invalidateAll() {
      synchronized(this) {
         // 1 requests a full rebind on the next pass.
         this.dirtyFlags = 1L;
      }

      this.requestRebind();
   }

   @Override
   public void executeBindings() {
      synchronized(this) {
         // No views are updated here; the pass only records that nothing is pending.
         this.dirtyFlags = 0L;
      }

   }

   @Override
   public boolean hasPendingBindings() {
      synchronized(this) {
         return this.dirtyFlags != 0L;
      }
   }

   @Override
   public boolean setVariable(int variableId, Object variable) {
      // Accepts any variable id without storing it.
      return true;
   }

   @Override
   protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
      return false;
   }
}
