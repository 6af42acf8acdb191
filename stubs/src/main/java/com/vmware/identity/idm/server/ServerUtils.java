// Stand-in for the IDM server's ServerUtils (only toURIObjects); the IDM server is not available here.
package com.vmware.identity.idm.server;

import java.net.URI;
import java.util.ArrayList;
import java.util.Collection;

public final class ServerUtils {

   private ServerUtils() {
   }

   /** The connection strings as URIs, in order; a string that is no URI throws IllegalArgumentException. */
   public static Collection<URI> toURIObjects(Collection<String> uris) {
      Collection<URI> result = new ArrayList<>(uris.size());
      for (String uri : uris) {
         result.add(URI.create(uri));
      }
      return result;
   }
}
