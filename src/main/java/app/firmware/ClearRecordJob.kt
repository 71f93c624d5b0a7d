/*
 * Deletes the given history session through the DAO and, if it is the session currently selected
 * in the view model, clears that selection.
 */
package app.firmware

import rfiddata.SessionDao
import fenrino.HistorySession

//清除记录
class ClearRecordJob(private val viewModel: MainViewModel, private val session: HistorySession) {
    suspend fun run(sessionDao: SessionDao) {
        sessionDao.deleteSession(session)
        val currentSession = viewModel.selectedSessionFlow.value as HistorySession?
        if (currentSession != null) {
            if (currentSession.id == session.id) {
                viewModel.selectedSessionFlow.value = null
            }
        }
    }
}
