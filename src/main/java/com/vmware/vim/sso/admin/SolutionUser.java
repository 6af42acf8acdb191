package com.vmware.vim.sso.admin;

import com.vmware.vim.sso.PrincipalId;

/**
 * A solution user (a service authenticating with its certificate).
 */
public class SolutionUser extends Principal {

   private final SolutionDetails _details;
   private final boolean _disabled;
   private final boolean _external;

   public SolutionUser(PrincipalId id, PrincipalId alias, SolutionDetails details, boolean disabled,
         boolean external) {
      super(id, alias);
      _details = details;
      _disabled = disabled;
      _external = external;
   }

   public SolutionDetails getDetails() {
      return _details;
   }

   public boolean isDisabled() {
      return _disabled;
   }

   /** True for a solution user marked external. */
   public boolean isExternal() {
      return _external;
   }
}
