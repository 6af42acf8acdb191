// Stand-in for the VMOMI server runtime (not available here): the base of every managed object.
package com.vmware.vim.vmomi.server;

import com.vmware.vim.binding.vmodl.ManagedObject;
import com.vmware.vim.binding.vmodl.ManagedObjectReference;
import com.vmware.vim.binding.vmodl.managed;

// A managed object served by an AdapterServer under its id; its reference's type is the name of the
// @managed binding interface it implements.
public abstract class ManagedObjectBase implements ManagedObject {
   private final ManagedObjectReference ref;

   // The object is served once registered with the server (AdapterServer.registerManagedObject).
   protected ManagedObjectBase(String moId, AdapterServer server) {
      this.ref = new ManagedObjectReference(managedType(getClass()).getName(), moId);
   }

   public ManagedObjectReference getRef() {
      return ref;
   }

   static Class<?> managedType(Class<?> type) {
      for (Class<?> c = type; c != null; c = c.getSuperclass()) {
         for (Class<?> i : c.getInterfaces()) {
            if (i.isAnnotationPresent(managed.class)) {
               return i;
            }
         }
      }
      throw new IllegalArgumentException(type.getName() + " implements no @managed binding interface");
   }
}
