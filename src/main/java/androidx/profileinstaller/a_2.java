/*
 * Captures a target, an int and a payload, then on run forwards them to one static call chosen by
 * the number in a. The fields are final, so the references stay fixed between construction and
 * run.
 */
package androidx.profileinstaller;

import com.applovin.mediation.nativeAds.adPlacer.MaxAdPlacer;
import com.qiyukf.nimlib.i.d_2;
import com.dorbetor.db.DbSeeionHelper;

import java.util.Collection;

// Runs one of several deferred calls; a selects which one.
public final class a_2 implements Runnable {
    public final int a;
    public final Object c;
    public final int b;
    public final Object d;


    /**
     * Arguments are stored out of order: kind goes to a, target to c, value to b and payload to d.
     */
    public a_2(Object target, int value, int kind, Object payload) {
        this.a = kind;
        this.c = target;
        this.b = value;
        this.d = payload;
    }

    /**
     * Fixes a at 3, which no numbered case matches, so run takes the default branch and passes
     * text before value.
     */
    public a_2(DbSeeionHelper helper, String text, int value) {
        this.a = 3;
        this.c = helper;
        this.d = text;
        this.b = value;
    }

    @Override
    public final void run() {
        // Casts follow the branch, so c and d must hold the types that branch expects or run
        // throws ClassCastException.
        switch (this.a) {
            case 0 -> {
                DeviceProfileWriter.a((DeviceProfileWriter) this.c, this.b, this.d);
            }
            case 1 -> {
                Collection items = (Collection) this.d;
                MaxAdPlacer.b((MaxAdPlacer) this.c, this.b, items);
            }
            case 2 -> {
                d_2.d((d_2) this.c, this.b, (String) this.d);
            }
            default -> {
                DbSeeionHelper.runSetDownloadStatus((DbSeeionHelper) this.c, (String) this.d, this.b);
            }
        }
    }
}
