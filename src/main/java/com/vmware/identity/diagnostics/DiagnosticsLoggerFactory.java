/*
 * Adapts SLF4J to the IDiagnosticsLogger interface: getLogger wraps the SLF4J logger for a class
 * in a private adapter, and each adapter method passes its arguments to the matching SLF4J call
 * unchanged.
 */
package com.vmware.identity.diagnostics;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * Creates the diagnostics loggers, over SLF4J.
 */
public final class DiagnosticsLoggerFactory
{
   private DiagnosticsLoggerFactory()
   {
   }

   public static IDiagnosticsLogger getLogger(Class<?> clazz)
   {
      // Builds a new adapter on every call; only the wrapped SLF4J logger is looked up by class.
      return new Slf4jDiagnosticsLogger(LoggerFactory.getLogger(clazz));
   }

   private static final class Slf4jDiagnosticsLogger implements IDiagnosticsLogger
   {
      private final Logger _logger;

      private Slf4jDiagnosticsLogger(Logger logger)
      {
         _logger = logger;
      }

      @Override
      public boolean isInfoEnabled()
      {
         return _logger.isInfoEnabled();
      }

      @Override
      public void debug(String message)
      {
         _logger.debug(message);
      }

      @Override
      public void info(String message)
      {
         _logger.info(message);
      }

      /**
       * SLF4J fills the {} placeholders from args, and a trailing Throwable among them is logged
       * as the exception.
       */
      @Override
      public void warn(String format, Object... args)
      {
         _logger.warn(format, args);
      }

      @Override
      public void error(String message)
      {
         _logger.error(message);
      }

      @Override
      public void error(String message, Throwable t)
      {
         _logger.error(message, t);
      }

      @Override
      public void error(String format, Object... args)
      {
         _logger.error(format, args);
      }

      @Override
      public void error(Throwable t)
      {
         // The throwable's own message becomes the log text, and the throwable is passed too so
         // its stack trace is logged.
         _logger.error(t.getMessage(), t);
      }
   }
}
