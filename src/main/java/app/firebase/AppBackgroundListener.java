/*
 * Receives Firebase background-state changes for one FirebaseApp and acts only when the reported
 * flag is false.
 */
package app.firebase;

import com.google.firebase.FirebaseApp;

public final class AppBackgroundListener implements FirebaseApp.BackgroundStateChangeListener {

    public final FirebaseApp firebaseApp;

    public AppBackgroundListener(FirebaseApp paramFirebaseApp) {
        this.firebaseApp = paramFirebaseApp;
    }

    @Override
    public final void onBackgroundStateChanged(boolean paramBoolean) {
        FirebaseApp paramFirebaseApp = this.firebaseApp;
        // A false flag fetches the value from the app's h provider and calls e() on it. A true
        // flag only reads FirebaseApp.j and null-checks the app.
        if (!paramBoolean) {
            paramFirebaseApp.h.get().e();
        } else {
            Object obj = FirebaseApp.j;
            paramFirebaseApp.getClass();
        }
    }
}
