/*
 * Defers one of five static QueryInterceptorStatement calls, each given only the stored statement.
 */
package androidx.room;

// Runs one of several deferred statement calls; a selects which one.
public final class g implements Runnable {
    public final QueryInterceptorStatement b;
    public final int a;


    public g(QueryInterceptorStatement statement, int action) {
        this.a = action;
        this.b = statement;
    }

    @Override
    public void run() {
        // Actions 0 to 3 map to b, e, a and d in turn; any other value calls f.
        switch (this.a) {
            case 0 -> QueryInterceptorStatement.b(this.b);
            case 1 -> QueryInterceptorStatement.e(this.b);
            case 2 -> QueryInterceptorStatement.a(this.b);
            case 3 -> QueryInterceptorStatement.d(this.b);
            default -> QueryInterceptorStatement.f(this.b);
        }
    }
}
