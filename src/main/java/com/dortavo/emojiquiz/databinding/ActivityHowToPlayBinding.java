/*
 * Holds typed references to the views of the activity_how_to_play layout and gives the close
 * button and the root's first text view a custom font. Construction maps six view slots, clears
 * the lookup tags on the tagged views and calls invalidateAll. The next executeBindings clears the
 * dirty flag under the lock and applies scala_font to those two views. With no variables or
 * observed fields, only invalidateAll or the initial all-bits flag cause that font pass.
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
import android.widget.TextView;

import com.dortavo.emojiquiz.R;
import com.dortavo.emojiquiz.util.BindingUtils;
import com.dortavo.emojiquiz.widget.EmojiView;
import com.dortavo.emojiquiz.widget.PoppingButton;

public class ActivityHowToPlayBinding extends ViewDataBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Slots 3 to 5 are found by id. Slots 0 to 2 are the root, its text view and the close button,
     * located through binding tags.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    public final PoppingButton close;
    public final EmojiView emojiView1;
    public final EmojiView emojiView2;
    private final LinearLayout mboundView0;
    /**
     * Not exposed publicly; it is held only so the font can be applied to it.
     */
    private final TextView mboundView1;
    public final ScrollView scrollView;

    static {
        sViewsWithIds.put(R.id.scroll_view, 3);
        sViewsWithIds.put(R.id.emoji_view_1, 4);
        sViewsWithIds.put(R.id.emoji_view_2, 5);
    }

    /**
     * -1 sets every bit, so bindings are pending from construction onward.
     */
    private long mDirtyFlags = -1;

    public ActivityHowToPlayBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // Six slots, matching the highest index, 5, used in the casts below.
        final Object[] bindings = mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds);
        this.close = (PoppingButton) bindings[2];
        this.close.setTag(null);
        this.emojiView1 = (EmojiView) bindings[4];
        this.emojiView2 = (EmojiView) bindings[5];
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.scrollView = (ScrollView) bindings[3];
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
                // Bit 0x1 is the only flag this binding defines.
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
        // No variable is accepted, so any id is refused.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are bound, so field changes never trigger a rebind.
        return false;
    }
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Reading and clearing under the lock keeps a concurrent invalidateAll from being
            // dropped.
            mDirtyFlags = 0;
        }
        if ((dirtyFlags & 0x1L) != 0) {
                BindingUtils.customFont(this.close, this.close.getResources().getString(R.string.scala_font));
                BindingUtils.customFont(this.mboundView1, this.mboundView1.getResources().getString(R.string.scala_font));
        }
    }

    public static ActivityHowToPlayBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    public static ActivityHowToPlayBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        return (ActivityHowToPlayBinding)DataBindingUtil.<ActivityHowToPlayBinding>inflate(inflater, com.dortavo.emojiquiz.R.layout.activity_how_to_play, root, attachToRoot, bindingComponent);
    }
    public static ActivityHowToPlayBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    public static ActivityHowToPlayBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        // Inflated with no parent, so no container layout params are applied. bind then checks the
        // tag.
        return bind(inflater.inflate(com.dortavo.emojiquiz.R.layout.activity_how_to_play, null, false), bindingComponent);
    }
    public static ActivityHowToPlayBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    public static ActivityHowToPlayBinding bind(View view, DataBindingComponent bindingComponent) {
        // A view from any other layout fails this check and throws RuntimeException.
        if (!"layout/activity_how_to_play_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityHowToPlayBinding(bindingComponent, view);
    }
}
