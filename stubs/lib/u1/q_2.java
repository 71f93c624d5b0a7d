// Stand-in for androidx.room.RoomDatabase.Builder (obfuscated name) with R8's folded AppDatabase: h_3 = requireMigration,
// i = allowDestructiveMigrationOnDowngrade (the generated AppDatabase_Impl drops and recreates on a version change),
// a() = build().
package u1;

import com.kaiyang.ble_reader.db.AppDatabase;
import com.kaiyang.ble_reader.db.AppDatabase_Impl;

public final class q_2 {
    private final android.content.Context context;
    public boolean h_3 = true, i;

    public q_2(android.content.Context context) { this.context = context; }

    public AppDatabase a() { return new AppDatabase_Impl(context); }
}
