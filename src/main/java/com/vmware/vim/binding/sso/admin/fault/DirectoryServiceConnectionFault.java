/*
 * Fault that carries the URI of a directory-service endpoint that a call could not reach. It
 * extends ServiceFault with one private java.net.URI field and its getter and setter. toString
 * prints that URI inside braces.
 */
package com.vmware.vim.binding.sso.admin.fault;

import com.vmware.vim.binding.sso.fault.ServiceFault;
import com.vmware.vim.binding.sso.version.version1;
import com.vmware.vim.binding.vmodl.propertyOrder;
import com.vmware.vim.binding.vmodl.versionClass;
import com.vmware.vim.binding.vmodl.wsdlName;

import java.net.URI;

/**
 * The DirectoryServiceConnectionFault is thrown when a call can't connect to a directory service.
 */
@versionClass(version1.class)
@wsdlName("SsoAdminFaultDirectoryServiceConnectionFault")
@propertyOrder({ "uri" })
public class DirectoryServiceConnectionFault extends ServiceFault
{
   private static final long serialVersionUID = 1L;

   // Leaves uri null until the setter is called.
   public DirectoryServiceConnectionFault() {}

   // Stores the URI reference as given, without parsing or checking it.
   public DirectoryServiceConnectionFault(URI uri) {
      super();
      this.uri = uri;
   }

   /**
    * The URI of the endpoint that could not be connected
    */
   @versionClass(version1.class)
   private URI uri;

   @versionClass(version1.class)
   public URI getUri() {
      return uri;
   }
   @versionClass(version1.class)
   public void setUri(URI uri) {
      this.uri = uri;
   }

   @Override
   public String toString() {
      StringBuilder objString = new StringBuilder(40);
      objString.append("(sso.admin.fault.DirectoryServiceConnectionFault) {\n");
      // append takes the URI as an object, so its string form is printed, and a null URI prints as
      // null.
      objString.append("   ").append("uri").append(" = ").append(getUri());
      objString.append("\n}");
      return objString.toString();
   }
}
