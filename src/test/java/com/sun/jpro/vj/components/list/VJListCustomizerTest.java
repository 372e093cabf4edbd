/*
 * Drives the list customizer through its AWT widgets as a user would, then checks what reaches the
 * list component. The helpers find widgets by type in a container tree, post text and action
 * events to them, and press the Apply button. Tests pick widgets by their position in the results,
 * so they depend on the order in which each page adds them. Each test builds a list with
 * VJListTest.create, opens a customizer on it, edits one page and applies. It then compares keys,
 * data values, shown items, ports or size, and checks that changes made to the list while the
 * customizer is open show up on the page.
 */
package com.sun.jpro.vj.components.list;

import static com.sun.jpro.vj.components.list.VJListTest.click;
import static com.sun.jpro.vj.components.list.VJListTest.create;
import static org.junit.Assert.*;

import com.sun.jpro.kfc.beans.table.Table;

import java.awt.Button;
import java.awt.Checkbox;
import java.awt.Component;
import java.awt.Container;
import java.awt.List;
import java.awt.TextField;
import java.awt.event.ActionEvent;
import java.awt.event.TextEvent;
import java.util.Arrays;
import java.util.Vector;

import org.junit.Test;

public class VJListCustomizerTest {
    /** The components of a type in a container's tree, in the order they were added. */
    static Vector find(Container c, Class type) {
	Vector found = new Vector();
	Component[] children = c.getComponents();
	// The walk is depth first. A child that matches is added before its own descendants, so a
	// matching container and the matches inside it all appear, in pre-order.
	for (int i = 0; i < children.length; i++) {
	    if (type.isInstance(children[i]))
		found.addElement(children[i]);
	    if (children[i] instanceof Container)
		found.addAll(find((Container)children[i], type));
	}
	return found;
    }

    static void type(TextField field, String text) {
	field.setText(text);
	// The text event is dispatched by hand so the customizer's text handling runs on this thread
	// before the next assertion.
	field.dispatchEvent(new TextEvent(field, TextEvent.TEXT_VALUE_CHANGED));
    }

    static void press(Button b) {
	// The command is the button's label, as a real press would carry it; dispatchEvent runs the
	// handling synchronously.
	b.dispatchEvent(new ActionEvent(b, ActionEvent.ACTION_PERFORMED, b.getLabel()));
    }

    static void apply(VJListCustomizer cust) {
	// Presses each button labelled Apply anywhere in the customizer; if there is none, nothing
	// happens and the test sees no change.
	for (Object b : find(cust, Button.class)) {
	    if (((Button)b).getLabel().equals("Apply"))
		press((Button)b);
	}
    }

    static VJListCustomizer open(VJList l) {
	VJListCustomizer cust = new VJListCustomizer();
	cust.setObject(l);
	return cust;
    }

    static void assertRow(Table table, int i, String item, String value) {
	// Vector.equals compares element by element with any List, so a two-element row matches
	// asList(item, value).
	assertEquals(Arrays.asList(item, value), table.getRow(i));
    }

    @Test
    public void listPageEditsTheItems() throws Exception {
	VJList l = create("a", "b");
	VJListCustomizer cust = open(l);
	Vector fields = find(cust.listPage, TextField.class);
	Vector buttons = find(cust.listPage, Button.class);
	// By the order the list page adds them: the item field, then the value field; the Add, Delete
	// and Modify buttons.
	TextField item = (TextField)fields.get(0), value = (TextField)fields.get(1);
	Button add = (Button)buttons.get(0), delete = (Button)buttons.get(1), modify = (Button)buttons.get(2);
	Table table = (Table)find(cust.listPage, Table.class).get(0);
	// The AWT list inside the table, so rows can be clicked the way a user would.
	List rows = (List)find(table, List.class).get(0);
	assertEquals(2, table.getNumRows());

	type(item, "c");
	// With no row selected, the value field copies what is typed as the item.
	assertEquals("c", value.getText());
	assertTrue(add.isEnabled());
	type(item, "");
	// An empty item leaves nothing to add, so Add is disabled.
	assertFalse(add.isEnabled());
	type(item, "c");
	press(add);
	// The new row goes after the two from create, at index 2; the fields then clear and Add turns
	// off again.
	assertRow(table, 2, "c", "c");
	assertEquals("", item.getText());
	assertFalse(add.isEnabled());

	// Selecting row 0 loads it into the fields and enables Delete and Modify.
	click(rows, 0);
	assertEquals("a", item.getText());
	assertTrue(delete.isEnabled() && modify.isEnabled());
	type(item, "a2");
	// With a row selected, the value field keeps the row's value, so Modify changes the key and
	// keeps the data.
	assertEquals("a", value.getText());
	press(modify);
	assertRow(table, 0, "a2", "a");
	// Rows are now a2, b, c, so row 1 is b; after it is deleted nothing is selected and Delete is
	// off.
	click(rows, 1);
	press(delete);
	assertEquals(2, table.getNumRows());
	assertFalse(delete.isEnabled());

	apply(cust);
	assertArrayEquals(new String[] { "a2", "c" }, l.getKeyValues());
	assertArrayEquals(new String[] { "a", "c" }, l.getDataValues());
	// The shown items are the keys, not the data values.
	assertArrayEquals(new String[] { "a2", "c" }, ((OurList)l.getUIComponent()).getItems());

	// An item arriving while the customizer is open shows in the table, the rows before it intact.
	l.getPortAt(1).receive("d");
	// Rows a2, c and the arriving d; the edited row 0 is not reloaded from the list.
	assertEquals(3, table.getNumRows());
	assertRow(table, 0, "a2", "a");
	assertRow(table, 2, "d", "d");
	apply(cust);
	assertArrayEquals(new String[] { "a2", "c", "d" }, l.getKeyValues());

	// A new row beyond those the table shows is scrolled into view.
	for (int i = 0; i < 8; i++) {
	    type(item, "n" + i);
	    press(add);
	}
	// List.getVisibleIndex gives the index last passed to makeVisible; with 3 + 8 = 11 rows, that
	// is the newest row, index 10.
	assertEquals(table.getNumRows() - 1, rows.getVisibleIndex());
    }

    @Test
    public void connectorsPageAddsAndRemovesPorts() throws Exception {
	VJList l = create("a", "b");
	// Only the enable port is deployed, so only its box starts checked.
	l.setDeployPorts(new int[] { VJList.ENABLE_PORT });
	VJListCustomizer cust = open(l);
	VJListPortPage page = cust.portPage;
	assertSame(page, page.trigger.getParent());
	assertTrue(page.enable.getState());
	assertFalse(page.trigger.getState() || page.selectString.getState());

	Checkbox[] boxes = { page.trigger, page.visible, page.deleteString, page.clear, page.selectString };
	for (Checkbox box : boxes)
	    box.setState(true);
	// After Apply, each checked box gains a port, and the enable port is removed.
	page.enable.setState(false);
	apply(cust);
	assertArrayEquals(new int[] { VJList.TRIGGER_PORT, VJList.VISIBLE_PORT, VJList.DEL_ITEM_PORT,
				      VJList.CLEAR_ITEMS_PORT, VJList.SET_SELECTION_PORT }, l.getDeployPorts());
	// The dynamic ports follow the two static ones in the deploy order: 2 trigger, 3 visible, 4
	// delete, 5 clear, 6 select.
	VJListTest.Receiver r = VJListTest.wire(l.getPortAt(0));
	l.getPortAt(6).receive("b");
	l.getPortAt(2).receive("");
	// b was added as text, so its key and data are both b.
	VJListTest.assertSent(r, "b", "b");
	l.getPortAt(4).receive("a");
	assertArrayEquals(new String[] { "b" }, l.getKeyValues());

	for (Checkbox box : boxes)
	    box.setState(false);
	apply(cust);
	// With every box cleared, only the two static ports remain, and the trigger's slot in myPorts
	// is emptied.
	assertEquals(2, l.getNumberOfPorts());
	assertNull(l.myPorts[VJList.TRIGGER_PORT]);
    }

    @Test
    public void standardPageFollowsAndSetsTheList() throws Exception {
	VJList l = create("a");
	// With the visible port as the only deployed one, it is port 2.
	l.setDeployPorts(new int[] { VJList.VISIBLE_PORT });
	OurList list = (OurList)l.getUIComponent();
	// The size is set before the customizer opens, so the page reads 100 by 80.
	list.setSize(100, 80);
	VJListCustomizer cust = open(l);
	Vector fields = find(cust.generalPage, TextField.class);
	Vector boxes = find(cust.generalPage, Checkbox.class);
	TextField width = (TextField)fields.get(0);
	Checkbox enabled = (Checkbox)boxes.get(0), visible = (Checkbox)boxes.get(1);
	assertEquals("100", width.getText());
	assertEquals("80", ((TextField)fields.get(1)).getText());
	assertTrue(enabled.getState() && visible.getState());

	// The page follows a resize, a port message and setEnabled while it is open, with no Apply.
	list.setSize(150, 90);
	assertEquals("150", width.getText());
	l.getPortAt(2).receive("false");
	assertFalse(visible.getState());
	list.setEnabled(false);
	assertFalse(enabled.getState());

	width.setText("200");
	enabled.setState(true);
	visible.setState(true);
	apply(cust);
	assertEquals(200, list.getWidth());
	// The height field had followed the resize to 90, so Apply keeps that height while the width
	// becomes 200.
	assertEquals(90, list.getHeight());
	assertTrue(list.isEnabled() && list.isVisible());
    }
}
