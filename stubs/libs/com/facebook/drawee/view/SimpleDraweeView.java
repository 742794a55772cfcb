// Stand-in for Fresco's SimpleDraweeView (com.facebook.drawee.view): an ImageView whose setImageURI loads
// the image with the served Glide; the app never initialises Fresco, which the real view needs.
package com.facebook.drawee.view;

import android.content.Context;
import android.net.Uri;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatImageView;

import com.bumptech.glide.Glide;

public class SimpleDraweeView extends AppCompatImageView {
    private static final String FRESCO_NS = "http://schemas.android.com/apk/res-auto";
    private int mPlaceholder;

    public SimpleDraweeView(Context context) {
        super(context);
    }

    public SimpleDraweeView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public SimpleDraweeView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // Only placeholderImage is read from the XML attributes in this stub; Fresco's view also
        // applies other hierarchy attributes, such as roundAsCircle or actualImageScaleType, which
        // are ignored here.
        if (attrs != null) mPlaceholder = attrs.getAttributeResourceValue(FRESCO_NS, "placeholderImage", 0);
        if (mPlaceholder != 0 && getDrawable() == null) setImageResource(mPlaceholder);
    }

    @Override
    public void setImageURI(Uri uri) {
        if (uri == null) {
            Glide.with(getContext()).clear(this);
            if (mPlaceholder != 0) setImageResource(mPlaceholder);
            else setImageDrawable(null);
            return;
        }
        if (mPlaceholder != 0) Glide.with(getContext()).load(uri).placeholder(mPlaceholder).into(this);
        else Glide.with(getContext()).load(uri).into(this);
    }

    public void setImageURI(String uriString) {
        setImageURI(uriString == null || uriString.isEmpty() ? null : Uri.parse(uriString));
    }
}
