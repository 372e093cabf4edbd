package com.sun.jpro.vj.util;

/**
 * Stand-in for the host's console: warnings go to standard error.
 */
public class ConsoleWarning {
    public static void print(String s) {
	System.err.println(s);
    }

    public static void printStackTrace(Throwable t) {
	t.printStackTrace();
    }
}
