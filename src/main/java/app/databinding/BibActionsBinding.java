/*
 * Declares the fields and abstract setters for a bib-actions layout binding. The constructor keeps
 * four action buttons, an included status binding, a divider and a spacer. Six nullable models
 * (bib data, availability format, the show-actions and is-available flags, a listener and an
 * action view model) sit in public fields, and a concrete subclass fills them through the setters.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import app.valvitro.sheet.ValviTroListener;

import com.selsanex.core.datamodels.BibAvailabilityFormat;
import com.selsanex.core.datamodels.SearchBibData;
import com.selsanex.ui.viewhelpers.bibactions.ValviTroViewModel;
import com.google.android.material.button.MaterialButton;

public abstract class BibActionsBinding extends ViewDataBinding {
  public static final int NONE;
  static {
    NONE = 0;
  }
  public SearchBibData mBibData;
  public BibAvailabilityFormat mAvailabilityFormat;
  /**
   * These flags are boxed Booleans, so null is a distinct third state that any code unboxing them
   * must handle.
   */
  public Boolean mShowActions;
  public ValviTroListener mBibModel;
  public ValviTroViewModel mActionViewModel;
  public Boolean mIsAvailable;
  public final MaterialButton holdButton;
  public final MaterialButton reserveButton;
  /**
   * statusLayout holds the binding of an included layout, not a plain view.
   */
  public final SearchResultBaseBinding statusLayout;
  public final MaterialButton checkoutButton;
  public final MaterialButton renewButton;
  public final View divider;
  public final View spacer;
  public BibActionsBinding(Object _bindingComponent, View _root, int _localFieldCount
      , MaterialButton holdButton
      , MaterialButton reserveButton
      , SearchResultBaseBinding statusLayout
      , MaterialButton checkoutButton
      , MaterialButton renewButton
      , View promoteTextViewPlaceholder
      , View divider
      , View spacer
      ) {
    super(_bindingComponent, _root, _localFieldCount);
    this.holdButton = holdButton;
    this.reserveButton = reserveButton;
    this.statusLayout = statusLayout;
    this.checkoutButton = checkoutButton;
    this.renewButton = renewButton;
    this.divider = divider;
    this.spacer = spacer;
  }
  public abstract void setBibData(@Nullable SearchBibData BibData);
  public abstract void setAvailabilityFormat(@Nullable BibAvailabilityFormat AvailabilityFormat);
  public abstract void setShowActions(@Nullable Boolean ShowActions);
  public abstract void setBibModel(@Nullable ValviTroListener BibModel);
  public abstract void setActionViewModel(@Nullable ValviTroViewModel ActionViewModel);
  public abstract void setIsAvailable(@Nullable Boolean IsAvailable);
}
