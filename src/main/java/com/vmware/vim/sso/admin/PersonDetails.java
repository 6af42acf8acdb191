/*
 * Holds a person user's descriptive fields, each final and set once by the constructor. PersonUser
 * carries this object beside its account flags, and none of these fields takes part in Principal
 * equality or hashing.
 */
package com.vmware.vim.sso.admin;

/**
 * The details of a person user; every field may be null.
 */
public class PersonDetails {

   private final String _description;
   private final String _emailAddress;
   private final String _firstName;
   private final String _lastName;
   /**
    * The user principal name is a plain string, kept apart from the PrincipalId that PersonUser
    * passes to Principal.
    */
   private final String _userPrincipalName;

   public PersonDetails(String description, String emailAddress, String firstName, String lastName,
         String userPrincipalName) {
      _description = description;
      _emailAddress = emailAddress;
      _firstName = firstName;
      _lastName = lastName;
      _userPrincipalName = userPrincipalName;
   }

   public String getDescription() {
      return _description;
   }

   public String getEmailAddress() {
      return _emailAddress;
   }

   public String getFirstName() {
      return _firstName;
   }

   public String getLastName() {
      return _lastName;
   }

   public String getUserPrincipalName() {
      return _userPrincipalName;
   }
}
