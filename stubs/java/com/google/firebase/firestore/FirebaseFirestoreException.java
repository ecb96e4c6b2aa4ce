// Stand-in for Cloud Firestore's error type (com.google.firebase.firestore.FirebaseFirestoreException).
package com.google.firebase.firestore;

public class FirebaseFirestoreException extends Exception {
    public FirebaseFirestoreException(String message) {
        super(message);
    }
}
