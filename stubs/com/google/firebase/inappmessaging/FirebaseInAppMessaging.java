// Stand-in for Firebase In-App Messaging (com.google.firebase:firebase-inappmessaging), not served
// here. No campaigns exist, so no message is ever shown and suppressing them changes nothing.
package com.google.firebase.inappmessaging;

public class FirebaseInAppMessaging {

    private static FirebaseInAppMessaging instance;

    FirebaseInAppMessaging() {
    }

    public static synchronized FirebaseInAppMessaging getInstance() {
        if (instance == null) {
            instance = new FirebaseInAppMessaging();
        }
        return instance;
    }

    public void setMessagesSuppressed(Boolean suppressed) {
    }
}
