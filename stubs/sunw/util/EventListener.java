package sunw.util;

/**
 * Stand-in for the host library: java.util.EventListener under its old name.
 */
public interface EventListener extends java.util.EventListener {
}
