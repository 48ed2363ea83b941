package sql;

/** Stand-in for Room's RoomSQLiteQuery (SQL text and bound string arguments). */
public final class SqlQuery {
    private final String sql;
    private final String[] args;

    private SqlQuery(int argCount, String sql) {
        this.sql = sql;
        this.args = new String[argCount];
    }

    /**
     * Always makes a new query; Room reuses queries from a pool.
     */
    public static SqlQuery acquire(int argCount, String sql) {
        return new SqlQuery(argCount, sql);
    }

    public void bindString(int index, String value) {
        args[index - 1] = value;
    }

    public void release() {
        java.util.Arrays.fill(args, null);
    }
}
