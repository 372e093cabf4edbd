package com.sun.jpropub.vj.vjcomp.util;

/**
 * Stand-in for the host: the message passes unchanged; its arrival is what counts.
 */
public class VJDynamicInputTransfer implements VJInputTransfer {
    public Object transfer(Object msg) {
	return msg;
    }
}
