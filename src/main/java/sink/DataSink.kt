/*
 * What takes every notification while a firmware upgrade runs: UpgradeCallbacks kind 4.
 */
package sink

typealias DataSink = (Any?) -> Any?
