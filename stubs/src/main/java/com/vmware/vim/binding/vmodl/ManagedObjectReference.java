// Stand-in for the VMOMI/VMODL runtime (not available here): just what the bindings use.
package com.vmware.vim.binding.vmodl;

import java.util.Objects;

// Reference to a managed object: its type and its id on the server.
public class ManagedObjectReference implements java.io.Serializable {
   private static final long serialVersionUID = 1L;
   private final String type;
   private final String value;

   public ManagedObjectReference(String type, String value) {
      this.type = type;
      this.value = value;
   }

   public String getType() {
      return type;
   }

   public String getValue() {
      return value;
   }

   @Override
   public boolean equals(Object o) {
      return o instanceof ManagedObjectReference && Objects.equals(type, ((ManagedObjectReference) o).type)
         && Objects.equals(value, ((ManagedObjectReference) o).value);
   }

   @Override
   public int hashCode() {
      return Objects.hash(type, value);
   }

   @Override
   public String toString() {
      return "ManagedObjectReference: type = " + type + ", value = " + value;
   }
}
