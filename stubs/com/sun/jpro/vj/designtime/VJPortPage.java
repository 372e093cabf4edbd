package com.sun.jpro.vj.designtime;

import com.sun.jpropub.vj.vjcomp.VJComponent;
import com.sun.jpropub.vj.vjcomp.VJPort;
import com.sun.jpropub.vj.vjcomp.util.VJInputTransfer;

/**
 * Stand-in for the host's connectors page: adds and removes a component's dynamic input ports,
 * each kept in its slot of the component's own array of custom ports.
 */
public class VJPortPage extends VJCustomizerPage {
    private VJComponent component;
    private VJPort[] customPorts;

    public void initComponent(VJComponent component, VJPort[] customPorts) {
	this.component = component;
	this.customPorts = customPorts;
    }

    public boolean customPortExists(int i) {
	return customPorts[i] != null;
    }

    /**
     * Removes the port in slot i when it exists, else creates it and adds it as a dynamic port.
     */
    public void toggleInPort(boolean exists, int i, VJInputTransfer transfer,
			     String name, String message, int location) {
	if (exists) {
	    component.removeDynamicPort(customPorts[i]);
	    customPorts[i] = null;
	} else {
	    customPorts[i] = new VJPort(component, transfer);
	    customPorts[i].describe(name, message, location);
	    component.addDynamicPort(customPorts[i]);
	}
    }
}
