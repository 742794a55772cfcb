/*
 * Defers one of two QueryInterceptorDatabase calls that take the same query and program; the
 * stored action picks l or m when run executes.
 */
package androidx.room;

import androidx.sqlite.db.SupportSQLiteQuery;

// Runs one of two deferred query calls; a selects which one.
public final class f implements Runnable {
    public final SupportSQLiteQuery c;
    public final QueryInterceptorDatabase b;
    public final QueryInterceptorProgram d;

    public final int a;


    public f(QueryInterceptorDatabase database, SupportSQLiteQuery query, QueryInterceptorProgram program, int action) {
        this.a = action;
        this.b = database;
        this.c = query;
        this.d = program;
    }

    @Override
    public void run() {
        // Only 0 selects l; every other action, such as 1 or 7, selects m, with the query and
        // program in the same order.
        switch (this.a) {
            case 0 -> {
                SupportSQLiteQuery query = this.c;
                QueryInterceptorProgram program = this.d;
                QueryInterceptorDatabase.l(this.b, query, program);
            }
            default -> {
                SupportSQLiteQuery query = this.c;
                QueryInterceptorProgram program = this.d;
                QueryInterceptorDatabase.m(this.b, query, program);
            }
        }
    }
}
