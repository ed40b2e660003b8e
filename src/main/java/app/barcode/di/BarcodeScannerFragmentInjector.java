/*
 * Field-injection entry point: the fragment base casts its generated component to this type.
 */
package app.barcode.di;

import com.selsanex.ui.fragments.mainfragments.search.barcode.BarcodeScannerFragment;

public interface BarcodeScannerFragmentInjector {
  void inject(BarcodeScannerFragment barcodeScannerFragment);
}
