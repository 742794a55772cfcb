package com.dorbetor.mvvm.ui.fragment;

import com.dorbetor.mvvm.model.entity.SyBookShelfEntity;
import com.dorbetor.mvvm.ui.dialog.GroupDetailDialog;

import java.util.List;

/**
 * Forwards group detail dialog events to the owning ShelfFragment (the decompiled ShelfFragment$24,
 * renamed: javac gives that binary name to an anonymous class of ShelfFragment).
 */
class ShelfGroupDetailListener implements GroupDetailDialog.GroupDetailBookItemClickListener {
    final ShelfFragment this$0;

    public ShelfGroupDetailListener(ShelfFragment shelfFragment) {
        this.this$0 = shelfFragment;
    }

    @Override
    public void clickBookItem(SyBookShelfEntity syBookShelfBean) {
        this.this$0.openGroupBook(syBookShelfBean);
    }

    @Override
    public void deleteGroupBook(List<SyBookShelfEntity> deleteGroupBook) {

        // selectList is assigned first so deleteSelect works on the books chosen in the dialog.
        // Empty groups are cleaned only after that.
        this.this$0.selectList = deleteGroupBook;
        this.this$0.deleteSelect(false);
        this.this$0.cleanEmptyGroup();

    }

    /**
     * The shelf reload is deferred by 500 ms on the shelf's root view.
     */
    @Override
    public void updateShelfData() {
        this.this$0.getView().postDelayed(this::refreshShelfData, 500L);
    }

    public static void runRefreshTask(ShelfGroupDetailListener listener) {
        listener.refreshShelfData();
    }

    /**
     * Reloads every shelf book for the fragment's currentType.
     */
    private void refreshShelfData() {
        this.this$0.shelfFragmentViewModel.getAllBookShelf(this.this$0.currentType);
    }
}
