/*
 * Lets one RxJava Consumer deliver results to a dialog or to one of seven view models. The index
 * fixes both the type the target must have and the handler called, and accept casts the target and
 * the payload on every call. A mismatched index and target, or an unexpected payload type,
 * therefore fails with ClassCastException when a value arrives, not when the consumer is built.
 */
package com.dorbetor.mvvm.ui.dialog;

import com.dorbetor.mvvm.model.entity.ClientBookInfo;
import com.dorbetor.mvvm.model.entity.FlowBooksEntity;
import com.dorbetor.mvvm.model.entity.ShuDanListEntity;
import com.dorbetor.mvvm.viewmodel.BookCoverPageViewModel;
import com.dorbetor.mvvm.viewmodel.HomeBookListFragmentViewModel;
import com.dorbetor.mvvm.viewmodel.HomeGeneralFragmentViewModel;
import com.dorbetor.mvvm.viewmodel.HomeRecommendFragmentViewModel;
import com.dorbetor.mvvm.viewmodel.MainActivityViewModel;
import com.dorbetor.mvvm.viewmodel.ReadActivityViewModel;
import com.dorbetor.mvvm.viewmodel.SearchResultFragmentViewModel;

import io.reactivex.functions.Consumer;

/**
 * One Consumer type serves eight result callbacks. The index picks the target's handler, and flag
 * and the emitted value are passed through to it unchanged.
 */
public final class ViewModelActionConsumer implements Consumer {
    /**
     * Indices 0 to 6 each have their own case, and every other value, negatives included, goes to
     * SearchResultFragmentViewModel.
     */
    public final int index;
    public final Object target;
    /**
     * This class gives flag no meaning of its own: each handler interprets it, except in case 1,
     * where it picks which UI event fires.
     */
    public final boolean flag;

    public ViewModelActionConsumer(int index, Object target, boolean flag) {
        this.index = index;
        this.target = target;
        this.flag = flag;
    }

    @Override
    public final void accept(Object actionData) throws Exception {
        // Each case returns right after its handler, so exactly one target method runs per
        // emission.
        switch (this.index) {
            case 0:
                ((ShelfMoreActionDialog) this.target).onClientBookInfoLoaded(this.flag, (ClientBookInfo) actionData);
                return;
            case 1:
                // flag true picks the no-gold dialog, as in BookCoverPageViewModel's own subscriber.
                BookCoverPageViewModel.UIChangeObservable uc = ((BookCoverPageViewModel) this.target).uc;
                (this.flag ? uc.showDialogWithNoGoldLiveDataEvent : uc.showDialogLiveDataEvent).setValue((ClientBookInfo) actionData);
                return;
            case 2:
                ((HomeBookListFragmentViewModel) this.target).updateHomeBookList(this.flag, (ShuDanListEntity) actionData);
                return;
            case 3:
                ((HomeGeneralFragmentViewModel) this.target).handleFlowInfoSuccess(this.flag, (String) actionData);
                return;
            case 4:
                ((HomeRecommendFragmentViewModel) this.target).processFlowInformation(this.flag, (FlowBooksEntity) actionData);
                return;
            case 5:
                ((MainActivityViewModel) this.target).onPopWindowConfigResult(this.flag, (String) actionData);
                return;
            case 6:
                ((ReadActivityViewModel) this.target).handlePopWindowConfig(this.flag, (String) actionData);
                return;
            // Reached by index 7 and any value not listed above.
            default:
                ((SearchResultFragmentViewModel) this.target).handleSearchResult(this.flag, (String) actionData);
        }
    }
}
