// Stand-in for the VMOMI/VMODL runtime (not available here): just what the bindings use.
package com.vmware.vim.vmomi.core;

// The result slot of a managed method call: the method sets its value, or the fault it ends with.
public interface Future<T> {
   void set(T value);

   void setException(Exception fault);
}
