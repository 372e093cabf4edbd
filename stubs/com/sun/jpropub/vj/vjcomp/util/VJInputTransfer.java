package com.sun.jpropub.vj.vjcomp.util;

import sunw.io.Serializable;

/**
 * Stand-in for the host: converts a message arriving on an input port.
 */
public interface VJInputTransfer extends Serializable {
    Object transfer(Object msg);
}
