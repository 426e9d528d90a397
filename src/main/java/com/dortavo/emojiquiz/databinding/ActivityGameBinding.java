/*
 * Holds typed references to the views of the activity_game layout and applies a custom font to the
 * coins, points and hint views. bind checks the root's tag, and the constructor collects views
 * into slots through mapBindings and then calls invalidateAll. invalidateAll marks the single
 * dirty bit and asks for a rebind. executeBindings later takes and clears the flags under the lock
 * and, if the bit was set, applies scala_font to those three views. There are no variables or
 * observed fields, so only the initial flag value or invalidateAll make the binding dirty.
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
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import com.google.android.gms.ads.AdView;
import com.dortavo.emojiquiz.R;
import com.dortavo.emojiquiz.util.BindingUtils;
import com.dortavo.emojiquiz.widget.CustomKeyboardView;
import com.dortavo.emojiquiz.widget.EmojiView;
import com.dortavo.emojiquiz.widget.PoppingButton;

public class ActivityGameBinding extends ViewDataBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps view ids to slot numbers in the array that mapBindings returns. Slots 4 to 9 are found
     * by id, while slots 0 to 3 are found through binding tags.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    public final AdView adView;
    public final LinearLayout answerRowPlaceholder;
    public final TextView coins;
    public final EmojiView emojiView;
    public final ImageView emojiViewBackground;
    public final PoppingButton hint;
    public final CustomKeyboardView keyboardView;
    private final RelativeLayout mboundView0;
    public final TextView points;
    public final ScrollView scrollView;

    static {
        sViewsWithIds.put(R.id.scroll_view, 4);
        sViewsWithIds.put(R.id.ad_view, 5);
        sViewsWithIds.put(R.id.emoji_view_background, 6);
        sViewsWithIds.put(R.id.emoji_view, 7);
        sViewsWithIds.put(R.id.answer_row_placeholder, 8);
        sViewsWithIds.put(R.id.keyboard_view, 9);
    }

    /**
     * Starts with every bit set, so hasPendingBindings is true before the first executeBindings.
     */
    private long mDirtyFlags = -1;

    public ActivityGameBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // Ten slots: 0 is the root, 1 to 3 are coins, points and hint, and 4 to 9 are the
        // id-mapped views.
        final Object[] bindings = mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds);
        this.adView = (AdView) bindings[5];
        this.answerRowPlaceholder = (LinearLayout) bindings[8];
        this.coins = (TextView) bindings[1];
        // The tag used to locate this view is cleared once the view has been found.
        this.coins.setTag(null);
        this.emojiView = (EmojiView) bindings[7];
        this.emojiViewBackground = (ImageView) bindings[6];
        this.hint = (PoppingButton) bindings[3];
        this.hint.setTag(null);
        this.keyboardView = (CustomKeyboardView) bindings[9];
        this.mboundView0 = (RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.points = (TextView) bindings[2];
        this.points.setTag(null);
        this.scrollView = (ScrollView) bindings[4];
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
                // Only bit 0x1 is used, and it stands for the font bindings in executeBindings.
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
        // No variable is accepted, so every id returns false.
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
            dirtyFlags = mDirtyFlags;
            // The flags are copied and cleared inside the lock, so an invalidateAll that comes
            // after this point schedules another pass instead of being lost.
            mDirtyFlags = 0;
        }
        if ((dirtyFlags & 0x1L) != 0) {
                // The font name comes from a string resource, read through each view's own
                // resources.
                BindingUtils.customFont(this.coins, this.coins.getResources().getString(R.string.scala_font));
                BindingUtils.customFont(this.hint, this.hint.getResources().getString(R.string.scala_font));
                BindingUtils.customFont(this.points, this.points.getResources().getString(R.string.scala_font));
        }
    }

    public static ActivityGameBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    public static ActivityGameBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        return (ActivityGameBinding)DataBindingUtil.<ActivityGameBinding>inflate(inflater, com.dortavo.emojiquiz.R.layout.activity_game, root, attachToRoot, bindingComponent);
    }
    public static ActivityGameBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    public static ActivityGameBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        // Inflates with no parent and attaches nothing, then routes through bind.
        return bind(inflater.inflate(com.dortavo.emojiquiz.R.layout.activity_game, null, false), bindingComponent);
    }
    public static ActivityGameBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    public static ActivityGameBinding bind(View view, DataBindingComponent bindingComponent) {
        // Any view without this tag throws RuntimeException, so bind cannot map a view from
        // another layout onto these fields.
        if (!"layout/activity_game_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityGameBinding(bindingComponent, view);
    }
}
