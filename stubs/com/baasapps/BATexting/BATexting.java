// Stand-in for the BATexting extension: only the members that the screens call.
package com.baasapps.BATexting;

import android.Manifest;
import android.content.pm.PackageManager;
import android.telephony.SmsManager;
import com.google.appinventor.components.runtime.AndroidNonvisibleComponent;
import com.google.appinventor.components.runtime.ComponentContainer;
import com.google.appinventor.components.runtime.errors.PermissionException;

/**
 * Sends Message to PhoneNumber as a text message. ReceivingEnabled is only kept: no screen
 * handles a received message.
 */
public class BATexting extends AndroidNonvisibleComponent {
    private String message = "";
    private String phoneNumber = "";
    private int receivingEnabled;

    public BATexting(ComponentContainer container) {
        super(container.$form());
    }

    public void Message(String message) {
        this.message = message;
    }

    public void PhoneNumber(String phoneNumber) {
        this.phoneNumber = phoneNumber;
    }

    public void ReceivingEnabled(int receivingEnabled) {
        this.receivingEnabled = receivingEnabled;
    }

    public void SendMessage() {
        if (form.checkSelfPermission(Manifest.permission.SEND_SMS) != PackageManager.PERMISSION_GRANTED) {
            throw new PermissionException(Manifest.permission.SEND_SMS);
        }
        SmsManager.getDefault().sendTextMessage(phoneNumber, null, message, null, null);
    }
}
