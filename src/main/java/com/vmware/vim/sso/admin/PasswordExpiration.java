package com.vmware.vim.sso.admin;

/**
 * Whether users are mailed before their passwords expire, from which address, with which subject, and how many days
 * before (for example 30, 15 and 7).
 */
public class PasswordExpiration {

   private final boolean _emailNotificationEnabled;
   private final String _emailFrom;
   private final String _emailSubject;
   private final int[] _notificationDays;

   public PasswordExpiration(boolean emailNotificationEnabled, String emailFrom, String emailSubject,
         int[] notificationDays) {
      _emailNotificationEnabled = emailNotificationEnabled;
      _emailFrom = emailFrom;
      _emailSubject = emailSubject;
      // Copies the array, so a caller changing its own array later cannot alter this object. Null
      // stays null.
      _notificationDays = notificationDays == null ? null : notificationDays.clone();
   }

   public boolean isEmailNotificationEnabled() {
      return _emailNotificationEnabled;
   }

   public String getEmailFrom() {
      return _emailFrom;
   }

   public String getEmailSubject() {
      return _emailSubject;
   }

   /** The days before expiry a mail is sent, or null. */
   public int[] getNotificationDays() {
      // Returns a fresh copy on each call for the same reason. Setting element 0 of the result
      // leaves the stored days unchanged.
      return _notificationDays == null ? null : _notificationDays.clone();
   }
}
