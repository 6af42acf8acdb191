/*
 * Holds three independent on/off switches, set once in the constructor and never changed. Nothing
 * requires any of them to be true, so a policy with all three false can be built.
 */
package com.vmware.vim.sso.admin;

/**
 * Which kinds of authentication a tenant accepts: password, Windows session, client certificate.
 */
public class AuthenticationPolicy {

   private final boolean _passwordAuthnEnabled;
   private final boolean _windowsAuthEnabled;
   private final boolean _certAuthEnabled;

   public AuthenticationPolicy(boolean passwordAuthnEnabled, boolean windowsAuthEnabled, boolean certAuthEnabled) {
      _passwordAuthnEnabled = passwordAuthnEnabled;
      _windowsAuthEnabled = windowsAuthEnabled;
      _certAuthEnabled = certAuthEnabled;
   }

   public boolean isPasswordAuthnEnabled() {
      return _passwordAuthnEnabled;
   }

   public boolean isWindowsAuthEnabled() {
      return _windowsAuthEnabled;
   }

   public boolean isCertAuthEnabled() {
      return _certAuthEnabled;
   }
}
