/*
 * Callback pair: select receives selection events, and componentChanged receives every other kind.
 */
package com.sun.jpro.vj.components.list;

import sunw.util.EventListener;

public interface ListListener extends EventListener {
    void select(ListEvent e);
    void componentChanged(ListEvent e);
}
