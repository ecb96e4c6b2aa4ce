// Stand-in for Cloud Firestore's query result (com.google.firebase.firestore.QuerySnapshot): the
// documents a query returned.
package com.google.firebase.firestore;

import java.util.List;

public class QuerySnapshot {
    private final List<?> documents;

    public QuerySnapshot(List<?> documents) {
        this.documents = documents;
    }

    public int size() {
        return documents.size();
    }
}
