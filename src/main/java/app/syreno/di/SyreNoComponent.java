package app.syreno.di;

import com.selsanex.ui.activities.syreno.SyreNoActivity;

/**
 * Injects the dependencies of a SyreNoActivity.
 */
public interface SyreNoComponent {
  void inject(SyreNoActivity activity);
}
