// Stand-in for OneSignal's blocking bridge into suspend code (com.onesignal.common.threading).
package com.onesignal.common.threading

import kotlinx.coroutines.runBlocking

fun suspendifyBlocking(block: suspend () -> Unit) = runBlocking { block() }
