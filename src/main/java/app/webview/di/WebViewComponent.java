/*
 * Declares member injection for WebViewFragment. ComponentFragment casts its generated component
 * to this type.
 */
package app.webview.di;

import com.selsanex.ui.fragments.shared.webview.WebViewFragment;

public interface WebViewComponent {
	void inject(WebViewFragment fragment);
}
