// Stand-in for androidx.viewbinding (the androidx.viewbinding:viewbinding library is not served
// here): the one interface that the project's databinding classes implement.
package androidx.viewbinding;

import android.view.View;

import androidx.annotation.NonNull;

/**
 * A binding of a layout's views; gives access to the layout's root view.
 */
public interface ViewBinding {

    @NonNull
    View getRoot();
}
