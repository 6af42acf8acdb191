// Stand-in for the VMOMI/VMODL runtime (not available here): just what the bindings use.
package com.vmware.vim.vmomi.core.util;

public final class StringUtil {
   private StringUtil() {
   }

   // Indents every line after the first: one level for a property, two for an array element.
   public static String indent(String text, boolean inArray) {
      return text.replace("\n", inArray ? "\n      " : "\n   ");
   }
}
