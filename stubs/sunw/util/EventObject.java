package sunw.util;

/**
 * Stand-in for the host library: java.util.EventObject under its old name.
 */
public class EventObject extends java.util.EventObject {
    public EventObject(Object source) {
	super(source);
    }
}
