/*
 * Binds a library card view to a barcode bitmap provider and a view model, filling the barcode
 * image, card number, patron name, status text and content descriptions. setLibraryCard sets dirty
 * bit 1, setViewModel sets bit 2, and invalidateAll sets bit 4, the full-refresh bit.
 * executeBindings snapshots and clears the bits under the lock and reads all display strings from
 * the view model in one step. It writes the provider and the view-model values in separate blocks,
 * so changing one input does not touch views fed by the other.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.selsanex.crrl.R;
import com.selsanex.ui.fragments.librarycard.LibraryCardViewModel;
import com.selsanex.widget.BarcodeImageView;
import com.google.android.material.card.MaterialCardView;

import barcode.BarcodeBitmapProvider;
import barcode.BarcodeFormat;

public class ContentLibraryCardBindingImpl extends ContentLibraryCardBinding {
    public static final SparseIntArray sViewsWithIds;
    public final MaterialCardView cardView;
    public long dirtyFlags;

    /**
     * Nothing here is observed, so field change callbacks never trigger a rebind.
     */
    @Override
    public boolean onFieldChange(int i, Object obj, int i2) {
        return false;
    }

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        sViewsWithIds = sparseIntArray;
        // Views with ids but no expressions still get slots 6 to 9, so mapBindings can hand them
        // to the base constructor.
        sparseIntArray.put(R.id.content_guideline_start, 6);
        sViewsWithIds.put(R.id.content_guideline_end, 7);
        sViewsWithIds.put(R.id.headerDivider, 8);
        sViewsWithIds.put(R.id.infoDivider, 9);
    }

    public ContentLibraryCardBindingImpl(DataBindingComponent dataBindingComponent, View view) {
        this(dataBindingComponent, view, ViewDataBinding.mapBindings(dataBindingComponent, view, 10, null, sViewsWithIds));
    }

    private ContentLibraryCardBindingImpl(DataBindingComponent dataBindingComponent, View view, Object[] bindings) {
        super(dataBindingComponent, view, 0, (BarcodeImageView) bindings[2], (TextView) bindings[3], (Guideline) bindings[7], (Guideline) bindings[6], (TextView) bindings[5], (ImageView) bindings[8], (ImageView) bindings[9], (ImageView) bindings[1], (TextView) bindings[4]);
        // This marker is replaced at once by invalidateAll, which leaves only bit 4 set.
        this.dirtyFlags = -1L;
        this.barcodeImageView.setTag(null);
        this.cardNumberText.setTag(null);
        this.patronNameText.setTag(null);
        this.iconImage.setTag(null);
        this.cardView = (MaterialCardView) bindings[0];
        this.cardView.setTag(null);
        this.statusText.setTag(null);
        view.setTag(androidx.databinding.library.R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // The ids match those the setters pass to notifyPropertyChanged; any other id returns
        // false.
        if (2 == variableId) {
            setLibraryCard((BarcodeBitmapProvider) variable);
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
    public void setLibraryCard(BarcodeBitmapProvider barcodeBitmapProvider) {
        this.libraryCard = barcodeBitmapProvider;
        synchronized (this) {
            this.dirtyFlags |= 1;
        }
        notifyPropertyChanged(2);
        requestRebind();
    }

    @Override
    public void setViewModel(LibraryCardViewModel libraryCardViewModel) {
        this.viewModel = libraryCardViewModel;
        synchronized (this) {
            this.dirtyFlags |= 2;
        }
        notifyPropertyChanged(64);
        requestRebind();
    }

    @Override
    public void executeBindings() {
        long j;
        synchronized (this) {
            j = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        BarcodeBitmapProvider barcodeBitmapProvider = this.libraryCard;
        LibraryCardViewModel libraryCardViewModel = this.viewModel;
        // Mask 5 is provider bit 1 plus full-refresh bit 4; mask 6 is view-model bit 2 plus bit 4.
        // Setting only the provider gives a j of 1, so the provider is pushed and every text is
        // left as it is.
        long j2 = j & 5;
        long j3 = j & 6;
        BarcodeFormat barcodeFormat = null;
        String patronName;
        String statusDescription;
        String cardNumber;
        String cardNumberDescription;
        String status;
        String iconDescription;
        // A null view model on a dirty pass leaves every value null, which clears the texts, the
        // barcode format and the barcode message below.
        if (j3 != 0 && libraryCardViewModel != null) {
            barcodeFormat = libraryCardViewModel.getBarcodeFormat();
            patronName = libraryCardViewModel.getUsernameLine();
            statusDescription = libraryCardViewModel.getExpirationLine();
            // One barcode number feeds both the barcode image message and the visible card number
            // text.
            cardNumber = libraryCardViewModel.getBarcodeNumber();
            cardNumberDescription = libraryCardViewModel.getBarcodeNumberLine();
            status = libraryCardViewModel.getExpirationLine();
            iconDescription = libraryCardViewModel.getLibraryName();
        } else {
            patronName = null;
            statusDescription = null;
            iconDescription = null;
            cardNumber = null;
            cardNumberDescription = null;
            status = null;
        }
        if (j2 != 0) {
            // Only the provider bit or a full refresh reaches this, so a new provider does not
            // re-read the view model.
            this.barcodeImageView.setBarcodeBitmapProvider(barcodeBitmapProvider);
        }
        if (j3 != 0) {
            this.barcodeImageView.setBarcodeFormat(barcodeFormat);
            this.barcodeImageView.setBarcodeMessage(cardNumber);
            TextViewBindingAdapter.setText(this.cardNumberText, cardNumber);
            TextViewBindingAdapter.setText(this.patronNameText, patronName);
            TextViewBindingAdapter.setText(this.statusText, status);
            // Content descriptions need API level 4
            if (ViewDataBinding.getBuildSdkInt() >= 4) {
                this.cardNumberText.setContentDescription(cardNumberDescription);
                this.iconImage.setContentDescription(iconDescription);
                this.statusText.setContentDescription(statusDescription);
            }
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // This stays true from construction until the first executeBindings, because
            // invalidateAll leaves bit 4 set.
            return this.dirtyFlags != 0;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 4 alone satisfies both masks in executeBindings, so the next pass refreshes
            // every view.
            this.dirtyFlags = 4L;
        }
        requestRebind();
    }
}
