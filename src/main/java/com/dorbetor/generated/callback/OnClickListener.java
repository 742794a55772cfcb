/*
 * Turns a plain view click into a position callback: each instance keeps one fixed position and
 * passes it to listener.onItemClick on every click of the view it is attached to.
 */
package com.dorbetor.generated.callback;

public final class OnClickListener implements android.view.View.OnClickListener {
    public final Listener listener;
    public final int position;

    public OnClickListener(Listener listener, int position) {
        this.listener = listener;
        this.position = position;
    }

    @Override
    public final void onClick(android.view.View view) {
        listener.onItemClick(this.position);
    }
    public interface Listener {
        void onItemClick(int position);
    }
}
