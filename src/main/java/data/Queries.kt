/*
 * The query callables the view model hands to its query flows: each runs the given SQL through its
 * DAO. kind is the generated-code id and selects nothing.
 */
package data

import java.util.concurrent.Callable

import androidx.room.RoomSQLiteQuery
import androidx.room.CreateFlowBlock
class EpcRecordQuery(private val dao: EpcRecordDao, private val query: RoomSQLiteQuery, kind: Int) : Callable<Any> {
    override fun call(): Any = dao.query(query.sql)
}

class SessionQuery(private val dao: SessionDao, private val query: RoomSQLiteQuery, kind: Int) : Callable<Any> {
    override fun call(): Any = dao.query(query.sql)
}

/** The flow of a query's results, as built from the query flow's body. */
class QueryResultFlow(body: CreateFlowBlock) : kotlinx.coroutines.flow.Flow<Any?> by kotlinx.coroutines.flow.flow(body)
