// Stand-in for GoogleBilling (com.tjbaobao.gitee.billing): billing callbacks, all no-ops by default.
// The boolean "isSelf" says whether the event belongs to the activity that registered the listener.
package com.tjbaobao.gitee.billing;

import androidx.annotation.NonNull;

import com.android.billingclient.api.Purchase;
import com.android.billingclient.api.PurchaseHistoryRecord;
import com.android.billingclient.api.SkuDetails;

import java.util.List;

public abstract class OnGoogleBillingListener {
    public void onSetupSuccess(boolean isSelf) {
    }

    public void onQuerySuccess(@NonNull String skuType, @NonNull List<SkuDetails> list, boolean isSelf) {
    }

    /** A purchase found while checking owned items; return true when it was handled. */
    public boolean onRecheck(@NonNull String skuType, @NonNull Purchase purchase, boolean isSelf) {
        return false;
    }

    public boolean onPurchaseSuccess(@NonNull Purchase purchase, boolean isSelf) {
        return true;
    }

    public void onAcknowledgePurchaseSuccess(boolean isSelf) {
    }

    public void onConsumeSuccess(@NonNull String purchaseToken, boolean isSelf) {
    }

    public void onQueryHistory(@NonNull List<PurchaseHistoryRecord> list) {
    }

    public void onFail(@NonNull GoogleBillingUtil.GoogleBillingListenerTag tag, int responseCode, boolean isSelf) {
    }

    public void onError(@NonNull GoogleBillingUtil.GoogleBillingListenerTag tag, boolean isSelf) {
    }
}
