/*
 * Adapts many unrelated callback interfaces onto one small object: the constructor stores an
 * integer selector and one target object, and each interface method casts that target to the type
 * it needs and hands it, with the callback's arguments, to a static helper. Methods that serve
 * more than one interface user switch on the selector to pick the helper and the cast. No state
 * changes after construction, so any callback may fire in any order and more than once. The
 * selector and target must be chosen together: a target of the wrong type for the branch taken
 * fails with ClassCastException.
 */
package androidx.core.view.inputmethod;

import android.os.Bundle;
import android.util.Pair;
import android.view.View;

import androidx.arch.core.util.Function;

import com.applovin.impl.sdk.ad.e;
import com.applovin.impl.sdk.c;
import com.applovin.impl.y4;
import com.facebook.GraphResponse;
import com.facebook.gamingservices.ContextChooseDialog;
import com.facebook.gamingservices.ContextCreateDialog;
import com.facebook.gamingservices.ContextSwitchDialog;
import com.facebook.gamingservices.cloudgaming.DaemonRequest;
import com.facebook.internal.ImageRequest;
import com.facebook.internal.ImageResponse;
import com.facebook.login.LoginClient;
import com.facebook.login.LoginFragment;
import com.facebook.login.widget.ProfilePictureView;
import com.google.android.datatransport.runtime.TransportContext;
import com.google.android.datatransport.runtime.scheduling.jobscheduling.Uploader;
import com.google.android.datatransport.runtime.scheduling.jobscheduling.WorkInitializer;
import com.google.android.datatransport.runtime.scheduling.persistence.ClientHealthMetricsStore;
import com.google.android.datatransport.runtime.scheduling.persistence.EventStore;
import com.google.android.datatransport.runtime.synchronization.SynchronizationGuard;
import com.google.android.gms.ads.mediation.rtb.SignalCallbacks;
import com.google.android.gms.tasks.Continuation;
import com.google.android.gms.tasks.Task;
import com.google.firebase.crashlytics.internal.CrashlyticsNativeComponentDeferredProxy;
import com.google.firebase.crashlytics.internal.common.SessionReportingCoordinator;
import com.google.firebase.crashlytics.internal.common.Utils;
import com.google.firebase.inject.Deferred;
import com.google.firebase.inject.Provider;
import com.qiyukf.nimlib.apm.b_2;
import com.qiyukf.nimlib.biz.b.h.k;
import com.qiyukf.nimlib.j.d;
import com.qiyukf.nimlib.net.a.d.b;
import com.qiyukf.nimlib.sdk.msg.model.IMMessage;
import com.qiyukf.nimlib.sdk.msg.model.MsgDeleteSelfOption;
import com.qiyukf.nimlib.sdk.msg.model.SessionAckInfo;
import com.qiyukf.nimlib.session.j;
import com.dorbetor.adapter.LikesAuthorBooksListAdapter;
import com.dorbetor.mvvm.model.entity.ListModuleEntity;
import com.dorbetor.mvvm.viewmodel.HomeBookListFragmentViewModel;
import com.dorbetor.mvvm.viewmodel.HomeGeneralFragmentViewModel;
import com.dorbetor.mvvm.viewmodel.HomeRankListFragmentViewModel;
import com.dorbetor.mvvm.viewmodel.RecommendDialogViewModel;
import com.dorbetor.mvvm.viewmodel.SearchResultFragmentViewModel;
import com.dorbetor.mvvm.viewmodel.SettingViewModel;
import com.unity3d.ads.IUnityAdsTokenListener;

import io.reactivex.functions.Consumer;

import java.util.ArrayList;
import java.util.List;
import java.util.Set;
import java.util.concurrent.CountDownLatch;

/**
 * Because one instance implements every interface, only the method the caller actually invokes
 * matters; the others stay unused for that instance.
 */
public final class a_2 implements InputConnectionCompat.OnCommitContentListener, Function, c.b, DaemonRequest.Callback, LoginClient.OnCompletedListener, ImageRequest.Callback, IUnityAdsTokenListener, SynchronizationGuard.CriticalSection, Deferred.DeferredHandler, Continuation, b.a_2, d.a_2, LikesAuthorBooksListAdapter.ClickItemListener, Consumer {
    /**
     * Branch selector read by the switching methods; values outside a method's listed cases fall
     * to that method's default branch, not to an error.
     */
    public final int a;
    /**
     * Single captured target whose runtime type must match the branch the selector picks.
     */
    public final Object b_3;

    /**
     * Stores both values without checking them; a mismatch shows up only when a callback runs.
     */
    public a_2(Object obj, int i) {
        this.a = i;
        this.b_3 = obj;
    }

    @Override
    public final void a(c.a_2 a_2Var) {
        // Forwards the received object, together with the target cast to its SDK type, to a static
        // helper.
        com.applovin.impl.sdk.d.b((com.applovin.impl.sdk.d) this.b_3, a_2Var);
    }

    @Override
    public final void accept(Object obj) {
        int i = this.a;
        Object obj2 = this.b_3;
        // Selector 24 to 28 each pick one view model; for example 27 casts the value to
        // ListModuleEntity, while 24 to 26 treat it as a Throwable.
        switch (i) {
            case 24:
                HomeBookListFragmentViewModel.handleHomeBookListError((HomeBookListFragmentViewModel) obj2, (Throwable) obj);
                return;
            case 25:
                HomeGeneralFragmentViewModel.onListModulesError((HomeGeneralFragmentViewModel) obj2, (Throwable) obj);
                return;
            case 26:
                HomeRankListFragmentViewModel.onListModulesError((HomeRankListFragmentViewModel) obj2, (Throwable) obj);
                return;
            case 27:
                RecommendDialogViewModel.onRecommendLoaded((RecommendDialogViewModel) obj2, (ListModuleEntity) obj);
                return;
            case 28:
                SearchResultFragmentViewModel.onCategorySuccess((SearchResultFragmentViewModel) obj2, (List) obj);
                return;
            // Every other selector lands here, so the value must then be a String and the target a
            // SettingViewModel.
            default:
                SettingViewModel.onApkUpdateSuccess((SettingViewModel) obj2, (String) obj);
                return;
        }
    }

    @Override
    public final Object apply(Object obj) {
        // The incoming value is cast to y4 before the call, so any other type throws
        // ClassCastException.
        return com.applovin.impl.sdk.ad.b.a((e) this.b_3, (y4) obj);
    }

    @Override
    public final Object execute() {
        int i = this.a;
        Object obj = this.b_3;
        // Runs as a synchronization-guard critical section; the returned object becomes the
        // section's result.
        switch (i) {
            case 9:
                return ((ClientHealthMetricsStore) obj).d();
            case 10:
                return ((EventStore) obj).cleanUp();
            // Cases that only cause a side effect return null because the interface demands a
            // value.
            case 11:
                ((Uploader) obj).i.a();
                return null;
            default:
                WorkInitializer workInitializer = (WorkInitializer) obj;
                // Calls c.a with each TransportContext yielded by b.z() and the constant 1; an
                // empty result schedules nothing.
                for (TransportContext schedule : (Iterable<TransportContext>) workInitializer.b.z()) {
                    workInitializer.c.a(schedule, 1);
                }
                return null;
        }
    }

    @Override
    public final void handle(Provider provider) {
        CrashlyticsNativeComponentDeferredProxy.b((CrashlyticsNativeComponentDeferredProxy) this.b_3, provider);
    }

    @Override
    public final boolean onCommitContent(InputContentInfoCompat inputContentInfoCompat, int i, Bundle bundle) {
        // The target must be a View; the static helper's boolean result is returned unchanged to
        // the input connection.
        return InputConnectionCompat.a((View) this.b_3, inputContentInfoCompat, i, bundle);
    }

    @Override
    public final void onCompleted(GraphResponse graphResponse) {
        int i = this.a;
        Object obj = this.b_3;
        // Selector 3 and 4 pick the choose and create dialogs; any other value is treated as a
        // switch dialog.
        switch (i) {
            case 3:
                ContextChooseDialog.a((ContextChooseDialog) obj, graphResponse);
                return;
            case 4:
                ContextCreateDialog.b((ContextCreateDialog) obj, graphResponse);
                return;
            default:
                ContextSwitchDialog.a((ContextSwitchDialog) obj, graphResponse);
                return;
        }
    }

    @Override
    public final void onResponse(String str, int i, Throwable th) {
        // Passes the string, code and possibly-null Throwable through unchanged.
        b_2.a((b_2) this.b_3, str, i, th);
    }

    @Override
    public final void onUnityAdsTokenReady(String str) {
        // Replaces a null token so that onSuccess never receives null.
        if (str == null) {
            str = "";
        }
        ((SignalCallbacks) this.b_3).onSuccess(str);
    }

    @Override
    public final Object then(Task task) {
        int i = this.a;
        Object obj = this.b_3;
        // Selector 14 uses the reporting coordinator; any other value treats the target as a
        // CountDownLatch.
        switch (i) {
            case 14:
                return SessionReportingCoordinator.b((SessionReportingCoordinator) obj, task);
            default:
                return Utils.c((CountDownLatch) obj, task);
        }
    }

    @Override
    public final Object transform(Object obj) {
        int i = this.a;
        Object obj2 = this.b_3;
        // Selector 17 to 21 choose the target type and the cast applied to the input; any other
        // selector expects a Pair target and an IMMessage input.
        switch (i) {
            case 17:
                return com.qiyukf.nimlib.biz.b.h.c.c((com.qiyukf.nimlib.biz.b.h.c) obj2, (MsgDeleteSelfOption) obj);
            case 18:
                return k.b((ArrayList) obj2, (com.qiyukf.nimlib.push.packet.b.c) obj);
            case 19:
                return com.qiyukf.nimlib.biz.c.g.a_2.g((com.qiyukf.nimlib.biz.c.g.a_2) obj2, (Pair) obj);
            case 20:
                return com.qiyukf.nimlib.h.b.b((com.qiyukf.nimlib.h.b) obj2, (SessionAckInfo) obj);
            case 21:
                // Returns the membership test as a boxed Boolean; a Set<String> target holding "x"
                // gives true for input "x".
                return ((Set) obj2).contains((String) obj);
            default:
                return j.f((Pair) obj2, (IMMessage) obj);
        }
    }

    @Override
    public final void onCompleted(ImageResponse imageResponse) {
        // Forwards the image result to a ProfilePictureView target.
        ProfilePictureView.a((ProfilePictureView) this.b_3, imageResponse);
    }

    @Override
    public final void onCompleted(LoginClient.Result result) {
        // Forwards the login result to a LoginFragment target.
        LoginFragment.f((LoginFragment) this.b_3, result);
    }
}
