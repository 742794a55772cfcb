/*
 * Defers one call on a QueryInterceptorDatabase: the action number is stored at construction, and
 * run passes only the database to the static method that number selects.
 */
package androidx.room;

// Runs one of several deferred database calls; a selects which one.
public final class c implements Runnable {
    public final QueryInterceptorDatabase b;
    public final int a;


    public c(QueryInterceptorDatabase database, int action) {
        this.a = action;
        this.b = database;
    }

    @Override
    public void run() {
        // Values 0 to 4 each pick a distinct method; any other action, such as 5 or -1, calls i.
        switch (this.a) {
            case 0 -> {
                QueryInterceptorDatabase.b(this.b);
            }
            case 1 -> {
                QueryInterceptorDatabase.k(this.b);
            }
            case 2 -> {
                QueryInterceptorDatabase.f(this.b);
            }
            case 3 -> {
                QueryInterceptorDatabase.d(this.b);
            }
            case 4 -> {
                QueryInterceptorDatabase.g(this.b);
            }
            default -> {
                QueryInterceptorDatabase.i(this.b);
            }
        }
    }
}
