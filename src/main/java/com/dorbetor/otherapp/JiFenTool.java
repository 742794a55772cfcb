package com.dorbetor.otherapp;

import com.dorbetor.app.MasterApplication;
import com.dorbetor.utils.Tools;

import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

/** Points (jifen) task rewards granted after a rewarded ad. */
public class JiFenTool {

    public interface AdReword {
        void onRewardResult(String json);
    }

    public interface ChayeAdReword {
        void onChayeRewardResult(String json);
    }

    /**
     * Asks the server to grant the reward of task tId for the ad placement pCode. The reply JSON
     * goes to the callback; a failed request hands it "", which the callbacks treat as a failure.
     */
    public static void requestAdReward(String pCode, String tId, final AdReword callback) {
        long time = System.currentTimeMillis();
        String data = "code=" + pCode + "&time=" + time + "&SIGN_SALT_PLACEHOLDER";
        MasterApplication.instance2.networkViewModel
                .drawtaskjudge(pCode, "" + time, tId, Tools.computeMd5Hex(data).toLowerCase(), "")
                .subscribeOn(Schedulers.io())
                .subscribe(new Consumer<String>() {
                    @Override
                    public void accept(String json) {
                        callback.onRewardResult(json);
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) {
                        throwable.printStackTrace();
                        callback.onRewardResult("");
                    }
                });
    }
}
