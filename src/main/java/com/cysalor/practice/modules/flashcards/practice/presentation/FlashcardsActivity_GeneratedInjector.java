/*
 * Declares the single member-injection entry point for FlashcardsActivity.
 */
package com.cysalor.practice.modules.flashcards.practice.presentation;

public interface FlashcardsActivity_GeneratedInjector {
  void injectFlashcardsActivity(FlashcardsActivity flashcardsActivity);
}
