/*
 * Injection target type that EventsFilterFragmentBase casts its generated component to.
 */
package app.events.filter;

import com.selsanex.ui.fragments.mainfragments.home.filters.EventsFilterFragment;

public interface EventsFilterFragmentInjector {
  void inject(EventsFilterFragment eventsFilterFragment);
}
