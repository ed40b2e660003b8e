/*
 * Abstract binding for the library loading message layout, holding one DialogResult in
 * mLoadingState that a subclass stores through setLoadingState.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import app.support.DialogResult;

public abstract class LoadingLibraryMessageLayoutBinding extends ViewDataBinding  {

	public DialogResult mLoadingState;

	public LoadingLibraryMessageLayoutBinding(Object bindingComponent, View root, int localFieldCount) {
		super((Object) bindingComponent, (View) root, (int) localFieldCount);
	}

	public abstract void setLoadingState(@Nullable DialogResult loadingState);
}
