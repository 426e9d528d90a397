/*
 * Binds the dialog_buy_hint layout by capturing the root LinearLayout, six PoppingButtons and the
 * ScrollView once, then setting the font named by R.string.scala_font on each button. Instances
 * come from the static inflate or bind methods. The constructor marks the binding dirty and
 * requests a rebind, and executeBindings applies the fonts on that later pass. A single dirty bit,
 * guarded by the instance lock, is the only mutable state shared between invalidation and
 * execution.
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
import com.dortavo.emojiquiz.util.BindingUtils;
import com.dortavo.emojiquiz.widget.PoppingButton;

public class DialogBuyHintBinding extends ViewDataBinding  {

    private final LinearLayout mboundView0;
    public final PoppingButton hint2;
    public final PoppingButton hint1;
    public final PoppingButton close;
    public final PoppingButton answer;
    public final PoppingButton answerWithAdvert;
    public final PoppingButton buyCoins;
    public final ScrollView scrollView;

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps the scroll_view id to slot 7 of the bindings array. That view has no binding
     * expression, so mapBindings finds it by id instead of by a binding tag, and its tag is left
     * alone in the constructor.
     */
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.scroll_view, 7);
    }

    /**
     * Starts with every bit set, so hasPendingBindings reports true even before the constructor's
     * invalidateAll narrows the flags to 0x1.
     */
    private long mDirtyFlags = -1;
    public DialogBuyHintBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // Eight slots: 0 is the root layout, 1 to 6 are the buttons, and 7 is the scroll view
        // found through sViewsWithIds.
        final Object[] bindings = mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds);
        this.answer = (PoppingButton) bindings[3];
        // Each tag that was used to locate a bound view is cleared once the view is captured.
        this.answer.setTag(null);
        this.answerWithAdvert = (PoppingButton) bindings[4];
        this.answerWithAdvert.setTag(null);
        this.buyCoins = (PoppingButton) bindings[5];
        this.buyCoins.setTag(null);
        this.close = (PoppingButton) bindings[6];
        this.close.setTag(null);
        this.hint1 = (PoppingButton) bindings[1];
        this.hint1.setTag(null);
        this.hint2 = (PoppingButton) bindings[2];
        this.hint2.setTag(null);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.scrollView = (ScrollView) bindings[7];
        // Stores this binding on the root view so later lookups on that view return it.
        setRootTag(root);
        // Sets the dirty bit and schedules executeBindings, so the fonts are applied on the next
        // binding pass rather than inside the constructor.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x1 is the only flag this binding checks; it gates all six font assignments.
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
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Reading and clearing the flags under one lock means a concurrent invalidateAll either
        // lands before the snapshot or leaves a fresh bit for the next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }

        if ((dirtyFlags & 0x1L) != 0) {
            // Each font name is read from the button's own resources and handed to
            // BindingUtils.customFont together with that button.
            BindingUtils.customFont(this.answer, this.answer.getResources().getString(R.string.scala_font));
            BindingUtils.customFont(this.answerWithAdvert, this.answerWithAdvert.getResources().getString(R.string.scala_font));
            BindingUtils.customFont(this.buyCoins, this.buyCoins.getResources().getString(R.string.scala_font));
            BindingUtils.customFont(this.close, this.close.getResources().getString(R.string.scala_font));
            BindingUtils.customFont(this.hint1, this.hint1.getResources().getString(R.string.scala_font));
            BindingUtils.customFont(this.hint2, this.hint2.getResources().getString(R.string.scala_font));
        }
    }
    public static DialogBuyHintBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    public static DialogBuyHintBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        // DataBindingUtil inflates the layout against the given parent and builds the binding for
        // it.
        return (DialogBuyHintBinding)DataBindingUtil.<DialogBuyHintBinding>inflate(inflater, R.layout.dialog_buy_hint, root, attachToRoot, bindingComponent);
    }
    public static DialogBuyHintBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    public static DialogBuyHintBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        // Inflates with no parent, then goes through bind so the root tag is checked before
        // construction.
        return bind(inflater.inflate(R.layout.dialog_buy_hint, null, false), bindingComponent);
    }
    public static DialogBuyHintBinding bind(android.view.View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    public static DialogBuyHintBinding bind(android.view.View view, DataBindingComponent bindingComponent) {
        // The root must carry the layout's own tag; any other view, including one whose tag is
        // null, is refused with a RuntimeException naming the tag found.
        if (!"layout/dialog_buy_hint_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new DialogBuyHintBinding(bindingComponent, view);
    }
}
