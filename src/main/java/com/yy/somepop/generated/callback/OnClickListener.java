package com.yy.somepop.generated.callback;

import com.yy.somepop.databinding.DialogBaseBindingImpl;

public final class OnClickListener implements android.view.View.OnClickListener {

    public OnClickListener(DialogBaseBindingImpl listener, int sourceId)  {
    }
    public interface Listener {
    }

    @Override
    public final void onClick(android.view.View arg0) {
    }
}
