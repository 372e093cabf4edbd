package com.sun.jpro.vj.components.list;

import com.sun.jpro.vj.util.ConsoleWarning;
import com.sun.jpropub.vj.vjcomp.SimpleVJComponentInfo;
import com.sun.jpropub.vj.vjcomp.VJComponentDescriptor;
import com.sun.jpropub.vj.vjcomp.VJPortDescriptor;
import com.sun.jpropub.vj.vjcomp.i18nutil.VJMessageCatalog;

import java.awt.Image;
import java.beans.FeatureDescriptor;
import java.net.URL;

//
// This is the component info for the VJList component.  It extends the SimpleVJComponentInfo class
// in the com.sun.jpropub.vj.vjcomp package.
//
// The methods implemented here are
//
// 	getVJComponentDescriptor	This returns a VJComponentDescriptor, 
//					which contains descriptions of the
//  					component.
//
// 	getVJPortDescriptors		This returns an array of VJPortDescriptor,
// 					and describes all the ports
//					the component has.
//
// In addition, the icons of the component are returned by
// getSmallImage, getMediumImage and getLargeImage.  They are loaded
// by a relative file name.
//


public class VJListVJComponentInfo extends SimpleVJComponentInfo
{

   private static final String packageName = "com.sun.jpro.vj.components.list";

   // This function returns a VJComponentDescriptor for the component.  It is built
   // from the component class, the user interface class and the customizer class,
   // and carries the localized display name and manufacturer name.
   public VJComponentDescriptor getVJComponentDescriptor()
   {
	try
	{
		// Classes are looked up by fully qualified name, so renaming or moving VJList, OurList or
		// VJListCustomizer breaks this lookup only at run time.
		Class vjcompClass = Class.forName("com.sun.jpro.vj.components.list.VJList");
		Class ourListClass = Class.forName("com.sun.jpro.vj.components.list.OurList");
		Class customizerClass = Class.forName("com.sun.jpro.vj.components.list.VJListCustomizer");

		VJComponentDescriptor vjDesc = new VJComponentDescriptor(vjcompClass, ourListClass, customizerClass);



		vjDesc.setDisplayName(VJMessageCatalog.getMessage("VJList.displayName"));
		vjDesc.setManufacturerName(VJMessageCatalog.getMessage("VJList.manufacturerName"));
 

		return vjDesc;
	}
	catch (Exception e)
	{
		ConsoleWarning.print("Exception occured in getVJComponentDescriptor: " + e.getMessage());
		ConsoleWarning.printStackTrace(e);
		return null;
	}

   }

   //
   // This method returns an array of VJPortDescriptor objects.  Each object describes one of the
   // ports that the component supports: one output port and one input port.
   public VJPortDescriptor[] getVJPortDescriptors()
   {
	try
	{
		Class vjcompClass = Class.forName("com.sun.jpro.vj.components.list.VJList");

		// The output port is OUT_ONLY and the input port below is IN_ONLY; both take their names
		// and messages from the message catalog.
		VJPortDescriptor outputDesc 	= new VJPortDescriptor(VJMessageCatalog.getMessage("VJList.outputPort"), VJMessageCatalog.getMessage("VJList.outputMessage"), VJPortDescriptor.OUT_ONLY, 13, vjcompClass);

		VJPortDescriptor inputDesc	= new VJPortDescriptor(VJMessageCatalog.getMessage("VJList.inputPort"), VJMessageCatalog.getMessage("VJList.inputMessage"), VJPortDescriptor.IN_ONLY, 9, vjcompClass);

		VJPortDescriptor[] portDescriptor = { outputDesc, inputDesc };
		return portDescriptor;
	}
	catch (Exception e)
	{
		ConsoleWarning.print("Exception occured in getPortDescriptors: " + e.getMessage());
		ConsoleWarning.printStackTrace(e);
		return null;
	}
   }

   // Icons are loaded by a relative file name through loadImage of SimpleVJComponentInfo.
   public Image getSmallImage()
   {

	return this.loadImage( "VJList16.gif" );
   }

   public Image getMediumImage()
   {
	return this.loadImage( "VJList24.gif" );
   }

   public Image getLargeImage()
   {
	return this.loadImage( "VJList32.gif" );
   }

   
   public long getComponentID()
   {
	return 1L;
   }

   public String getVersionID()
   {
	return "1.0";
   }

   // Return a vendor information string
   public String getContactInformation()
   {
	return VJMessageCatalog.getMessage("VJList.sunSupport");
   }

   // Returns null when the help URL can't be built
   public URL getHelpURL()
   {
	URL helpURL = null;
	try
	{
		helpURL = new URL( VJMessageCatalog.getMessage("VJList.helpFile") );
	}
	catch (Exception e)
	{

	}
	return helpURL;
   }

   // This function returns a list of file names which should be included in the deployment,
   // since this is a multi-class widget.
   public String[] getDeployFilesList()
   {
	String[] fileList = { "com/sun/jpro/vj/components/list/ListEvent.class",
			    "com/sun/jpro/vj/components/list/ListListener.class",
			    "com/sun/jpro/vj/components/list/OurList.class",
			    "com/sun/jpro/vj/components/list/VJList.class" }; 

	return fileList;
   }

}
