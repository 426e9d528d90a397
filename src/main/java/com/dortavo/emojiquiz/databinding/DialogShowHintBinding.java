/*
 * Binding for dialog_show_hint. It holds the root LinearLayout, the hint TextView and ImageView
 * and a close PoppingButton, and it puts the font named by R.string.scala_font on the close button
 * and the hint text. Each static inflate and bind path ends in the constructor, which maps the
 * four views by index and calls invalidateAll, so the fonts are set on the rebind it requests. The
 * ImageView gets no expression and is exposed for its caller to fill. With no variables or
 * observed fields, only invalidateAll makes the fonts be applied again.
 */
package com.dortavo.emojiquiz.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.dortavo.emojiquiz.R;
import com.dortavo.emojiquiz.util.BindingUtils;
import com.dortavo.emojiquiz.widget.PoppingButton;

public class DialogShowHintBinding extends ViewDataBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    public final PoppingButton close;
    public final ImageView hintImage;
    public final TextView hintText;
    private final LinearLayout mboundView0;

    static {
        // hint_image has no expression, so it is found by id at index 3; the other views come from
        // their binding tags.
        sViewsWithIds.put(R.id.hint_image, 3);
    }

    /**
     * -1 counts as pending like 0x1; only executeBindings sets 0.
     */
    private long mDirtyFlags = -1;

    public DialogShowHintBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // 4 slots: root 0, hint text 1, close 2, hint image 3.
        final Object[] bindings = mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds);
        this.close = (PoppingButton) bindings[2];
        this.close.setTag(null);
        // The id-found image keeps its tag; the tag-found views below have theirs reset.
        this.hintImage = (ImageView) bindings[3];
        this.hintText = (TextView) bindings[1];
        this.hintText.setTag(null);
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
        // No variables are declared, so every id is refused with false.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Read and zeroed under one lock, so an invalidateAll arriving after the copy sets the
            // flag again and requests another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // 0x1 comes only from invalidateAll. When it is set, both fonts are created from assets
        // and applied.
        if ((dirtyFlags & 0x1L) != 0) {
                // Each view reads the font path from its own resources and hands it to customFont
                // as an asset path.
                BindingUtils.customFont(this.close, this.close.getResources().getString(R.string.scala_font));
                BindingUtils.customFont(this.hintText, this.hintText.getResources().getString(R.string.scala_font));
        }
    }

    public static DialogShowHintBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    public static DialogShowHintBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        return (DialogShowHintBinding)DataBindingUtil.<DialogShowHintBinding>inflate(inflater, com.dortavo.emojiquiz.R.layout.dialog_show_hint, root, attachToRoot, bindingComponent);
    }
    public static DialogShowHintBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    public static DialogShowHintBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        // Inflated with a null parent, then checked by bind.
        return bind(inflater.inflate(com.dortavo.emojiquiz.R.layout.dialog_show_hint, null, false), bindingComponent);
    }
    public static DialogShowHintBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    public static DialogShowHintBinding bind(View view, DataBindingComponent bindingComponent) {
        // Only a view tagged exactly with this string is accepted; any other tag, including null,
        // throws a RuntimeException.
        if (!"layout/dialog_show_hint_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new DialogShowHintBinding(bindingComponent, view);
    }
}
