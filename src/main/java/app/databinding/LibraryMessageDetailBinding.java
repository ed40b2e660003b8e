/*
 * Binds a library message detail screen to a LibraryMessageDetailViewModel. The screen has a
 * toolbar title looked up by string key, an HTML message shown with tappable links, and a
 * formatted description. No LiveData is observed and onFieldChange always returns false, so every
 * value is read once per setViewModel or invalidateAll. The message text, toolbar and description
 * are rebuilt together under a single mask.
 */
package app.databinding;

import android.text.Html;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.method.LinkMovementMethod;
import android.text.style.URLSpan;
import android.text.util.Linkify;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingComponent;

import com.selsanex.crrl.R;
import com.selsanex.ui.fragments.librarymessage.detail.LibraryMessageDetailViewModel;
import com.google.android.material.appbar.AppBarLayout;

import app.strings.MessageStrings;
import app.ui.ViewUtilsKt;
import app.util.AppUtilsKt;
import dismissal.NavigationIcon;

public class LibraryMessageDetailBinding extends LibraryMessageBaseBinding {
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    /**
     * Bits: 0x2 means the view model was set and 0x4 means a full rebind. The constructor's
     * invalidateAll replaces the all-ones start value with 0x4.
     */
    public long dirtyFlags = -1L;
    static {
        // The app bar has no binding expression, so it gets only a slot, 4, by id. Slots 0 to 3
        // are the bound views.
        sViewsWithIds.put(R.id.appBarLayout, 4);
    }
    public LibraryMessageDetailBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, null, sViewsWithIds));
    }
    private LibraryMessageDetailBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (AppBarLayout) bindings[4], (TextView) bindings[3],
                (Toolbar) bindings[1], (LinearLayout) bindings[0], (TextView) bindings[2]);
        this.textView.setTag(null);
        this.toolbar.setTag(null);
        this.contentLayout.setTag(null);
        this.descriptionView.setTag(null);
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                dirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is observed, so no slot can report a change.
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        java.lang.String viewModelStringLIBRARYMESSAGETITLE = null;
        java.lang.String viewModelFormattedMessageGetValue = null;
        java.lang.String viewModelMessageGetValue = null;
        LibraryMessageDetailViewModel viewModel = mViewModel;
        java.lang.String viewModelString = null;

        // 0x6 matches either a new view model or a full rebind. With no view model, all three
        // strings stay null.
        if ((dirtyFlags & 0x6L) != 0) {

                // read MessageStrings.LIBRARY_MESSAGE_TITLE.getKey()
                viewModelString = MessageStrings.LIBRARY_MESSAGE_TITLE.getKey();

                if (viewModel != null) {
                    // read viewModel.getString(MessageStrings.LIBRARY_MESSAGE_TITLE.getKey())
                    viewModelStringLIBRARYMESSAGETITLE = viewModel.getString(viewModelString);

                    // read viewModel.formattedMessage.getValue()
                    viewModelFormattedMessageGetValue = (String) viewModel.getFormattedMessage();

                    // read viewModel.message.getValue()
                    viewModelMessageGetValue = (String) viewModel.getMessage();
                }
        }
        if ((dirtyFlags & 0x6L) != 0) {
            TextView textView = this.textView;
            // LinkMovementMethod makes the link spans in the text respond to taps.
            textView.setMovementMethod(LinkMovementMethod.getInstance());
            SpannableString linkedMessage;
            if (viewModelMessageGetValue != null) {
                Spanned spanned = Html.fromHtml(viewModelMessageGetValue, 63);
                URLSpan[] urlSpans = spanned.getSpans(0, spanned.length(), URLSpan.class);
                // Copying into a SpannableString keeps the same characters, so span offsets read
                // from spanned are valid positions in linkedMessage.
                linkedMessage = new SpannableString(spanned);
                Linkify.addLinks(linkedMessage, 15);
                // put back the links from the HTML, which Linkify removes
                for (URLSpan span : urlSpans) {
                    int spanEnd = spanned.getSpanEnd(span);
                    linkedMessage.setSpan(span, spanned.getSpanStart(span), spanEnd, 0);
                }
            } else {
                // With a null message, the text view is cleared.
                linkedMessage = null;
            }
            textView.setText(linkedMessage);
            // The content description is read back from the text after it is set, so screen
            // readers get exactly what is displayed.
            textView.setContentDescription(textView.getText());
            this.toolbar.setTitle(viewModelStringLIBRARYMESSAGETITLE);
            AppUtilsKt.setupToolbarNavigation(this.toolbar, NavigationIcon.BACK, viewModel, null, null);
            // The same formatted string serves as both the text and the content description.
            ViewUtilsKt.setTextAndContentDescription(this.descriptionView, viewModelFormattedMessageGetValue, viewModelFormattedMessageGetValue);
        }
        if ((dirtyFlags & 0x4L) != 0) {
            // Runs only on a full rebind, since it needs no data.
            AppUtilsKt.setAccessibilityHeadingIfTrue(this.toolbar, true);
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        if (64 == variableId) {
            setViewModel((LibraryMessageDetailViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setViewModel(@Nullable LibraryMessageDetailViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
                // The bit is ORed in, and bit 0x2 alone makes executeBindings rebuild every
                // data-driven view.
                this.dirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(64);
        requestRebind();
    }
}
