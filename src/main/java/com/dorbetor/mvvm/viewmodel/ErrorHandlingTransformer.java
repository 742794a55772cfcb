/*
 * Serves two RxJava roles from one class. As a SingleTransformer it hands each source Single to
 * RxUtil.ioToMainThread and returns the result, so it can be passed to compose. As a Consumer it
 * forwards an emitted value to a static handler on one of several view model classes picked by the
 * selector, with no view model instance involved. Despite the class name, some branches carry
 * success values such as Strings or an AdverEntity rather than Throwables. The apply method does
 * not read the selector.
 */
package com.dorbetor.mvvm.viewmodel;

import com.dorbetor.mvvm.model.entity.AdverEntity;
import com.dorbetor.utils.RxUtil;

import io.reactivex.Single;
import io.reactivex.SingleSource;
import io.reactivex.SingleTransformer;
import io.reactivex.functions.Consumer;

// Routes an emitted value to the static view model callback chosen by selector.
public final class ErrorHandlingTransformer implements Consumer, SingleTransformer {
    public final int selector;

    public ErrorHandlingTransformer(int selector) {
        this.selector = selector;
    }

    /**
     * The return type is the raw SingleSource, so the element type is not checked at compile time
     * here.
     */
    @Override
    public SingleSource apply(Single single) {
        // Whatever RxUtil.ioToMainThread returns is passed straight back; this method adds no
        // operators of its own.
        return RxUtil.ioToMainThread(single);
    }

    @Override
    public void accept(Object object) throws Exception {
        // Each branch casts the value to the type its handler takes; a mismatch between selector
        // and emitted type throws ClassCastException from accept.
        switch (selector) {
            case 0:
                BookCatalogueFragmentViewModel.onChapterListError((Throwable) object);
                return;
            case 1:
                BookCatalogueFragmentViewModel.onNetChapterListError((Throwable) object);
                return;
            case 2:
                BookCoverPageViewModel.onCollectionError((Throwable) object);
                return;
            case 3:
                BookCoverPageViewModel.onClientDialogInfoError((Throwable) object);
                return;
            // Branches 4, 16, 18, 27 and the default pass a result value, not an error.
            case 4:
                BookCoverPageViewModel.onCloudAddBookSuccess((String) object);
                return;
            case 5:
                BookCoverPageViewModel.onCloudAddBookError((Throwable) object);
                return;
            case 6:
                BookDetailFragmentViewModel.onRecommendError((Throwable) object);
                return;
            case 7:
                ExcellentFragmentViewModel.printBannerError((Throwable) object);
                return;
            case 8:
                ExcellentFragmentViewModel.printSearchError((Throwable) object);
                return;
            case 9:
                GorShieldOrBlackListViewModel.printShieldError((Throwable) object);
                return;
            case 10:
                GorShieldOrBlackListViewModel.printBlacklistError((Throwable) object);
                return;
            case 11:
                HomeGeneralFragmentViewModel.handleRefreshError((Throwable) object);
                return;
            case 12:
                HomeGeneralFragmentViewModel.handleFlowInfoError((Throwable) object);
                return;
            case 13:
                HomeRecommendFragmentViewModel.processFlowInformationError((Throwable) object);
                return;
            case 14:
                HomeRecommendFragmentViewModel.onRefreshListModulesError((Throwable) object);
                return;
            case 15:
                HomeRecommendFragmentViewModel.processRankListError((Throwable) object);
                return;
            case 16:
                JSViewModel.handleFacebookBindAccessToken((String) object);
                return;
            case 17:
                JSViewModel.handleFacebookBindAccessTokenError((Throwable) object);
                return;
            case 18:
                JSViewModel.handleFacebookLoginBound((String) object);
                return;
            case 19:
                JSViewModel.handleFacebookBindLoginError((Throwable) object);
                return;
            // Selector 20 has no case, so it falls to the default branch below.
            case 21:
                MainActivityViewModel.onTransferCodeError((Throwable) object);
                return;
            case 22:
                MainActivityViewModel.onInviteInfoError((Throwable) object);
                return;
            case 23:
                MainActivityViewModel.onPopWindowConfigError((Throwable) object);
                return;
            case 24:
                MainActivityViewModel.onBindInviteError((Throwable) object);
                return;
            case 25:
                MainActivityViewModel.onVersionUpdateError((Throwable) object);
                return;
            case 26:
                MainActivityViewModel.onOfflineVersionError((Throwable) object);
                return;
            case 27:
                MainActivityViewModel.onAdvertisesResult((AdverEntity) object);
                return;
            case 28:
                MainActivityViewModel.onAdvertisesError((Throwable) object);
                return;
            // Reached by selector 20, by 29 and above, and by negative selectors; the value must
            // be a String.
            default:
                MainActivityViewModel.commitChannelResult((String) object);
                return;
        }
    }
}
