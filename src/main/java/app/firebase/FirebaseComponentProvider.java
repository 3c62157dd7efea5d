/*
 * Serves as a Firebase Provider that builds one of two components on each get(). The constructor
 * that is used fixes kind. The FirebaseApp constructor leads to a new DataCollectionConfigStorage
 * built from the context, the app and a Publisher resolved through the app. The String constructor
 * leads to DefaultHeartBeatController.c with the context and that string.
 */
package app.firebase;

import android.content.Context;

import com.google.firebase.FirebaseApp;
import com.google.firebase.events.Publisher;
import com.google.firebase.heartbeatinfo.DefaultHeartBeatController;
import com.google.firebase.inject.Provider;
import com.google.firebase.internal.DataCollectionConfigStorage;

public final class FirebaseComponentProvider implements Provider {

    // 0 provides the data collection config storage, 1 the heartbeat controller
    public final int kind;
    public final Context context;
    /**
     * The field is typed as Object because it holds a FirebaseApp for kind 0 and a String for kind
     * 1, and get() casts it back according to kind.
     */
    public final Object source;

    public FirebaseComponentProvider(FirebaseApp source, Context context) {
        kind = 0;
        this.source = source;
        this.context = context;
    }

    public FirebaseComponentProvider(Context paramContext, String paramString) {
        kind = 1;
        this.context = paramContext;
        this.source = paramString;
    }

    @Override
    public final Object get() {
        switch (kind) {
            case 0:
                FirebaseApp paramFirebaseApp = (FirebaseApp) this.source;
                Context paramContext = this.context;
                Object obj = FirebaseApp.j;
                // Every get() call for kind 0 constructs a fresh storage object rather than
                // reusing an earlier one.
                return new DataCollectionConfigStorage(paramContext, paramFirebaseApp.f(), paramFirebaseApp.d.a(Publisher.class));
            case 1:
            // The field is final and only the two constructors set it, so only kind 1 ever reaches
            // this branch.
            default:
                return DefaultHeartBeatController.c(this.context, (String) this.source);
        }
    }
}
