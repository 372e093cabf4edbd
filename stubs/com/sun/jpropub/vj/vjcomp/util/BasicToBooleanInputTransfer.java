package com.sun.jpropub.vj.vjcomp.util;

/**
 * Stand-in for the host: a Boolean passes, text becomes Boolean.valueOf(text).
 */
public class BasicToBooleanInputTransfer implements VJInputTransfer {
    public Object transfer(Object msg) {
	if (msg instanceof Boolean)
	    return msg;
	return Boolean.valueOf(String.valueOf(msg));
    }
}
