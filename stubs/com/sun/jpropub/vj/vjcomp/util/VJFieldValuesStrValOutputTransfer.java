package com.sun.jpropub.vj.vjcomp.util;

/**
 * Stand-in for the host: field values are handed on unchanged.
 */
public class VJFieldValuesStrValOutputTransfer implements VJOutputTransfer {
    public Object transfer(Object msg) {
	return msg;
    }
}
