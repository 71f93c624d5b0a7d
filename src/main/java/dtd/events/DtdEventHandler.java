/*
 * Declares a StAX DTD event type that adds no members of its own.
 */
package dtd.events;

import javax.xml.stream.events.DTD;

public interface DtdEventHandler extends DTD {}
