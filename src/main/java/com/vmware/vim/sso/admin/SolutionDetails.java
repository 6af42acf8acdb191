package com.vmware.vim.sso.admin;

import java.security.cert.X509Certificate;

/**
 * The details of a solution user: a description and the certificate it authenticates with.
 */
public class SolutionDetails {

   private final String _description;
   private final X509Certificate _certificate;

   public SolutionDetails(String description, X509Certificate certificate) {
      _description = description;
      _certificate = certificate;
   }

   public String getDescription() {
      return _description;
   }

   public X509Certificate getCertificate() {
      return _certificate;
   }
}
