/*
 * Binds the view_packs_button layout, whose root is the single PoppingButton, and applies the font
 * named by R.string.scala_font to it whenever bit 0x1 is pending. inflate or bind builds the
 * binding, which captures the button, clears its tag, marks itself dirty and requests a rebind.
 * executeBindings takes and resets the flags under the instance lock, then sets the font.
 */
package com.dortavo.emojiquiz.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.dortavo.emojiquiz.R;
import com.dortavo.emojiquiz.util.BindingUtils;
import com.dortavo.emojiquiz.widget.PoppingButton;

public class ViewPacksButtonBinding extends ViewDataBinding  {

    public final PoppingButton button;

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * The button is found through its binding tag, so no id mapping is needed.
     */
    private static final SparseIntArray sViewsWithIds = null;

    /**
     * Every bit set initially, so hasPendingBindings is true until a pass runs.
     */
    private long mDirtyFlags = -1;
    public ViewPacksButtonBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // One slot: index 0 is the root button.
        final Object[] bindings = mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds);
        this.button = (PoppingButton) bindings[0];
        this.button.setTag(null);
        setRootTag(root);
        // Sets bit 0x1 and requests a rebind; the font is applied later in executeBindings.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Accepts no variables; false tells the caller the id was not handled.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observed fields exist, so this never reports a change.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Snapshot and reset happen together under the lock so a concurrent invalidation is
            // not lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }

        if ((dirtyFlags & 0x1L) != 0) {
            // Reads the font name from the button's resources and passes it to
            // BindingUtils.customFont.
            BindingUtils.customFont(this.button, this.button.getResources().getString(R.string.scala_font));
        }
    }
    public static ViewPacksButtonBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    public static ViewPacksButtonBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        return (ViewPacksButtonBinding)DataBindingUtil.<ViewPacksButtonBinding>inflate(inflater, R.layout.view_packs_button, root, attachToRoot, bindingComponent);
    }
    public static ViewPacksButtonBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    public static ViewPacksButtonBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        // Inflates without a parent, then relies on bind to verify the root tag.
        return bind(inflater.inflate(R.layout.view_packs_button, null, false), bindingComponent);
    }
    public static ViewPacksButtonBinding bind(android.view.View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    public static ViewPacksButtonBinding bind(android.view.View view, DataBindingComponent bindingComponent) {
        // Only a view tagged with this layout's root tag is accepted; anything else, null
        // included, throws a RuntimeException.
        if (!"layout/view_packs_button_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ViewPacksButtonBinding(bindingComponent, view);
    }
}
