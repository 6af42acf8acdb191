package com.vmware.vim.sso;

import java.util.Locale;

/**
 * A principal (user or group): its name and the domain it belongs to, both
 * compared without regard to case.
 */
public final class PrincipalId
{
   private final String _name;
   private final String _domain;

   public PrincipalId(String name, String domain)
   {
      _name = name;
      _domain = domain;
   }

   public String getName()
   {
      return _name;
   }

   public String getDomain()
   {
      return _domain;
   }

   @Override
   public boolean equals(Object obj)
   {
      // Name and domain must be non-null here and in hashCode; a null either side throws
      // NullPointerException.
      return obj instanceof PrincipalId
         && _name.equalsIgnoreCase(((PrincipalId) obj)._name)
         && _domain.equalsIgnoreCase(((PrincipalId) obj)._domain);
   }

   @Override
   public int hashCode()
   {
      // Lower-cases both parts so that ids equal ignoring case hash alike. Locale.ROOT keeps the
      // result free of the default locale, such as Turkish dotless i.
      return (_name.toLowerCase(Locale.ROOT) + "@" + _domain.toLowerCase(Locale.ROOT)).hashCode();
   }

   @Override
   public String toString()
   {
      return _name + "@" + _domain;
   }
}
