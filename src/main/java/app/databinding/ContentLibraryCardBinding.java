/*
 * Abstract data-binding base for a library card layout. It keeps the barcode image, card number,
 * patron name, icon and status views as final fields. It also holds two binding variables,
 * libraryCard and viewModel. A concrete subclass supplies setViewModel and setLibraryCard to store
 * those variables. The constructor passes the binding component, root view and observed-field
 * count straight to ViewDataBinding.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.ViewDataBinding;

import com.selsanex.ui.fragments.librarycard.LibraryCardViewModel;
import com.selsanex.widget.BarcodeImageView;

import barcode.BarcodeBitmapProvider;

public abstract class ContentLibraryCardBinding extends ViewDataBinding  {

	@NonNull
	public final BarcodeImageView barcodeImageView;
	@NonNull
	public final TextView cardNumberText;
	@NonNull
	public final TextView patronNameText;
	@NonNull
	public final ImageView iconImage;
	@NonNull
	public final TextView statusText;
	/**
	 * Both variables start null until a subclass setter stores a value into them.
	 */
	public BarcodeBitmapProvider libraryCard;
	public LibraryCardViewModel viewModel;

	public ContentLibraryCardBinding(Object bindingComponent, View root, int localFieldCount, BarcodeImageView barcodeImage, TextView cardNumberText, Guideline endGuideline, Guideline startGuideline, TextView patronNameText, ImageView statusIcon, ImageView copyIcon, ImageView iconImage, TextView statusText) {
		super((Object) bindingComponent, (View) root, (int) localFieldCount);
		this.barcodeImageView = barcodeImage;
		this.cardNumberText = cardNumberText;
		this.patronNameText = patronNameText;
		this.iconImage = iconImage;
		this.statusText = statusText;
	}

	public abstract void setViewModel(@Nullable LibraryCardViewModel viewModel);
	public abstract void setLibraryCard(@Nullable BarcodeBitmapProvider libraryCard);
}
