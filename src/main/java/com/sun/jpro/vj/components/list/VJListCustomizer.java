/*
 * A tabbed design-time editor for a VJList with list, general and connector pages, which listens
 * to the bean's list so the pages track changes. setObject registers it on the list at most once.
 * Change events then refresh the matching page, while select events are ignored.
 */
package com.sun.jpro.vj.components.list;

import com.sun.jpro.vj.designtime.VJSimpleCustomizer;
import com.sun.jpro.vj.designtime.VJUIGeneralPage;
import com.sun.jpropub.vj.vjcomp.i18nutil.VJMessageCatalog;

public class VJListCustomizer extends VJSimpleCustomizer implements ListListener{
    VJUIGeneralPage generalPage = new VJUIGeneralPage();
    VJListboxListPage listPage = new VJListboxListPage();
    VJListPortPage portPage = new VJListPortPage();
    

    public VJListCustomizer() {
        initInstance();
    }
    
    
    public void initInstance() {
        
        addCard(listPage, VJMessageCatalog.getMessage("VJList.listPage"));
        addCard(generalPage, VJMessageCatalog.getMessage("VJList.standardPage"));
        addCard(portPage, VJMessageCatalog.getMessage("VJList.connectorsPage"));
        
    }
    
    protected String getDefaultPage() {
        return VJMessageCatalog.getMessage("VJList.listPage");
    }
    
    
    
    /** Overriding the setObject method in VJSimpleCustomizer 
     * in order to register this customizer as a list listener on 
     * the bean's list
     */
    public void setObject(Object obj) {
        super.setObject(obj);
	VJList vjList = (VJList)obj;
	OurList list = (OurList)vjList.getUIComponent();
	// The check prevents a second registration, which would make every change refresh twice.
	if(!list.containsListListener(this))
	    list.addListListener(this);	
    }
    
    public void select(ListEvent e) {
    }

    public void componentChanged(ListEvent e) {
	// Each kind refreshes one page; select events go to select instead, and other ids fall
	// through.
	switch (e.getEventId()) {
	case ListEvent.RESHAPE_EVENT:
	    generalPage.setSize();
	    break;
	case ListEvent.ENABLE_EVENT:
	    generalPage.setEnabled();
	    break;
	case ListEvent.VISIBLE_EVENT:
	    generalPage.setVisible();
	    break;
	case ListEvent.LISTCHANGE_EVENT:
	    listPage.updateTable();
	    break;
	}
    }
}
