package com.vmware.vim.lookup;

import java.util.regex.Pattern;

/**
 * Identifier of a service registered with the lookup service.
 * <p>
 * Format: one or more ASCII letters, digits, '.', '_', '-' or ':'; no whitespace or other characters
 * (for example {@code default-site:5a1c-77e0} or a UUID).
 */
public final class ServiceId {

   /**
    * The '-' is last in the class, so it is literal. The '+' makes the empty string invalid.
    */
   private static final Pattern ID_FORMAT = Pattern.compile("[A-Za-z0-9._:-]+");

   private final String _id;

   /**
    * Private, so every ServiceId has passed the format check in parseServiceId.
    */
   private ServiceId(String id) {
      _id = id;
   }

   public static ServiceId parseServiceId(String id) {
      return parseServiceId(id, "Service ID");
   }

   /**
    * @throws IllegalArgumentException if {@code id} is null or malformed; the message names {@code label}
    */
   public static ServiceId parseServiceId(String id, String label) {
      // matches() needs the whole string to fit, so "a b" or a trailing newline fails. Null is
      // tested first so the matcher never sees it.
      if (id == null || !ID_FORMAT.matcher(id).matches()) {
         throw new IllegalArgumentException(label + " is malformed: '" + id + "'");
      }
      // The string is kept exactly as given, with no case folding or trimming.
      return new ServiceId(id);
   }

   public String getAsString() {
      return _id;
   }
}
