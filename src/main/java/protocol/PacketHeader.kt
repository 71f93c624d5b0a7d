/*
 * The two bytes helpers.ComposeHelpersKt.headerForLength returns; first is the PC high byte that
 * carries an EPC's length in words.
 */
package protocol

class PacketHeader(@JvmField val first: Byte, second: Byte)
