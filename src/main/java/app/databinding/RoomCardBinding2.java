/*
 * Concrete binding for a room card. One walk over the inflated tree collects the card, border,
 * constraint container, banner image and circle container, which go to the base binding in its
 * parameter order. No variable is stored, so the dirty flag is its only state: invalidateAll
 * raises it and executeBindings clears it.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.torritra.amcoe2023.R;

public class RoomCardBinding2 extends ItemLayoutBinding {
   /**
    * Uses slots 1 to 5. Slot 0 is the RelativeLayout root, which gives mapBindings a size of 6.
    */
   public static final SparseIntArray viewIds = new SparseIntArray();
   public long dirtyFlags;

   static {
      viewIds.put(R.id.cardRoomMain, 1);
      viewIds.put(R.id.relMainBorder, 2);
      viewIds.put(R.id.constraintLayout, 3);
      viewIds.put(R.id.ivRoomBanner, 4);
      viewIds.put(R.id.relCircle, 5);
   }

   public RoomCardBinding2(DataBindingComponent bindingComponent, View root) {
      this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, null, viewIds));
   }

   // Views are looked up once and passed on to the base binding.
   private RoomCardBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
      // The base takes the views in a different order from their slots: ivRoomBanner is slot 4 but
      // the third view argument, and relMainBorder is slot 2 but the last. Changing the table
      // without updating this call breaks the casts.
      super(bindingComponent, root, 0, 
              (CardView)bindings[1],
              (ConstraintLayout)bindings[3],
              (ImageView)bindings[4],
              (LinearLayout)bindings[5],
              (RelativeLayout)bindings[2]);
      this.dirtyFlags = -1L;
      ((RelativeLayout)bindings[0]).setTag(null);
      // Tagging the root lets the runtime return this binding for it later.
      root.setTag(R.id.dataBinding, this);
      // Narrows the flag from -1 to 1 and schedules the first bind.
      this.invalidateAll();
   }

   @Override
   public void invalidateAll() {
      synchronized(this) {
         // 1 marks a full rebind as pending.
         this.dirtyFlags = 1L;
      }

      this.requestRebind();
   }

   @Override
   public void executeBindings() {
      synchronized(this) {
         this.dirtyFlags = 0L;
      }

   }

   @Override
   public boolean hasPendingBindings() {
      synchronized(this) {
         // True from construction until the first executeBindings clears the flag.
         return this.dirtyFlags != 0L;
      }
   }

   @Override
   public boolean setVariable(int variableId, Object variable) {
      return true;
   }

   @Override
   protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
      return false;
   }
}
