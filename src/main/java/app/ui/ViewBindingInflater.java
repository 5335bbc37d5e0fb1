/*
 * Inflates a data-binding layout with an inflater built from the given context wrapper, and fails
 * with the given expression text when DataBindingUtil returns null. attachToParent decides whether
 * the root is added to viewGroup.
 */
package app.ui;

import android.content.ContextWrapper;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import androidx.databinding.DataBindingUtil;

import androidx.databinding.ViewDataBinding;

import kotlin.jvm.internal.Intrinsics;

public final class ViewBindingInflater {
    public static ViewDataBinding inflate(ContextWrapper contextWrapper, int layoutId, ViewGroup viewGroup, boolean attachToParent, String expression) {
        LayoutInflater layoutInflater = LayoutInflater.from(contextWrapper);
        ViewDataBinding binding = DataBindingUtil.inflate(layoutInflater, layoutId, viewGroup, attachToParent);
        Intrinsics.checkNotNullExpressionValue(binding, expression);
        return binding;
    }
}
