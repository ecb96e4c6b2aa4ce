/*
 * Empty class with an empty companion object that extensions can target.
 */
package com.github.fennoza.android.util

class Debug {

    companion object
}
