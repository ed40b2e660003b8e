/*
 * Base binding for the included progress-bar layout; ManualCheckoutBinding pushes its checkout
 * view state in through setViewState.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import app.support.DialogResult;

public abstract class AbstractProgressBarBinding extends ViewDataBinding {

    public DialogResult mViewState;

    public AbstractProgressBarBinding(Object bindingComponent, View view, int localFieldCount) {
        super(bindingComponent, view, localFieldCount);
    }

    public abstract void setViewState(DialogResult dialogResult);
}
