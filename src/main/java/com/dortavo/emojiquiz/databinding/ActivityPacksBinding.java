/*
 * Binding for activity_packs. It exposes the LinearLayout that holds the pack buttons inside a
 * root ScrollView, and it has no variables or expressions. Each inflate and bind overload ends in
 * the constructor, which maps the view tree into an array, keeps the two views in fields and calls
 * invalidateAll. The dirty flag set there only makes hasPendingBindings true until executeBindings
 * clears it.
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
import android.widget.ScrollView;

import com.dortavo.emojiquiz.R;

public class ActivityPacksBinding extends ViewDataBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * buttons_layout has no binding expression, so it is found by its id at index 1.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    public final LinearLayout buttonsLayout;
    private final ScrollView mboundView0;

    static {
        sViewsWithIds.put(R.id.buttons_layout, 1);
    }

    /**
     * Any nonzero value counts as pending. The initial -1 gives way to 0x1 in invalidateAll and to
     * 0 in executeBindings.
     */
    private long mDirtyFlags = -1;

    public ActivityPacksBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // Size 2: the ScrollView root at 0 and the buttons layout at 1.
        final Object[] bindings = mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds);
        this.buttonsLayout = (LinearLayout) bindings[1];
        this.mboundView0 = (ScrollView) bindings[0];
        // Only the root's binding tag is reset; the buttons layout was found by id.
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
        // No variables are declared, so every id gets false.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are bound, so a change is never handled.
        return false;
    }
    @Override
    protected void executeBindings() {
        // With nothing bound, a rebind only clears the flag.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }

    public static ActivityPacksBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    public static ActivityPacksBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        return (ActivityPacksBinding)DataBindingUtil.<ActivityPacksBinding>inflate(inflater, com.dortavo.emojiquiz.R.layout.activity_packs, root, attachToRoot, bindingComponent);
    }
    public static ActivityPacksBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    public static ActivityPacksBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        // A null parent is used, so the root's tag is checked by bind afterwards.
        return bind(inflater.inflate(com.dortavo.emojiquiz.R.layout.activity_packs, null, false), bindingComponent);
    }
    public static ActivityPacksBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    public static ActivityPacksBinding bind(View view, DataBindingComponent bindingComponent) {
        // A view without this exact tag, including a null tag, is refused with a RuntimeException.
        if (!"layout/activity_packs_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityPacksBinding(bindingComponent, view);
    }
}
