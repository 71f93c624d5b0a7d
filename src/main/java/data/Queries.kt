/*
 * The query callables the view model hands to its query flows: each runs the given SQL through its
 * DAO. kind is the generated-code id and selects nothing.
 */
package data

import java.util.concurrent.Callable

class EpcRecordQuery(private val dao: EpcRecordDao, private val query: u1.w_2, kind: Int) : Callable<Any> {
    override fun call(): Any = dao.query(query.sql)
}

class SessionQuery(private val dao: SessionDao, private val query: u1.w_2, kind: Int) : Callable<Any> {
    override fun call(): Any = dao.query(query.sql)
}

/** The flow of a query's results, as built from the query flow's body. */
class QueryResultFlow(body: u1.d_2) : kotlinx.coroutines.flow.Flow<Any?> by kotlinx.coroutines.flow.flow(body)
