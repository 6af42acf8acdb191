package com.vmware.vim.sso.admin.util;

import java.nio.charset.StandardCharsets;
import java.security.cert.Certificate;
import java.security.cert.CertificateEncodingException;
import java.util.Base64;

/**
 * Certificate encoding.
 */
public final class CertificateUtil
{
   private CertificateUtil()
   {
   }

   /**
    * Returns the certificate in PEM form, or null for no certificate.
    */
   public static String encodeCertificate(Certificate certificate)
   {
      if (certificate == null) {
         return null;
      }
      try {
         return "-----BEGIN CERTIFICATE-----\n"
            + new String(Base64.getMimeEncoder(64, "\n".getBytes(StandardCharsets.US_ASCII))
               .encode(certificate.getEncoded()), StandardCharsets.US_ASCII)
            + "\n-----END CERTIFICATE-----";
      }
      catch (CertificateEncodingException e) {
         throw new IllegalArgumentException("Certificate cannot be encoded", e);
      }
   }
}
