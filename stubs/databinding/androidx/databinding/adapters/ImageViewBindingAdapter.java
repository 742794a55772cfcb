// Stand-in for androidx databinding-adapters: the ImageView setter the bindings call, written from the app's calls.
package androidx.databinding.adapters;

import android.net.Uri;
import android.widget.ImageView;

public class ImageViewBindingAdapter {
    /** Loads the image at the given address (null clears it); image views that load remotely override setImageURI. */
    public static void setImageUri(ImageView view, String imageUri) {
        view.setImageURI(imageUri == null ? null : Uri.parse(imageUri));
    }
}
