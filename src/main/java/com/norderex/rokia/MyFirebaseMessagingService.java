/*
 * A Firebase messaging service that sends each new registration token to a server. onNewToken
 * passes the token to sendRegistrationToServer. That method POSTs the token as the UTF-8 request
 * body to the URL in R.string.registration_url and logs the HTTP status. Incoming messages are
 * handed to the base class unchanged.
 */
package com.norderex.rokia;

import android.util.Log;

import androidx.annotation.NonNull;

import com.google.firebase.messaging.FirebaseMessagingService;
import com.google.firebase.messaging.RemoteMessage;

import java.io.IOException;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;

public class MyFirebaseMessagingService extends FirebaseMessagingService{

    @Override
    public void onNewToken(@NonNull String token) {
        sendRegistrationToServer(token);
    }

    @Override
    public void onMessageReceived(@NonNull RemoteMessage remoteMessage) {
        super.onMessageReceived(remoteMessage);
    }

    /**
     * POSTs the token, as the body, to the app's server at R.string.registration_url.
     */
    private void sendRegistrationToServer(String token) {
        // Any IOException from opening, writing or reading the connection is caught and logged, so
        // a failed registration is dropped and not retried here.
        try {
            HttpURLConnection connection = (HttpURLConnection)new URL(getString(R.string.registration_url)).openConnection();
            connection.setRequestMethod("POST");
            connection.setDoOutput(true);
            OutputStream out = connection.getOutputStream();
            out.write(token.getBytes("UTF-8"));
            out.close();
            // getResponseCode waits for the server's reply, so the logged status is known before
            // the connection is closed.
            Log.d("MyFirebaseMessaging", "Token registered: HTTP " + connection.getResponseCode());
            connection.disconnect();
        } catch (IOException e) {
            Log.e("MyFirebaseMessaging", "Token not registered", e);
        }
    }
}
