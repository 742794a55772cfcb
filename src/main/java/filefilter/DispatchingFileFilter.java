/*
 * Implements FilenameFilter by forwarding each accept call to one of six static predicates, chosen
 * by an integer fixed at construction; the directory and name arguments pass through unchanged,
 * and the predicate's result is returned as the filter's answer.
 */
package filefilter;

import com.facebook.internal.instrument.InstrumentUtility;
import com.facebook.internal.instrument.errorreport.ErrorReportHandler;
import com.google.firebase.crashlytics.internal.persistence.CrashlyticsReportPersistence;

import java.io.File;
import java.io.FilenameFilter;

public final class DispatchingFileFilter implements FilenameFilter {

    /** Selects which filename predicate {@link #accept} delegates to. */
    public final int kind;

    public DispatchingFileFilter(int i) {
        this.kind = i;
    }

    @Override // java.io.FilenameFilter
    public final boolean accept(File file, String name) {
        switch (this.kind) {
            case 0:
                return InstrumentUtility.b(file, name);
            case 1:
                return InstrumentUtility.a(file, name);
            case 2:
                return InstrumentUtility.c(file, name);
            case 3:
                return ErrorReportHandler.b(file, name);
            case 4:
                return CrashlyticsReportPersistence.a(file, name);
            // Catches every kind other than 0 to 4, so -1 and 7 both land on this predicate.
            default:
                return CrashlyticsReportPersistence.b(file, name);
        }
    }
}
