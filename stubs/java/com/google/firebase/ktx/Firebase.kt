// Stand-in for the Firebase Kotlin entry object (com.google.firebase.ktx.Firebase): the receiver
// of the analytics extension; nothing here reaches a Firebase project.
package com.google.firebase.ktx

object Firebase
