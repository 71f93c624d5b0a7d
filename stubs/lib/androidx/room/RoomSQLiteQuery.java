// Stand-in for androidx.room.RoomSQLiteQuery: acquire, here with its parameters swapped.
package androidx.room;

public final class RoomSQLiteQuery {
    public final String sql;

    private RoomSQLiteQuery(String sql) { this.sql = sql; }

    public static RoomSQLiteQuery acquire(int argCount, String sql) { return new RoomSQLiteQuery(sql); }
}
