/*
 * Supplies the app's ViewModels from one lazily created, process-wide factory, and builds each
 * ViewModel with the Application and one shared DataRepository. Callers get the shared factory
 * from obtain, which builds it on the first call using Injection's repository, and then hand it to
 * a ViewModelProvider. The provider calls create with the requested class. create walks a fixed
 * chain of isAssignableFrom checks and builds the first match. A class that matches no check ends
 * in an IllegalArgumentException.
 */
package com.dorbetor.app;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

import com.dorbetor.mvvm.model.data.DataRepository;
import com.dorbetor.mvvm.viewmodel.AuthorActivityViewModel;
import com.dorbetor.mvvm.viewmodel.AuthorPageActivityViewModel;
import com.dorbetor.mvvm.viewmodel.BookCatalogueFragmentViewModel;
import com.dorbetor.mvvm.viewmodel.BookCoverPageViewModel;
import com.dorbetor.mvvm.viewmodel.BookDetailFragmentViewModel;
import com.dorbetor.mvvm.viewmodel.CommonDialogViewModel;
import com.dorbetor.mvvm.viewmodel.DownloadFragmentViewModel;
import com.dorbetor.mvvm.viewmodel.DownloadedFragmentViewModel;
import com.dorbetor.mvvm.viewmodel.ExcellentFragmentViewModel;
import com.dorbetor.mvvm.viewmodel.GeneralBlankViewModel;
import com.dorbetor.mvvm.viewmodel.GooglePayActivityViewModel;
import com.dorbetor.mvvm.viewmodel.GorShieldOrBlackListViewModel;
import com.dorbetor.mvvm.viewmodel.HomeBookListFragmentViewModel;
import com.dorbetor.mvvm.viewmodel.HomeGeneralFragmentViewModel;
import com.dorbetor.mvvm.viewmodel.HomeRankListFragmentViewModel;
import com.dorbetor.mvvm.viewmodel.HomeRecommendFragmentViewModel;
import com.dorbetor.mvvm.viewmodel.LikesAuthorActivityViewModel;
import com.dorbetor.mvvm.viewmodel.MainActivityViewModel;
import com.dorbetor.mvvm.viewmodel.MedalViewModel;
import com.dorbetor.mvvm.viewmodel.NetWorkViewModel;
import com.dorbetor.mvvm.viewmodel.RankActivityViewModel;
import com.dorbetor.mvvm.viewmodel.RankGeneralListFragmentViewModel;
import com.dorbetor.mvvm.viewmodel.ReadActivityViewModel;
import com.dorbetor.mvvm.viewmodel.ReadBottomPopDialogViewModel;
import com.dorbetor.mvvm.viewmodel.ReadListPopDialogViewModel;
import com.dorbetor.mvvm.viewmodel.ReadSettingActivityViewModel;
import com.dorbetor.mvvm.viewmodel.ReadSettingDialogViewModel;
import com.dorbetor.mvvm.viewmodel.RecommendDialogViewModel;
import com.dorbetor.mvvm.viewmodel.SearchActivityViewModel;
import com.dorbetor.mvvm.viewmodel.SearchResultFragmentViewModel;
import com.dorbetor.mvvm.viewmodel.SelectLikeViewModel;
import com.dorbetor.mvvm.viewmodel.SettingViewModel;
import com.dorbetor.mvvm.viewmodel.ShelfAndReadHistoryFragmentViewModel;
import com.dorbetor.mvvm.viewmodel.ShelfFragmentViewModel;
import com.dorbetor.mvvm.viewmodel.ShelfReadHistoryFragmentViewModel;
import com.dorbetor.mvvm.viewmodel.SplashActivityViewModel;
import com.dorbetor.mvvm.viewmodel.SyAllCommentActivityViewModel;
import com.dorbetor.mvvm.viewmodel.SyChapterCommentActivityViewModel;
import com.dorbetor.mvvm.viewmodel.SyCommentActivityViewModel;
import com.dorbetor.mvvm.viewmodel.SyCommentDetailActivityViewModel;
import com.dorbetor.mvvm.viewmodel.SyDownloadListNewActivityViewModel;

/**
 * Extends NewInstanceFactory but overrides create without calling super, so the parent's
 * reflective no-argument construction is never used here.
 */
public class AppViewModelFactory extends ViewModelProvider.NewInstanceFactory {

    /**
     * Set by obtain. Being volatile makes the fully built factory visible to other threads once
     * the reference reads as non-null, and the double-checked locking in obtain relies on this.
     */
    public static volatile AppViewModelFactory instance = null;
    /**
     * Passed unchanged into every ViewModel this factory builds, so when the shared factory is
     * used, all those ViewModels hold the same application and repository objects.
     */
    public final Application application;
    public final DataRepository repository;

    /**
     * Public, so calling it directly gives a factory separate from the shared instance; only
     * obtain reuses one.
     */
    public AppViewModelFactory(Application application, DataRepository repository) {
        this.application = application;
        this.repository = repository;
    }

    /**
     * Only the call that builds the factory uses its application argument. Later calls return the
     * existing factory and ignore the one they pass, even if it differs.
     */
    public static AppViewModelFactory obtain(Application application) {
        // The first check lets calls after setup return without taking the lock. The second check
        // inside the lock stops two threads that both saw null from each building a factory.
        if (instance == null) {
            synchronized (AppViewModelFactory.class) {
                if (instance == null) {
                    // The repository is fetched only when the shared factory is first built, so
                    // later obtain calls do not call Injection.provideDataRepository again.
                    instance = new AppViewModelFactory(application, Injection.provideDataRepository());
                }
            }
        }
        // Once set, every caller gets the same object, so the application and repository it hands
        // out stay fixed for the process.
        return instance;
    }


    /**
     * The unchecked casts hold because a branch runs only when its class is modelClass or a
     * subtype of it, so the new object is always a T.
     */
    @SuppressWarnings("unchecked")
    @NonNull
    @Override
    public <T extends ViewModel> T create(@NonNull Class<T> modelClass) {
        // isAssignableFrom is true when the listed class equals modelClass or extends or
        // implements it, and the first true check wins. For example, a request for ViewModel.class
        // itself matches here and returns a SearchActivityViewModel. Order therefore matters if
        // one listed class extends another listed class.
        if (modelClass.isAssignableFrom(SearchActivityViewModel.class)) {
            // Builds a new object on each call. ViewModelProvider calls create only when its store
            // holds no ViewModel for the key, so reuse across configuration changes comes from the
            // store, not from this factory.
            return (T) new SearchActivityViewModel(application, repository);
        }
        if (modelClass.isAssignableFrom(MainActivityViewModel.class)) {
            return (T) new MainActivityViewModel(application, repository);
        }
        if (modelClass.isAssignableFrom(BookCoverPageViewModel.class)) {
            return (T) new BookCoverPageViewModel(application, repository);
        }
        if (modelClass.isAssignableFrom(BookDetailFragmentViewModel.class)) {
            return (T) new BookDetailFragmentViewModel(application, repository);
        }
        if (modelClass.isAssignableFrom(BookCatalogueFragmentViewModel.class)) {
            return (T) new BookCatalogueFragmentViewModel(application, repository);
        }
        if (modelClass.isAssignableFrom(ExcellentFragmentViewModel.class)) {
            return (T) new ExcellentFragmentViewModel(application, repository);
        }
        if (modelClass.isAssignableFrom(HomeRecommendFragmentViewModel.class)) {
            return (T) new HomeRecommendFragmentViewModel(application, repository);
        }
        if (modelClass.isAssignableFrom(HomeRankListFragmentViewModel.class)) {
            return (T) new HomeRankListFragmentViewModel(application, repository);
        }
        if (modelClass.isAssignableFrom(RecommendDialogViewModel.class)) {
            return (T) new RecommendDialogViewModel(application, repository);
        }
        if (modelClass.isAssignableFrom(HomeGeneralFragmentViewModel.class)) {
            return (T) new HomeGeneralFragmentViewModel(application, repository);
        }
        if (modelClass.isAssignableFrom(HomeBookListFragmentViewModel.class)) {
            return (T) new HomeBookListFragmentViewModel(application, repository);
        }
        if (modelClass.isAssignableFrom(SelectLikeViewModel.class)) {
            return (T) new SelectLikeViewModel(application, repository);
        }
        if (modelClass.isAssignableFrom(ShelfFragmentViewModel.class)) {
            return (T) new ShelfFragmentViewModel(application, repository);
        }
        if (modelClass.isAssignableFrom(SplashActivityViewModel.class)) {
            return (T) new SplashActivityViewModel(application, repository);
        }
        if (modelClass.isAssignableFrom(ShelfAndReadHistoryFragmentViewModel.class)) {
            return (T) new ShelfAndReadHistoryFragmentViewModel(application, repository);
        }
        if (modelClass.isAssignableFrom(ShelfReadHistoryFragmentViewModel.class)) {
            return (T) new ShelfReadHistoryFragmentViewModel(application, repository);
        }
        if (modelClass.isAssignableFrom(ReadActivityViewModel.class)) {
            return (T) new ReadActivityViewModel(application, repository);
        }
        if (modelClass.isAssignableFrom(NetWorkViewModel.class)) {
            return (T) new NetWorkViewModel(application, repository);
        }
        if (modelClass.isAssignableFrom(CommonDialogViewModel.class)) {
            return (T) new CommonDialogViewModel(application, repository);
        }
        if (modelClass.isAssignableFrom(SearchResultFragmentViewModel.class)) {
            return (T) new SearchResultFragmentViewModel(application, repository);
        }
        if (modelClass.isAssignableFrom(SettingViewModel.class)) {
            return (T) new SettingViewModel(application, repository);
        }
        if (modelClass.isAssignableFrom(GeneralBlankViewModel.class)) {
            return (T) new GeneralBlankViewModel(application, repository);
        }
        if (modelClass.isAssignableFrom(ReadSettingDialogViewModel.class)) {
            return (T) new ReadSettingDialogViewModel(application, repository);
        }
        if (modelClass.isAssignableFrom(ReadBottomPopDialogViewModel.class)) {
            return (T) new ReadBottomPopDialogViewModel(application, repository);
        }
        if (modelClass.isAssignableFrom(ReadListPopDialogViewModel.class)) {
            return (T) new ReadListPopDialogViewModel(application, repository);
        }
        if (modelClass.isAssignableFrom(ReadSettingActivityViewModel.class)) {
            return (T) new ReadSettingActivityViewModel(application, repository);
        }
        if (modelClass.isAssignableFrom(RankActivityViewModel.class)) {
            return (T) new RankActivityViewModel(application, repository);
        }
        if (modelClass.isAssignableFrom(RankGeneralListFragmentViewModel.class)) {
            return (T) new RankGeneralListFragmentViewModel(application, repository);
        }
        if (modelClass.isAssignableFrom(AuthorActivityViewModel.class)) {
            return (T) new AuthorActivityViewModel(application, repository);
        }
        if (modelClass.isAssignableFrom(DownloadFragmentViewModel.class)) {
            return (T) new DownloadFragmentViewModel(application, repository);
        }
        if (modelClass.isAssignableFrom(DownloadedFragmentViewModel.class)) {
            return (T) new DownloadedFragmentViewModel(application, repository);
        }
        if (modelClass.isAssignableFrom(SyDownloadListNewActivityViewModel.class)) {
            return (T) new SyDownloadListNewActivityViewModel(application, repository);
        }
        if (modelClass.isAssignableFrom(SyAllCommentActivityViewModel.class)) {
            return (T) new SyAllCommentActivityViewModel(application, repository);
        }
        if (modelClass.isAssignableFrom(SyChapterCommentActivityViewModel.class)) {
            return (T) new SyChapterCommentActivityViewModel(application, repository);
        }
        if (modelClass.isAssignableFrom(SyCommentActivityViewModel.class)) {
            return (T) new SyCommentActivityViewModel(application, repository);
        }
        if (modelClass.isAssignableFrom(SyCommentDetailActivityViewModel.class)) {
            return (T) new SyCommentDetailActivityViewModel(application, repository);
        }
        if (modelClass.isAssignableFrom(GooglePayActivityViewModel.class)) {
            return (T) new GooglePayActivityViewModel(application, repository);
        }
        if (modelClass.isAssignableFrom(GorShieldOrBlackListViewModel.class)) {
            return (T) new GorShieldOrBlackListViewModel(application, repository);
        }
        if (modelClass.isAssignableFrom(LikesAuthorActivityViewModel.class)) {
            return (T) new LikesAuthorActivityViewModel(application, repository);
        }
        if (modelClass.isAssignableFrom(AuthorPageActivityViewModel.class)) {
            return (T) new AuthorPageActivityViewModel(application, repository);
        }
        // Last branch. Every branch calls the same two-argument constructor, so adding a ViewModel
        // needs an (Application, DataRepository) constructor, an import and its own branch placed
        // before the throw.
        if (modelClass.isAssignableFrom(MedalViewModel.class)) {
            return (T) new MedalViewModel(application, repository);
        }
        // Reached when no listed class is assignable to modelClass, such as an unlisted ViewModel
        // or an interface none of them implement. The message carries the fully qualified class
        // name.
        throw new IllegalArgumentException("Unknown ViewModel class: " + modelClass.getName());
    }
}
