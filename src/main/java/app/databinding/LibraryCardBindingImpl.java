/*
 * Binds the library card screen: a toolbar, a NestedScrollView and an included
 * ContentLibraryCardBinding, fed by a LibraryCardViewModel and a BarcodeBitmapProvider. setModel
 * and setViewModel each set their own dirty bit and schedule a rebind. executeBindings then takes
 * and clears the bits, forwards the provider and view model into the included binding, and sets
 * the toolbar title and navigation. It finishes by running the included binding's pending work.
 * The included binding is also the one observed local field, so its own changes mark this binding
 * dirty.
 */
package app.databinding;

import app.util.AppUtilsKt;
import android.view.View;

import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import barcode.BarcodeBitmapProvider;
import dismissal.NavigationIcon;
import com.selsanex.crrl.R;
import com.selsanex.ui.fragments.librarycard.LibraryCardViewModel;

public class LibraryCardBindingImpl extends LibraryCardBinding  {

    public static final ViewDataBinding.IncludedLayouts sIncludes;
    static {
        // Four slots: slot 2, the scroll view, carries the included content_library_card layout in
        // slot 3; no views are looked up by id.
        sIncludes = new ViewDataBinding.IncludedLayouts(4);
        sIncludes.setIncludes(2, new String[]{"content_library_card"}, new int[]{3}, new int[]{R.layout.content_library_card});
    }
    // dirty flags: 0x1 contentHeader, 0x2 viewModel, 0x4 statusModel, 0x8 initial bind
    public long mDirtyFlags = 0xffffffffffffffffL;
    public final ConstraintLayout mboundView0;

    public LibraryCardBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, null));
    }
    private LibraryCardBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field count 1 reserves slot 0 for the included content header, which onFieldChange
        // receives as local id 0.
        super(bindingComponent, root, 1
            , (ContentLibraryCardBinding) bindings[3]
            , (NestedScrollView) bindings[2]
            , (Toolbar) bindings[1]
            );
        // Ties the included binding's lifecycle and rebinds to this one; this has to happen before
        // invalidateAll below, which cascades into mContentHeader.
        setContainedBinding(this.mContentHeader);
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.scrollView.setTag(null);
        this.toolbar.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The initial-bind bit 0x8 alone is enough for a full pass, because it is part of
                // each mask in executeBindings (0xa, 0xc and 0x8).
                mDirtyFlags = 0x8L;
        }
        mContentHeader.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (mContentHeader.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeContentHeader((ContentLibraryCardBinding) object, fieldId);
        }
        return false;
    }
    /**
     * Only field id 0 marks 0x1 and returns true, which makes the base class schedule a rebind. No
     * mask in executeBindings includes 0x1, so such a pass only reaches the included binding
     * through executeBindingsOn.
     */
    private boolean onChangeContentHeader(ContentLibraryCardBinding ContentHeader, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        mContentHeader.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
            // Id 2 routes to setModel and id 64 to setViewModel; any other id returns false.
            if (2 == variableId) {
                setModel((BarcodeBitmapProvider) variable);
            }
            else if (64 == variableId) {
                setViewModel((LibraryCardViewModel) variable);
            }
            else {
                variableSet = false;
            }
        return variableSet;
    }

    @Override
    public void setModel(BarcodeBitmapProvider StatusModel) {
        // The provider is kept in statusModel, and bit 0x4 tracks it alone.
        this.statusModel = StatusModel;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(2);
        requestRebind();
    }
    @Override
    public void setViewModel(LibraryCardViewModel ViewModel) {
        this.viewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(64);
        requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        LibraryCardViewModel viewModel = this.viewModel;
        BarcodeBitmapProvider statusModel = this.statusModel;
        // Worked case: setModel alone leaves the flags at 0x4. Then 0x4 & 0xc passes the provider
        // to the content header, while 0x4 & 0xa = 0 leaves the toolbar untouched. The initial 0x8
        // matches both masks.
        long viewModelFlags = dirtyFlags & 0xaL;
        // getCardTitle is read once per pass; with a null view model the toolbar title is set to
        // null.
        String viewModelCardTitleGetValue = viewModelFlags != 0 && viewModel != null
                ? (String) viewModel.getCardTitle() : null;

        if ((dirtyFlags & 0xcL) != 0) {
            this.mContentHeader.setLibraryCard(statusModel);
        }
        if (viewModelFlags != 0) {
            this.mContentHeader.setViewModel(viewModel);
            this.toolbar.setTitle(viewModelCardTitleGetValue);
            AppUtilsKt.setupToolbarNavigation(this.toolbar, NavigationIcon.CLOSE, viewModel, null, null);
        }
        if ((dirtyFlags & 0x8L) != 0) {
            AppUtilsKt.setAccessibilityHeadingIfTrue(this.toolbar, Boolean.TRUE);
        }
        // Runs last, so the library card and view model just handed to the content header bind in
        // this same pass.
        executeBindingsOn(mContentHeader);
    }
}
