/*
 * Shows or hides the shimmer loading layout according to a DialogResult. setLoadingState stores
 * the state, sets bit 0 and requests a rebind. executeBindings clears the flags and passes the
 * root ShimmerFrameLayout and the state to setGroupVisibilityForState whenever bit 0 or the
 * full-rebind bit 1 is set. No LiveData is observed, so a new state has to come through
 * setLoadingState.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.facebook.shimmer.ShimmerFrameLayout;

import app.support.DialogResult;
import app.util.AppUtilsKt;

public class LoadingLibraryMessageLayoutBindingImpl extends LoadingLibraryMessageLayoutBinding   {

	@NonNull
	public final ShimmerFrameLayout mboundView0;
	@NonNull
	public final LinearLayout mboundView1;
	// bit 0: loading state changed, bit 1: full rebind requested
	public long mDirtyFlags = -1;

	public LoadingLibraryMessageLayoutBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
		// Two bound views: slot 0 is the shimmer root and slot 1 is the inner linear layout, which
		// only has its tag cleared.
		this(bindingComponent, root, mapBindings(bindingComponent, root, 2, null, null));
	}

	private LoadingLibraryMessageLayoutBindingImpl(DataBindingComponent bindingComponent, View root, Object bindings) {
		super((DataBindingComponent) bindingComponent, (View) root, (int) 0);
		this.mboundView0 = (ShimmerFrameLayout) ((Object[]) bindings)[0];
		this.mboundView0.setTag((Object) null);
		this.mboundView1 = (LinearLayout) ((Object[]) bindings)[1];
		this.mboundView1.setTag((Object) null);
		setRootTag(root);
		invalidateAll();
	}

	@Override
	public boolean hasPendingBindings() {
		synchronized (this) {
			return this.mDirtyFlags != 0L;
		}
	}

	@Override
	public void invalidateAll() {
		synchronized (this) {
			this.mDirtyFlags = 0x2L;
		}
		this.requestRebind();
	}

	@Override
	public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
		return false;
	}

	@Override
	public boolean setVariable(int variableId, Object variable)  {
		boolean variableSet = true;
		// 65 is the variable id mapped to setLoadingState; any other id returns false.
		if (65 == variableId) {
			setLoadingState((DialogResult) variable);
		}
		else {
			variableSet = false;
		}
		return variableSet;
	}

	@Override
	public void setLoadingState(@Nullable DialogResult loadingState) {
		this.mLoadingState = loadingState;
		synchronized (this) {
			this.mDirtyFlags |= 0x1L;
		}
		this.notifyPropertyChanged(65);
		this.requestRebind();
	}

	@Override
	public void executeBindings() {
		long dirtyFlags = 0;
		synchronized (this) {
			dirtyFlags = this.mDirtyFlags;
			this.mDirtyFlags = 0;
		}
		DialogResult loadingState = this.mLoadingState;
		// The state is passed on unchanged, even when it is null.
		if ((dirtyFlags & 0x3L) != 0) {
			AppUtilsKt.setGroupVisibilityForState(this.mboundView0, loadingState);
		}
	}
}
