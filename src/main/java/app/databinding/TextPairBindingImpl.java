/*
 * Binds a row with a title, a subtitle and an action label, plus three Boolean flags that decide
 * the row's visibility and top margin. Each of the six setters stores its value, sets its own
 * dirty bit and schedules a rebind. executeBindings takes and clears the bits, derives the
 * visibility and margin from the flags, and touches only the views whose masks match. There is no
 * included binding, so the pending state belongs to this object alone.
 */
package app.databinding;

import androidx.databinding.adapters.TextViewBindingAdapter;
import app.util.AppUtilsKt;
import android.content.res.Resources;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;

import app.ui.ViewUtilsKt;
import com.selsanex.crrl.R;

public class TextPairBindingImpl extends TextPairBinding  {

    /* dirty flags: 0x1 firstFlag, 0x2 thirdFlag, 0x4 actionLabel, 0x8 secondFlag, 0x10 title,
       0x20 subtitle, 0x40 initial bind, 0x80/0x100 secondFlag false/true, 0x200/0x400 firstFlag set/not set */
    public long mDirtyFlags = 0xffffffffffffffffL;
    public final TextView mboundView4;

    public TextPairBindingImpl(DataBindingComponent bindingComponent, View root) {
        // Five slots with no includes and no id lookups; mapBindings finds every view in its own
        // scan of the layout.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, null, null));
    }
    private TextPairBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (LinearLayout) bindings[3]
            , (LinearLayout) bindings[0]
            , (TextView) bindings[2]
            , (TextView) bindings[1]
            );
        this.actionLayout.setTag(null);
        this.rootLayout.setTag(null);
        this.mboundView4 = (TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.subtitleView.setTag(null);
        this.titleView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x40 is part of every mask in executeBindings (0x43, 0x48, 0x44, 0x50,
                // 0x60), so one pass after this rebinds every view.
                mDirtyFlags = 0x40L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is observed (local field count 0), so no field change marks this binding dirty.
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
            // Six ids map to the six setters: 18 action label, 20 title, 36 first flag, 8 second
            // flag, 37 third flag and 19 subtitle. Any other id returns false and the value is
            // dropped, and a value of the wrong type fails its cast.
            if (18 == variableId) {
                setActionLabel((String) variable);
            }
            else if (20 == variableId) {
                setTitle((String) variable);
            }
            else if (36 == variableId) {
                setFirstFlag((Boolean) variable);
            }
            else if (8 == variableId) {
                setSecondFlag((Boolean) variable);
            }
            else if (37 == variableId) {
                setThirdFlag((Boolean) variable);
            }
            else if (19 == variableId) {
                setSubtitle((String) variable);
            }
            else {
                variableSet = false;
            }
        return variableSet;
    }

    @Override
    public void setActionLabel(String ActionLabel) {
        this.actionLabel = ActionLabel;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(18);
        requestRebind();
    }
    @Override
    public void setTitle(String Title) {
        this.title = Title;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(20);
        requestRebind();
    }
    @Override
    public void setFirstFlag(Boolean FirstFlag) {
        // The argument is stored as given; a null firstFlag unboxes
        // to false.
        this.firstFlag = FirstFlag;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(36);
        requestRebind();
    }
    @Override
    public void setSecondFlag(Boolean SecondFlag) {
        // A null secondFlag unboxes to false in executeBindings, which gives the zero margin.
        this.secondFlag = SecondFlag;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(8);
        requestRebind();
    }
    @Override
    public void setThirdFlag(Boolean ThirdFlag) {
        this.thirdFlag = ThirdFlag;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(37);
        requestRebind();
    }
    @Override
    public void setSubtitle(String Subtitle) {
        this.subtitle = Subtitle;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(19);
        requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        Boolean firstFlag = this.firstFlag;
        float rootMargin = 0f;
        Boolean thirdFlag = this.thirdFlag;
        String actionLabel = this.actionLabel;
        Boolean secondFlag = this.secondFlag;
        String title = this.title;
        String subtitle = this.subtitle;
        // Visibility depends on firstFlag (0x1), thirdFlag (0x2) and the initial bit. This branch
        // records the firstFlag outcome in the local copy as 0x400 (not set) or 0x200 (set) for
        // the steps below.
        long visibilityFlags = dirtyFlags & 0x43L;
        boolean firstFlagNot;

        if (visibilityFlags != 0) {
            firstFlagNot = !safeUnbox(firstFlag);
            if (firstFlagNot) {
                    dirtyFlags |= 0x400L;
            }
            else {
                    dirtyFlags |= 0x200L;
            }
        } else {
            firstFlagNot = false;
        }
        long marginFlags = dirtyFlags & 0x48L;
        // Worked case: a true secondFlag picks R.dimen.home_error_layout_margin, while false or
        // null picks R.dimen.zero. The dimension is read as a float in pixels from the root
        // layout's resources.
        if (marginFlags != 0) {
            boolean secondFlagValue = safeUnbox(secondFlag);
            dirtyFlags |= secondFlagValue ? 0x100L : 0x80L;
            Resources resources;
            int dimenId;
            if (secondFlagValue) {
                resources = this.rootLayout.getResources();
                dimenId = R.dimen.home_error_layout_margin;
            } else {
                resources = this.rootLayout.getResources();
                dimenId = R.dimen.zero;
            }
            rootMargin = resources.getDimension(dimenId);
        }
        long titleFlags = dirtyFlags & 0x50L;
        long subtitleFlags = dirtyFlags & 0x60L;
        // visible only while firstFlag is not set and thirdFlag is
        boolean rootVisible = (dirtyFlags & 0x400L) != 0 ? safeUnbox(thirdFlag) : false;
        visibilityFlags = dirtyFlags & 0x43L;
        // When neither flag nor the initial bit is dirty, rootVisible is forced false, but the
        // visibility step below is skipped as well, so the root keeps its last visibility.
        if (visibilityFlags == 0 || !firstFlagNot) {
            rootVisible = false;
        }
        // The action label is both the action layout's content description and the text of
        // mboundView4, so the two always change together.
        if ((dirtyFlags & 0x44L) != 0) {
            if (getBuildSdkInt() >= 4) {
                    this.actionLayout.setContentDescription(actionLabel);
            }
            TextViewBindingAdapter.setText(this.mboundView4, actionLabel);
        }
        if ((dirtyFlags & 0x48L) != 0) {
            // The int cast drops any fractional pixels; for example 12.6f becomes 12.
            ViewUtilsKt.setTopMargin(this.rootLayout, (int) rootMargin);
        }
        if (visibilityFlags != 0) {
            AppUtilsKt.setVisibilityFlag(this.rootLayout, rootVisible);
        }
        if (subtitleFlags != 0) {
            // The title and the subtitle each rebind only on their own bit or the initial bit.
            TextViewBindingAdapter.setText(this.subtitleView, subtitle);
        }
        if (titleFlags != 0) {
            TextViewBindingAdapter.setText(this.titleView, title);
        }
    }
}
