/*
 * Declares member injection for MainActivity through a single inject method.
 */
package app.main.di;

import com.selsanex.ui.activities.main.MainActivity;

public interface MainComponent {
    void inject(MainActivity activity);
}
