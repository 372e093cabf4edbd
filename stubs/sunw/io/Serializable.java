package sunw.io;

/**
 * Stand-in for the host library: java.io.Serializable under its old name.
 */
public interface Serializable extends java.io.Serializable {
}
