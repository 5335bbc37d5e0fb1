/*
 * Builds a bottom-sheet binding that contains an included layout. A static include table and an id
 * table drive one mapBindings walk over 20 slots, and the views plus the nested binding go to the
 * base constructor. The nested binding is linked as a contained binding, and invalidateAll,
 * executeBindings and hasPendingBindings each forward to it. No variable is stored, so binding
 * work only clears flags and drives the include.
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
import com.torritra.hdscomponents.textview.HDSBodyTextView;
import com.torritra.hdscomponents.textview.HDSHeadingTextView;
import com.torritra.theme.views.CustomThemeImageView;

public class ReactionEmojiSheetBinding extends ScrollableSheetBinding {
   /**
    * Sized 20 to match the slot count passed to mapBindings.
    */
   public static final ViewDataBinding.IncludedLayouts sIncludes = new ViewDataBinding.IncludedLayouts(20);
   public static final SparseIntArray viewIds;
   public long dirtyFlags;

   static {
      // Declares that the view in slot 1 holds one include of layout_reaction_emoji_scrollview
      // whose binding goes into slot 2. That is why slot 2 is cast to SingleContainerBinding below
      // rather than to a view.
      sIncludes.setIncludes(
         1,
         new String[]{"layout_reaction_emoji_scrollview"},
         new int[]{2},
         new int[]{R.layout.layout_reaction_emoji_scrollview}
      );
      // The ids fill slots 3 to 19, because slots 0 to 2 are taken by the root, the include's
      // parent and the include binding.
      viewIds = new SparseIntArray();
      viewIds.put(R.id.relNotch, 3);
      viewIds.put(R.id.linMain, 4);
      viewIds.put(R.id.appBarLayout, 5);
      viewIds.put(R.id.profileLayout, 6);
      viewIds.put(R.id.cancelBtn, 7);
      viewIds.put(R.id.txtTitle, 8);
      viewIds.put(R.id.bottomSheetNestedScroll, 9);
      viewIds.put(R.id.linPin, 10);
      viewIds.put(R.id.imgPin, 11);
      viewIds.put(R.id.txtPin, 12);
      viewIds.put(R.id.linDelete, 13);
      viewIds.put(R.id.imgDelete, 14);
      viewIds.put(R.id.linReplyTo, 15);
      viewIds.put(R.id.imgReplyTo, 16);
      viewIds.put(R.id.txtReplyTo, 17);
      viewIds.put(R.id.linCopyText, 18);
      viewIds.put(R.id.imgText, 19);
   }

   public ReactionEmojiSheetBinding(DataBindingComponent bindingComponent, View root) {
      this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 20, sIncludes, viewIds));
   }

   // Views are looked up once and passed on to the base binding.
   private ReactionEmojiSheetBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
      // localFieldCount 1 reserves one local field, which decides the dirty value used in
      // invalidateAll. Arguments follow the base constructor's parameter order, not slot order:
      // slot 5 (appBarLayout) comes first and slot 9 is the NestedScrollView.
      super(
         bindingComponent,
         root,
         1,
         (LinearLayout)bindings[5],
         (LinearLayout)bindings[0],
         (NestedScrollView)bindings[9],
         (ImageButton)bindings[7],
         (CustomThemeImageView)bindings[14],
         (CustomThemeImageView)bindings[11],
         (CustomThemeImageView)bindings[16],
         (CustomThemeImageView)bindings[19],
         (LinearLayout)bindings[18],
         (LinearLayout)bindings[13],
         (RelativeLayout)bindings[4],
         (LinearLayout)bindings[10],
         (LinearLayout)bindings[15],
         (LinearLayout)bindings[6],
         (SingleContainerBinding)bindings[2],
         (RelativeLayout)bindings[3],
         (HDSBodyTextView)bindings[12],
         (HDSBodyTextView)bindings[17],
         (HDSHeadingTextView)bindings[8]
      );
      this.dirtyFlags = -1L;
      // Clears the tags on bodyLayout and on the slot-1 layout, which the data binding runtime
      // uses while mapping.
      this.bodyLayout.setTag(null);
      ((RelativeLayout)bindings[1]).setTag(null);
      // Link the included layout's binding back to this one.
      ViewDataBinding included = this.headerInclude;
      // The check guards construction against a null binding in slot 2.
      if (included != null) {
         // Makes this binding the container of the nested one, so the nested binding's rebinds
         // follow this one.
         setContainedBinding(included);
      }

      root.setTag(R.id.dataBinding, this);
      this.invalidateAll();
   }

   @Override
   public void invalidateAll() {
      synchronized(this) {
         // With one local field, bit value 1 is that field's flag, so the full-invalidate flag is
         // the next bit, 2.
         this.dirtyFlags = 2L;
      }

      // The include is invalidated before this binding requests its own rebind, so both refresh in
      // the same pass.
      this.headerInclude.invalidateAll();
      this.requestRebind();
   }

   @Override
   public void executeBindings() {
      synchronized(this) {
         this.dirtyFlags = 0L;
      }

      // Runs the include's bindings as part of this binding's pass.
      executeBindingsOn(this.headerInclude);
   }

   @Override
   public boolean hasPendingBindings() {
      synchronized(this) {
         if (this.dirtyFlags != 0L) {
            return true;
         }
      }

      // Reached only when this binding's own flags are clear, so the answer depends on whether the
      // include still has work.
      return this.headerInclude.hasPendingBindings();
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
