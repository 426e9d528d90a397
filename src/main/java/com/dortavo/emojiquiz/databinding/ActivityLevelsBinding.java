/*
 * Binding for the activity_levels layout. It gives typed access to the root LinearLayout and its
 * ViewPager, and it has no variables or expressions to evaluate. Each static inflate and bind path
 * ends in the constructor, which maps the view tree into an array by index and stores the views in
 * fields. invalidateAll sets a dirty flag, executeBindings clears it, and hasPendingBindings
 * reports whether it is still set.
 */
package com.dortavo.emojiquiz.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.v4.view.ViewPager;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import com.dortavo.emojiquiz.R;

public class ActivityLevelsBinding extends ViewDataBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * view_pager is found by its id and placed at index 1; the root is index 0.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    private final LinearLayout mboundView0;
    public final ViewPager viewPager;

    static {
        sViewsWithIds.put(R.id.view_pager, 1);
    }

    /**
     * -1 has every bit set. Both -1 and the 0x1 set by invalidateAll count as pending, and only
     * executeBindings sets the flag back to 0.
     */
    private long mDirtyFlags = -1;

    public ActivityLevelsBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // 2 is the array size: the root and the pager.
        final Object[] bindings = mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.viewPager = (ViewPager) bindings[1];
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
        // The layout declares no variables, so every id is refused with false.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
    @Override
    protected void executeBindings() {
        // Nothing is bound, so running the bindings only clears the flag.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }

    public static ActivityLevelsBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    public static ActivityLevelsBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        return (ActivityLevelsBinding)DataBindingUtil.<ActivityLevelsBinding>inflate(inflater, com.dortavo.emojiquiz.R.layout.activity_levels, root, attachToRoot, bindingComponent);
    }
    public static ActivityLevelsBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    public static ActivityLevelsBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        // Inflated with no parent, so the root's layout attributes aren't applied against a
        // parent; bind then checks the root's tag.
        return bind(inflater.inflate(com.dortavo.emojiquiz.R.layout.activity_levels, null, false), bindingComponent);
    }
    public static ActivityLevelsBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    public static ActivityLevelsBinding bind(View view, DataBindingComponent bindingComponent) {
        // A view without this exact tag, including a null tag, is refused with a RuntimeException.
        if (!"layout/activity_levels_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityLevelsBinding(bindingComponent, view);
    }
}
