/*
 * Binding for dialog_show_flag_hint. It maps only the root LinearLayout, and the layout has no
 * variables, expressions or views with ids. Each inflate and bind overload ends in the
 * constructor, which maps the root and calls invalidateAll. The dirty flag then has no effect
 * beyond hasPendingBindings, and executeBindings resets it to 0.
 */
package com.dortavo.emojiquiz.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import com.dortavo.emojiquiz.R;

public class DialogShowFlagHintBinding extends ViewDataBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * No view is looked up by id; the root is the only mapped view.
     */
    private static final SparseIntArray sViewsWithIds = null;
    private final LinearLayout mboundView0;

    /**
     * -1 has every bit set; invalidateAll in the constructor narrows it to 0x1 at once.
     */
    private long mDirtyFlags = -1;

    public DialogShowFlagHintBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // An array of 1, holding just the root.
        final Object[] bindings = mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds);
        this.mboundView0 = (LinearLayout) bindings[0];
        // The root's binding tag is reset to null once it is mapped.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // No variables are declared, so every id is refused.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is observed, so no field change needs a rebind.
        return false;
    }
    @Override
    protected void executeBindings() {
        // No expressions exist, so a rebind just clears the flag.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }

    public static DialogShowFlagHintBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    public static DialogShowFlagHintBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        return (DialogShowFlagHintBinding)DataBindingUtil.<DialogShowFlagHintBinding>inflate(inflater, com.dortavo.emojiquiz.R.layout.dialog_show_flag_hint, root, attachToRoot, bindingComponent);
    }
    public static DialogShowFlagHintBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    public static DialogShowFlagHintBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        // No parent is given, so the root's layout attributes aren't resolved against one; bind
        // checks the tag.
        return bind(inflater.inflate(com.dortavo.emojiquiz.R.layout.dialog_show_flag_hint, null, false), bindingComponent);
    }
    public static DialogShowFlagHintBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    public static DialogShowFlagHintBinding bind(View view, DataBindingComponent bindingComponent) {
        // A view whose tag is not exactly this string, including a null tag, is refused with a
        // RuntimeException.
        if (!"layout/dialog_show_flag_hint_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new DialogShowFlagHintBinding(bindingComponent, view);
    }
}
