/*
 * Binds a FeedbackInputViewModel to the feedback input layout and turns a submit click into a
 * FeedbackRequest. Setting the view model, or a change in any of four observed LiveData values,
 * sets a bit in mDirtyFlags and requests a rebind. executeBindings then takes and clears those
 * bits, re-reads only the view-model values each bit covers, and pushes them into the question
 * text, comment field, submit button and toolbar. Typing in the comment field flows back through
 * feedbackTextWatcher into commentInput. A submit click builds the request from the view model's
 * current values and launches OnSubmitClickedCoroutine in the view model's scope.
 */
package app.databinding;

import android.text.InputFilter;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModelKt;
import androidx.recyclerview.widget.RecyclerView;

import com.selsanex.crrl.R;
import com.selsanex.ui.fragments.feedback.input.FeedbackInputViewModel;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;

import app.callback.ClickActionListenerImpl;
import app.feedback.feelings.FeedbackFeelingOption;
import app.feedback.feelings.OnSubmitClickedCoroutine;
import app.request.FeedbackRequest;
import dismissal.NavigationIcon;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import app.strings.ErrorStrings;
import app.strings.LocalizableError;
import app.ui.loading.ButtonLoaderKt;
import app.util.AppUtilsKt;

public class FeedbackInputBindingImpl extends FeedbackInputBinding implements ClickActionListenerImpl.ActionClickListener {

    /**
     * Filled in the static block, these tell mapBindings where the included divider layout and the
     * id-only views go in the bound-views array.
     */
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    public static final SparseIntArray sViewsWithIds;
    // Pushes edits of the comment field back into the view model
    public InverseBindingListener feedbackTextWatcher = new InverseBindingListener() {
        @Override
        public void onChange() {
            // The text is read at the moment of the change; with no view model or no commentInput,
            // the edit is dropped.
            String value = FeedbackInputBindingImpl.this.mboundView42.getText().toString();
            FeedbackInputViewModel viewModel = FeedbackInputBindingImpl.this.mViewModel;
            if (viewModel != null) {
                MutableLiveData<String> commentInputInObservable = viewModel.getCommentInput();
                if (commentInputInObservable != null) {
                    commentInputInObservable.setValue(value);
                }
            }
        }
    };
    // bits 0-3: observed LiveData changed, bit 4: view model set, bit 5: full rebind requested
    public long mDirtyFlags = -1;
    /**
     * Views are named by their slot in the mapBindings array: 0 is the root, 2 the linear layout
     * holding the include, 3 the question text, 4 the comment field, and 6 the included divider
     * binding.
     */
    @NonNull
    public final ConstraintLayout mboundView0;
    @NonNull
    public final LinearLayout mboundView2;
    @NonNull
    public final ImageBaseBinding mboundView60;
    @NonNull
    public final TextView mboundView31;
    @NonNull
    public final TextInputEditText mboundView42;
    /**
     * One click listener used by the submit button, built with this binding as its
     * ActionClickListener and the id 1; the click itself is handled in _internalCallbackOnClick.
     */
    @NonNull
    public final View.OnClickListener mCallback76;

    public FeedbackInputBindingImpl(@Nullable DataBindingComponent cmp, @NonNull View view) {
        // mapBindings walks the view tree into a 10-slot array; slots 7 to 9 come from
        // sViewsWithIds and slot 6 from the include declared on slot 2.
        this(cmp, view, mapBindings(cmp, view, 10, sIncludes, sViewsWithIds));
    }

    private FeedbackInputBindingImpl(DataBindingComponent cmp, View view, Object[] objArr) {
        // The 4 is the number of LiveData slots this binding observes, matching registration ids 0
        // to 3 in executeBindings and onFieldChange.
        super(cmp, view, 4, (AppBarLayout) objArr[7], (NestedScrollView) objArr[8], (RecyclerView) objArr[9], (MaterialButton) objArr[5], (Toolbar) objArr[1]);
        this.mboundView0 = (ConstraintLayout) objArr[0];
        // Clearing the tags removes the binding markers mapBindings used to find each view.
        this.mboundView0.setTag((Object) null);
        this.mboundView2 = (LinearLayout) objArr[2];
        this.mboundView2.setTag((Object) null);
        this.mboundView60 = (ImageBaseBinding) objArr[6];
        // Registering the included binding routes its rebind requests through this binding.
        setContainedBinding(this.mboundView60);
        this.mboundView31 = (TextView) objArr[3];
        this.mboundView31.setTag((Object) null);
        this.mboundView42 = (TextInputEditText) objArr[4];
        this.mboundView42.setTag((Object) null);
        this.submitButton.setTag((Object) null);
        this.toolbar.setTag((Object) null);
        setRootTag(view);
        this.mCallback76 = new ClickActionListenerImpl(this, 1);
        // invalidateAll leaves only the full-rebind bit 32 set, so the first pass binds every
        // view.
        invalidateAll();
    }

    static {
        // The include entry says the view at slot 2 contains item_section_divider, whose binding
        // goes into slot 6 of the 10-slot array.
        ViewDataBinding.IncludedLayouts includes = new ViewDataBinding.IncludedLayouts(10);
        sIncludes = includes;
        includes.setIncludes(2, new String[]{"item_section_divider"}, new int[]{6}, new int[]{R.layout.item_section_divider});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.appBarLayout, 7);
        sViewsWithIds.put(R.id.contentScrollView, 8);
        sViewsWithIds.put(R.id.recyclerView, 9);
    }

    /**
     * Work is pending if any dirty bit is set here, or if the included divider still has bindings
     * of its own to run.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
        }
        if (this.mboundView60.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        // The flags are replaced rather than ORed with 32, which every mask in executeBindings
        // includes; the divider is invalidated too, so both rebind together.
        synchronized (this) {
            this.mDirtyFlags = 32;
        }
        this.mboundView60.invalidateAll();
        requestRebind();
    }

    @Override
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        // The included binding gets the same owner, so its LiveData observation follows the same
        // lifecycle.
        super.setLifecycleOwner(lifecycleOwner);
        this.mboundView60.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateLiveDataRegistration: 0 draftTextData, 1
        // commentInput, 2 canSubmit, 3 isSubmittingData. Each handler ORs in bit 1 << slot; an
        // unknown slot returns false, so no rebind follows.
        switch (localFieldId) {
            case 0:
                return onChangeViewModelDraftTextData((LiveData) object, fieldId);
            case 1:
                return onChangeViewModelCommentInput((MutableLiveData) object, fieldId);
            case 2:
                return onChangeViewModelCanSubmit((LiveData) object, fieldId);
            case 3:
                return onChangeViewModelIsSubmittingData((LiveData) object, fieldId);
            default:
                return false;
        }
    }

    private boolean onChangeViewModelDraftTextData(LiveData<String> liveData, int fieldId) {
        // Only field id 0 marks the change; any other id returns false and requests nothing, and
        // the three handlers below follow the same rule.
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 1;
            }
            return true;
        } else {
            return false;
        }
    }

    private boolean onChangeViewModelCommentInput(MutableLiveData<String> mutableLiveData, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 2;
            }
            return true;
        } else {
            return false;
        }
    }

    private boolean onChangeViewModelCanSubmit(LiveData<Boolean> liveData, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 4;
            }
            return true;
        } else {
            return false;
        }
    }

    private boolean onChangeViewModelIsSubmittingData(LiveData<Boolean> liveData, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 8;
            }
            return true;
        } else {
            return false;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // 64 is the variable id this binding maps to setViewModel, and setViewModel announces the
        // same id; any other id leaves the binding untouched and returns false.
        if (64 == variableId) {
            setViewModel((FeedbackInputViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setViewModel(@Nullable FeedbackInputViewModel viewModel) {
        // The field is written before bit 16 is set, so the pass started by requestRebind sees the
        // new model. Bit 16 is in every data mask, so each view-model-derived view is refreshed.
        this.mViewModel = viewModel;
        synchronized (this) {
            this.mDirtyFlags |= 16;
        }
        notifyPropertyChanged(64);
        requestRebind();
    }

    @Override
    public void executeBindings() {
        long j;
        // The flags are copied and cleared under the lock, so changes that arrive while views are
        // being bound set fresh bits and schedule another pass instead of being lost.
        synchronized (this) {
            j = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        FeedbackInputViewModel viewModel = this.mViewModel;
        boolean isSubmitting;
        String commentText;
        String questionText;
        Integer brandColor;
        int maxCommentLength;
        String commentHint;
        boolean canSubmit;
        String draftText;
        String submitButtonText;
        // Each mask joins bits 16 and 32 with at most one LiveData bit: 49 draftTextData, 50
        // commentInput, 52 canSubmit, 56 isSubmittingData, and 48 the plain getters. For example,
        // if only commentInput changed, j is 2, so only the blocks testing 50 run and only the
        // comment text is rebound.
        if ((63 & j) != 0) {
            if ((49 & j) != 0) {
                LiveData<String> draftTextData = viewModel != null ? viewModel.getDraftTextData() : null;
                // Registering, even with null, moves slot 0 to the current LiveData, so a replaced
                // view model stops driving this binding.
                updateLiveDataRegistration(0, draftTextData);
                if (draftTextData != null) {
                    draftText = draftTextData.getValue();
                } else {
                    draftText = null;
                }
            } else {
                draftText = null;
            }
            if ((56 & j) != 0) {
                LiveData<Boolean> isSubmittingData;
                if (viewModel != null) {
                    submitButtonText = (String) viewModel.getSubmitButtonText();
                    isSubmittingData = viewModel.isSubmittingData();
                } else {
                    submitButtonText = null;
                    isSubmittingData = null;
                }
                updateLiveDataRegistration(3, isSubmittingData);
                // safeUnbox reads a missing LiveData or a null value as false.
                isSubmitting = safeUnbox(isSubmittingData != null ? isSubmittingData.getValue() : null);
            } else {
                isSubmitting = false;
                submitButtonText = null;
            }
            if ((50 & j) != 0) {
                LiveData<String> commentInput = viewModel != null ? viewModel.getCommentInput() : null;
                updateLiveDataRegistration(1, commentInput);
                if (commentInput != null) {
                    commentText = commentInput.getValue();
                } else {
                    commentText = null;
                }
            } else {
                commentText = null;
            }
            // Without a view model these fall back to null text, a null colour and a maximum
            // length of 0.
            if ((48 & j) != 0 && viewModel != null) {
                questionText = (String) viewModel.getQuestionText();
                brandColor = (Integer) viewModel.getBrandColor();
                maxCommentLength = viewModel.getMaxCommentLength();
                commentHint = (String) viewModel.getCommentHint();
            } else {
                maxCommentLength = 0;
                commentHint = null;
                brandColor = null;
                questionText = null;
            }
            if ((52 & j) != 0) {
                LiveData<Boolean> canSubmitData = viewModel != null ? viewModel.getCanSubmit() : null;
                updateLiveDataRegistration(2, canSubmitData);
                canSubmit = safeUnbox(canSubmitData != null ? canSubmitData.getValue() : null);
            } else {
                canSubmit = false;
            }
        } else {
            // With no relevant bit set these defaults stay unused, because every view update below
            // is gated by a mask contained in 63.
            draftText = null;
            canSubmit = false;
            commentHint = null;
            submitButtonText = null;
            isSubmitting = false;
            commentText = null;
            brandColor = null;
            maxCommentLength = 0;
            questionText = null;
        }
        if ((48 & j) != 0) {
            TextViewBindingAdapter.setText(this.mboundView31, questionText);
            this.mboundView42.setHint(commentHint);
            // Update the existing length filter, or append one if the field has none
            TextView view = this.mboundView42;
            InputFilter[] filters = view.getFilters();
            InputFilter[] newFilters;
            if (filters != null) {
                boolean found = false;
                for (int i = 0; i < filters.length; i++) {
                    InputFilter filter = filters[i];
                    if (filter instanceof InputFilter.LengthFilter) {
                        // Only the first LengthFilter is looked at, and it is replaced only when
                        // its max differs. For example, {AllCaps} with a max of 500 becomes
                        // {AllCaps, LengthFilter(500)}, while {LengthFilter(500)} stays as it is.
                        if (((InputFilter.LengthFilter) filter).getMax() != maxCommentLength) {
                            filters[i] = new InputFilter.LengthFilter(maxCommentLength);
                        }
                        found = true;
                        break;
                    }
                }
                if (!found) {
                    newFilters = new InputFilter[filters.length + 1];
                    System.arraycopy(filters, 0, newFilters, 0, filters.length);
                    newFilters[filters.length] = new InputFilter.LengthFilter(maxCommentLength);
                } else {
                    newFilters = filters;
                }
            } else {
                // A null filter array yields one LengthFilter; with a null view model its max is
                // 0.
                newFilters = new InputFilter[]{new InputFilter.LengthFilter(maxCommentLength)};
            }
            view.setFilters(newFilters);
            // The tint gets brandColor, which may be null, together with the colorGenericSilver
            // resource colour.
            AppUtilsKt.setTint(this.submitButton, brandColor, getColorFromResource(this.submitButton, R.color.colorGenericSilver));
            // The view model is passed to the toolbar navigation setup, so setting a new model
            // runs it again.
            AppUtilsKt.setupToolbarNavigation(this.toolbar, NavigationIcon.BACK, viewModel, null, null);
        }
        if ((50 & j) != 0) {
            // TextViewBindingAdapter.setText skips text equal to what the field shows, so the
            // value feedbackTextWatcher just pushed into commentInput does not reset the field and
            // its cursor.
            TextViewBindingAdapter.setText(this.mboundView42, commentText);
        }
        if ((32 & j) != 0) {
            // These listeners and the heading flag depend on no data, so they are attached only on
            // a full rebind.
            TextViewBindingAdapter.setTextWatcher(this.mboundView42, null, null, null, this.feedbackTextWatcher);
            this.submitButton.setOnClickListener(this.mCallback76);
            AppUtilsKt.setAccessibilityHeadingIfTrue(this.toolbar, Boolean.TRUE);
        }
        if ((j & 52) != 0) {
            // canSubmit alone sets the enabled state; the submitting state goes to setLoading
            // below.
            this.submitButton.setEnabled(canSubmit);
        }
        if ((56 & j) != 0) {
            ButtonLoaderKt.setLoading(this.submitButton, isSubmitting, submitButtonText);
        }
        if ((49 & j) != 0) {
            // The toolbar title comes from draftTextData, not from questionText.
            this.toolbar.setTitle(draftText);
        }
        // Runs the included divider's pending bindings in the same pass.
        executeBindingsOn(this.mboundView60);
    }

    /**
     * viewId is not read, so every click through mCallback76 is handled as a submit; with no view
     * model, the click does nothing.
     */
    @Override
    public final void _internalCallbackOnClick(int viewId, View viewObj) {
        FeedbackRequest feedbackRequest;
        FeedbackInputViewModel viewModel = this.mViewModel;
        if (viewModel != null) {
            String feedLabel = viewModel.getDraftComment();
            FeedbackFeelingOption selectedOption = viewModel.getSelectedOption().getValue();
            String comment = viewModel.getCommentInput().getValue();

            // A request is built only when the draft comment, the selected option and the current
            // comment are all non-null; otherwise the error state gets UNKNOWN_LOAD_ERROR and
            // nothing is sent.
            if (feedLabel == null || selectedOption == null || comment == null) {
                feedbackRequest = null;
            } else {
                // Both device strings come from sizeToString of the screen size, one in pixels and
                // one in dp.
                String osVersion = AppUtilsKt.sizeToString(viewModel.getDeviceInformationProvider().getScreenSizePx());
                String deviceInfo = AppUtilsKt.sizeToString(viewModel.getDeviceInformationProvider().getScreenSizeDp());
                // The other arguments are fixed strings, the selected option's id and
                // Boolean.FALSE.
                feedbackRequest = new FeedbackRequest(feedLabel, comment, "SampleApp/2.3.0 (Android; 952)", osVersion, deviceInfo, "sampleapp://settings", selectedOption.getId(), Boolean.FALSE);
            }

            if (feedbackRequest == null) {
                viewModel.getErrorState().setValue(new LocalizableError(ErrorStrings.UNKNOWN_LOAD_ERROR.getKey(), null));
            } else {
                // The context and start arguments are the defaults; the submit coroutine
                // runs in the view model's scope, so it is cancelled with that view model.
                BuildersKt.launch(ViewModelKt.getViewModelScope(viewModel), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new OnSubmitClickedCoroutine(viewModel, feedbackRequest));
            }
        }
    }
}
