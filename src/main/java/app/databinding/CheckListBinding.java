/*
 * Holds direct references to the views of a checklist layout: a themed and a plain AppCompat check
 * box, a RecyclerView and two body text views. Being abstract, it is only used through a subclass
 * that supplies those views.
 */
package app.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.torritra.hdscomponents.checkbox.HDSCustomCheckBox;
import com.torritra.hdscomponents.textview.HDSBodyTextView;

public abstract class CheckListBinding extends ViewDataBinding {

    public final HDSCustomCheckBox checkBox;
    public final AppCompatCheckBox appCheckBox;
    public final RecyclerView recyclerView;

    public final HDSBodyTextView bodyTextOne;
    public final HDSBodyTextView bodyTextTwo;

    /**
     * Calls the ViewDataBinding constructor first, then stores each view argument in its final
     * field.
     */
    public CheckListBinding(Object bindingComponent, View root, int localFieldCount, HDSCustomCheckBox checkBox, AppCompatCheckBox appCheckBox, RecyclerView recyclerView, HDSBodyTextView bodyTextOne, HDSBodyTextView bodyTextTwo) {
        super(bindingComponent, root, localFieldCount);
        this.checkBox = checkBox;
        this.appCheckBox = appCheckBox;
        this.recyclerView = recyclerView;
        this.bodyTextOne = bodyTextOne;
        this.bodyTextTwo = bodyTextTwo;
    }

}
