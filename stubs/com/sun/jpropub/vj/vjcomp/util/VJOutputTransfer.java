package com.sun.jpropub.vj.vjcomp.util;

import sunw.io.Serializable;

/**
 * Stand-in for the host: converts a message leaving an output port.
 */
public interface VJOutputTransfer extends Serializable {
    Object transfer(Object msg);
}
