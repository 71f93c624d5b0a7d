/*
 * An abstract StAX event factory base that implements no factory methods itself.
 */
package dtd.events;

import javax.xml.stream.XMLEventFactory;

public abstract class XmlEventFactoryBase extends XMLEventFactory {}
