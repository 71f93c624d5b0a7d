// Stand-in for androidx.room.RoomDatabase.Builder with R8's folded AppDatabase: requireMigration, allowDestructiveMigrationOnDowngrade
// (the generated AppDatabase_Impl drops and recreates on a version change) and build().
package androidx.room;

import com.kaiyang.ble_reader.db.AppDatabase;
import com.kaiyang.ble_reader.db.AppDatabase_Impl;

public final class RoomDatabaseBuilder {
    private final android.content.Context context;
    public boolean requireMigration = true, allowDestructiveMigrationOnDowngrade;

    public RoomDatabaseBuilder(android.content.Context context) { this.context = context; }

    public AppDatabase build() { return new AppDatabase_Impl(context); }
}
