/*
 * Sends a firmware image over a byte link using the Ymodem protocol, and separately acts as a
 * decay animation Trajectory. The constructor chosen decides the role, and the same untyped fields
 * hold different objects in each role, so every member casts them back to the type its role
 * expects. In sender mode, start drives the session: it waits for the receiver's 'C', sends the
 * header block from buildHeaderPacket, waits for 'C' again, streams 128-byte blocks through
 * sendPacketWithRetry, then calls sendEot and sends an empty header. All device bytes are read
 * from the responses channel, and delayMs is shared state that retries raise for every later
 * packet. In animation mode the constructor precomputes the target value, duration and end
 * velocity, and valueAt and velocityAt read them back.
 */
package ble

import motion.FloatDecay
import kotlin.math.exp
import kotlin.math.sign
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.delay
import kotlinx.coroutines.withTimeoutOrNull
import motion.Config
import motion.Profile
import motion.Trajectory
import motion.Vector
import motion.Vectors
import params.ParamHolder
import physics.Constants
import physics.Curve
import physics.Spline
import app.rfid.ui.UpgradeCallbacks

/**
 * Ymodem 固件发送器；同一个类也实现衰减轨迹动画（Trajectory），
 * 下列字段按所用的构造函数在两种用途间共用。
 */
@Suppress("UNCHECKED_CAST")
class YmodemSender : Trajectory {
    /** 固件文件名；动画模式下为衰减计算器。 */
    val fileName: Any

    /** 固件数据；动画模式下为类型转换器。 */
    val payload: Any

    /** 进度回调；动画模式下为初始值。 */
    val progressCallback: Any?

    /** 日志回调；动画模式下为初始值向量。 */
    val logCallback: Any

    /** 数据发送回调；动画模式下为初始速度向量。 */
    val sink: Any

    /** 设备响应字节队列；动画模式下为结束速度向量。 */
    @JvmField
    val responses: Any

    /** 发包前延时（毫秒）；动画模式下为动画时长（纳秒）。 */
    var delayMs: Long

    /** 动画目标值。 */
    var finalValue: Any? = null

    /** The launched send job, so that a disconnect can cancel it. */
    @JvmField
    var sendJob: Any? = null

    /**
     * Sender-mode constructor: only instances built here may call start, sendEot,
     * sendPacketWithRetry or waitForByte, since those cast the fields to String, ByteArray,
     * UpgradeCallbacks and Channel.
     */
    constructor(
        fileName: String,
        payload: ByteArray,
        progressCallback: UpgradeCallbacks,
        logCallback: UpgradeCallbacks,
        sink: UpgradeCallbacks
    ) {
        this.fileName = fileName
        this.payload = payload
        this.progressCallback = progressCallback
        this.logCallback = logCallback
        this.sink = sink
        // An unlimited buffer means sends into this channel never suspend, and bytes wait here
        // until a receive consumes them.
        responses = Channel<Byte>(Channel.UNLIMITED)
        // Initial pause before each packet; sendPacketWithRetry raises it on retries, up to 100
        // ms.
        delayMs = 5L
    }

    /**
     * Animation-mode constructor: it fills the shared fields with the decay helper, converter,
     * start value and vectors, and computes finalValue, delayMs as a duration in nanoseconds, and
     * the end velocity.
     */
    constructor(spec: Profile, converter: Config, initialValue: Any?, initialVelocity: Vector) {
        val decay = FloatDecay(spec.source, 6)
        fileName = decay
        payload = converter
        progressCallback = initialValue
        val startVector = converter.toVector(initialValue) as Vector
        logCallback = startVector
        sink = Vectors.copy(initialVelocity)

        // 目标值：每个分量按衰减曲线滑行到的终点
        if (decay.targetVector == null) {
            decay.targetVector = startVector.newVector()
        }
        val targetVector = decay.targetVector as Vector?
            ?: throw UninitializedPropertyAccessException("lateinit property targetVector has not been initialized")
        for (i in 0 until targetVector.size()) {
            val start = startVector.get(i)
            val velocity = initialVelocity.get(i)
            val curve = (decay.source as ParamHolder).curve as Curve
            val deceleration = curve.decelerationOf(velocity)
            val rate = Constants.rate
            val scale = curve.magnitude * curve.scale
            // Coast distance per component is exp(rate / (rate - 1) * deceleration) * magnitude *
            // scale, and the sign of the velocity sets its direction from the start value.
            val distance = (exp(rate / (rate - 1.0) * deceleration) * scale).toFloat()
            targetVector.set(sign(velocity) * distance + start, i)
        }
        finalValue = converter.fromVector(targetVector)

        // 时长：取所有分量中最长的滑行时间（纳秒）
        if (decay.velocityVector == null) {
            decay.velocityVector = startVector.newVector()
        }
        val velocityVector = decay.velocityVector as Vector?
            ?: throw UninitializedPropertyAccessException("lateinit property velocityVector has not been initialized")
        var durationNanos = 0L
        for (i in 0 until velocityVector.size()) {
            val velocity = initialVelocity.get(i)
            val deceleration = ((decay.source as ParamHolder).curve as Curve).decelerationOf(velocity)
            // Per-component time in milliseconds is exp(deceleration / (rate - 1)) * 1000,
            // truncated and then multiplied by 1,000,000 for nanoseconds; the longest component
            // sets the overall duration.
            durationNanos = maxOf(durationNanos, (exp(deceleration / (Constants.rate - 1.0)) * 1000.0).toLong() * 1000000L)
        }
        delayMs = durationNanos

        val endVelocity = Vectors.copy(decay.velocityAt(durationNanos, startVector, initialVelocity))
        responses = endVelocity
        for (i in 0 until endVelocity.size()) {
            // Clamping to the range [-0, 0] sets every component to zero, so the velocity reported
            // after the end is zero.
            endVelocity.set(endVelocity.get(i).coerceIn(-0.0f, 0.0f), i)
        }
    }

    /**
     * Returns false as soon as a handshake wait times out or a header or data packet fails; the
     * closing empty header is sent without awaiting an ACK, and its result does not affect the
     * return value.
     */
    suspend fun start(): Boolean {
        val fileName = this.fileName as String
        val payload = this.payload as ByteArray
        val logCallback = this.logCallback as UpgradeCallbacks

        logCallback.invoke("正在初始化 Ymodem 握手...")
        if (!waitForByte('C'.code.toByte())) {
            logCallback.invoke("等待握手信号 'C' 超时")
            return false
        }

        val totalLength = payload.size
        logCallback.invoke("发送固件头信息: $fileName ($totalLength 字节)")
        
        val header = buildHeaderPacket(payload.size, fileName)
        if (!sendPacketWithRetry(header, 0, true)) return false

        // 等待数据传输的启动信号 'C'
        if (!waitForByte('C'.code.toByte())) {
            logCallback.invoke("等待数据启动信号 'C' 超时")
            return false
        }

        // Rounds up to whole blocks, e.g. 300 bytes gives (300 + 127) / 128 = 3 packets, and the
        // last one carries 44 bytes followed by 84 zero bytes.
        val totalPackets = (payload.size + 127) / 128
        var sent = 0

        for (i in 0 until totalPackets) {
            val offset = i * 128
            val size = minOf(128, payload.size - offset)
            val buffer = ByteArray(128) { 0 }
            System.arraycopy(payload, offset, buffer, 0, size)

            // Sequence numbers start at 1 because the header used 0, and they wrap after 255 back
            // to 0.
            val packetNumber = (i + 1).and(0xFF)
            val packetSize = 133
            val block = ByteArray(packetSize)
            block[0] = 0x01 // SOH
            block[1] = packetNumber.toByte()
            // Byte 2 holds the ones' complement of the number, e.g. packet 1 gives 0xFE.
            block[2] = packetNumber.inv().toByte()
            System.arraycopy(buffer, 0, block, 3, 128)
            
            // The CRC covers only the 128 data bytes, sent high byte first in the last two bytes
            // of the 133-byte block.
            val crc = crc16(buffer)
            block[131] = (crc shr 8).toByte()
            block[132] = (crc and 0xFF).toByte()

            if (!sendPacketWithRetry(block, i + 1, true)) return false
            
            sent++
            (progressCallback as UpgradeCallbacks).invoke(((sent.toFloat() / totalPackets) * 100).toInt())

            // Logs every tenth packet and the final one; progress itself is reported after every
            // packet, e.g. 1 of 3 gives 33.
            if (sent % 10 == 0 || i == totalPackets - 1) {
                logCallback.invoke("已发送: $sent / $totalPackets 包")
            }
        }

        logCallback.invoke("发送结束信号 (EOT)...")
        if (!sendEot()) return false

        // 结束会话：发送空文件名包
        logCallback.invoke("结束 Ymodem 会话...")
        val endHeader = buildHeaderPacket(0, "")
        sendPacketWithRetry(endHeader, 0, false)

        logCallback.invoke("固件升级传输完成！")
        return true
    }

    /**
     * Each EOT waits up to 5 s for one response byte; a timeout is logged as 0x00, and the method
     * returns true whatever the responses are.
     */
    suspend fun sendEot(): Boolean {
        val sink = this.sink as UpgradeCallbacks
        val logCallback = this.logCallback as UpgradeCallbacks

        logCallback.invoke("⬆️ 发送结束符 EOT (1/2)...")
        sink.invoke(byteArrayOf(0x04))
        val ack1 = withTimeoutOrNull(5000) { (responses as Channel<Byte>).receive() }
        logCallback.invoke("⬇️ EOT(1) 响应: 0x" + String.format("%02X", ack1 ?: 0.toByte()))
        
        logCallback.invoke("⬆️ 发送结束符 EOT (2/2)...")
        sink.invoke(byteArrayOf(0x04))
        val ack2 = withTimeoutOrNull(5000) { (responses as Channel<Byte>).receive() }
        logCallback.invoke("⬇️ EOT(2) 响应: 0x" + String.format("%02X", ack2 ?: 0.toByte()))
        return true
    }

    /**
     * Each attempt waits delayMs before sending; an ACK returns true, CAN returns false, and NAK,
     * 'C' or a 5 s timeout count as a retry.
     */
    suspend fun sendPacketWithRetry(packet: ByteArray, pNum: Int, checkAck: Boolean): Boolean {
        val logCallback = this.logCallback as UpgradeCallbacks
        var retry = 0
        while (retry < 20) {
            delay(delayMs)
            logCallback.invoke("⬆️ 发送包 $pNum (${packet.size} 字节)...")
            (sink as UpgradeCallbacks).invoke(packet)
            if (!checkAck) return true
            
            val response = withTimeoutOrNull(5000) { (responses as Channel<Byte>).receive() }
            val desc = when (response) {
                0x06.toByte() -> "ACK (确认)"
                0x15.toByte() -> "NAK (否认/重发)"
                0x43.toByte() -> "'C' (启动/继续)"
                0x18.toByte() -> "CAN (取消)"
                null -> "超时 (无响应)"
                else -> "未知 (0x${String.format("%02X", response)})"
            }
            logCallback.invoke("⬇️ 收到响应: $desc")
            // Any other byte falls through both branches, so the packet is sent again without
            // counting toward the limit of 20.
            when (response) {
                0x06.toByte() -> return true
                0x15.toByte(), 0x43.toByte() -> {
                    retry++

                    if (retry >= 2) {
                        delayMs = minOf(100, delayMs + 10)
                    }

                    logCallback.invoke("⚠️ 收到 $desc, 准备重发包 $pNum (重试 $retry/20), 当前延时 ${delayMs}ms")
                }

                null -> {
                    retry++
                    if (retry >= 2) {
                        delayMs = minOf(100, delayMs + 10)
                    }
                    logCallback.invoke("⚠️ 等待响应超时, 准备重发包 $pNum (重试 $retry/20), 当前延时 ${delayMs}ms")
                }

                0x18.toByte() -> {
                    logCallback.invoke("🚫 收到取消信号 (CAN)，终止传输")
                    return false
                }
            }
            if (retry >= 20) return false
        }
        return false
    }

    /**
     * Polls in 1 s slices for up to 15 s in total, and any byte other than target is consumed and
     * discarded.
     */
    suspend fun waitForByte(target: Byte): Boolean {
        val startTime = System.currentTimeMillis()
        while (System.currentTimeMillis() - startTime < 15000) {
            val res = withTimeoutOrNull(1000) { (responses as Channel<Byte>).receive() }
            if (res == target) return true
        }
        return false
    }

    override fun durationNanos(): Long = delayMs

    override fun converter(): Config = payload as Config

    /**
     * Before the end, each component is start plus the signed segment distance scaled by the
     * spline's distance factor at playTime / segment duration; a zero-length segment uses fraction
     * 1. From the end onward, it returns the precomputed finalValue.
     */
    override fun valueAt(playTimeNanos: Long): Any? {
        if (!isFinishedAt(playTimeNanos)) {
            val fromVector = (payload as Config).fromVector
            val decay = fileName as FloatDecay
            val startVector = logCallback as Vector
            if (decay.valueVector == null) {
                decay.valueVector = startVector.newVector()
            }
            val valueVector = decay.valueVector as Vector?
                ?: throw UninitializedPropertyAccessException("lateinit property valueVector has not been initialized")
            for (i in 0 until valueVector.size()) {
                val start = startVector.get(i)
                val velocity = (sink as Vector).get(i)
                val curve = (decay.source as ParamHolder).curve as Curve
                val playTimeMillis = playTimeNanos / 1000000L
                val segment = curve.segmentFor(velocity)
                val durationMs = segment.durationMs
                val fraction = if (durationMs > 0L) playTimeMillis.toFloat() / durationMs else 1.0f
                valueVector.set(sign(segment.velocity) * segment.distance * Spline.evaluate(fraction).distanceFactor + start, i)
            }
            return fromVector(valueVector)
        }
        return finalValue
    }

    override fun targetValue(): Any? = finalValue

    override fun velocityAt(playTimeNanos: Long): Vector {
        if (!isFinishedAt(playTimeNanos)) {
            // The decay helper computes velocity from elapsed time, the start vector and the
            // initial velocity.
            return (fileName as FloatDecay).velocityAt(playTimeNanos, logCallback as Vector, sink as Vector)
        }
        return responses as Vector
    }

    override fun isInfinite(): Boolean = false

    companion object {
        @JvmStatic
        suspend fun transmitFirmware(sender: YmodemSender) = sender.start()

        @JvmStatic
        fun buildHeaderPacket(size: Int, name: String): ByteArray {
            val block = ByteArray(133)
            block[0] = 0x01
            block[1] = 0 
            block[2] = 0xFF.toByte()

            val payloadBuffer = ByteArray(128) { 0 }
            val nameBytes = name.toByteArray(Charsets.UTF_8)
            System.arraycopy(nameBytes, 0, payloadBuffer, 0, nameBytes.size)
            
            val sizeStr = size.toString()
            val sizeBytes = sizeStr.toByteArray(Charsets.UTF_8)
            System.arraycopy(sizeBytes, 0, payloadBuffer, nameBytes.size + 1, sizeBytes.size)

            System.arraycopy(payloadBuffer, 0, block, 3, 128)
            val crc = crc16(payloadBuffer)
            block[131] = (crc shr 8).toByte()
            block[132] = (crc and 0xFF).toByte()
            return block
        }

        @JvmStatic
        fun crc16(buf: ByteArray): Int {
            var crc = 0
            for (b in buf) {
                crc = crc xor ((b.toInt() and 0xFF) shl 8)
                for (j in 0 until 8) {
                    crc = if ((crc and 0x8000) != 0) (crc shl 1) xor 0x1021 else (crc shl 1)
                }
            }
            // Shifts can carry bits above bit 15 in the Int, so only the low 16 bits are returned.
            return crc and 0xFFFF
        }
    }
}
