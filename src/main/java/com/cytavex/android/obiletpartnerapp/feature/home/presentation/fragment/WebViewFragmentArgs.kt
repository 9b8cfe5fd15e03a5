/*
 * Holds the two string arguments of the web-view screen and converts them to and from a Bundle or
 * a SavedStateHandle under the keys "webViewTitle" and "webViewUrl". When reading, both keys must
 * be present, yet each value may be null. A caller that passes null still satisfies the check,
 * while an absent key throws.
 */
package com.cytavex.android.obiletpartnerapp.feature.home.presentation.fragment

import android.os.Bundle
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs

public data class WebViewFragmentArgs(
  public val webViewTitle: String?,
  public val webViewUrl: String?,
) : NavArgs {
  public fun toBundle(): Bundle {
    val result = Bundle()
    result.putString("webViewTitle", this.webViewTitle)
    result.putString("webViewUrl", this.webViewUrl)
    return result
  }

  public fun toSavedStateHandle(): SavedStateHandle {
    val result = SavedStateHandle()
    result.set("webViewTitle", this.webViewTitle)
    result.set("webViewUrl", this.webViewUrl)
    return result
  }

  public companion object {
    @JvmStatic
    public fun fromBundle(bundle: Bundle): WebViewFragmentArgs {
      // Sets the class loader on the bundle before reading, so values unparcelled from it resolve
      // with this app's classes.
      bundle.setClassLoader(WebViewFragmentArgs::class.java.classLoader)
      val __webViewTitle : String?
      if (bundle.containsKey("webViewTitle")) {
        __webViewTitle = bundle.getString("webViewTitle")
      } else {
        throw IllegalArgumentException("Required argument \"webViewTitle\" is missing and does not have an android:defaultValue")
      }
      val __webViewUrl : String?
      if (bundle.containsKey("webViewUrl")) {
        __webViewUrl = bundle.getString("webViewUrl")
      } else {
        throw IllegalArgumentException("Required argument \"webViewUrl\" is missing and does not have an android:defaultValue")
      }
      return WebViewFragmentArgs(__webViewTitle, __webViewUrl)
    }

    @JvmStatic
    public fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): WebViewFragmentArgs {
      // Mirrors fromBundle for a SavedStateHandle, such as one built by toSavedStateHandle, with
      // the same presence rule for both keys.
      val __webViewTitle : String?
      if (savedStateHandle.contains("webViewTitle")) {
        __webViewTitle = savedStateHandle["webViewTitle"]
      } else {
        throw IllegalArgumentException("Required argument \"webViewTitle\" is missing and does not have an android:defaultValue")
      }
      val __webViewUrl : String?
      if (savedStateHandle.contains("webViewUrl")) {
        __webViewUrl = savedStateHandle["webViewUrl"]
      } else {
        throw IllegalArgumentException("Required argument \"webViewUrl\" is missing and does not have an android:defaultValue")
      }
      return WebViewFragmentArgs(__webViewTitle, __webViewUrl)
    }
  }
}
