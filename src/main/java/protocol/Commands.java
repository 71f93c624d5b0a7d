/*
 * The frame builder under the name the power and sleep settings call.
 */
package protocol;

public final class Commands extends Frames {
}
