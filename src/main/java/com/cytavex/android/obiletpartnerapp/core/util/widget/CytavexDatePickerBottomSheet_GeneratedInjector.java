/*
 * Declares the one method through which a Dagger component injects members into
 * CytavexDatePickerBottomSheet.
 */
package com.cytavex.android.obiletpartnerapp.core.util.widget;

public interface CytavexDatePickerBottomSheet_GeneratedInjector {
  void injectCytavexDatePickerBottomSheet(
      CytavexDatePickerBottomSheet cytavexDatePickerBottomSheet);
}
