// Stand-in for the VMOMI/VMODL runtime (not available here): just what the bindings use.
package com.vmware.vim.binding.vmodl.fault;

public class SecurityError extends com.vmware.vim.binding.vmodl.RuntimeFault {
   private static final long serialVersionUID = 1L;
}
