// Stand-in for the BAPhoneCall extension: only the members that the screens call.
package com.baasapps.BAPhoneCall;

import android.Manifest;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import com.google.appinventor.components.runtime.AndroidNonvisibleComponent;
import com.google.appinventor.components.runtime.ComponentContainer;
import com.google.appinventor.components.runtime.errors.PermissionException;

/** Places a phone call to PhoneNumber at once, without the dialler asking first. */
public class BAPhoneCall extends AndroidNonvisibleComponent {
    private String phoneNumber = "";

    public BAPhoneCall(ComponentContainer container) {
        super(container.$form());
    }

    public void PhoneNumber(String phoneNumber) {
        this.phoneNumber = phoneNumber;
    }

    public void MakePhoneCallDirect() {
        if (form.checkSelfPermission(Manifest.permission.CALL_PHONE) != PackageManager.PERMISSION_GRANTED) {
            throw new PermissionException(Manifest.permission.CALL_PHONE);
        }
        form.startActivity(new Intent(Intent.ACTION_CALL, Uri.fromParts("tel", phoneNumber, null)));
    }
}
