// Stand-in for the VMOMI server runtime (not available here): a client's session on the server.
package com.vmware.vim.vmomi.server;

import java.util.HashMap;
import java.util.Map;

// What the server keeps for one client between its calls.
public final class Session {
   private final Map<String, Object> attributes = new HashMap<>();

   public Object getAttribute(String name) {
      return attributes.get(name);
   }

   public void setAttribute(String name, Object value) {
      attributes.put(name, value);
   }

   public void removeAttribute(String name) {
      attributes.remove(name);
   }
}
