/*
 * Tests of the list component on its own: how the host creates it from its component info, its two
 * static ports, adding text and field values on port 1, and sending the selection on port 0. They
 * also cover the six optional ports, the deploy properties and a save and load by serialization.
 * Receiver is a one-port component that records each message it gets. create, wire, click and
 * assertSent build and probe lists for these tests and for the customizer tests; stderrOf captures
 * the warnings a run prints.
 */
package com.sun.jpro.vj.components.list;

import static org.junit.Assert.*;

import com.sun.jpropub.vj.vjcomp.VJComponent;
import com.sun.jpropub.vj.vjcomp.VJComponentDescriptor;
import com.sun.jpropub.vj.vjcomp.VJPort;
import com.sun.jpropub.vj.vjcomp.VJPortDescriptor;
import com.sun.jpropub.vj.vjcomp.util.VJDynamicInputTransfer;
import com.sun.jpropub.vj.vjcomp.util.VJOutputTransfer;
import com.sun.jpropub.vj.vjcomp.vjtypes.SimpleVJFieldValues;
import com.sun.jpropub.vj.vjcomp.vjtypes.VJFieldValues;

import java.awt.List;
import java.awt.event.ItemEvent;
import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.io.PrintStream;
import java.util.Arrays;
import java.util.Vector;

import org.junit.Test;

public class VJListTest {
    /** A component with one input port that keeps what reaches it, as a wired component would. */
    static class Receiver extends VJComponent {
	/**
	 * Messages in arrival order; assertSent reads the last one.
	 */
	Vector got = new Vector();

	public void VJComponentInit(String nm) {
	    // One input port at index 0, with no UI component and no enclosed bean.
	    VJComponentInit(null, new VJPort[] { new VJPort(this, new VJDynamicInputTransfer()) }, null);
	}

	public void receiveMessage(Object msg, int portIndex) {
	    // The port index is not looked at; every message is kept.
	    got.addElement(msg);
	}
    }

    /** Creates the component as the host does, from the descriptor, and adds the items on port 1. */
    static VJList create(String... items) throws Exception {
	VJComponentDescriptor desc = new VJListVJComponentInfo().getVJComponentDescriptor();
	// The bean class comes from the descriptor and is built with its no-argument constructor, as
	// the host does.
	VJList l = (VJList)desc.getBeanClass().getDeclaredConstructor().newInstance();
	// The name is set before init; the warnings checked later start with it, as "list1: ".
	l.setName("list1");
	l.VJComponentInit("list1");
	for (String item : items) {
	    // A plain string becomes both the key and the data value of a new item.
	    l.getPortAt(1).receive(item);
	}
	return l;
    }

    static Receiver wire(VJPort out) {
	Receiver r = new Receiver();
	r.VJComponentInit("receiver");
	// Connects the given output port to the receiver's only input port.
	out.connect(r.getPortAt(0));
	return r;
    }

    /** A user's click on row i of an AWT list. */
    static void click(List list, int i) {
	list.select(i);
	// List.select alone notifies no item listeners, so the event a user's click would cause is
	// dispatched by hand and handled before click returns.
	list.dispatchEvent(new ItemEvent(list, ItemEvent.ITEM_STATE_CHANGED, i, ItemEvent.SELECTED));
    }

    static String stderrOf(Runnable r) {
	PrintStream old = System.err;
	ByteArrayOutputStream buf = new ByteArrayOutputStream();
	System.setErr(new PrintStream(buf, true));
	try {
	    r.run();
	} finally {
	    // System.err is restored in finally, so a failing run does not leave the capture in place.
	    System.setErr(old);
	}
	return buf.toString();
    }

    static void assertSent(Receiver r, String key, String value) {
	// If nothing was received, lastElement throws and the test fails there.
	VJFieldValues fval = (VJFieldValues)r.got.lastElement();
	assertEquals(key, fval.getName());
	// The message must carry exactly one value.
	assertArrayEquals(new Object[] { value }, fval.getValues());
    }

    @Test
    public void componentInfoDescribesTheComponent() throws Exception {
	VJListVJComponentInfo info = new VJListVJComponentInfo();
	VJComponentDescriptor desc = info.getVJComponentDescriptor();
	assertEquals(VJList.class, desc.getBeanClass());
	assertEquals(OurList.class, desc.getUIClass());
	assertEquals(VJListCustomizer.class, desc.getCustomizerClass());
	assertEquals("List", desc.getDisplayName());
	assertNotNull(desc.getManufacturerName());
	VJPortDescriptor[] ports = info.getVJPortDescriptors();
	// Port 0 only sends and port 1 only receives.
	assertEquals(VJPortDescriptor.OUT_ONLY, ports[0].getDirection());
	assertEquals(VJPortDescriptor.IN_ONLY, ports[1].getDirection());
	assertEquals("Add Item", ports[1].getName());
	assertEquals(16, info.getSmallImage().getWidth(null));
	assertEquals(24, info.getMediumImage().getHeight(null));
	assertEquals(32, info.getLargeImage().getWidth(null));
	assertEquals("1.0", info.getVersionID());
	assertEquals(1L, info.getComponentID());
	assertNotNull(info.getContactInformation());
	assertNotNull(info.getHelpURL());
	for (String file : info.getDeployFilesList()) {
	    // Every deploy file must be on the class path; the file name is the failure message.
	    assertNotNull(file, getClass().getClassLoader().getResource(file));
	}
    }

    @Test
    public void initCreatesTheListWithTwoStaticPorts() throws Exception {
	VJList l = create();
	OurList list = (OurList)l.getUIComponent();
	// The UI component is also the enclosed bean.
	assertSame(list, l.getEnclosedBean());
	assertEquals(2, l.getNumberOfPorts());
	assertEquals(2, l.getNumberOfStaticPorts());
	// myPorts, indexed by the port constants, holds the same two static ports.
	assertSame(l.myPorts[VJList.SEND_SELECTION_PORT], l.getPortAt(0));
	assertSame(l.myPorts[VJList.ADD_ITEM_PORT], l.getPortAt(1));
	assertTrue(list.containsListListener(l));
    }

    @Test
    public void port1AddsTextAndFieldValues() throws Exception {
	final VJList l = create("apple");
	String warnings = stderrOf(() -> {
	    // Two values: the item takes the first and a warning is printed.
	    l.getPortAt(1).receive(new SimpleVJFieldValues("k", new Object[] { "v", "extra" }));
	    // A null key adds no item and prints a warning.
	    l.getPortAt(1).receive(new SimpleVJFieldValues(null, new Object[] { "v" }));
	});
	// Only apple and k remain; the null-keyed message left nothing.
	assertArrayEquals(new String[] { "apple", "k" }, l.getKeyValues());
	assertArrayEquals(new String[] { "apple", "v" }, l.getDataValues());
	assertArrayEquals(new String[] { "apple", "k" }, ((OurList)l.getUIComponent()).getItems());
	assertTrue(warnings, warnings.contains("list1: More than one value is received"));
	assertTrue(warnings, warnings.contains("list1: Received Null Key Value"));
    }

    @Test
    public void selectionLeavesPort0AsFieldValuesOrAsText() throws Exception {
	VJList l = create("a");
	l.getPortAt(1).receive(new SimpleVJFieldValues("b", new Object[] { "bee" }));
	Receiver r = wire(l.getPortAt(0));
	// Row 1 was added as field values, so the selection goes out as key b with the single value
	// bee.
	click((OurList)l.getUIComponent(), 1);
	assertEquals(1, r.got.size());
	assertSent(r, "b", "bee");

	// The list sends through whatever port is in this slot; with a transfer that returns its
	// message unchanged, the selection arrives as the key's text.
	l.myPorts[VJList.SEND_SELECTION_PORT] = new VJPort(l, (VJOutputTransfer)msg -> msg);
	Receiver text = wire(l.myPorts[VJList.SEND_SELECTION_PORT]);
	click((OurList)l.getUIComponent(), 0);
	assertEquals(Arrays.asList("a"), text.got);
    }

    @Test
    public void dynamicPortsWorkOnceCreated() throws Exception {
	VJList l = create("a", "b", "c");
	OurList list = (OurList)l.getUIComponent();
	Receiver r = wire(l.getPortAt(0));
	l.getPortAt(1).receive("d");
	// Adding an item sends nothing on port 0.
	assertEquals(0, r.got.size());
	l.setDeployPorts(new int[] { VJList.TRIGGER_PORT, VJList.ENABLE_PORT, VJList.VISIBLE_PORT,
				     VJList.DEL_ITEM_PORT, VJList.CLEAR_ITEMS_PORT, VJList.SET_SELECTION_PORT });
	// Two static ports plus six dynamic ones, in deploy order: 2 trigger, 3 enable, 4 visible, 5
	// delete, 6 clear, 7 select.
	assertEquals(8, l.getNumberOfPorts());
	l.getPortAt(7).receive("b");
	assertEquals(1, list.getSelectedIndex());
	l.getPortAt(7).receive("missing");
	// A key that is not in the list leaves the selection as it was.
	assertEquals(1, list.getSelectedIndex());
	// Selecting through the port sends nothing; only the trigger sends.
	assertEquals(0, r.got.size());
	l.getPortAt(2).receive("");
	assertSent(r, "b", "b");
	l.getPortAt(3).receive("false");
	assertFalse(list.isEnabled());
	// The enable port takes the text "false" as well as a Boolean.
	l.getPortAt(3).receive(Boolean.TRUE);
	assertTrue(list.isEnabled());
	l.getPortAt(4).receive("false");
	assertFalse(list.isVisible());
	l.getPortAt(5).receive("a");
	// Deleting a missing key changes nothing.
	l.getPortAt(5).receive("missing");
	assertArrayEquals(new String[] { "b", "c", "d" }, list.getItems());
	assertArrayEquals(new String[] { "b", "c", "d" }, l.getDataValues());
	l.getPortAt(6).receive("");
	assertEquals(0, list.getItemCount());
	assertEquals(0, l.getKeyValues().length);
    }

    @Test
    public void deployPropertiesRoundTrip() throws Exception {
	VJList l = create("a");
	// No ports have been deployed yet.
	assertNull(l.getDeployPorts());
	l.setDeployPorts(new int[] { VJList.SET_SELECTION_PORT, VJList.TRIGGER_PORT });
	int[] saved = l.getDeployPorts();
	assertArrayEquals(new int[] { VJList.SET_SELECTION_PORT, VJList.TRIGGER_PORT }, saved);
	assertEquals(VJList.TRIGGER_PORT, l.getDeployPorts(1));
	// Index 2 is past the two saved entries, which gives -1.
	assertEquals(-1, l.getDeployPorts(2));

	VJList copy = create("x", "y");
	copy.setKeyValues(new String[] { "kx", "ky" });
	copy.setDataValues(new String[] { "dx", "dy" });
	// An empty array leaves the keys as they were.
	copy.setKeyValues(new String[0]);
	assertArrayEquals(new String[] { "kx", "ky" }, copy.getKeyValues());
	assertEquals("dy", copy.getDataValues(1));
	// Restoring the saved array on another list rebuilds the ports in that order: port 2 select,
	// port 3 trigger.
	copy.setDeployPorts(saved);
	assertArrayEquals(saved, copy.getDeployPorts());
	// The rebuilt select port converts field values to their name, as the first one did.
	copy.getPortAt(2).receive(new SimpleVJFieldValues("ky", null));
	Receiver r = wire(copy.getPortAt(0));
	copy.getPortAt(3).receive("");
	// Keys and data values set separately pair by index, so ky goes out with dy.
	assertSent(r, "ky", "dy");

	// Emptied values leave no old key behind to shift the items added later.
	copy.setValues(new Vector(), new Vector(), -1);
	copy.getPortAt(1).receive("z");
	click((List)copy.getUIComponent(), 0);
	assertSent(r, "z", "z");
    }

    @Test
    public void savedComponentKeepsItemsAndSendsAfterLoadTransient() throws Exception {
	VJList l = create("a", "b");
	ByteArrayOutputStream bytes = new ByteArrayOutputStream();
	ObjectOutputStream out = new ObjectOutputStream(bytes);
	out.writeObject(l);
	out.close();
	// An in-memory round trip through Java serialization.
	VJList loaded = (VJList)new ObjectInputStream(new ByteArrayInputStream(bytes.toByteArray())).readObject();
	OurList list = (OurList)loaded.getUIComponent();
	assertArrayEquals(new String[] { "a", "b" }, loaded.getKeyValues());
	assertArrayEquals(new String[] { "a", "b" }, list.getItems());
	Receiver r = wire(loaded.getPortAt(0));
	click(list, 0);
	// Before loadTransient, a click on the loaded list sends nothing.
	assertEquals(0, r.got.size());
	loaded.loadTransient("design");
	click(list, 1);
	// After loadTransient, a selection is sent again.
	assertSent(r, "b", "b");
    }
}
