/*
 * A connector page that shows one checkbox per optional VJList port and adds or removes ports to
 * match the boxes on commit. initPage binds the bean, hands the base page its port slots and sets
 * each box from whether that port exists. commitPage compares each box with the port's current
 * existence and toggles only the ports that differ. The add-item and send-selection ports have no
 * checkbox because they are created with the component.
 */
package com.sun.jpro.vj.components.list;

import com.sun.jpro.vj.designtime.VJPortPage;
import com.sun.jpropub.vj.vjcomp.i18nutil.VJMessageCatalog;
import com.sun.jpropub.vj.vjcomp.util.BasicToBooleanInputTransfer;
import com.sun.jpropub.vj.vjcomp.util.BasicToStringInputTransfer;
import com.sun.jpropub.vj.vjcomp.util.VJDynamicInputTransfer;

import java.awt.Checkbox;
import java.awt.GridBagConstraints;
import java.awt.Insets;
import java.awt.Label;

class VJListPortPage extends VJPortPage {
    Label header = new Label(VJMessageCatalog.getMessage("VJList.header"));
    Checkbox trigger = new Checkbox(VJMessageCatalog.getMessage("VJList.triggerText"));
    Checkbox enable = new Checkbox(VJMessageCatalog.getMessage("VJList.enableText"));
    /**
     * Controls VISIBLE_PORT, the show/hide input.
     */
    Checkbox visible = new Checkbox(VJMessageCatalog.getMessage("VJList.hideText"));
    Checkbox deleteString = new Checkbox(VJMessageCatalog.getMessage("VJList.deleteText"));
    Checkbox clear = new Checkbox(VJMessageCatalog.getMessage("VJList.clearText"));
    Checkbox selectString =  
    new Checkbox(VJMessageCatalog.getMessage("VJList.selectText"));
    
    /**
     * Set by initPage; null before it runs.
     */
    VJList listObj;
    
    public VJListPortPage() {
        initInstance();
    }
    
    
    public void initInstance() {
        
        // One checkbox per row in a single column under the header, whose bottom inset spaces it
        // from the first box. Rows run enable, visible, delete, clear, select, trigger, which
        // differs from the order of the port ids.
        setInsets(new Insets(10,10,10,10));
        makeLayout(header, 0, 0, 1, 1, 0, 0, 0, GridBagConstraints.WEST,
        new Insets(0,0,10,0));
        makeLayout(enable, 0, 1, 1, 1, 0, 0, 0, GridBagConstraints.WEST);
        makeLayout(visible, 0, 2, 1, 1, 0, 0, 0, GridBagConstraints.WEST);
        makeLayout(deleteString, 0, 3, 1, 1, 0, 0, 0, GridBagConstraints.WEST);
        makeLayout(clear, 0, 4, 1, 1, 0, 0, 0, GridBagConstraints.WEST);
        makeLayout(selectString, 0, 5, 1, 1,0,0, 0, GridBagConstraints.WEST);
        makeLayout(trigger, 0, 6, 1, 1, 0, 0, 0, GridBagConstraints.WEST);
        
        
        
    }
    
    public void initPage(java.lang.Object obj) {
        listObj = (VJList)obj;
        // Passes the bean's slot array itself, as returned by getCustomPorts.
        super.initComponent(listObj, listObj.getCustomPorts());
        // Each box starts checked only when its port currently exists.
        trigger.setState(customPortExists(VJList.TRIGGER_PORT));
        enable.setState(customPortExists(VJList.ENABLE_PORT));
        visible.setState(customPortExists(VJList.VISIBLE_PORT));
        selectString.setState(customPortExists(VJList.SET_SELECTION_PORT));
        deleteString.setState(customPortExists(VJList.DEL_ITEM_PORT));
        clear.setState(customPortExists(VJList.CLEAR_ITEMS_PORT));
    }
    
    public void commitPage() {
        // A port is toggled only when its box disagrees with whether the port exists, so
        // committing an unchanged page adds or removes nothing. Each toggle gets a fresh transfer
        // of the same type that setDeployPorts builds for that id, plus a catalog name and
        // message.
        boolean exists = customPortExists(VJList.TRIGGER_PORT);
        if (exists!=trigger.getState()) 
            toggleInPort(exists, VJList.TRIGGER_PORT,
            new VJDynamicInputTransfer(),
            VJMessageCatalog.getMessage("VJList.triggerPort"),
            VJMessageCatalog.getMessage("VJList.triggerMessage"), 
            2);
        exists =customPortExists(VJList.ENABLE_PORT);
        if (exists!=enable.getState()) 
            toggleInPort(exists, VJList.ENABLE_PORT, 
            new BasicToBooleanInputTransfer(),
            VJMessageCatalog.getMessage("VJList.enablePort"),
            VJMessageCatalog.getMessage("VJList.enableMessage"),
            4);
        exists=customPortExists(VJList.VISIBLE_PORT);
        if (exists!=visible.getState()) 
            toggleInPort(exists, VJList.VISIBLE_PORT, 
            new BasicToBooleanInputTransfer(),
            VJMessageCatalog.getMessage("VJList.hidePort"),
            VJMessageCatalog.getMessage("VJList.hideMessage"), 
            9);
        exists=customPortExists(VJList.DEL_ITEM_PORT);
        if (exists!=deleteString.getState()) {
            toggleInPort(exists, VJList.DEL_ITEM_PORT,
            new BasicToStringInputTransfer(),
            VJMessageCatalog.getMessage("VJList.removePort"),
            VJMessageCatalog.getMessage("VJList.removeMessage"), 
            9);
        }
        exists=customPortExists(VJList.CLEAR_ITEMS_PORT);
        if (exists!=clear.getState()) 
            toggleInPort(exists, VJList.CLEAR_ITEMS_PORT,
            new VJDynamicInputTransfer(),
            VJMessageCatalog.getMessage("VJList.clearPort"),
            VJMessageCatalog.getMessage("VJList.clearMessage"),
            9);
        exists=customPortExists(VJList.SET_SELECTION_PORT);
        if (exists!=selectString.getState()) 
            toggleInPort(exists, VJList.SET_SELECTION_PORT,
            new BasicToStringInputTransfer(),
            VJMessageCatalog.getMessage("VJList.selectPort"),
            VJMessageCatalog.getMessage("VJList.selectMessage"),
            9);
    }
}
