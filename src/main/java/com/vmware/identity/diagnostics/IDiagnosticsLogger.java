package com.vmware.identity.diagnostics;

/**
 * Diagnostics logger. Messages take {} placeholders; a Throwable given as the
 * last argument is logged as the exception.
 */
public interface IDiagnosticsLogger
{
   /**
    * Lets callers skip building costly info messages when info output is off.
    */
   boolean isInfoEnabled();

   void debug(String message);

   void info(String message);

   void warn(String format, Object... args);

   void error(String message);

   void error(String message, Throwable t);

   void error(String format, Object... args);

   void error(Throwable t);
}
