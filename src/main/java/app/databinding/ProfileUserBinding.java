/*
 * Concrete binding for a layout with a circular profile picture and a user-name text view, both
 * passed to the base binding after a single tree walk. No variable is stored, so the binding
 * lifecycle reduces to setting and clearing one dirty flag.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.torritra.amcoe2023.R;
import com.torritra.utils.CircularImageView;

public class ProfileUserBinding extends ThemeBaseBinding {
   /**
    * profilePic goes to slot 1 and tvUserName to slot 2. Slot 0 holds the root, which is why
    * mapBindings is asked for 3 slots.
    */
   public static final SparseIntArray viewIds = new SparseIntArray();
   public long dirtyFlags;

   static {
      viewIds.put(R.id.profilePic, 1);
      viewIds.put(R.id.tvUserName, 2);
   }

   public ProfileUserBinding(DataBindingComponent bindingComponent, View root) {
      this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, null, viewIds));
   }

   // Views are looked up once and passed on to the base binding.
   private ProfileUserBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
      // Each cast must match the inflated view's class or construction fails with a
      // ClassCastException; for example, slot 1 must hold a CircularImageView.
      super(bindingComponent, root, 0
         , (CircularImageView)bindings[1],
              (AppCompatTextView)bindings[2]);
      this.dirtyFlags = -1L;
      ((LinearLayout)bindings[0]).setTag(null);
      // The tag makes this binding retrievable from the root view later.
      root.setTag(R.id.dataBinding, this);
      this.invalidateAll();
   }

   @Override
   public void invalidateAll() {
      synchronized(this) {
         this.dirtyFlags = 1L;
      }

      // requestRebind schedules executeBindings instead of running it immediately.
      this.requestRebind();
   }

   @Override
   public void executeBindings() {
      synchronized(this) {
         // Clearing the flag is all executeBindings does, so hasPendingBindings turns false after
         // one pass.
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
      return true;
   }

   @Override
   protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
      return false;
   }
}
