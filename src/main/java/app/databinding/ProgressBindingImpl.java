/*
 * Binds a DialogResult view state to a progress layout. The root RelativeLayout's visibility
 * follows the state, and the progress bar's indeterminate drawable is tinted with the
 * colorGenericWhite resource colour. setViewState stores the state in the inherited mViewState,
 * sets bit 0 and requests a rebind. executeBindings clears the flags and updates visibility when
 * bit 0 or bit 1 is set. It applies the tint only on a full rebind (bit 1), because the colour
 * does not depend on the state.
 */
package app.databinding;

import android.graphics.BlendModeColorFilter;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.selsanex.crrl.R;

import app.support.DialogResult;
import app.ui.common.loading.ColorBlendMode;
import app.util.AppUtilsKt;

public class ProgressBindingImpl extends AbstractProgressBarBinding {
	@NonNull
	public final RelativeLayout mboundView0;
	@NonNull
	public final ProgressBar mboundView1;
	// bit 0: view state changed, bit 1: full rebind requested
	public long mDirtyFlags = -1;

	public ProgressBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
		// mapBindings fills slot 0 with the root layout and slot 1 with the progress bar.
		this(bindingComponent, root, mapBindings(bindingComponent, root, 2, null, null));
	}

	private ProgressBindingImpl(DataBindingComponent bindingComponent, View root, Object bindings) {
		super((DataBindingComponent) bindingComponent, (View) root, (int) 0);
		this.mboundView0 = (RelativeLayout) ((Object[]) bindings)[0];
		this.mboundView0.setTag((Object) null);
		this.mboundView1 = (ProgressBar) ((Object[]) bindings)[1];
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
		// 65 maps to setViewState; other ids return false.
		if (65 == variableId) {
			setViewState((DialogResult) variable);
		}
		else {
			variableSet = false;
		}
		return variableSet;
	}

	@Override
	public void setViewState(@Nullable DialogResult viewState) {
		this.mViewState = viewState;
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
		DialogResult viewState = this.mViewState;
		if ((dirtyFlags & 0x3L) != 0) {
			AppUtilsKt.setGroupVisibilityForState(this.mboundView0, viewState);
		}
		// Bit 1 is set only by invalidateAll, which the constructor calls, so the tint is applied
		// on the first pass and after each later full invalidation.
		if ((2L & dirtyFlags) != 0) {
			ProgressBar view = this.mboundView1;
			int color = ViewDataBinding.getColorFromResource(view, R.color.colorGenericWhite);
			// BlendModeColorFilter is only available from API 29
			if(Build.VERSION.SDK_INT>=Build.VERSION_CODES.Q) {

				Drawable progressBarDrawable = view.getIndeterminateDrawable();
				progressBarDrawable.setColorFilter(new BlendModeColorFilter(color, ColorBlendMode.SRC_IN.toBlendMode()));
			} else {
				// Before API 29 the same SRC_IN mode is passed as a PorterDuff mode.
				Drawable progressBarDrawable = view.getIndeterminateDrawable();
				progressBarDrawable.setColorFilter(color, ColorBlendMode.SRC_IN.toPorterDuffMode());
			}
		}
	}
}
