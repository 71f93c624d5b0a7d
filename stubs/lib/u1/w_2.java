// Stand-in for androidx.room.RoomSQLiteQuery (obfuscated name): e = acquire with its parameters swapped.
package u1;

public final class w_2 {
    public final String sql;

    private w_2(String sql) { this.sql = sql; }

    public static w_2 e(int argCount, String sql) { return new w_2(sql); }
}
