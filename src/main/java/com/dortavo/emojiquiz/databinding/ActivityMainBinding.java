/*
 * Binding for activity_main. It holds the root LinearLayout and the play and howToPlay
 * PoppingButtons, and it sets the font named by R.string.scala_font on both buttons through
 * BindingUtils.customFont. Each inflate and bind path ends in the constructor, which maps the
 * views and calls invalidateAll, so the fonts are applied when the requested rebind runs. A later
 * invalidateAll sets the flag again and reapplies them. Nothing else does, because there are no
 * variables or observed fields.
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
import com.dortavo.emojiquiz.util.BindingUtils;
import com.dortavo.emojiquiz.widget.PoppingButton;

public class ActivityMainBinding extends ViewDataBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * No view is listed by id. The root and both buttons are mapped through their binding tags.
     */
    private static final SparseIntArray sViewsWithIds = null;
    public final PoppingButton howToPlay;
    private final LinearLayout mboundView0;
    public final PoppingButton play;

    /**
     * Starts with every bit set; the constructor's invalidateAll narrows it to 0x1.
     */
    private long mDirtyFlags = -1;

    public ActivityMainBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // Array of 3: the root at 0, play at 1, howToPlay at 2.
        final Object[] bindings = mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds);
        this.howToPlay = (PoppingButton) bindings[2];
        // Once a view is mapped, its binding tag is reset to null.
        this.howToPlay.setTag(null);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.play = (PoppingButton) bindings[1];
        this.play.setTag(null);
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
        // There are no variables, so any id is refused.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
    @Override
    protected void executeBindings() {
        // The flags are copied and zeroed under the lock. An invalidateAll that comes after the
        // copy sets the flag again and requests another rebind.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // 0x1 is the only bit invalidateAll sets. When it is set, each font is created from assets
        // again and applied.
        if ((dirtyFlags & 0x1L) != 0) {
                // The string resource is read from the button's own resources and used by
                // customFont as an asset path.
                BindingUtils.customFont(this.howToPlay, this.howToPlay.getResources().getString(R.string.scala_font));
                BindingUtils.customFont(this.play, this.play.getResources().getString(R.string.scala_font));
        }
    }

    public static ActivityMainBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    public static ActivityMainBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        return (ActivityMainBinding)DataBindingUtil.<ActivityMainBinding>inflate(inflater, com.dortavo.emojiquiz.R.layout.activity_main, root, attachToRoot, bindingComponent);
    }
    public static ActivityMainBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    public static ActivityMainBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        // Inflated with no parent, then passed to bind for the tag check.
        return bind(inflater.inflate(com.dortavo.emojiquiz.R.layout.activity_main, null, false), bindingComponent);
    }
    public static ActivityMainBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    public static ActivityMainBinding bind(View view, DataBindingComponent bindingComponent) {
        // A root without this exact tag, including a null tag, is refused with a RuntimeException.
        if (!"layout/activity_main_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityMainBinding(bindingComponent, view);
    }
}
