/*
 * Click handler for the splash screen's setup buttons, with the mode fixed at construction
 * choosing the action. Modes 0 and 1 open web pages, 2 asks for legacy storage permissions, 3 asks
 * the user to grant folder access through the system document-tree picker, 4 asks for exemption
 * from battery optimization, and any other value opens notification-listener access settings.
 * Permission and activity results return to the activity under request codes 100, 101 and 102.
 */
package app.listeners;

import app.activity.PermissionRequester;
import permissions.PermissionHelper;
import toast.CustomToast;

import android.content.ActivityNotFoundException;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Build;
import android.os.PowerManager;
import android.os.storage.StorageManager;
import android.provider.Settings;
import android.view.View;
import android.widget.Toast;

import com.google.android.gms.internal.play_billing.SharedHelpers;
import com.mivilin.messageseveryone.R;
import com.mivilin.messageseveryone.activities.SplashActivity;
import com.mivilin.messageseveryone.service.MediaChatListenerService;

import java.util.Objects;

public final class SplashClickListener implements View.OnClickListener {
    public final int mode;
    public final SplashActivity activity;

    public SplashClickListener(SplashActivity activity, int mode) {
        this.mode = mode;
        this.activity = activity;
    }

    @Override
    public final void onClick(View v) {
        switch (mode) {
            default: // mode 5
                // Open the notification access settings for the listener service
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
                    Intent intent = new Intent("android.settings.NOTIFICATION_LISTENER_DETAIL_SETTINGS");
                    intent.putExtra("android.provider.extra.NOTIFICATION_LISTENER_COMPONENT_NAME",
                            new ComponentName(activity, MediaChatListenerService.class).flattenToString());
                    if (intent.resolveActivity(activity.getPackageManager()) != null) {
                        activity.startActivity(intent);
                    } else {
                        activity.startActivity(new Intent("android.settings.ACTION_NOTIFICATION_LISTENER_SETTINGS"));
                    }
                } else {
                    activity.startActivity(new Intent("android.settings.ACTION_NOTIFICATION_LISTENER_SETTINGS"));
                }
                break;

            case 0:
                // If the viewer cannot be started, for example because no browser is installed,
                // the stack trace is only printed, so the click does nothing visible.
                try {
                    activity.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("https://site.example/policy")));
                } catch (Exception e) {
                    e.printStackTrace();
                }
                break;

            case 1:
                try {
                    activity.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("https://site.example/guide")));
                } catch (Exception e) {
                    e.printStackTrace();
                }
                break;

            case 2:
                // This applies only below Android 13 (API 33). The request is made if either
                // permission is missing, and it asks for both at once; when both are granted the
                // click does nothing.
                if (Build.VERSION.SDK_INT < Build.VERSION_CODES.TIRAMISU && (PermissionHelper.checkSelfPermission(activity, "android.permission.WRITE_EXTERNAL_STORAGE") != PackageManager.PERMISSION_GRANTED || PermissionHelper.checkSelfPermission(activity, "android.permission.READ_EXTERNAL_STORAGE") != PackageManager.PERMISSION_GRANTED)) {
                    PermissionRequester.requestPermissions(activity, new String[]{"android.permission.WRITE_EXTERNAL_STORAGE", "android.permission.READ_EXTERNAL_STORAGE"}, 100);
                    return;
                }
                break;

            case 3:
                // From Android 11 access is requested through the document-tree picker, but only
                // while the activity reports no access yet; on older versions the access row is
                // hidden.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
                    if (!activity.hasWhatsAppAccess()) {
                        Intent intent;
                        StorageManager sm = (StorageManager) activity.getSystemService(Context.STORAGE_SERVICE);
                        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                            // The picker intent comes from the primary storage volume, and its
                            // initial URI is rewritten from a root URI to a document URI inside
                            // the media folder. For example, a URI ending in /root/X becomes
                            // /document/X%3AAndroid%2Fmedia%2F after SharedHelpers.concat adds the
                            // encoded segment.
                            intent = sm.getPrimaryStorageVolume().createOpenDocumentTreeIntent();
                            Uri initialUri = intent.getParcelableExtra("android.provider.extra.INITIAL_URI");
                            // requireNonNull throws NullPointerException if the volume's intent
                            // carries no initial URI.
                            String scheme = Objects.requireNonNull(initialUri).toString();
                            scheme = scheme.replace("/root/", "/document/");
                            scheme = SharedHelpers.concat(scheme, "%3AAndroid%2Fmedia%2F");
                            intent.putExtra("android.provider.extra.INITIAL_URI", Uri.parse(scheme));
                            System.out.println("mydhfhsdkfsd " + scheme);


                            CustomToast.make(activity, activity.getResources().getString(R.string.SplashWhatsAppDesc_1), Toast.LENGTH_LONG, R.style.MyAppTheme).showToast();
                            CustomToast.make(activity, activity.getResources().getString(R.string.SplashWhatsAppDesc_1), Toast.LENGTH_LONG, R.style.MyAppTheme).showToast();
                        } else {
                            intent = new Intent("android.intent.action.OPEN_DOCUMENT_TREE");
                            intent.putExtra("android.provider.extra.INITIAL_URI", Uri.parse("Android%2Fmedia%2F"));
                        }
                        // Together these flags ask for read and write access to the chosen tree
                        // and everything under it, in a form that can be persisted.
                        intent.addFlags(Intent.FLAG_GRANT_PREFIX_URI_PERMISSION);
                        intent.addFlags(Intent.FLAG_GRANT_WRITE_URI_PERMISSION);
                        intent.addFlags(Intent.FLAG_GRANT_PERSISTABLE_URI_PERMISSION);
                        intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
                        try {
                            // The result returns to the activity under request code 101; if no app
                            // handles the picker, a short toast is shown instead.
                            activity.startActivityForResult(intent, 101);
                            return;
                        } catch (ActivityNotFoundException e) {
                            Toast.makeText(activity, "No application available to open file directory.", Toast.LENGTH_SHORT).show();
                            return;
                        }
                    }
                } else {
                    activity.whatsappLayout.setVisibility(View.GONE);
                }
                break;

            case 4:
                String packageName = activity.getPackageName();
                PowerManager pm = (PowerManager) activity.getSystemService(Context.POWER_SERVICE);
                // isIgnoringBatteryOptimizations is true once the app is exempt, and only then is
                // the status refreshed directly. Otherwise the system prompt is opened for this
                // package: URI, and its result comes back under code 102.
                if (!pm.isIgnoringBatteryOptimizations(packageName)) {
                    Intent intent = new Intent(Settings.ACTION_REQUEST_IGNORE_BATTERY_OPTIMIZATIONS);
                    intent.setData(Uri.parse("package:" + packageName));
                    activity.startActivityForResult(intent, 102);
                } else {
                    activity.updateBatteryStatus();
                }

        }
    }
}
