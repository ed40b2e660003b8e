/*
 * Declares the abstract binding for a tag list. It exposes the flexbox layout that holds the tags
 * and the tagValue string that a subclass's setTag stores.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.google.android.flexbox.FlexboxLayout;
import com.google.android.material.button.MaterialButton;

public abstract class TagsBaseBinding extends ViewDataBinding {

    public String tagValue;
    // views
    public final FlexboxLayout tagsLayout;

    public TagsBaseBinding(Object bindingComponent, View root, int localFieldCount, MaterialButton clearButton, FlexboxLayout tagsLayout) {
        super(bindingComponent, root, localFieldCount);
        this.tagsLayout = tagsLayout;
    }

    public abstract void setTag(String tagValue);

}
