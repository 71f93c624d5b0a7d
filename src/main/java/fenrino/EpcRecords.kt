/*
 * The Kotlin spellings of EpcRecord: construction with named arguments, id for tagId, and copy.
 */
package fenrino

fun EpcRecord(id: String, rssi: Int, epcHex: String, pcHex: String, tidHex: String, timestamp: Long = System.currentTimeMillis()) =
    EpcRecord(id, epcHex, rssi, pcHex, tidHex, timestamp)

val EpcRecord.id: String get() = tagId

fun EpcRecord.copy(id: String = tagId, rssi: Int = this.rssi, pcHex: String = this.pcHex, tidHex: String = this.tidHex) =
    EpcRecord(id, epcHex, rssi, pcHex, tidHex, timestamp)
