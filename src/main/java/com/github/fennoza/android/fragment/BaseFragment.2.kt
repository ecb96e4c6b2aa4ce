package com.github.fennoza.android.fragment

@Deprecated(
  message = "Deprecated.",
  replaceWith = ReplaceWith("OnBackPressedCallback")
)
/**
 * Old back handler type, kept so existing callers compile; OnBackPressedCallback replaces it.
 */
typealias DeprecatedOnBackPressedCallback = () -> Boolean
