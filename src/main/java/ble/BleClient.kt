/*
 * Runs the phone side of a Bluetooth LE link to an RFID reader that speaks one of two protocols
 * over a UART-style GATT service, and publishes all results as Kotlin flows. Once the GATT
 * connection exists, initUartService picks the protocol from the characteristics present and
 * enables notifications. Incoming notification bytes go to handleDataReceived, which parses binary
 * frames (V1) or fixed-width text (V2) into the tag list, device info, locate status and
 * tag-rewrite results. Outgoing bytes from transmitTag, startHandshake and writeString all pass
 * through enqueueWrite, which serialises GATT writes under a lock on writeQueue. disconnect
 * returns the connection, parser and queue state to its starting values.
 */
package ble

import android.app.Application
import flow.ReadonlyStateFlow
import android.bluetooth.BluetoothDevice
import android.bluetooth.BluetoothGatt
import android.bluetooth.BluetoothGattCharacteristic
import android.bluetooth.BluetoothGattDescriptor
import android.bluetooth.BluetoothManager
import android.bluetooth.le.BluetoothLeScanner
import android.os.Handler
import android.os.Looper
import android.util.Log
import events.TagWriteEvent
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.asStateFlow
import helpers.ComposeHelpersKt.buildPacket
import helpers.ComposeHelpersKt.checksum
import helpers.ComposeHelpersKt.headerForLength
import helpers.ComposeHelpersKt.parseTagRecord
import fenrino.EpcRecord
import fenrino.copy
import fenrino.id
import sink.DataSink
import java.util.LinkedList
import java.util.UUID

class BleClient(context: Application) {
    val app = context

    /**
     * Each Mutable* field is written only from inside this class and is paired with a read-only
     * StateFlow or SharedFlow view for observers.
     */
    @JvmField
    val connectionState = MutableStateFlow(ConnectionState.DISCONNECTED)
    @JvmField
    val connectionStateFlow = ReadonlyStateFlow(connectionState)

    @JvmField
    val devices = MutableStateFlow<List<BluetoothDevice>>(emptyList())
    @JvmField
    val devicesFlow = ReadonlyStateFlow(devices)

    val tags = MutableStateFlow<List<EpcRecord>>(emptyList())
    val tagsFlow: StateFlow<List<EpcRecord>> = tags.asStateFlow()

    @JvmField
    val statusMessage = MutableStateFlow("")
    @JvmField
    val statusMessageFlow = ReadonlyStateFlow(statusMessage)
    @JvmField
    val deviceName = MutableStateFlow("")
    @JvmField
    val deviceNameFlow = ReadonlyStateFlow(deviceName)
    @JvmField
    val deviceInfo = MutableStateFlow<DeviceInfo?>(null)
    @JvmField
    val deviceInfoFlow = ReadonlyStateFlow(deviceInfo)
    @JvmField
    val locateEnabled = MutableStateFlow(false)
    @JvmField
    val locateEnabledFlow = ReadonlyStateFlow(locateEnabled)
    @JvmField
    val detectionState = MutableStateFlow(ProtocolMode.DETECTING)
    @JvmField
    val detectionStateFlow = ReadonlyStateFlow(detectionState)
    @JvmField
    val rssiLocating = MutableStateFlow(false)
    @JvmField
    val rssiLocatingFlow = ReadonlyStateFlow(rssiLocating)
    /**
     * Cleared whenever transmitTag starts a transmission. Unlike the other state fields, it has no
     * read-only view.
     */
    val transmitting = MutableStateFlow<List<EpcRecord>>(emptyList())
    @JvmField
    val lastTag = MutableStateFlow<EpcRecord?>(null)
    @JvmField
    val lastTagFlow = ReadonlyStateFlow(lastTag)
    @JvmField
    val writeStatus = MutableStateFlow(PairingState.IDLE)
    @JvmField
    val writeStatusFlow = ReadonlyStateFlow(writeStatus)
    /**
     * With no replay and one extra buffer slot, tryEmit drops an event when there are no
     * collectors. When a collector is slower than the events, one event waits in the slot and
     * later ones are dropped.
     */
    val tagEvents = MutableSharedFlow<TagWriteEvent>(extraBufferCapacity = 1)
    val tagEventsFlow: SharedFlow<TagWriteEvent> = tagEvents.asSharedFlow()
    @JvmField
    val scanActive = MutableStateFlow(false)
    @JvmField
    val scanActiveFlow = ReadonlyStateFlow(scanActive)
    val handshakeEvents = MutableSharedFlow<Boolean>(extraBufferCapacity = 1)
    val handshakeEventsFlow: SharedFlow<Boolean> = handshakeEvents.asSharedFlow()
    val ackEvents = MutableSharedFlow<Boolean>(extraBufferCapacity = 1)
    val ackEventsFlow: SharedFlow<Boolean> = ackEvents.asSharedFlow()
    /**
     * Among the methods here, only disconnect touches this, and it only sets it back to null.
     */
    @JvmField
    var pendingName: String? = null
    /**
     * Set by startHandshake and cleared only by disconnect. While true, a successful handshake
     * reply sets scanActive to false instead of true.
     */
    var handshakeStarted = false
    /**
     * Holds the EPC of the tag being rewritten; it is matched against epcHex to find the record to
     * replace. replacementEpc holds the new EPC text used to build the HT/GT replies. Both are cleared
     * when a write succeeds or fails.
     */
    @JvmField
    var targetEpc: String? = null
    @JvmField
    var replacementEpc: String? = null
    /**
     * Stays UNKNOWN until initUartService runs. Any value other than V2, UNKNOWN included, sends
     * incoming bytes to the binary frame parser.
     */
    @JvmField
    val protocolState = MutableStateFlow(DeviceVersion.UNKNOWN)

    /**
     * "bluetooth" is the literal value of Context.BLUETOOTH_SERVICE.
     */
    @JvmField
    val bluetoothManager = context.getSystemService("bluetooth") as BluetoothManager
    @JvmField
    var scanner: BluetoothLeScanner? = null
    @JvmField
    var gatt: BluetoothGatt? = null
    @JvmField
    var writeCharacteristic: BluetoothGattCharacteristic? = null
    @JvmField
    val mainHandler = Handler(Looper.getMainLooper())
    /**
     * Holds V1 bytes that have not yet formed a complete frame, carried over between
     * notifications.
     */
    @JvmField
    var receiveBuffer = ByteArray(0)
    /**
     * writeQueue and the writing flag are read and changed only inside synchronized(writeQueue).
     * This keeps a second write from starting while one is in flight.
     */
    @JvmField
    val writeQueue = LinkedList<ByteArray>()
    @JvmField
    var writing = false
    /**
     * The pending V2 fallback runnable, kept so a device-info frame or disconnect can cancel it.
     */
    @JvmField
    var protocolTimeoutTask: Runnable? = null
    /**
     * State of the V2 text parser. 0 parses tag packets, 1 waits for the HH echo, 2 waits for the
     * HT echo, 3 waits for the GG echo and 4 waits for the GT echo.
     */
    @JvmField
    var msgType: Int = 0
    @JvmField
    var expectedHh: String = ""
    @JvmField
    var expectedHt: String = ""
    var expectedGg: String = ""
    var expectedGt: String = ""
    /**
     * The 24-character key that the HT/GT echo must repeat, in characters 6 to 29, before a write
     * counts as successful.
     */
    @JvmField
    var fullKey: String = ""
    /**
     * Accumulated V2 text not yet consumed. It is trimmed as packets are taken and cleared
     * whenever a verification fails.
     */
    @JvmField
    var receiveText = ""
    /**
     * When non-null, this takes every notification as raw bytes, and neither buffer nor any flow
     * is touched.
     */
    @JvmField
    var listener: DataSink? = null

    /**
     * Calls stopScan non-quietly, so the status line reports how many devices were found.
     * disconnect cancels it.
     */
    @JvmField
    val scanTimeoutTask = Runnable { stopScan(false) }
    @JvmField
    val scanCallback = ScanCallbackImpl(this)
    @JvmField
    val gattCallback = GattCallback(this)

    /** Names the Java callers use for the members above. */
    @JvmField
    val context: Application = app
    @JvmField
    val handler = mainHandler
    @JvmField
    val scannedDevices = devices
    @JvmField
    val pairingState = writeStatus
    val tagList get() = tags
    @JvmField
    val connectTimeout = DelayedTask(this, 0)
    /** Set when the user picks a reader to connect to. */
    var reconnectAllowed = false

    /**
     * cccdUuid is the standard Client Characteristic Configuration descriptor. gapServiceUuid and
     * deviceNameCharUuid are the standard Generic Access service and its Device Name
     * characteristic.
     */
    companion object {
        @JvmField
        val uartServiceUuid: UUID = UUID.fromString("0000FFE0-0000-1000-8000-00805F9B34FB")

        @JvmField
        val uartRxCharUuid: UUID = UUID.fromString("0000FFE1-0000-1000-8000-00805F9B34FB")

        @JvmField
        val uartTxCharUuid: UUID = UUID.fromString("0000FFE2-0000-1000-8000-00805F9B34FB")

        @JvmField
        val cccdUuid: UUID = UUID.fromString("00002902-0000-1000-8000-00805F9B34FB")

        @JvmField
        val gapServiceUuid: UUID = UUID.fromString("00001800-0000-1000-8000-00805F9B34FB")

        @JvmField
        val deviceNameCharUuid: UUID = UUID.fromString("00002A00-0000-1000-8000-00805F9B34FB")
    }

	/**
	 * 初始化 UART 服务，根据存在的 TX 特征区分 V1 与 V2
	 * V1: FFE2 + FFE1
	 * V2: 仅 FFE1 (单特征)
	 */
	fun initUartService(gatt: BluetoothGatt) {
        Log.d("BLEC", "initUartService: Initializing UART service setup")
		// Without the UART service there is nothing to talk to, so the link is closed at once.
		val service = gatt.getService(uartServiceUuid)
		if (service == null) {
            Log.d("BLEC", "initUartService: UART service not found. UUID=$uartServiceUuid")
			showStatus("未找到 UART 服务")
			disconnect(); return
		}
    	val txChar = service.getCharacteristic(uartTxCharUuid)
    	if (txChar != null) {
            // V1 逻辑
            protocolState.value = DeviceVersion.V1
            Log.d("BLEC", "initUartService: Detected Protocol V1 (Old Device)")
            val rxChar = service.getCharacteristic(uartRxCharUuid)
            // Writes without response need no per-write acknowledgement from the peripheral.
            rxChar.writeType = BluetoothGattCharacteristic.WRITE_TYPE_NO_RESPONSE
            writeCharacteristic = rxChar
            // setCharacteristicNotification only enables local delivery. The peripheral starts
            // sending notifications only after the CCCD write below.
            gatt.setCharacteristicNotification(txChar, true)
            val cccd = txChar.getDescriptor(cccdUuid)
            if (cccd != null) {
                Log.d("BLEC", "initUartService: CCCD descriptor found. Writing enablement descriptor...")
                cccd.value = BluetoothGattDescriptor.ENABLE_NOTIFICATION_VALUE
                // writeDescriptor is asynchronous, and its completion is reported through the GATT
                // callback.
                gatt.writeDescriptor(cccd)
            } else {
                Log.d("BLEC", "initUartService: CCCD descriptor NOT found")
                showStatus("未找到 CCCD 描述符")
                disconnect(); return
            }
            // The connect command (0/1) goes out after 300 ms and the device-info request (0/8)
            // after 600 ms, each with its status text.
            mainHandler.postDelayed({ showStatus("发送V1连接指令"); DelayedTask(this, 3).run() }, 300)
            mainHandler.postDelayed({ showStatus("发送V1握手指令"); DelayedTask(this, 1).run() }, 600)
            // Fires 1300 ms later: with no device info by then the reader is taken to be in update
            // mode, and it switches to V2 defaults only if protocolState is UNKNOWN at that moment.
            // A command-2/sub-8 device-info frame or disconnect removes it first.
            protocolTimeoutTask = Runnable {
                DelayedTask(this, 4).run()
                if (protocolState.value == DeviceVersion.UNKNOWN) {
                    Log.d("BLEC", "initUartService: Protocol V1 probe timed out. Assuming Protocol V2")
                    protocolState.value = DeviceVersion.V2
                    deviceInfo.value = DeviceInfo(100, 5, 0, "Lumora V2")
                    detectionState.value = ProtocolMode.NORMAL
                    locateEnabled.value = false
                    showStatus("已连接 Lumora V2 设备")
                }
            }
            mainHandler.postDelayed(protocolTimeoutTask!!, 1300)
    	} else {
            // V2 devices use the single FFE1 characteristic for both writes and notifications.
            val v2Rx = service.getCharacteristic(uartRxCharUuid)
            if (v2Rx != null) {
                protocolState.value = DeviceVersion.V2
                Log.d("BLEC", "initUartService: Detected Protocol V2 (New Device)")
                v2Rx.writeType = BluetoothGattCharacteristic.WRITE_TYPE_NO_RESPONSE
                writeCharacteristic = v2Rx
                gatt.setCharacteristicNotification(v2Rx, true)
                val cccd = v2Rx.getDescriptor(cccdUuid)
                if (cccd != null) {
                    Log.d("BLEC", "initUartService: CCCD descriptor found on WRITE_CHAR_UUID. Writing enablement descriptor...")
                    cccd.value = BluetoothGattDescriptor.ENABLE_NOTIFICATION_VALUE
                    gatt.writeDescriptor(cccd)
                } else {
                    Log.d("BLEC", "initUartService: CCCD descriptor NOT found on WRITE_CHAR_UUID")
                    showStatus("未找到 CCCD 描述符")
                    disconnect(); return
                }
                // V2 devices are never asked for their info, so fixed values are set: battery 100,
                // power 5, mode 0. The version string holds no "TID", so isTidDevice is false for
                // V2.
                val v2Info = DeviceInfo(100, 5, 0, "Lumora V2")
                deviceInfo.value = v2Info
                detectionState.value = ProtocolMode.NORMAL
                locateEnabled.value = false
                showStatus("已连接 Lumora V2 设备")
            } else {
                Log.d("BLEC", "initUartService: Neither FFE2 nor FFE1 characteristics found")
                showStatus("未找到通信特征值")
                disconnect()
            }
        }
	}

	/**
	 * notify 数据处理：设置了 listener 时直接转交；
	 * V1 按 0xEE 帧头的二进制帧解析，V2 按文本协议解析
	 */
	fun handleDataReceived(data: ByteArray) {
        // A listener gets the bytes exclusively, and no parsing state changes.
        if (listener != null) {
            listener!!.invoke(data)
            return
        }
        if (getProtocolVersion() != DeviceVersion.V2) {
            // Appending is needed because one frame can span several notifications.
            receiveBuffer = receiveBuffer + data
            val buffer = receiveBuffer
            val frames = ArrayList<BleFrame>()
            var pos = 0
            // Frame layout is 0xEE, command, sub-command, a two-byte big-endian payload length,
            // the payload, then one checksum byte. That makes length + 6 bytes in total.
            scan@ while (pos < buffer.size) {
                if (buffer[pos] == 0xEE.toByte()) {
                    // Fewer than 6 bytes from the 0xEE cannot hold even an empty frame, so the
                    // loop stops and waits for more data.
                    if (pos + 6 > buffer.size) break
                    // For example, length bytes 0x00 0x0C give length 12, a frame size of 18 and a
                    // checksum at pos + 17.
                    var length = (buffer[pos + 3].toInt() and 0xFF) shl 8 or (buffer[pos + 4].toInt() and 0xFF)
                    // A declared length over 512 is treated as a stray 0xEE byte, and scanning
                    // resumes at the next byte.
                    if (length <= 512) {
                        var frameSize = length + 6
                        // A second candidate, one byte longer than declared, is accepted if its
                        // checksum matches.
                        val longerSize = length + 7
                        val end = pos + frameSize
                        // If the exact frame is not fully buffered, the loop breaks and
                        // keeps the bytes from pos for the next notification.
                        if (end <= buffer.size) {
                            val start = pos + 1
                            // The checksum is taken from the command byte up to end - 2 and
                            // compared with the last byte of the frame.
                            val exactOk = checksum(start, end - 2, buffer) == buffer[end - 1]
                            val longerEnd = pos + longerSize
                            val longerOk = longerEnd <= buffer.size &&
                                checksum(start, longerEnd - 2, buffer) == buffer[longerEnd - 1]
                            val valid: Boolean
                            if (!exactOk) {
                                if (!longerOk) {
                                    // 长度字段不可信时，在 -2..+8 范围内寻找校验通过的帧长
                                    var matched: Int? = null
                                    // The loop tries deltas -2 to 8, and the first checksum match
                                    // wins. With length 12, candidate frame sizes run from 16 to
                                    // 26.
                                    for (delta in -2 until 9) {
                                        var size = length + delta
                                        if (size >= 0) {
                                            size += 6
                                            val candidateEnd = pos + size
                                            if (candidateEnd <= buffer.size &&
                                                checksum(start, candidateEnd - 2, buffer) == buffer[candidateEnd - 1]
                                            ) {
                                                matched = size
                                                break
                                            }
                                        }
                                    }
                                    if (matched != null) {
                                        frameSize = matched
                                        length = frameSize - 6
                                        valid = true
                                    } else {
                                        val command = buffer[start].toInt()
                                        // 标签数据帧可能尚未收全，等待后续数据
                                        if ((command == 2 || command == 3) && longerEnd > buffer.size) break@scan
                                        valid = false
                                    }
                                } else {
                                    // The payload grows by one byte to match the longer frame.
                                    length++
                                    frameSize = longerSize
                                    valid = true
                                }
                            } else {
                                valid = true
                            }
                            val frameEnd = pos + frameSize
                            val frameBytes = buffer.copyOfRange(pos, frameEnd)
                            // The payload is taken after the 5 header bytes, using the length that
                            // may have been corrected above.
                            val payload = frameBytes.copyOfRange(5, length + 5)
                            frames.add(BleFrame(frameBytes[1], frameBytes[2], payload, valid))
                            pos = frameEnd
                            continue
                        }
                        break
                    }
                }
                // Bytes that do not start a frame are skipped one at a time until the next 0xEE.
                pos++
            }
            // Any frame that was added moved pos forward, so pos == 0 means there is nothing to
            // consume or dispatch.
            if (pos > 0) {
                receiveBuffer = receiveBuffer.copyOfRange(pos, receiveBuffer.size)
                for (frame in frames) {
                    // A frame whose checksum matched under no length is consumed but not acted on.
                    if (!frame.checksumOk) continue
                    val command = frame.command.toInt()
                    // Command 4 is answered at once by sending buildPacket(4, 0, empty), and
                    // nothing else about it is processed.
                    if (command == 4) {
                        enqueueWrite(buildPacket(4, 0, ByteArray(0)))
                        continue
                    }
                    val payload = frame.payload
                    val sub = frame.subCommand.toInt()
                    // A command 3, sub 2 frame whose first payload byte is 0 means the device
                    // stopped its tag scan.
                    if (command == 3 && sub == 2 && payload.isNotEmpty() && payload[0].toInt() == 0) {
                        scanActive.value = false
                        showStatus("设备已停止扫描标签")
                        continue
                    }
                    // Tag reports are keyed by TID on TID devices when a TID is present, and by
                    // EPC otherwise. An existing entry is replaced in place, so list order stays
                    // stable and the RSSI updates.
                    if ((command == 2 || command == 3) && (sub == 2 || sub == 1)) {
                        val tag = parseTagRecord(frame.subCommand, payload, isTidDevice())
                        if (tag != null) {
                            val arr = tags.value.toMutableList()
                            val tid = isTidDevice()
                            val epc = tag.epcHex
                            val tidHex = tag.tidHex
                            val idx = if (tid && tidHex.isNotEmpty()) {
                                arr.indexOfFirst { t -> t.tidHex == tidHex }
                            } else {
                                arr.indexOfFirst { t -> t.epcHex == epc }
                            }
                            if (idx >= 0) arr[idx] = tag else arr.add(tag)
                            tags.value = arr
                            val target = lastTag.value
                            // The status line changes only while locating and only when the report
                            // matches the locate target under the same key.
                            if (rssiLocating.value && target != null && (if (isTidDevice())
                                    target.tidHex == tidHex && tidHex.isNotEmpty()
                                else
                                    target.epcHex == epc && epc.isNotEmpty())
                            ) {
                                val label = if (isTidDevice()) tidHex else epc
                                showStatus("定位到标签: $label (RSSI: ${tag.rssi}dBm)")
                            }
                        }
                        continue
                    }
                    // Command 2 or 3 with sub 3 goes to the else branch below as a locate
                    // reading. The other commands are handled in this branch.
                    if (!((command == 2 || command == 3) && sub == 3)) {
                        // A rewrite result. The parsed record replaces the entry whose EPC equals
                        // targetEpc, or is appended if no such entry exists.
                        if (command == 2 && sub == 4) {
                            val parsed = parseTagRecord(frame.subCommand, payload, isTidDevice())
                            if (parsed != null && targetEpc != null) {
                                var record = parsed
                                val arr = tags.value.toMutableList()
                                val idx = arr.indexOfFirst { t -> t.epcHex == targetEpc }
                                val oldEpc = targetEpc!!
                                if (idx >= 0) {
                                    val existing = arr[idx]
                                    // TID devices keep the old id, RSSI and TID. EPC devices take
                                    // the new EPC as id, keep the old RSSI and drop the TID.
                                    record = if (isTidDevice()) {
                                        record.copy(id = existing.id, rssi = existing.rssi, tidHex = existing.tidHex)
                                    } else {
                                        record.copy(id = record.epcHex, rssi = existing.rssi, tidHex = "")
                                    }
                                }
                                if (idx >= 0) arr[idx] = record else arr.add(record)
                                tags.value = arr
                                writeStatus.value = PairingState.SUCCESS
                                // The event carries the old EPC and the new record. tryEmit may
                                // drop it if no collector keeps up.
                                tagEvents.tryEmit(TagWriteEvent(oldEpc, record))
                                targetEpc = null
                                replacementEpc = null
                            }
                            continue
                        }
                        if (command == 2 && sub == 8) {
                            // Payload bytes are battery, power and mode, then an optional
                            // name-length byte and the name. Anything shorter than 3 bytes is
                            // ignored.
                            val info = if (payload.size < 3) {
                                null
                            } else {
                                val battery = payload[0].toInt() and 0xFF
                                val power = payload[1].toInt() and 0xFF
                                val mode = payload[2].toInt() and 0xFF
                                val name = if (payload.size >= 4) {
                                    val nameLength = payload[3].toInt() and 0xFF
                                    val available = payload.size - 4
                                    // For example, [80, 26, 1, 4, 'A', 'B', 'C', 'D'] gives the
                                    // name "ABCD".
                                    if (nameLength > 0 && nameLength <= available) {
                                        String(payload.copyOfRange(4, nameLength + 4), Charsets.UTF_8).trim()
                                    } else {
                                        // 名称长度字节异常时，取剩余字节作为名称
                                        val nameStart = if (nameLength > available) 3 else 4
                                        if (payload.size > nameStart) {
                                            String(payload.copyOfRange(nameStart, payload.size), Charsets.UTF_8)
                                                .trim { it <= ' ' }
                                        } else {
                                            "Unknown"
                                        }
                                    }
                                } else {
                                    "Unknown"
                                }
                                DeviceInfo(battery, power, mode, name)
                            }
                            if (info != null) {
                                deviceInfo.value = info
                                detectionState.value = ProtocolMode.NORMAL
                                locateEnabled.value = false
                                // A valid info frame settles the protocol, so the pending V2
                                // fallback is cancelled.
                                protocolTimeoutTask?.let {
                                    mainHandler.removeCallbacks(it)
                                    protocolTimeoutTask = null
                                }
                                showStatus("获取设备信息: 电量${info.batteryPercent}% 功率${info.powerLevel}")
                            }
                        } else if (command == 1) {
                            // Success is a first payload byte of 1, and an empty payload counts as
                            // failure.
                            val ok = command == 1 && payload.isNotEmpty() && payload[0].toInt() == 1
                            if (sub == 2) {
                                if (ok) {
                                    // This sets true only before startHandshake has ever been
                                    // called. After that, a successful reply marks scanning as
                                    // stopped.
                                    scanActive.value = !handshakeStarted
                                }
                                handshakeEvents.tryEmit(ok)
                            }
                            if (sub == 5) {
                                ackEvents.tryEmit(ok)
                            }
                            if (ok) {
                                if (sub == 6 || sub == 7) {
                                    // A successful sub 6 or 7 queues buildPacket(0, 8, empty) 500
                                    // ms later on the main thread.
                                    mainHandler.postDelayed({ enqueueWrite(buildPacket(0, 8, ByteArray(0))) }, 500)
                                }
                            } else if (sub == 4) {
                                writeStatus.value = PairingState.ERROR
                                targetEpc = null
                                replacementEpc = null
                            }
                        }
                    } else {
                        var located = parseTagRecord(frame.subCommand, payload, isTidDevice())
                        // If no tag can be parsed, the RSSI is taken from the payload and the last
                        // located tag is reused. Byte 0xC4, for example, yields -60.
                        if (located == null && payload.isNotEmpty()) {
                            val target = lastTag.value
                            if (target != null) {
                                var rssi = if (payload.size > 1) payload[1].toInt() else payload[0].toInt()
                                if (rssi > 127) rssi -= 256
                                located = target.copy(rssi = rssi)
                            }
                        }
                        if (located != null) {
                            val arr = tags.value.toMutableList()
                            val tid = isTidDevice()
                            val epc = located.epcHex
                            val tidHex = located.tidHex
                            // Here TID devices are keyed by tidHex even when it is empty. This
                            // differs from the tag-report branch above.
                            val idx = if (tid) {
                                arr.indexOfFirst { t -> t.tidHex == tidHex }
                            } else {
                                arr.indexOfFirst { t -> t.epcHex == epc }
                            }
                            if (idx >= 0) arr[idx] = located else arr.add(located)
                            tags.value = arr
                            // Updating lastTag makes the next fallback reading reuse this newest
                            // record.
                            lastTag.value = located
                            val label = if (isTidDevice()) tidHex else epc
                            showStatus("定位到标签: $label (RSSI: ${located.rssi}dBm)")
                        }
                    }
                }
            }
            // More than 1024 unparsed bytes are thrown away so the buffer cannot grow without
            // bound while out of sync.
            if (receiveBuffer.size > 1024) {
                receiveBuffer = ByteArray(0)
            }
            return
        }
		// String(ByteArray) uses the platform default charset, which is UTF-8 on Android.
		val chunk = String(data)
		receiveText = receiveText + chunk
        Log.d("BLEC", "handleV2DataReceived: msgType=$msgType, incoming='$chunk', buffer='$receiveText'")
        when (msgType) {
            0 -> {
                // Text before the first "BB" is dropped. If there is none, only a lone leading "B"
                // is kept, since it may be the start of a split header.
                val bbIndex = receiveText.indexOf("BB")
                if (bbIndex >= 0) {
                    receiveText = receiveText.substring(bbIndex)
                } else {
                    receiveText = when {
                        receiveText.startsWith("B") -> "B"
                        else -> ""
                    }
                }
                // 逐条提取规范包（48 字符）
                while (receiveText.length >= 48) {
                    // Each packet is 48 characters. Characters 10–11 are the RSSI in hex, 12–15
                    // the PC and 16–39 the EPC. For example, RSSI "C4" is 196, which becomes -60.
                    val full48 = receiveText.substring(0, 48)

                    receiveText = receiveText.substring(48)
                    val tag = run {
                        if (full48.length >= 48) {
                            try {
                                val rssiHex = full48.substring(10, 12)
                                var rssiVal = Integer.parseInt(rssiHex, 16)
                                if (rssiVal > 127) rssiVal -= 256 // Convert unsigned to signed byte

                                val pcHex = full48.substring(12, 16)
                                val epcHex = full48.substring(16, 40) // 24 hex chars = 12 bytes EPC
                                EpcRecord(
                                    id = epcHex,
                                    rssi = rssiVal,
                                    epcHex = epcHex,
                                    pcHex = pcHex,
                                    tidHex = ""
                                )
                            } catch (e: Exception) {
                                Log.e("BLEC", "Error parsing V2 EPC string: $full48", e)
                                null
                            }
                        } else {
                            null
                        }
                    }
                    // V2 records carry no TID, so they are deduplicated by EPC only.
                    tag?.let {
                        val arr = tags.value.toMutableList()
                        val epc = it.epcHex
                        val idx = arr.indexOfFirst { t -> t.epcHex == epc }
                        if (idx >= 0) arr[idx] = it else arr.add(it)
                        tags.value = arr
                        val target = lastTag.value
                        if (rssiLocating.value && target != null && target.epcHex == epc) {
                            val rssiInt = it.rssi
                            showStatus("定位到标签: $epc (RSSI: ${rssiInt}dBm)")
                        }
                    }
                }
            }
            // Nothing happens until 20 characters have arrived. Whoever sets msgType to 1 must
            // also set expectedHh and fullKey for this check to mean anything.
            1 -> if (receiveText.length >= 20) {
                val head = receiveText.substring(0, 20)
                if (head == expectedHh) {
                    Log.d("BLEC", "HH segment verified successfully!")
                    receiveText = receiveText.substring(20)
                    val newEpc = replacementEpc
                    if (newEpc != null) {
                        // If replacementEpc or its normalised form is null, msgType stays 1 and the HH
                        // prefix has already been consumed.
                        val normalized = newEpc.uppercase()
                        if (normalized != null) {
                            val tail = normalized.substring(18, 24)
                            // If the normalised value has "ABCDEF" at characters 18–23, the reply
                            // is "HTABCDEFN" followed by a NUL, 10 characters in all.
                            expectedHt = "HT" + tail + "N\u0000"
                            msgType = 2
                            writeString(expectedHt)
                        }
                    }
                } else {
                    Log.e("BLEC", "HH verification failed. Expected $expectedHh, got $head")
                    writeStatus.value = PairingState.ERROR
                    msgType = 0
                    receiveText = ""
                }
            }
            // The echo must be 30 characters. For the example above, characters 0–5 must equal
            // "HTABCD" and characters 6–29 must equal fullKey.
            2 -> if (receiveText.length >= 30) {
                val htPart = receiveText.substring(0, 6)
                val keyPart = receiveText.substring(6, 30)
                val expectedPart = expectedHt.substring(0, 6)
                if (htPart == expectedPart && keyPart == fullKey) {
                    Log.d("BLEC", "HT segment verified successfully! Write complete.")
                    // PC "3000" is the default when no existing entry supplies one.
                    var record = EpcRecord(id = fullKey, rssi = 0, epcHex = fullKey, pcHex = "3000", tidHex = "")
                    val target = targetEpc
                    if (target != null) {
                        val arr = tags.value.toMutableList()
                        val idx = arr.indexOfFirst { t -> t.epcHex == target }
                        if (idx >= 0) {
                            val existing = arr[idx]
                            // The merge follows the binary rewrite path, except that the old PC is
                            // also kept.
                            record = if (isTidDevice()) {
                                record.copy(
                                    id = existing.id,
                                    rssi = existing.rssi,
                                    pcHex = existing.pcHex,
                                    tidHex = existing.tidHex
                                )
                            } else {
                                record.copy(id = record.epcHex, rssi = existing.rssi, pcHex = existing.pcHex, tidHex = "")
                            }
                        }
                        if (idx >= 0) arr[idx] = record else arr.add(record)
                        tags.value = arr
                        // The event is emitted only when targetEpc is set. SUCCESS is reported
                        // either way.
                        tagEvents.tryEmit(TagWriteEvent(target, record))
                    }
                    writeStatus.value = PairingState.SUCCESS
                    targetEpc = null
                    replacementEpc = null
                    // Characters after the 30-character echo are kept, and the parser returns to
                    // tag mode.
                    receiveText = receiveText.substring(30)
                    msgType = 0
                } else {
                    Log.e(
                        "BLEC",
                        "HT verification failed. Got htPart=$htPart (expected $expectedPart), fullKeyPart=$keyPart (expected $fullKey)"
                    )
                    // Any mismatch aborts the write, resets the parser to tag mode and discards
                    // all buffered text.
                    writeStatus.value = PairingState.ERROR
                    targetEpc = null
                    replacementEpc = null
                    msgType = 0
                    receiveText = ""
                }
            }
            // Same flow as modes 1 and 2, with the GG/GT prefixes, leading to msgType 4.
            3 -> if (receiveText.length >= 20) {
                val head = receiveText.substring(0, 20)
                val expected = expectedGg
                if (head == expected) {
                    Log.d("BLEC", "GG segment verified successfully!")
                    receiveText = receiveText.substring(20)
                    val newEpc = replacementEpc
                    if (newEpc != null) {
                        val normalized = newEpc.uppercase()
                        if (normalized != null) {
                            val tail = normalized.substring(18, 24)
                            expectedGt = "GT" + tail + "N\u0000"
                            msgType = 4
                            writeString(expectedGt)
                        }
                    }
                } else {
                    Log.e("BLEC", "GG verification failed. Expected $expected, got $head")
                    writeStatus.value = PairingState.ERROR
                    msgType = 0
                    receiveText = ""
                }
            }
            // Verification and merging match mode 2, but against expectedGt.
            4 -> if (receiveText.length >= 30) {
                val gtPart = receiveText.substring(0, 6)
                val keyPart = receiveText.substring(6, 30)
                val expectedPart = expectedGt.substring(0, 6)
                if (gtPart == expectedPart && keyPart == fullKey) {
                    Log.d("BLEC", "GT segment verified successfully! Write complete.")
                    var record = EpcRecord(id = fullKey, rssi = 0, epcHex = fullKey, pcHex = "3000", tidHex = "")
                    val target = targetEpc
                    if (target != null) {
                        val arr = tags.value.toMutableList()
                        val idx = arr.indexOfFirst { t -> t.epcHex == target }
                        if (idx >= 0) {
                            val existing = arr[idx]
                            record = if (isTidDevice()) {
                                record.copy(
                                    id = existing.id,
                                    rssi = existing.rssi,
                                    pcHex = existing.pcHex,
                                    tidHex = existing.tidHex
                                )
                            } else {
                                record.copy(id = record.epcHex, rssi = existing.rssi, pcHex = existing.pcHex, tidHex = "")
                            }
                        }
                        if (idx >= 0) arr[idx] = record else arr.add(record)
                        tags.value = arr
                        tagEvents.tryEmit(TagWriteEvent(target, record))
                    }
                    writeStatus.value = PairingState.SUCCESS
                    targetEpc = null
                    replacementEpc = null
                    receiveText = receiveText.substring(30)
                    msgType = 0
                } else {
                    Log.e(
                        "BLEC",
                        "GT verification failed. Got gtPart=$gtPart (expected $expectedPart), fullKeyPart=$keyPart (expected $fullKey)"
                    )
                    writeStatus.value = PairingState.ERROR
                    targetEpc = null
                    replacementEpc = null
                    msgType = 0
                    receiveText = ""
                }
            }
        }
	}

	/**
	 * 手动断开当前蓝牙连接：
	 * - 关闭并清理 GATT 资源
	 * - 取消扫描超时与协议探测任务
	 * - 清空写入队列和接收缓冲
	 * - 还原连接相关状态
	 */
    fun disconnect() {
        Log.d("BLEC", "disconnect: Manually disconnecting. Current state=${connectionState.value}")
        // Exceptions from the GATT calls are logged so the state reset below always runs.
        try {
            gatt?.disconnect()
            gatt?.close()
        } catch (e: Exception) {
            Log.e("BLEC", "disconnect: Disconnect error", e)
        }
        gatt = null
        // Tags, devices and deviceInfo are left as they are. Only connection, locate, write and
        // parser state is reset.
        connectionState.value = ConnectionState.DISCONNECTED
        deviceName.value = ""
        lastTag.value = null
        rssiLocating.value = false
        locateEnabled.value = false
        detectionState.value = ProtocolMode.DETECTING
        pendingName = null
        writeStatus.value = PairingState.IDLE
        scanActive.value = false
        handshakeStarted = false
        targetEpc = null
        replacementEpc = null
        // Removing the pending runnables keeps a scan timeout or the V2 fallback from firing after
        // the disconnect.
        mainHandler.removeCallbacks(scanTimeoutTask)
        protocolTimeoutTask?.let { mainHandler.removeCallbacks(it) }
        protocolTimeoutTask = null
        showStatus("已手动断开连接")
        receiveBuffer = ByteArray(0)
        protocolState.value = DeviceVersion.UNKNOWN
        msgType = 0
        receiveText = ""
        // Clearing the queue under its lock means a concurrent drainWriteQueue sees it empty and
        // leaves writing false.
        synchronized(writeQueue) {
            writeQueue.clear()
            writing = false
        }
    }

    fun getProtocolVersion(): DeviceVersion {
        return protocolState.value
    }

	/**
	 * 判断当前连接的设备是否为 TID（设备信息的版本字段含 TID，不区分大小写）
	 */
	fun isTidDevice(): Boolean {
        // With no device info, or a version without "TID" in any letter case, tags are keyed by
        // EPC.
        val version = deviceInfo.value?.version ?: return false
        return version.contains("TID", ignoreCase = true)
	}

    fun drainWriteQueue() {
        // synchronized is reentrant, so enqueueWrite can call this while it already holds the
        // lock.
        synchronized(writeQueue) {
            if (writeQueue.isEmpty()) {
                writing = false
                return
            }
            val characteristic = writeCharacteristic
            val bluetoothGatt = gatt
            // With no characteristic or GATT, queued data can never be sent, so it is discarded.
            if (characteristic == null || bluetoothGatt == null) {
                writeQueue.clear()
                writing = false
                return
            }
            writing = true
            // peek leaves the head in the queue. This method never removes it, and only clear()
            // empties the queue here.
            characteristic.value = writeQueue.peek()
            // writeCharacteristic is asynchronous, and writing stays true until the queue is found
            // empty or is cleared.
            bluetoothGatt.writeCharacteristic(characteristic)
        }
    }

    fun transmitTag(tag: EpcRecord, start: Boolean) {
        val protocolVersion = getProtocolVersion()
        // V2 sends "Transmission" only when starting. Stopping sends nothing and only clears
        // rssiLocating and lastTag.
        if (protocolVersion == DeviceVersion.V2) {
            // V2 蓝牙传输：发送发射指令
            if (start) {
                transmitting.value = emptyList()
            }
            rssiLocating.value = start
            lastTag.value = if (start) tag else null

            // 发送 V2 发射指令 "Transmission"
            if (start) {
                writeString("Transmission")
            }
            return
        }
        // V1 协议处理
        if (start) {
            transmitting.value = emptyList()
        }
        val tagHex = if (isTidDevice()) tag.tidHex else tag.epcHex
        // Starting needs a tag id. A stop with an empty id still sends a packet with zero tag
        // bytes.
        if (tagHex.isEmpty() && start) return
        val tid = isTidDevice()
        // Each pair of hex characters becomes one byte, and a pair that cannot be parsed becomes
        // 0. A 24-character EPC gives 12 bytes.
        val tagBytes = tagHex.chunked(2).map {
            (it.toIntOrNull(16) ?: 0).toByte()
        }.toByteArray()
        // The payload is the start flag, 1, the tag byte count, a length byte (0 on TID devices),
        // 0, then the tag bytes. A 12-byte EPC therefore makes a 17-byte payload.
        val payload = ByteArray(5 + tagBytes.size)
        payload[0] = if (start) 1 else 0
        payload[1] = 1
        payload[2] = tagBytes.size.toByte()
        if (tid) {
            payload[3] = 0
            payload[4] = 0
        } else {
            payload[3] = headerForLength(tagBytes.size).first
            payload[4] = 0
        }
        System.arraycopy(tagBytes, 0, payload, 5, tagBytes.size)
        val packet = buildPacket(0, 3, payload)
        enqueueWrite(packet)
        rssiLocating.value = start
        // The locate state is set after queueing, so frames arriving for this tag match lastTag.
        lastTag.value = if (start) tag else null
    }

    fun startHandshake() {
        // Setting this before sending makes the V1 handshake reply mark scanning as stopped.
        handshakeStarted = true
        if (getProtocolVersion() == DeviceVersion.V2) {
            // V2 has no handshake packet, so success is reported at once.
            handshakeEvents.tryEmit(true)
            scanActive.value = false
            return
        }
        // The device answers with a command 1, sub 2 frame, which handleDataReceived turns into
        // handshakeEvents.
        enqueueWrite(buildPacket(0, 2, byteArrayOf(0)))
    }

    fun showStatus(msg: String) {
        statusMessage.value = msg
    }

    fun stopScan(quiet: Boolean) {
        // The same scanCallback instance must be passed in, or the platform will not stop the
        // scan.
        scanner?.stopScan(scanCallback)
        scanner = null
        // Only a scan in progress changes the connection state, so a call during or after
        // connecting leaves that state alone.
        if (connectionState.value == ConnectionState.SCANNING_DEVICES) {
            connectionState.value = ConnectionState.DISCONNECTED
            if (!quiet) showStatus("搜索完成，共发现 ${devices.value.size} 台设备")
        }
    }

	fun enqueueWrite(data: ByteArray) {
		synchronized(writeQueue) {
			writeQueue.offer(data)
			// A write starts only when none is in flight. Otherwise the data waits behind the
			// queue head.
			if (!writing) drainWriteQueue()
		}
	}

    /**
     * 发送 V2 文本命令（UTF-8 原样写入，不封装数据包）
     */
    fun writeString(src: String) {
        Log.d("BLEC", "writeV2String: $src")
        // String.toByteArray() encodes as UTF-8, and the bytes are queued with no packet framing
        // or checksum.
        val bytes = src.toByteArray()
        enqueueWrite(bytes)
    }

    fun setStatus(msg: String) = showStatus(msg)

    fun writeCommand(data: ByteArray) = enqueueWrite(data)

    fun updateTag(record: EpcRecord, start: Boolean) = transmitTag(record, start)

    fun applyRecord(record: EpcRecord, start: Boolean) = transmitTag(record, start)

    fun deviceVersion() = getProtocolVersion()

    /**
     * Stops the reader's tag scan: the command startHandshake sends, whose reply marks scanActive
     * false.
     */
    fun stopScan() = startHandshake()

    /** True while a tag is being located. */
    fun isBusy() = rssiLocating.value

    /** Drops the writes still waiting; one already handed to the GATT still completes. */
    fun cancel() {
        synchronized(writeQueue) { writeQueue.clear() }
    }
}
