/*
 * Base binding for a state layout, with a DialogResult view state that a subclass setter stores
 * and binds.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import app.support.DialogResult;

public abstract class AbstractStateBinding extends ViewDataBinding {

    public DialogResult mViewState;

    public AbstractStateBinding(Object bindingComponent, View view, int localFieldCount) {
        super(bindingComponent, view, localFieldCount);
    }

    public abstract void setViewState(DialogResult dialogResult);
}
