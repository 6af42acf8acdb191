// Stand-in for the VMOMI server runtime (not available here): the check the server runs before each call.
package com.vmware.vim.vmomi.server;

// Registered with a managed object; refuses a call by throwing a fault (a MethodFault).
public interface Authorizer {
   void authorize(Activation activation);
}
