/*
 * An object that serves as a shared callback doing nothing when invoked.
 */
package com.jaldedex.client.viewmodel

object FetchListingNoOpCallback: (() -> Unit) by {}
