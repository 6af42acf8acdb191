// Stand-in for the vCenter trust service (vc-trusts); the vCenter API is not available here, so the trusts are
// kept in memory in this process, put there by the run.
package com.vmware.vcenter.trust;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.NoSuchElementException;

public final class VcTrusts {

   private static final Map<String, VcTrustsTypes.Info> TRUSTS = new LinkedHashMap<>();

   private VcTrusts() {
   }

   /** Adds or replaces the vc-trust of a domain. */
   public static synchronized void put(String domain, VcTrustsTypes.Info info) {
      TRUSTS.put(domain, info);
   }

   /** Drops every vc-trust. */
   public static synchronized void clear() {
      TRUSTS.clear();
   }

   public static synchronized List<VcTrustsTypes.Summary> list() {
      List<VcTrustsTypes.Summary> summaries = new ArrayList<>();
      for (String domain : TRUSTS.keySet()) {
         summaries.add(new VcTrustsTypes.Summary(domain));
      }
      return summaries;
   }

   /** The domain's vc-trust; NoSuchElementException when there is none. */
   public static synchronized VcTrustsTypes.Info get(String domain) {
      VcTrustsTypes.Info info = TRUSTS.get(domain);
      if (info == null) {
         throw new NoSuchElementException("No vc-trust for domain " + domain);
      }
      return info;
   }
}
