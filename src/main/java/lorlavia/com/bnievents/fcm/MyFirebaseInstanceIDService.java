/*
 * Handles Firebase token refreshes: onTokenRefresh reads the newest token from FirebaseInstanceId
 * and passes it to sendRegistrationToServer, which stores it with PreferenceManager.
 */
package lorlavia.com.bnievents.fcm;

import com.google.firebase.iid.FirebaseInstanceId;
import com.google.firebase.iid.FirebaseInstanceIdService;

import lorlavia.com.bnievents.utility.PreferenceManager;

public class MyFirebaseInstanceIDService extends FirebaseInstanceIdService {
    private static final String TAG = "MyFirebaseInstanceIDService";

    @Override
    public void onTokenRefresh() {
        String refreshedToken = FirebaseInstanceId.getInstance().getToken();
        sendRegistrationToServer(refreshedToken);
    }

    private void sendRegistrationToServer(String token) {
        PreferenceManager preferenceManager = new PreferenceManager(MyFirebaseInstanceIDService.this);
        preferenceManager.setFCMToken(token);
    }
}
