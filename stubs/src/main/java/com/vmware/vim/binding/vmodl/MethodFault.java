// Stand-in for the VMOMI/VMODL runtime (not available here): just what the bindings use.
package com.vmware.vim.binding.vmodl;

public class MethodFault extends RuntimeException {
   private static final long serialVersionUID = 1L;
}
