// Stand-in for the SSO client library's SAML token (not available here): a token the host has validated.
package com.vmware.vim.sso.client;

import com.vmware.vim.sso.PrincipalId;

import java.util.List;

// The validated token a request carries: its subject, the groups it lists and whether the subject is a
// solution (a service) rather than a person.
public final class SamlToken {
   private final PrincipalId subject;
   private final List<PrincipalId> groups;
   private final boolean solution;

   public SamlToken(PrincipalId subject, List<PrincipalId> groups, boolean solution) {
      this.subject = subject;
      this.groups = List.copyOf(groups);
      this.solution = solution;
   }

   public PrincipalId getSubject() {
      return subject;
   }

   public List<PrincipalId> getGroupList() {
      return groups;
   }

   public boolean isSolution() {
      return solution;
   }
}
