/*
 * Keeps a two-column table of item and value pairs in step with a VJList. initPage must run first:
 * it stores the list object, then loads its parallel key and data vectors into the table and the
 * keys into the AWT list. The text fields and three buttons add, delete and modify table rows.
 * commitPage writes the table back into those vectors and the AWT list, and updateTable rebuilds
 * the table from the vectors. Both reuse the shared listVector and the inCommittingChanges flag.
 */
package com.sun.jpro.vj.components.list;

import com.sun.jpro.kfc.beans.layouts.ButtonLayout;
import com.sun.jpro.kfc.beans.table.Table;
import com.sun.jpro.vj.designtime.VJCustomizerPage;
import com.sun.jpropub.vj.vjcomp.i18nutil.VJMessageCatalog;

import java.awt.BorderLayout;
import java.awt.Button;
import java.awt.Container;
import java.awt.Event;
import java.awt.GridBagConstraints;
import java.awt.Insets;
import java.awt.Label;
import java.awt.List;
import java.awt.Panel;
import java.awt.TextField;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.TextEvent;
import java.awt.event.TextListener;
import java.util.Vector;

/**
 * This class implements the listbox table page for the 
 * VJ list customizer.
 */
class VJListboxListPage extends VJCustomizerPage 
						implements ActionListener, TextListener 
{
   /**
    * The item field holds a row's key and the value field its data; only the item field has a text
    * listener.
    */
   private TextField item = new TextField(15);
   private TextField value = new TextField(15);
 
   private Button addButton = new Button(VJMessageCatalog.getMessage("VJList.addButton"));
   private Button deleteButton = new Button(VJMessageCatalog.getMessage("VJList.removeButton"));
   private Button modifyButton = new Button(VJMessageCatalog.getMessage("VJList.modifyButton"));

   private Table table;
   /**
    * Scratch row reused for each table row: filled with key then value, passed to addRow, then
    * emptied.
    */
   private Vector listVector = new Vector();

   private VJList listObj;
   private List awtList;

   /**
    * Parallel vectors taken from the list object: entry i of each forms table row i.
    */
   private Vector keyVector;
   private Vector dataVector;

	/**
	 * While true, typing in the item field copies the text into the value field. Selecting a row
	 * sets it false so the loaded value is kept; add, delete and modify set it back to true.
	 */
	boolean needsToChangeValueField = true;
	/**
	 * True only while commitPage runs, so updateTable returns at once during a commit.
	 */
	boolean inCommittingChanges = false;

   public VJListboxListPage()
   {
	int top = 10, left = 10;
	int bottom = 10, right = 10;

	Insets insets = new Insets(top, left, bottom, right);

	setLayout(new BorderLayout());

      initInstance();
   }

   public void initInstance()
   {

	Panel itemValPanel = new Panel();
	itemValPanel.setLayout(new BorderLayout());

	VJCustomizerPage fieldPanel = new VJCustomizerPage();

	fieldPanel.makeLayout(new Label( VJMessageCatalog.getMessage("VJList.itemText"), Label.LEFT), 0, 0, 1, 1, 0.0, 0.0, GridBagConstraints.BOTH, GridBagConstraints.WEST);
	fieldPanel.makeLayout(item, 0, 1, 1, 1, 1.0, 1.0, GridBagConstraints.HORIZONTAL, GridBagConstraints.WEST);
	fieldPanel.makeLayout(new Label( VJMessageCatalog.getMessage("VJList.sentUponText"), Label.LEFT), 1, 0, 1, 1, 0.0, 0.0, GridBagConstraints.BOTH, GridBagConstraints.WEST);
	fieldPanel.makeLayout(value, 1, 1, 1, 1, 1.0, 1.0, GridBagConstraints.HORIZONTAL, GridBagConstraints.WEST);

	VJCustomizerPage buttonPanel = new VJCustomizerPage();
	buttonPanel.setLayout(new ButtonLayout());
	buttonPanel.add(addButton);
	buttonPanel.add(deleteButton);
	buttonPanel.add(modifyButton);

	addButton.addActionListener(this);
	deleteButton.addActionListener(this);
	modifyButton.addActionListener(this);

	// Add is enabled once the item field has text; all three buttons are enabled only when a table
	// row is selected.
	addButton.disable();
	deleteButton.disable();
	modifyButton.disable();

	// Typing in the value field neither mirrors text nor enables the add button.
	item.addTextListener(this);

	fieldPanel.setInsets(10, 5, 5, 5);
	buttonPanel.setInsets(5, 5, 5, 5);

	itemValPanel.add("Center", fieldPanel);
	itemValPanel.add("South", buttonPanel);

	VJCustomizerPage listPanel = new VJCustomizerPage();
	listPanel.setInsets(5, 5, 5, 5);
	listPanel.setLayout(new BorderLayout());

	table = new Table(8);

	// Column 0 holds the item (key) and column 1 the value.
	table.setNumColumns(2);

	table.showHorizontalScrollbar(true);
	table.showVerticalScrollbar(true);

	table.setMultipleSelections(false);
	table.setColumnsResizable(true);

	table.setColumnLabel(0, VJMessageCatalog.getMessage("VJList.itemCaption") );
	table.setColumnLabel(1, VJMessageCatalog.getMessage("VJList.valueCaption") );

	table.setColumnWidthInChars(0, 20);
	table.setColumnWidthInChars(1, 20);

	listPanel.add("Center", table);

	add("North", itemValPanel);
	add("Center", listPanel);

   } // End of 'initInstance()'


   public boolean handleEvent(Event evt)
   {
	Object src = evt.target;
			

	// A table selection loads that row into the fields. Returning false leaves the event unhandled
	// here.
	if ( (src == table) && (evt.id == Event.LIST_SELECT) ) 
		{ getSelectedRow(); }

	return false;
   }

   public void actionPerformed(ActionEvent evt)
   {
	if (evt.getSource() == addButton)
	{
		addListValues();
	}
	else if (evt.getSource() == deleteButton)
	{
		deleteValues();
	}
	else if (evt.getSource() == modifyButton)
	{
		modifyValues();
	}
   }

	/**
	 * getSelectedIndex gives -1 when nothing is selected, and then nothing changes.
	 */
	private void getSelectedRow()
	{
		int iCurRow = table.getSelectedIndex();
	
		if ( iCurRow != -1 )
		{
		  Vector vCurRow = table.getRow(iCurRow);
	
		  String szItem = (String)vCurRow.elementAt(0);
		  String szVal = (String)vCurRow.elementAt(1);
	
		  item.setText(szItem);
		  value.setText(szVal);

		  addButton.enable();
		  deleteButton.enable();
		  modifyButton.enable();

		  needsToChangeValueField = false;
		  }
	} // End of 'getSelectedRow()'


   // The values will be added to the table even if the key values
   // are duplicated
   private void addListValues()
   {
	String szItem = item.getText();
	String szVal = value.getText();

	Vector vector = new Vector();
	vector.addElement(szItem);
	vector.addElement(szVal);

	table.addRow(vector);
	// Scrolls to the new last row; with 5 rows after the add, row 4 is shown.
	table.makeRowVisible(table.getNumRows() - 1);

	item.setText("");
	value.setText("");

  	addButton.disable();
  	deleteButton.disable();
	modifyButton.disable();

	needsToChangeValueField = true;

   } // End of 'addListValues()'


   // Delete values from the TABLE
   private void deleteValues()
   {
	// Acts on the selected row; the delete button is only enabled after a row is selected.
	int iCurRow = table.getSelectedIndex();
	table.deleteRow(iCurRow);

	item.setText("");
	value.setText("");

	// Moves the selection up one row, so deleting row 3 selects row 2. Deleting row 0 leaves no
	// row selected.
	if ( iCurRow > 0 )
		table.select(--iCurRow); 

  	deleteButton.disable();
  	addButton.disable();
	modifyButton.disable();

	needsToChangeValueField = true;

   } // End of 'deleteValues()'


   // Modify values in the TABLE
   private void modifyValues()
   {
	// The edited pair replaces the selected row in place, so the row keeps its position.
	int iCurRow = table.getSelectedIndex();

	Vector vector = new Vector();
	vector.addElement(item.getText());
	vector.addElement(value.getText());

	table.replaceRow(vector, iCurRow);

	item.setText("");
	value.setText("");

  	deleteButton.disable();
  	addButton.disable();
	modifyButton.disable();

	needsToChangeValueField = true;

   } // End of 'modifyValues()'


   public void initPage(Object obj)
   {
	listObj = (VJList)obj;

	awtList = (List)listObj.getUIComponent();

	keyVector = listObj.getKeyValuesVector();
	dataVector = listObj.getDataValuesVector();

	int ikeyLen = keyVector.size();
	int idataLen = dataVector.size();

	// A length mismatch only prints a message; the loop below runs over the key vector's length.
	if ( ikeyLen != idataLen )
		System.out.println("Error in List Values for Choice box");

	// Remove all elements from the UI-Component.
	// We will re-create everything

	awtList.removeAll();

	// Each pair becomes one table row, while the AWT list gets only the key, so it shows keys
	// alone.
	for (int i=0; i < ikeyLen; i++)
	{
		listVector.addElement(keyVector.elementAt(i));
		listVector.addElement(dataVector.elementAt(i));
		
		table.addRow(listVector);
		listVector.removeAllElements();

		awtList.addItem((String)keyVector.elementAt(i));
	}

   } // End of 'initPage(.)'


	public void textValueChanged(TextEvent evt)
	{
	      Object src = evt.getSource();

	      if ( src == item )
	      {
		 String s = item.getText();

                 if ( needsToChangeValueField )
			{ value.setText(item.getText()); }


		 // An empty item disables add, so a row can't be added without a key.
		 if ( s.length() == 0 )
		 { addButton.disable(); }
		 else 
		 { addButton.enable(); }
	      }

	} // End of 'textValueChanged(.)'


   public void commitPage()
   {
	// Set before the vectors are cleared and refilled, and reset only at the end.
	inCommittingChanges = true;

	keyVector = listObj.getKeyValuesVector();
	dataVector = listObj.getDataValuesVector();

	// The list object's vectors are emptied and refilled from the table in row order, so row i
	// becomes key i and data i.
	keyVector.removeAllElements();
	dataVector.removeAllElements();


	int iNoRows = table.getNumRows();
	awtList.removeAll();

	for (int i=0; i<iNoRows; i++)
	{
		// listVector refers to the table's row here; it gets a fresh vector after the loop,
		// since updateTable appends to it and clears it.
		listVector = table.getRow(i);

		keyVector.addElement(listVector.elementAt(0));
		dataVector.addElement(listVector.elementAt(1));

		awtList.addItem((String)listVector.elementAt(0));
	}
	listVector = new Vector();

	inCommittingChanges = false;

   } // End of 'commitPage()'


   // Update the Table with the values in the keyVector and dataVector;
   // does nothing while changes are being committed
   public void updateTable()
   {
	if (inCommittingChanges)
		return;

	// The vectors are read again from the list object, so any change made to them since initPage
	// is picked up.
	keyVector = listObj.getKeyValuesVector();
	dataVector = listObj.getDataValuesVector();

	int len = keyVector.size();

	// The table is rebuilt from scratch, which drops any current selection, so delete and
	// modify are disabled until a row is selected again.
	table.clear();
	deleteButton.disable();
	modifyButton.disable();

	// Uses the shared listVector as the scratch row, just as initPage does.
	for (int i=0; i<len; i++)
	{
		listVector.addElement(keyVector.elementAt(i));
		listVector.addElement(dataVector.elementAt(i));
		
		table.addRow(listVector);
		listVector.removeAllElements();
	}

   } // End of 'updateTable()'


} // End of 'VJListboxListPage' class
