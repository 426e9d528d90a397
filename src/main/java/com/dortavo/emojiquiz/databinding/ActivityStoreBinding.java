/*
 * Binding for activity_store. It holds the root LinearLayout, the coins TextView and the buttons
 * LinearLayout, and its only expression puts the font named by R.string.scala_font on the coins
 * text. The static inflate and bind paths end in the constructor, which maps the views by index
 * and calls invalidateAll, so the font is set when the requested rebind runs. There are no
 * variables or observed fields, so only invalidateAll sets the flag again and makes the font be
 * applied again.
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
import android.widget.TextView;

import com.dortavo.emojiquiz.R;
import com.dortavo.emojiquiz.util.BindingUtils;

public class ActivityStoreBinding extends ViewDataBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    public final LinearLayout buttonsLayout;
    public final TextView coins;
    private final LinearLayout mboundView0;

    static {
        // buttons_layout is found by id at index 2; coins, which has an expression, is found by
        // its binding tag at index 1.
        sViewsWithIds.put(R.id.buttons_layout, 2);
    }

    /**
     * -1 marks everything dirty until the constructor's invalidateAll sets 0x1.
     */
    private long mDirtyFlags = -1;

    public ActivityStoreBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // 3 slots: root 0, coins 1, buttons layout 2.
        final Object[] bindings = mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds);
        this.buttonsLayout = (LinearLayout) bindings[2];
        this.coins = (TextView) bindings[1];
        // Views found through a binding tag have it reset once mapped; the id-found buttons layout
        // keeps its own.
        this.coins.setTag(null);
        this.mboundView0 = (LinearLayout) bindings[0];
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
        // No variables exist in this layout, so any id is refused.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copying and zeroing in one locked step means an invalidateAll after the copy sets the
        // flag again and requests a new rebind.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Bit 0x1 is set only by invalidateAll. It makes the font be created from assets and
        // applied to the coins text.
        if ((dirtyFlags & 0x1L) != 0) {
                BindingUtils.customFont(this.coins, this.coins.getResources().getString(R.string.scala_font));
        }
    }

    public static ActivityStoreBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    public static ActivityStoreBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        return (ActivityStoreBinding)DataBindingUtil.<ActivityStoreBinding>inflate(inflater, com.dortavo.emojiquiz.R.layout.activity_store, root, attachToRoot, bindingComponent);
    }
    public static ActivityStoreBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    public static ActivityStoreBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        // Inflated without a parent and then checked by bind.
        return bind(inflater.inflate(com.dortavo.emojiquiz.R.layout.activity_store, null, false), bindingComponent);
    }
    public static ActivityStoreBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    public static ActivityStoreBinding bind(View view, DataBindingComponent bindingComponent) {
        // Anything but this exact tag, including a null tag, throws a RuntimeException.
        if (!"layout/activity_store_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityStoreBinding(bindingComponent, view);
    }
}
