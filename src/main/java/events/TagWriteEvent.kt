/*
 * Sent by BleClient after a tag's EPC was rewritten: the EPC it had and its new record.
 */
package events

import fenrino.EpcRecord

data class TagWriteEvent(val oldEpc: String, val record: EpcRecord)
