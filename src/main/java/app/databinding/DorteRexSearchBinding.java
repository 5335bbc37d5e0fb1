/*
 * Concrete binding for a search section. One walk over the inflated tree locates a header, two
 * text views, a booth list container and a recycler view, and these are handed to the base
 * binding. No variable is stored, so binding only raises and clears a dirty flag. The constructor
 * runs mapBindings, the base constructor, tag setup and invalidateAll in that order.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.torritra.amcoe2023.R;
import com.torritra.theme.views.CustomThemeTextView;

public class DorteRexSearchBinding extends RecyclerContainerBinding {
   /**
    * Maps each view id to its slot in the array that mapBindings fills. Slot 0 belongs to the
    * root, so the ids start at 1 and the array size passed below is 6.
    */
   public static final SparseIntArray viewIds = new SparseIntArray();
   /**
    * Value 1 means a full rebind is pending and 0 means the bindings are current.
    */
   public long dirtyFlags;

   static {
      viewIds.put(R.id.rlHeader, 1);
      viewIds.put(R.id.tvCategoryName, 2);
      viewIds.put(R.id.tvSeeAllResult, 3);
      viewIds.put(R.id.rlVBSearchBoothList, 4);
      viewIds.put(R.id.dorteRexSearchAll, 5);
   }

   public DorteRexSearchBinding(DataBindingComponent bindingComponent, View root) {
      // mapBindings walks the root once, and any id it does not find leaves null in that slot.
      this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, null, viewIds));
   }

   // Views are looked up once and passed on to the base binding.
   private DorteRexSearchBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
      super(
         bindingComponent,
         root,
         0,
         (RelativeLayout)bindings[1],
         (RelativeLayout)bindings[4],
         (CustomThemeTextView)bindings[2],
         (CustomThemeTextView)bindings[3],
         (RecyclerView)bindings[5]
      );
      // Starts with every bit set until invalidateAll narrows it to 1 a few lines below.
      this.dirtyFlags = -1L;
      ((LinearLayout)bindings[0]).setTag(null);
      // Registering under R.id.dataBinding lets DataBindingUtil.getBinding(root) return this
      // object later.
      root.setTag(R.id.dataBinding, this);
      // Queues the first executeBindings through requestRebind instead of binding right away.
      this.invalidateAll();
   }

   @Override
   public void invalidateAll() {
      // Every flag read and write goes through this lock, so a rebind request and a pending check
      // always see one consistent value.
      synchronized(this) {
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
         return this.dirtyFlags != 0L;
      }
   }

   @Override
   public boolean setVariable(int variableId, Object variable) {
      // Reports any variable id as accepted and stores nothing.
      return true;
   }

   @Override
   protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
      return false;
   }
}
