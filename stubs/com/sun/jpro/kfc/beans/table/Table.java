package com.sun.jpro.kfc.beans.table;

import java.awt.BorderLayout;
import java.awt.Event;
import java.awt.Font;
import java.awt.Label;
import java.awt.List;
import java.awt.Panel;
import java.util.Vector;

/**
 * Stand-in for the host library's table: a header of column labels over an AWT list that shows
 * one line a row, each cell padded to its column's width in characters. Rows are Vectors; row
 * indexes start at 0. A user's click on a row reaches the parent's handleEvent as an
 * Event.LIST_SELECT whose target is this table.
 */
public class Table extends Panel {
    private Label header = new Label();
    private List lines;
    private Vector rows = new Vector();
    private String[] labels = new String[0];
    private int[] widths = new int[0];

    public Table(int visibleRows) {
	Font font = new Font("Monospaced", Font.PLAIN, 12);
	lines = new List(visibleRows, false);
	lines.setFont(font);
	header.setFont(font);
	setLayout(new BorderLayout());
	add("North", header);
	add("Center", lines);
    }

    public void setNumColumns(int n) {
	labels = new String[n];
	widths = new int[n];
	for (int i = 0; i < n; i++) {
	    labels[i] = "";
	    widths[i] = 10;
	}
    }

    public void setColumnLabel(int i, String label) {
	labels[i] = label;
	header.setText(format(labels));
    }

    public void setColumnWidthInChars(int i, int chars) {
	widths[i] = chars;
	header.setText(format(labels));
    }

    public void setMultipleSelections(boolean multiple) {
	lines.setMultipleMode(multiple);
    }

    /**
     * The AWT list shows its scroll bars whenever it needs them.
     */
    public void showHorizontalScrollbar(boolean show) {
    }

    public void showVerticalScrollbar(boolean show) {
    }

    /**
     * The columns keep the widths set in characters.
     */
    public void setColumnsResizable(boolean resizable) {
    }

    /**
     * Stores a copy of the row it is given.
     */
    public void addRow(Vector row) {
	rows.addElement(row.clone());
	lines.add(format(row.toArray()));
    }

    public Vector getRow(int i) {
	return (Vector)rows.elementAt(i);
    }

    public void replaceRow(Vector row, int i) {
	rows.setElementAt(row.clone(), i);
	lines.replaceItem(format(row.toArray()), i);
    }

    public void deleteRow(int i) {
	rows.removeElementAt(i);
	lines.remove(i);
    }

    public int getNumRows() {
	return rows.size();
    }

    public void clear() {
	rows.removeAllElements();
	lines.removeAll();
    }

    public void select(int i) {
	lines.select(i);
    }

    public int getSelectedIndex() {
	return lines.getSelectedIndex();
    }

    public void makeRowVisible(int i) {
	lines.makeVisible(i);
    }

    public boolean handleEvent(Event evt) {
	if (evt.target == lines && evt.id == Event.LIST_SELECT) {
	    evt.target = this;
	}
	return super.handleEvent(evt);
    }

    private String format(Object[] cells) {
	StringBuffer line = new StringBuffer();
	for (int i = 0; i < widths.length; i++) {
	    String cell = i < cells.length ? String.valueOf(cells[i]) : "";
	    line.append(cell);
	    for (int pad = cell.length(); pad <= widths[i]; pad++) {
		line.append(' ');
	    }
	}
	return line.toString();
    }
}
