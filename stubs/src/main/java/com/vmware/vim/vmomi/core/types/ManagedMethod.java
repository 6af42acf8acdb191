// Stand-in for the VMOMI server runtime (not available here): a managed method as its binding declares it.
package com.vmware.vim.vmomi.core.types;

import com.vmware.vim.binding.vmodl.faults;
import com.vmware.vim.binding.vmodl.privilege;

import java.lang.reflect.Method;

// A method of a managed object type, read from the binding interface: its name, the privilege it needs
// (@privilege) and the faults it declares (@faults, by wsdl name).
public final class ManagedMethod {
   private final Method method;

   public ManagedMethod(Method bindingMethod) {
      this.method = bindingMethod;
   }

   // The binding interface's name, as managed object references carry it.
   public String getManagedObjectType() {
      return method.getDeclaringClass().getName();
   }

   public String getName() {
      return method.getName();
   }

   // The privilege the method needs, or null when the binding names none.
   public String getPrivilegeId() {
      privilege p = method.getAnnotation(privilege.class);
      return p == null || p.value().length == 0 ? null : p.value()[0];
   }

   public String[] getFaults() {
      faults f = method.getAnnotation(faults.class);
      return f == null ? new String[0] : f.value();
   }
}
