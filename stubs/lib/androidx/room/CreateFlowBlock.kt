// Stand-in for the block of androidx.room.CoroutinesRoom.createFlow: runs the query on
// Dispatchers.IO, then again after every write the generated database counts.
package androidx.room

import com.kaiyang.ble_reader.db.AppDatabase_Impl
import java.util.concurrent.Callable
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.withContext

class CreateFlowBlock(private val db: AppDatabase_Impl, private val tables: Array<String>, private val query: Callable<*>, completion: Any?) :
    suspend (FlowCollector<Any?>) -> Unit {
    override suspend fun invoke(collector: FlowCollector<Any?>) {
        db.writes.collect { collector.emit(withContext(Dispatchers.IO) { query.call() }) }
    }
}
