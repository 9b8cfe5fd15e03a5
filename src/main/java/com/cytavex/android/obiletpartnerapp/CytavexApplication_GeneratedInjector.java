package com.cytavex.android.obiletpartnerapp;

/**
 * Fills the application Android has already created; SingletonC implements it.
 */
public interface CytavexApplication_GeneratedInjector {
  void injectCytavexApplication(CytavexApplication cytavexApplication);
}
