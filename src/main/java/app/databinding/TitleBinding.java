/*
 * Declares a binding with no stored views whose DialogResult model sits in a public field and is
 * set through the abstract setViewModel.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import app.support.DialogResult;

public abstract class TitleBinding extends ViewDataBinding {
  public DialogResult viewModel;
  public TitleBinding(Object _bindingComponent, View _root, int _localFieldCount
      ) {
    super(_bindingComponent, _root, _localFieldCount);
  }
  public abstract void setViewModel(@Nullable DialogResult ViewModel);
}
