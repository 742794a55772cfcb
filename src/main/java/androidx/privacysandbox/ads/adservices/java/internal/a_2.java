/*
 * Bridges callback interfaces onto static helpers using a selector and two captured objects. The
 * constructor fixes all three values and no method changes them; each callback casts the two
 * objects to the types its helper expects and passes them first, followed by the callback's own
 * arguments. The two switching methods use the selector to choose between two targets, and any
 * unlisted value takes the default branch. Casts are unchecked until a callback runs, so the
 * objects given to the constructor must match the interface the instance will be used through.
 */
package androidx.privacysandbox.ads.adservices.java.internal;

import android.app.Activity;
import android.view.View;

import androidx.concurrent.futures.CallbackToFutureAdapter;

import com.android.billingclient.api.BillingResult;
import com.android.billingclient.api.SkuDetailsResponseListener;
import com.facebook.appevents.codeless.CodelessManager;
import com.facebook.appevents.codeless.ViewIndexingTrigger;
import com.facebook.appevents.internal.FileDownloadTask;
import com.facebook.appevents.ml.Model;
import com.facebook.appevents.ml.ModelManager;
import com.facebook.internal.FetchedAppSettings;
import com.google.android.datatransport.TransportScheduleCallback;
import com.google.android.datatransport.runtime.firebase.transport.LogEventDropped;
import com.google.android.datatransport.runtime.scheduling.jobscheduling.Uploader;
import com.google.android.datatransport.runtime.synchronization.SynchronizationGuard;
import com.google.android.gms.tasks.TaskCompletionSource;
import com.google.firebase.crashlytics.internal.common.CrashlyticsReportWithSessionId;
import com.google.firebase.crashlytics.internal.send.DataTransportCrashlyticsReportSender;
import com.qiyukf.nimlib.biz.b.h.k;
import com.qiyukf.nimlib.j.d;
import com.qiyukf.nimlib.sdk.msg.constant.SessionTypeEnum;
import com.qiyukf.nimlib.sdk.msg.model.SessionAckInfo;
import com.qiyukf.unicorn.g.a.d.c;
import com.qiyukf.unicorn.ui.viewholder.b;
import com.qiyukf.unicorn.widget.flowlayout.FlowLayout;
import com.qiyukf.unicorn.widget.flowlayout.TagFlowLayout;
import com.dorbetor.mvvm.model.entity.TransferCodeInputResponseEntity;
import com.dorbetor.mvvm.ui.dialog.Gor_BookDetailDialogWithNoGlod;
import com.dorbetor.mvvm.ui.dialog.GroupDetailDialog;
import com.dorbetor.mvvm.ui.dialog.GroupRenameDialog;
import com.dorbetor.mvvm.ui.dialog.ShelfMoveGroupDialog;
import com.dorbetor.mvvm.ui.dialog.TransferCodeInputDialog;
import com.dorbetor.mvvm.ui.fragment.ShelfFragment;
import com.tjbaobao.gitee.billing.GoogleBillingUtil;

import io.reactivex.functions.Consumer;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

import kotlinx.coroutines.Deferred;

public final class a_2 implements CallbackToFutureAdapter.Resolver, ViewIndexingTrigger.OnShakeListener, SynchronizationGuard.CriticalSection, d.a_2, TagFlowLayout.OnTagClickListener, Consumer, GroupRenameDialog.RenameListener, ShelfMoveGroupDialog.MoveBookListener, SkuDetailsResponseListener, FileDownloadTask.Callback, TransportScheduleCallback {
    /**
     * Selector used only by accept and execute.
     */
    public final int a;
    /**
     * First captured object; always passed or cast first.
     */
    public final Object b_3;
    /**
     * Second captured object; always passed or cast second.
     */
    public final Object c;

    public a_2(int i, Object obj, Object obj2) {
        this.a = i;
        this.b_3 = obj;
        this.c = obj2;
    }

    @Override
    public final void a(Exception exc) {
        // The exception, possibly null, is handed over with both captured values so the helper can
        // complete the task source.
        DataTransportCrashlyticsReportSender.a((TaskCompletionSource) this.b_3, (CrashlyticsReportWithSessionId) this.c, exc);
    }

    @Override
    public final void accept(Object obj) {
        int i = this.a;
        Object obj2 = this.c;
        Object obj3 = this.b_3;
        // Selector 6 needs a String as the second object and a String value; any other value
        // expects a TransferCodeInputResponseEntity.
        switch (i) {
            case 6:
                Gor_BookDetailDialogWithNoGlod.parseShareInfo((Gor_BookDetailDialogWithNoGlod) obj3, (String) obj2, (String) obj);
                return;
            default:
                TransferCodeInputDialog.handleTransferCodeResponse((TransferCodeInputDialog) obj3, (String) obj2, (TransferCodeInputResponseEntity) obj);
                return;
        }
    }

    @Override
    public final Object attachCompleter(CallbackToFutureAdapter.Completer completer) {
        // The Deferred and the extra object go to the adapter, which is expected to complete the
        // completer; its return value becomes the future's debug tag.
        return CoroutineAdapterKt.a((Deferred) this.b_3, this.c, completer);
    }

    @Override
    public final Object execute() {
        int i = this.a;
        Object obj = this.b_3;
        switch (i) {
            // Selector 2 passes the second object, as an Iterable, to the uploader's c.c.
            case 2:
                ((Uploader) obj).c.c((Iterable) this.c);
                return null;
            default:
                Uploader uploader = (Uploader) obj;
                // Throws NullPointerException here, before the loop, if the uploader is null.
                uploader.getClass();
                for (Map.Entry entry : (Set<Map.Entry>) ((HashMap) this.c).entrySet()) {
                    // Each Integer count is widened to long; a null count throws
                    // NullPointerException. An entry ("k", 3) records 3 with reason INVALID_PAYLOD
                    // under key "k".
                    long intValue = (long) ((Integer) entry.getValue()).intValue();
                    LogEventDropped.Reason reason = LogEventDropped.Reason.INVALID_PAYLOD;
                    String str = (String) entry.getKey();
                    uploader.i.e(intValue, reason, str);
                }
                return null;
        }
    }

    @Override
    public final void moveBook(List list, String str) {
        // Passes the fragment and the dialog that raised the callback along with the chosen items
        // and group name.
        ShelfFragment.moveSelectedToGroupFromDialog((ShelfFragment) this.b_3, (ShelfMoveGroupDialog) this.c, list, str);
    }

    @Override
    public final void onComplete(File file) {
        ((ModelManager.TaskHandler.Companion) null).b((ModelManager.TaskHandler) this.b_3, (Model) this.c, file);
    }

    @Override
    public final void onShake() {
        // Both shake-time inputs come from construction, since onShake itself has no parameters.
        CodelessManager.b((FetchedAppSettings) this.b_3, (String) this.c);
    }

    @Override
    public final void onSkuDetailsResponse(BillingResult billingResult, List list) {
        // The list is cast to ArrayList, so another List implementation throws ClassCastException;
        // a null list passes through.
        GoogleBillingUtil.a((String) this.b_3, (Activity) this.c, billingResult, (ArrayList) list);
    }

    @Override
    public final boolean onTagClick(View view, int i, FlowLayout flowLayout) {
        // The helper's boolean result is returned unchanged to the tag layout.
        return b.f((b) this.b_3, (c.a_2) this.c, view, i, flowLayout);
    }

    @Override
    public final void renameGroup(String str) {
        // The dialog that raised the rename is passed so the helper can act on it with the new
        // name.
        GroupDetailDialog.onRenameConfirm((GroupDetailDialog) this.b_3, (GroupRenameDialog) this.c, str);
    }

    @Override
    public final Object transform(Object obj) {
        // Both captured values come first; only the SessionAckInfo comes from the call.
        return k.c((String) this.b_3, (SessionTypeEnum) this.c, (SessionAckInfo) obj);
    }
}
