package com.vmware.vim.sso.admin;

/**
 * An external identity source (domain): its type, name, alias, connection details and how the server binds to it.
 */
public class ExternalDomain {

   /** The directory types; the constants spell the binding's values. */
   public enum Type {
      /**
       * The names spell the binding's values. Renaming a constant changes the value that is
       * mapped.
       */
      ActiveDirectory, OpenLdap, NIS
   }

   /** How the server authenticates to the directory; the constants spell the binding's values. */
   public enum AuthenticationType {
      /**
       * The lower-case names match the binding's values exactly. Changing their case breaks that
       * match.
       */
      anonymous, password, reuseSession
   }

   /** The authentication type in use and the user name it binds with (null when none). */
   public static class AuthenticationDetails {

      private final AuthenticationType _authenticationType;
      private final String _username;

      public AuthenticationDetails(AuthenticationType authenticationType, String username) {
         _authenticationType = authenticationType;
         _username = username;
      }

      public AuthenticationType getAuthenticationType() {
         return _authenticationType;
      }

      public String getUsername() {
         return _username;
      }
   }

   private final Type _type;
   private final String _name;
   private final String _alias;
   private final ExternalDomainDetails _details;
   private final AuthenticationDetails _authenticationDetails;

   /**
    * Only the alias is documented as nullable. Nothing is checked, and details are kept as given.
    */
   public ExternalDomain(Type type, String name, String alias, ExternalDomainDetails details,
         AuthenticationDetails authenticationDetails) {
      _type = type;
      _name = name;
      _alias = alias;
      _details = details;
      _authenticationDetails = authenticationDetails;
   }

   public Type getType() {
      return _type;
   }

   public String getName() {
      return _name;
   }

   /** The alias, or null. */
   public String getAlias() {
      return _alias;
   }

   public ExternalDomainDetails getDetails() {
      return _details;
   }

   public AuthenticationDetails getAuthenticationDetails() {
      return _authenticationDetails;
   }
}
