// Stand-in for the VMOMI/VMODL runtime (not available here): just what the bindings use.
package com.vmware.vim.binding.impl.vmodl;

// Base of every data object: a dynamic type name and dynamic properties, none set by default.
public class DynamicDataImpl implements java.io.Serializable {
   private static final long serialVersionUID = 1L;
   private String dynamicType;
   private Object[] dynamicProperty;

   public String getDynamicType() {
      return dynamicType;
   }

   public Object[] getDynamicProperty() {
      return dynamicProperty;
   }
}
