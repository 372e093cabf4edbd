package com.sun.jpro.vj.designtime;

import com.sun.jpro.vj.components.list.VJListVJComponentInfo;
import com.sun.jpropub.vj.vjcomp.VJComponent;
import com.sun.jpropub.vj.vjcomp.VJComponentDescriptor;
import com.sun.jpropub.vj.vjcomp.VJPort;
import com.sun.jpropub.vj.vjcomp.VJPortDescriptor;
import com.sun.jpropub.vj.vjcomp.util.VJDynamicInputTransfer;
import com.sun.jpropub.vj.vjcomp.vjtypes.VJFieldValues;

import java.awt.Frame;
import java.io.BufferedReader;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.InputStreamReader;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.util.Arrays;

/**
 * Stand-in for the host program, the start: loads the list component through its info, shows the
 * list and its customizer, wires the output port to a console port, delivers each line
 * "<port index> <message>" of standard input to that port, and at the end of input saves the
 * component to the design file when one was given.
 */
public class VJHost {
    /**
     * Prints every message that reaches its one port: field values as key and values, text as text.
     */
    static class Console extends VJComponent {
	public void VJComponentInit(String nm) {
	    VJComponentInit(null, new VJPort[] { new VJPort(this, new VJDynamicInputTransfer()) }, null);
	}

	public void receiveMessage(Object msg, int portIndex) {
	    if (msg instanceof VJFieldValues) {
		VJFieldValues fval = (VJFieldValues)msg;
		System.out.println("console: " + fval.getName() + " " + Arrays.toString(fval.getValues()));
	    } else {
		System.out.println("console: " + msg);
	    }
	}
    }

    public static void main(String[] args) throws Exception {
	VJListVJComponentInfo info = new VJListVJComponentInfo();
	VJComponentDescriptor desc = info.getVJComponentDescriptor();
	VJPortDescriptor[] ports = info.getVJPortDescriptors();
	System.out.println(desc.getDisplayName() + " by " + desc.getManufacturerName()
			   + ", version " + info.getVersionID());
	System.out.println("contact: " + info.getContactInformation());
	System.out.println("help: " + info.getHelpURL());
	for (int i = 0; i < ports.length; i++) {
	    System.out.println("port " + i + ": " + ports[i].getName() + ", " + ports[i].getShortDescription()
			       + (ports[i].getDirection() == VJPortDescriptor.IN_ONLY ? " (in)" : " (out)"));
	}

	File design = args.length > 0 ? new File(args[0]) : null;
	VJComponent comp;
	if (design != null && design.exists()) {
	    ObjectInputStream in = new ObjectInputStream(new FileInputStream(design));
	    comp = (VJComponent)in.readObject();
	    in.close();
	    comp.loadTransient(design.getPath());
	} else {
	    comp = (VJComponent)desc.getBeanClass().getDeclaredConstructor().newInstance();
	    comp.setName("list1");
	    comp.VJComponentInit("list1");
	    for (int i = 0; i < ports.length; i++) {
		comp.getPortAt(i).describe(ports[i].getName(), ports[i].getShortDescription(), 0);
	    }
	    comp.getUIComponent().setBounds(20, 40, 200, 120);
	}

	Frame window = new Frame(comp.getName());
	window.setIconImage(info.getSmallImage());
	window.setLayout(null);
	window.add(comp.getUIComponent());
	window.setBounds(0, 0, 260, 200);
	window.setVisible(true);
	VJSimpleCustomizer customizer = (VJSimpleCustomizer)desc.getCustomizerClass().getDeclaredConstructor().newInstance();
	Frame customizerWindow = new Frame(comp.getName() + " customizer");
	customizerWindow.add(customizer);
	customizer.setObject(comp);
	customizerWindow.pack();
	customizerWindow.setLocation(280, 0);
	customizerWindow.setVisible(true);

	Console console = new Console();
	console.VJComponentInit("console");
	comp.getPortAt(0).connect(console.getPortAt(0));

	BufferedReader lines = new BufferedReader(new InputStreamReader(System.in));
	for (String line = lines.readLine(); line != null; line = lines.readLine()) {
	    String[] words = line.trim().split(" ", 2);
	    int index = -1;
	    try {
		index = Integer.parseInt(words[0]);
	    } catch (NumberFormatException e) {
	    }
	    // An output port takes no messages.
	    if (index >= 0 && index < comp.getNumberOfPorts() && comp.getPortAt(index).getOutputTransferObject() == null) {
		comp.getPortAt(index).receive(words.length > 1 ? words[1] : "");
	    } else {
		StringBuffer names = new StringBuffer();
		for (int i = 0; i < comp.getNumberOfPorts(); i++) {
		    names.append(" " + i + " " + comp.getPortAt(i).getName());
		}
		System.out.println("no input port '" + words[0] + "'; ports:" + names);
	    }
	}
	if (design != null) {
	    ObjectOutputStream out = new ObjectOutputStream(new FileOutputStream(design));
	    out.writeObject(comp);
	    out.close();
	}
	System.exit(0);
    }
}
