package com.sun.jpropub.vj.vjcomp;

import com.sun.jpropub.vj.vjcomp.util.VJInputTransfer;
import com.sun.jpropub.vj.vjcomp.util.VJOutputTransfer;

import java.util.Vector;

import sunw.io.Serializable;

/**
 * Stand-in for the host's port: an input port converts what arrives through its input transfer and
 * hands it to its owner; an output port converts what it sends through its output transfer and
 * hands it to every port wired to it.
 */
public class VJPort implements Serializable {
    private VJComponent owner;
    private VJInputTransfer inputTransfer;
    private VJOutputTransfer outputTransfer;
    private String name;
    private String message;
    private int location;
    /**
     * The wiring is the host's and is not saved; the host wires again after a load.
     */
    private transient Vector wiredPorts;

    public VJPort(VJComponent owner, VJInputTransfer inputTransfer) {
	this.owner = owner;
	this.inputTransfer = inputTransfer;
    }

    public VJPort(VJComponent owner, VJOutputTransfer outputTransfer) {
	this.owner = owner;
	this.outputTransfer = outputTransfer;
    }

    /**
     * Name, message and location are kept for the host to show.
     */
    public void describe(String name, String message, int location) {
	this.name = name;
	this.message = message;
	this.location = location;
    }

    public String getName() {
	return name;
    }

    public VJOutputTransfer getOutputTransferObject() {
	return outputTransfer;
    }

    public void connect(VJPort to) {
	if (wiredPorts == null) {
	    wiredPorts = new Vector();
	}
	wiredPorts.addElement(to);
    }

    public void sendMessage(Object msg) {
	if (wiredPorts == null)
	    return;
	Object out = outputTransfer.transfer(msg);
	for (int i = 0; i < wiredPorts.size(); i++) {
	    ((VJPort)wiredPorts.elementAt(i)).receive(out);
	}
    }

    /**
     * The owner is told the index this port has among its ports now.
     */
    public void receive(Object msg) {
	owner.receiveMessage(inputTransfer.transfer(msg), owner.indexOfPort(this));
    }
}
