package com.dorbetor.mvvm.ui.dialog;

import com.dorbetor.adapter.ShelfMoveGroupRecyAdapter;

/**
 * Hands a tapped group row, or the name confirmed in the new-group dialog, to the move-group dialog
 * it was built for.
 */
public final class ShelfMoveGroupListener
   implements ShelfMoveGroupRecyAdapter.onItemClickListener, ShelfGroupNewDialog.ShelfNewGroupDialogListener {

   public final ShelfMoveGroupDialog dialog;

   public ShelfMoveGroupListener(ShelfMoveGroupDialog dialog) {
      this.dialog = dialog;
   }

   @Override
   public void onItemClick(android.view.View v, int position) {
      this.dialog.onGroupClick(v, position);
   }

   @Override
   public void confirm(String enterGroupName) {
      // The name is passed through as typed, with no check here for empty or duplicate values.
      this.dialog.onMoveToGroup(enterGroupName);
   }
}
