// Stand-in for the VMOMI/VMODL runtime (not available here): just what the bindings use.
package com.vmware.vim.binding.vmodl.version;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Retention(RetentionPolicy.RUNTIME)
public @interface version0 {
}
