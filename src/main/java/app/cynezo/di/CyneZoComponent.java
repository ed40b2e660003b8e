package app.cynezo.di;

import com.selsanex.ui.activities.cynezo.CyneZoActivity;

/**
 * Injects the dependencies of an CyneZoActivity.
 */
public interface CyneZoComponent {
	void inject(CyneZoActivity activity);
}
