package unnamed;

import android.view.View;
import android.widget.EditText;

import androidx.appcompat.widget.PopupMenu;

import app.cynezo.di.MenuEnvironmentListener;
import app.di.ViewIds;
import com.selsanex.crrl.R;
import com.selsanex.ui.activities.cynezo.CyneZoActivity;

import kotlin.text.StringsKt;

/**
 * Click listener for the library picker; kind 0 opens the environment menu on the environment
 * label, kind 1 selects the library typed into the identifier field, any other kind throws.
 */
public final class CyneZoClickListener implements View.OnClickListener {
    /**
     * Fixed at construction; it picks the action that every click runs.
     */
    public final int kind;
    public final CyneZoActivity activity;

    public CyneZoClickListener(int i, CyneZoActivity activity) {
        this.kind = i;
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        int i = this.kind;
        if (i == 0) {
            // The popup is anchored to the environment label, and the listener handles its item
            // taps.
            PopupMenu popupMenu = new PopupMenu(activity, activity.findViewById(ViewIds.environmentSelected));
            popupMenu.getMenuInflater().inflate(R.menu.menu_environment, popupMenu.getMenu());
            popupMenu.setOnMenuItemClickListener(new MenuEnvironmentListener(activity));
            popupMenu.show();
        } else if (i == 1) {
            EditText editText = activity.findViewById(ViewIds.libraryIdentifierEditText);
            // Whitespace is trimmed from both ends before selection. An empty field passes an
            // empty string.
            CyneZoActivity.selectLibrary(activity, StringsKt.trim((CharSequence) String.valueOf(editText.getText())).toString());
        } else {
            throw null;
        }
    }
}
